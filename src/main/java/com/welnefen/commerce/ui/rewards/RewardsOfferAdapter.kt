/*
 * Shows a list of reward offers in a RecyclerView, with an empty-state message when there are none
 * and a trailing loading row when more may follow. setData turns the offers into adapter items
 * using the current selectedIndex and totalCount, diffs them against the current items, then swaps
 * the list and dispatches the changes. Each item type supplies its layout, creates its view holder
 * and binds it. Taps on a card or its save button are forwarded, with the row's position at tap
 * time, to the two public listener properties. A separate item decoration draws a divider under
 * offer rows only.
 */
package com.welnefen.commerce.ui.rewards

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import app.model2.Banner
import com.welnefen.commerce.ui.rewards.model.OfferModel
import com.welnefen.commerce.ui.util.setImage
import com.welnefen.commerce.ui.util.setTextOrHide
import com.welnefen.commerce.customview.CtaButton
import kotlin.math.roundToInt

class RewardsOfferAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Read only inside setData, so selectedIndex and totalCount must be set before setData is
     * called for a change to take effect.
     */
    var selectedIndex: Int? = 0
    var totalCount: Int? = 0

    /**
     * Receives the adapter position of the tapped offer card.
     */
    var detailsClickListener: ((Int) -> Unit)? = null

    // <offerUUId, position>
    var saveClickListener: ((String, Int) -> Unit)? = null

    private fun onOfferClicked(position: Int) {
        detailsClickListener?.invoke(position)
    }

    private fun onSaveClicked(offerId: String, listPos: Int) {
        saveClickListener?.invoke(offerId, listPos)
    }

    /**
     * Returns a new decoration on each call, and each one loads its own divider drawable.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return OfferListItemDecoration()
    }

    fun setData(offerList: List<OfferModel>) {
        buildAndNotify(offerList, selectedIndex, totalCount)
    }

    /**
     * items is replaced before dispatching, so any rebind triggered by the notifications reads the
     * new list.
     */
    private fun buildAndNotify(list: List<OfferModel>, selectedIndex: Int?, totalCount: Int?) {
        val newItems = buildItemList(list, selectedIndex, totalCount)
        val diffResult = calculateDiff(items, newItems)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * An empty list gives one empty-state row whose message depends on selectedIndex. Any value
     * other than 0 or 1, including null, gives no rows at all.
     */
    private fun buildItemList(
        list: List<OfferModel>,
        selectedIndex: Int?,
        totalCount: Int?
    ): List<AdapterItem> {
        val newItems = mutableListOf<AdapterItem>()

        if (list.isNotEmpty()) {
            newItems.addAll(list.map { offer -> OfferItem(offer) })

            // A loading row is added only when the list length is a multiple of 10 and differs
            // from totalCount. With 20 offers and a total of 35 it is added. With 25 offers, or
            // with 20 offers and a total of 20, it is not. A null total counts as different.
            if (totalCount != list.size && list.size % 10 == 0) {
                newItems += LoadingStateItem()
            }
        } else if (selectedIndex == 0) {
            newItems += OffersEmptyStateItem(appResources.getString(R.string.rewards_offers_empty_message))
        } else if (selectedIndex == 1) {
            newItems += OffersEmptyStateItem(appResources.getString(R.string.rewards_saved_offers_empty_message))
        }

        return newItems
    }

    private fun calculateDiff(
        before: List<AdapterItem>,
        after: List<AdapterItem>
    ): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = before.size
            override fun getNewListSize() = after.size
            // Offers match by offerUUId, so two offers that both have a null id count as the same
            // item. Empty states match by message. Loading rows never match, so an existing one is
            // removed and a new one inserted on each update.
            override fun areItemsTheSame(oldIndex: Int, newIndex: Int): Boolean {
                val oldItem = before[oldIndex]
                val newItem = after[newIndex]

                return if (oldItem is OfferItem) {
                    when (newItem) {
                        is OfferItem -> oldItem.offerModel.offerUUId == newItem.offerModel.offerUUId
                        else -> false
                    }
                } else {
                    oldItem is OffersEmptyStateItem && newItem is OffersEmptyStateItem && oldItem.errorMessage == newItem.errorMessage
                }
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                val oldItem = before[oldItemPosition]
                val newItem = after[newItemPosition]
                // Non-offer pairs only get here after matching by identity, which for empty states
                // already means their messages are equal, so they report no change.
                return if (oldItem is OfferItem && newItem is OfferItem) oldItem.offerModel == newItem.offerModel else true
            }

            override fun getChangePayload(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                return true // Non-null payload lets RecyclerView re-use the view
            }
        })
    }

    /**
     * Binds one offer card. Every view property is set on each bind because holders are recycled
     * and would otherwise keep values from an earlier offer.
     */
    private inner class OfferItem(val offerModel: OfferModel) : AdapterItem() {
        override val layoutRes: Int = R.layout.rewards_offer_cell
        override fun createViewHolder(view: View) = OfferViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val offerViewHolder = holder as OfferViewHolder

            offerViewHolder.offerTitle.setTextOrHide(offerModel.name)
            offerViewHolder.offerImage.setImage(offerModel.offerImage)

            offerViewHolder.offerExpiryTxt.setTextOrHide(offerModel.expirationText)

            // A null expiringSoon is treated as false. The appearance is reset in both branches so
            // a recycled holder does not keep the highlighted style.
            if (offerModel.expiringSoon == true) {
                TextViewCompat.setTextAppearance(offerViewHolder.offerExpiryTxt, R.style.TextAppearance_Hometown_Chalk_Bold14_RedHighlight)
            } else {
                TextViewCompat.setTextAppearance(offerViewHolder.offerExpiryTxt, R.style.TextAppearance_Hometown_Chalk_Regular14)
            }

            offerViewHolder.offerSavedImage.visibility =
                if (offerModel.saved) View.VISIBLE else View.GONE
            offerViewHolder.offerSaveBtn.visibility =
                if (offerModel.saved) View.GONE else View.VISIBLE

            // Taps are ignored when the offer has no id. The position is read when the tap
            // happens, not captured at bind, so it follows later moves in the list.
            offerViewHolder.offerSaveBtn.setOnClickListener { _ ->
                offerModel.offerUUId?.let {
                    onSaveClicked(
                        it,
                        offerViewHolder.adapterPosition
                    )
                }
            }

            offerViewHolder.offerCard.setOnClickListener {
                onOfferClicked(
                    offerViewHolder.adapterPosition
                )
            }

            // This must run after the expiry text is set above, because TODAY_ONLY hides that text
            // again. NEW and NONE leave it as setTextOrHide left it.
            when (offerModel.banner) {
                Banner.NEW -> {
                    offerViewHolder.offerBadge.setImageResource(R.drawable.ic_offer_banner_new)
                    offerViewHolder.offerBadge.visibility = View.VISIBLE
                }
                Banner.TODAY_ONLY -> {
                    offerViewHolder.offerBadge.setImageResource(R.drawable.ic_offer_banner_today_only)
                    offerViewHolder.offerBadge.visibility = View.VISIBLE
                    offerViewHolder.offerExpiryTxt.visibility = View.GONE
                }
                Banner.NONE -> {
                    offerViewHolder.offerBadge.visibility = View.GONE
                }
            }
        }
    }

    private inner class OfferViewHolder(view: View) : ItemViewHolder<OfferItem>(view) {
        val offerTitle: TextView = view.findViewById(R.id.offer_card_title)
        val offerImage: ImageView = view.findViewById(R.id.offer_image)
        val offerSavedImage: ImageView = view.findViewById(R.id.saved)
        val offerSaveBtn: CtaButton = view.findViewById(R.id.save_button)
        val offerExpiryTxt: TextView = view.findViewById(R.id.offer_expiry)
        val offerBadge: ImageView = view.findViewById(R.id.offer_badge)
        val offerCard: ConstraintLayout = view.findViewById(R.id.offer_card)
    }

    /**
     * errorMessage is both the displayed text and the key the diff uses to match empty-state rows.
     */
    private inner class OffersEmptyStateItem(val errorMessage: String?) : AdapterItem() {
        override val layoutRes: Int = R.layout.view_offers_empty_state
        override fun createViewHolder(view: View) = EmptyErrorStateViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as EmptyErrorStateViewHolder
            viewHolder.errorMessage.text = errorMessage
        }
    }

    private inner class EmptyErrorStateViewHolder(view: View) : ItemViewHolder<OffersEmptyStateItem>(view) {
        val errorMessage: TextView = view.findViewById(R.id.errorMessage)
    }

    /**
     * Has nothing to bind. The cast only checks the holder type.
     */
    private inner class LoadingStateItem : AdapterItem() {
        override val layoutRes: Int = R.layout.load_more
        override fun createViewHolder(view: View): LoadingStateViewHolder {
            return LoadingStateViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as LoadingStateViewHolder
        }
    }

    private inner class LoadingStateViewHolder(view: View) :
        ItemViewHolder<LoadingStateItem>(view)

    private inner class OfferListItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Resolved once, when the decoration is created. If the drawable is null, no divider is
         * drawn and no space is reserved.
         */
        private val thickDivider: Drawable? = getDrawable(R.drawable.list_divider_offers)

        /**
         * Only offer rows get a divider, so empty-state and loading rows have none below them.
         */
        private fun getBelowDrawable(holder: RecyclerView.ViewHolder): Drawable? {
            return when (holder) {
                is OfferViewHolder -> thickDivider
                else -> null
            }
        }

        private fun getDrawable(@DrawableRes id: Int): Drawable? {
            val resources = this@RewardsOfferAdapter.context.resources
            return ResourcesCompat.getDrawable(resources, id, null)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(view)
            // The Rect may carry values from earlier calls, so it is cleared first. Then only the
            // bottom inset is set, to the divider height, or 0 when no divider applies.
            outRect.setEmpty()
            outRect.bottom = getBelowDrawable(holder)?.intrinsicHeight ?: 0
        }

        override fun onDraw(
            c: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Paints into the bottom inset reserved by getItemOffsets for each child currently
            // attached to the parent.
            for (child in parent.children) {
                val holder = parent.getChildViewHolder(child)

                getBelowDrawable(holder)?.also {
                    // Adding translationY keeps the divider attached to a row while it is
                    // animated.
                    val top = child.bottom + child.translationY.roundToInt()
                    // The divider spans the full parent width and starts at the child's bottom edge.
                    it.setBounds(0, top, parent.width, top + it.intrinsicHeight)
                    // Converts the child's 0–1 alpha to the drawable's 0–255 range, so a row at
                    // alpha 0.5 draws its divider at 128 and the two fade together.
                    it.alpha = (child.alpha * 255).roundToInt()
                    it.draw(c)
                }
            }
        }
    }
}
