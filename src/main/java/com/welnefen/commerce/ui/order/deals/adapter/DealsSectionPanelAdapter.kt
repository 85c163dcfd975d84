/*
 * Shows the non-private deals as cards with an add button, plus a View All card, and forwards taps
 * to the caller's callbacks. setDealItems turns each deal into a DealsSectionItem, or into a
 * ViewAllItem when the deal is flagged as the view-all entry. It then replaces the whole list and
 * rebinds everything. Deal cards report taps through onDealClick and then onDealSelected, and the
 * View All card reports through onGroupClick. onDealInfoClick runs whenever a deal card is bound.
 */
package com.welnefen.commerce.ui.order.deals.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.CtaButtonLayoutBinding
import com.welnefen.commerce.databinding.DividerGridBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.order.garnevio.model.DealsGroupSectionModel
import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel
import com.welnefen.commerce.util.CommonUtil

class DealsSectionPanelAdapter(
    val context: Context,
    val onDealClick: ((dealItem: DealsItemModel) -> Unit)? = null,
    val onGroupClick: ((groupItem: DealsGroupSectionModel) -> Unit)? = null,
    val onDealInfoClick: ((dealItem: DealsItemModel) -> Unit)? = null
) : HeterogeneousAdapter(context) {

    var onDealSelected: ((DealsItemModel) -> Unit)? = null

    fun setDealItems(dealItems: List<DealsItemModel>) {
        // Filtering runs before the view-all check, so a deal that is both private and the
        // view-all entry yields no View All card.
        val filteredDealItems = dealItems.filter { !it.privateDeal }
        val adapterItems = filteredDealItems.map { dealItem ->
            if (dealItem.isViewAllItem) ViewAllItem() else DealsSectionItem(dealItem)
        }

        items = adapterItems
        // With no diff, every row is rebound, and each deal card calls onDealInfoClick again.
        notifyDataSetChanged()
    }

    private inner class DealsSectionItem(
        val dealItem: DealsItemModel
    ) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.LAYOUT_ID_DEALS_ITEM

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as DealsSectionViewHolder
            viewHolder.dealHeadline.text = dealItem.name
            viewHolder.dealDescription.text = dealItem.description
            setImageSpec(viewHolder.dealImage, dealItem.image.url)

            viewHolder.ctaButton.text = context.getString(AppResources.StringRes.addDeal)
            // Exactly one of the add button and the in-store panel is visible. The button shows
            // for deals that can be added, and the panel shows for in-store deals.
            viewHolder.ctaButton.isVisible = !dealItem.isInStoreDeal
            viewHolder.storeDealLayout.isVisible = dealItem.isInStoreDeal
            // The headline's description combines the name, the description and either the add
            // label or the in-store label, matching whichever of the two views is visible.
            viewHolder.dealHeadline.contentDescription = CommonUtil.joinNonEmpty(listOf(
                dealItem.name,
                dealItem.description,
                if (!dealItem.isInStoreDeal) {
                    context.getString(AppResources.StringRes.addDeal)
                } else {
                    context.getString(AppResources.StringRes.inStoreDeal)
                }
            ))

            onDealInfoClick?.invoke(dealItem)
        }

        override fun createViewHolder(view: View): DealsSectionViewHolder = DealsSectionViewHolder(view)
    }

    private inner class DealsSectionViewHolder(view: View) : ItemViewHolder<DealsSectionItem>(view),
        View.OnClickListener {
        val binding: CtaButtonLayoutBinding = CtaButtonLayoutBinding.bind(view)
        val dealHeadline: TextView = binding.titleText
        val dealImage: ImageView = binding.logoImage
        val ctaButton: Button = binding.ctaButton
        val dealDescription: TextView = binding.subtitleText
        val dealLayout: ConstraintLayout = binding.container
        val storeDealLayout: LinearLayout = binding.rightColumn

        init {
            ctaButton.setOnClickListener(this)
            dealLayout.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // A holder with no item does nothing, and in-store deals ignore taps. Their button is
            // hidden, so only the card layout can reach this check for them.
            val deal = adapterItem?.dealItem ?: return
            if (deal.isInStoreDeal) return

            when {
                adapterItem is DealsSectionItem -> {
                    // The button and the whole card are both registered, and both lead to the same
                    // two callbacks.
                    if (view == ctaButton || view == dealLayout) {
                        onDealClick?.invoke(deal)
                        onDealSelected?.invoke(deal)
                    }
                }
            }
        }
    }

    private inner class ViewAllItem : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.LAYOUT_ID_DEALS_VIEW_ALL_ITEM

        /**
         * Nothing is bound here; the card's content comes entirely from its layout.
         */
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as ViewAllViewHolder
        }

        override fun createViewHolder(view: View): ViewAllViewHolder = ViewAllViewHolder(view)
    }

    private inner class ViewAllViewHolder(view: View) : ItemViewHolder<ViewAllItem>(view),
        View.OnClickListener {
        val binding: DividerGridBinding = DividerGridBinding.bind(view)
        val dealLayout: ConstraintLayout = binding.rootLayout

        init {
            dealLayout.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The group passed here is built from fixed constructor arguments, not from any deal
            // in the list, so every View All tap reports an identical group.
            onGroupClick?.invoke(DealsGroupSectionModel("", "", 0, listOf()))
        }
    }
}
