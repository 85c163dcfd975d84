/*
 * Turns a list of section specs into sub-menu rows, promo banners, ad banners and spacer rows for
 * a RecyclerView, and swaps them in with a DiffUtil pass. setSections builds the new rows with
 * buildItems, diffs them against the current items, replaces the list and then dispatches the
 * updates. Each row type supplies its own layout, view holder and binding. Taps on sub-menu and
 * promo rows go through handleItemClick to the listener by adapter position, while ad taps go
 * straight to the ad callback. collectCitrusAdUrls reports the ids of ad rows within a range of
 * positions.
 */
package com.welnefen.commerce.ui.order.menu.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.ImagePairBinding
import com.welnefen.commerce.databinding.ImageTextBinding3
import com.welnefen.commerce.databinding.ShapeableImageBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.converter.CommonConverter
import app.menu.BannerAd
import app.menu.FoodSubMenu
import app.menu.FoodSubMenuComponent
import app.model4.PlpIconModel
import app.search.item.SectionSpec

class SubMenuAdapter(
    context: Context
) : HeterogeneousAdapter(context) {
    /**
     * Read at tap time rather than at bind time, so it can be set or replaced after rows are
     * bound; while it is null, taps do nothing.
     */
    var subMenuListener: SubMenuClickListener? = null
    /**
     * Read when an ad image is clicked; if it is null, the click is ignored.
     */
    var citrusAdClickListener: ((BannerAd) -> Unit)? = null
    fun setSections(sections: List<SectionSpec?>) {
        submitSections(sections)
    }

    private fun submitSections(sections: List<SectionSpec?>) {
        val newItems: List<BaseItem> = buildItems(sections)
        // The diff has to be computed before items is replaced, because the old list passed in is
        // the current items; the dispatch comes after the assignment so that the adapter already
        // reports the new list.
        val diffResult: DiffUtil.DiffResult = calculateDiff12(items, newItems)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    private fun calculateDiff12(
        oldList: List<AdapterItem>,
        newList: List<AdapterItem>
    ): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldList.size
            }

            override fun getNewListSize(): Int {
                return newList.size
            }

            // Because this always returns false, every matched pair is reported as changed, so
            // RecyclerView rebinds it rather than skipping it.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return false
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem: Any? = oldList[oldItemPosition]
                val newItem: Any? = newList[newItemPosition]
                // Ad rows match only another ad row with the same banner id. Any other row matches
                // any row of the same runtime class, so two sub-menu rows at different positions
                // still count as the same item.
                return if (oldItem is CitrusAdItem) {
                    newItem is CitrusAdItem
                            && oldItem.citrusAdBanner.id == (newItem.citrusAdBanner.id)
                } else {
                    oldItem!!.javaClass == newItem!!.javaClass
                }
            }

            // Returning a non-null payload on each change lets the change be dispatched as a
            // payload update instead of a plain rebind.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return true
            }
        })
    }

    private fun handleItemClick(position: Int) {
        subMenuListener?.also { listener: SubMenuClickListener ->
            val baseItem: AdapterItem? = items.getOrNull(position)
            if (baseItem != null) {
                if (baseItem is SimpleBannerItem) {
                    listener.onSimpleBannerSelected(baseItem.model.text)
                } else if (baseItem is SubMenuItem) {
                    listener.onSubMenuSelected(baseItem.model)
                }
            }
        }
    }

    fun buildItems(subMenuContentLd: List<SectionSpec?>): List<BaseItem> {
        val items: MutableList<BaseItem> = ArrayList<BaseItem>()
        // Sections that are null or of no matching type are skipped. For example, [component A,
        // ad, component B] becomes a spacer, A's sub-menus, the ad row, then B's sub-menus. Index
        // 0 gets a spacer because all() over an empty prefix is true, while B gets none because an
        // ad comes before it.
        subMenuContentLd.forEachIndexed { index: Int, sectionSpec: SectionSpec? ->
            if (sectionSpec is PlpIconModel) {
                items.add(SimpleBannerItem(sectionSpec))
            } else if (sectionSpec is BannerAd) {
                items.add(CitrusAdItem(sectionSpec))
            } else if (sectionSpec is FoodSubMenuComponent) {
                // A spacer goes in only when every earlier section is also a sub-menu component
                val allPrior = subMenuContentLd.subList(0, index)
                    .all { it: SectionSpec? -> it is FoodSubMenuComponent }
                if (allPrior) {
                    items.add(EmptyItem())
                }
                // A component with no menu model, or with no sub-menus, adds no rows.
                sectionSpec.foodMenuModel?.subMenus?.forEach { subMenuItem: FoodSubMenu ->
                    items.add(SubMenuItem(subMenuItem))
                }
            }
        }
        return items
    }

    abstract class BaseItem(val content: SectionSpec?) : AdapterItem() {
        /**
         * Equality looks only at content, so rows of different subclasses that wrap the same
         * content are equal, and all spacers, whose content is null, are equal to each other.
         */
        override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            if (other !is BaseItem) return false
            if (content != other.content) return false
            return true
        }

        override fun hashCode(): kotlin.Int {
            return content?.hashCode() ?: 0
        }
    }

    private inner class CitrusAdItem(val citrusAdBanner: BannerAd) : BaseItem(
        citrusAdBanner
    ) {
        override val layoutRes: kotlin.Int = R.layout.citrus_ad_banner_layout

        override fun createViewHolder(view: View): BannerViewHolder {
            return BannerViewHolder(view)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            val holder: BannerViewHolder = viewHolder as BannerViewHolder
            holder.binding.containerImage.apply {
                setImageSpec(this, CommonConverter.urlToImageSpec(citrusAdBanner.imageUrl))
                contentDescription = citrusAdBanner.altText

                // This holder is not a ClickableViewHolder, so ad taps bypass handleItemClick and
                // reach only the ad callback.
                setOnClickListener { _ ->
                    citrusAdClickListener?.invoke(citrusAdBanner)
                }
                // Only the exact slot id "Small_Banner" uses the default arguments of
                // getCitrusBannerBackground; every other slot passes 0 for both extra arguments.
                // Either way, the returned triple sets stroke width, stroke color and shape.
                if(citrusAdBanner.slotId.equals("Small_Banner")) {
                    val strokeStyle = getCitrusBannerBackground(context)
                    strokeWidth = strokeStyle.first
                    strokeColor = strokeStyle.second
                    shapeAppearanceModel = strokeStyle.third

                }else{
                    val strokeStyle = getCitrusBannerBackground(context, 0, 0)
                    strokeWidth = strokeStyle.first
                    strokeColor = strokeStyle.second
                    shapeAppearanceModel = strokeStyle.third

                }

            }


        }
    }

    private inner class SubMenuItem(val model: FoodSubMenu) : BaseItem(model) {
        override val layoutRes: kotlin.Int = R.layout.food_sub_menu_item

        override fun createViewHolder(view: View): SubMenuViewHolder {
            return SubMenuViewHolder(view)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder is SubMenuViewHolder) {
                val holder: SubMenuViewHolder = viewHolder
                setAccessibilityRole(holder.binding.caption, "Link")
                // The third image is shown only when the row directly above is an ad. At position
                // 0, and when the holder is detached (which gives -2), getOrNull returns null, so
                // the image stays hidden.
                val lastPosition: Int = viewHolder.adapterPosition-1
                val isPreviousItemCitrusAd: kotlin.Boolean = items.getOrNull(lastPosition) is CitrusAdItem
                if (isPreviousItemCitrusAd) {
                    holder.binding.thirdImage.visibility = View.VISIBLE
                } else {
                    holder.binding.thirdImage.visibility = View.GONE
                }
                setImageSpec(holder.binding.secondImage, model.image)
                holder.binding.caption.text = model.title
            }
        }
    }

    private inner class SimpleBannerItem(val model: PlpIconModel) : BaseItem(model) {
        override val layoutRes: kotlin.Int = R.layout.simple_promo_banner

        override fun createViewHolder(view: View): SimpleBannerViewHolder {
            return SimpleBannerViewHolder(view)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder is SimpleBannerViewHolder) {
                val holder: SimpleBannerViewHolder = viewHolder
                // The left image is set visible on every bind, so a recycled holder never keeps an
                // earlier hidden state.
                setImageSpec(holder.binding.rightImage, model.iconUrl)
                holder.binding.leftImage.visibility = View.VISIBLE
            }
        }
    }

    private inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ShapeableImageBinding = ShapeableImageBinding.bind(view)
    }

    /**
     * Each subclass registers itself as the root view's click listener when it is created, so
     * sub-menu and promo rows report taps by their current adapter position.
     */
    private open inner class ClickableViewHolder(view: View) : BaseViewHolder(view),
        View.OnClickListener {
        init {
            view.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            handleItemClick(adapterPosition)
        }
    }

    private abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)

    private class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * A nested rather than inner class, because it needs no adapter state; it binds nothing and
     * only provides the spacing layout.
     */
    private class EmptyItem : BaseItem(null) {
        override val layoutRes: kotlin.Int = R.layout.food_space_cell


        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return EmptyViewHolder(view)
        }

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) = Unit
    }

    private inner class SubMenuViewHolder(view: View) : ClickableViewHolder(view) {
        val binding: ImageTextBinding3 = ImageTextBinding3.bind(view)
    }

    private inner class SimpleBannerViewHolder(view: View) : ClickableViewHolder(view) {
        val binding = ImagePairBinding.bind(view)
    }

    fun collectCitrusAdUrls(startIndex: Int, endIndex: Int): ArrayList<String> {
        // Both bounds are inclusive. For example, with five rows, an ad at position 2, startIndex
        // 1 and endIndex 3, the result holds that ad's id. A missing id becomes "", and a range
        // that lies outside the list gives an empty result.
        val adCounts = items
            .mapIndexed { index: Int, item: AdapterItem ->
                if (startIndex <= index && endIndex >= index) item else null
            }
            .filterNotNull()
            .mapNotNull {
                when (it) {
                    is CitrusAdItem -> it.citrusAdBanner.id ?: ""
                    else -> null
                }
            }
        return ArrayList(adCounts)
    }

    interface SubMenuClickListener {
        fun onSubMenuSelected(subMenu: FoodSubMenu)
        /**
         * Called with the text of the tapped promo banner's model.
         */
        fun onSimpleBannerSelected(url: String?)
    }


}
