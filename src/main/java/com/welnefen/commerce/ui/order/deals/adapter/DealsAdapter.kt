/*
 * Turns a list of section specs into the rows of a vertical list of deal groups and banners, and
 * keeps that list in step with new data. setSections flattens each DealsSection into its groups,
 * maps every supported spec to a row item, diffs the new rows against the current ones and
 * dispatches the result. Each row item picks its layout, builds its view holder and binds its
 * data. The two deal-group holders each own a nested horizontal list with its own adapter. Clicks
 * leave through the nullable callback fields, which the owner assigns.
 */
package com.welnefen.commerce.ui.order.deals.adapter

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.search.item.CitrusBannerSection
import app.search.item.DealsSection
import app.search.item.SectionSpec
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.ImagePairBinding
import com.welnefen.commerce.databinding.RecyclerListBinding11
import com.welnefen.commerce.databinding.RecyclerPanelBinding
import com.welnefen.commerce.databinding.ShapeableImageLayoutBinding
import com.welnefen.commerce.extensions.loadNetworkImage
import com.welnefen.commerce.extensions.underlineText
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.NetworkImageSpec
import com.welnefen.commerce.ui.order.garnevio.model.DealsGroupSectionModel
import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel
import com.welnefen.commerce.ui.util.view.ListEdgeSpacingDecoration
import com.welnefen.commerce.util.ItemSizeLinearLayoutManager
import app.model4.PlpIconModel

class DealsAdapter(
    val context: Context,
    private val useHomeLayout: Boolean
) : HeterogeneousAdapter(context) {

    /**
     * dealItemClick, dealAddClick and sectionClick are copied into a nested adapter when each
     * deal-group holder is built, so assigning them later does not reach holders that already
     * exist. The footer, banner, view-all and link clicks read their field at click time.
     */
    var dealItemClick: ((DealsItemModel) -> Unit)? = null
    var dealAddClick: ((DealsItemModel) -> Unit)? = null
    var sectionClick: ((DealsGroupSectionModel) -> Unit)? = null
    var viewAllClick: (() -> Unit)? = null
    var bannerClick: ((CitrusBannerSection) -> Unit)? = null
    var linkClick: ((String?) -> Unit)? = null

    private fun applySections(newItems: List<SectionSpec>) {
        val items = buildItems(newItems)
        // The diff is taken against the old rows before they are replaced, and it is dispatched
        // only after the new rows are stored, so that notified positions refer to the data the
        // adapter now returns.
        val diff = this.items.calculateDiff(items)
        this.items = items
        diff.dispatchUpdatesTo(this@DealsAdapter)
    }

    private fun buildItems(newItems: List<SectionSpec>): List<SectionItem> {
        // An empty input gives one placeholder row instead of an empty list.
        if (newItems.isEmpty()) {
            return listOf(
                EmptyItem()
            )
        } else {
            // Each DealsSection is replaced in place by its deal groups.
            val finalBrochures = mutableListOf<Any>().apply {
                addAll(newItems)
            }
            var dealIndex = 0
            newItems.forEachIndexed { index, any ->
                if (any is DealsSection) {
                    // dealIndex holds the shift from earlier sections, grows by the section's list
                    // position, then by one per inserted group, and is reduced back to the shift
                    // afterwards. For [A, D (groups g1, g2), B], D at index 1 gives dealIndex 1: D is
                    // removed and g1, g2 are inserted at 1 and 2, giving [A, g1, g2, B].
                    dealIndex += index
                    // This only keeps removeAt from throwing when the computed index lies past the
                    // end of the list.
                    if (finalBrochures.size > dealIndex) {
                        finalBrochures.removeAt(dealIndex)
                    }
                    any.dealsList.forEach { deal ->
                        finalBrochures.add(dealIndex, deal)
                        dealIndex += 1
                    }
                    // With two sections, [A, D1 (g1, g2), D2 (h1)]: D1 leaves the shift at 1, and
                    // D2 at index 2 gives dealIndex 3, turning [A, g1, g2, D2] into [A, g1, g2,
                    // h1]. A section with no groups only drops out, so the shift becomes -1.
                    dealIndex -= index + 1
                }
            }
            // Specs of any other type are dropped here. An input that holds only such specs yields
            // an empty list rather than the placeholder row, because the empty check looks at the
            // input only.
            return finalBrochures.mapNotNull { any ->
                when (any) {
                    is CitrusBannerSection -> BannerItem(any)
                    is PlpIconModel -> SimpleBannerItem(any)
                    is DealsGroupSectionModel -> {
                        // The same group model gets a different layout and holder depending on the
                        // constructor flag.
                        if (useHomeLayout) {
                            DealHomeCategoryItem(any)
                        } else {
                            DealCategoryItem(any)
                        }
                    }

                    else -> null
                }
            }
        }
    }

    /**
     * Banner rows match when their first banners share an id, and two banners with no first banner
     * also match since null equals null. All other rows match whenever their classes are equal.
     * For example, two DealCategoryItem rows for different groups count as the same item, so a
     * reorder of groups shows up as changes rather than moves.
     */
    private fun List<AdapterItem>.calculateDiff(newItems: List<AdapterItem>): DiffUtil.DiffResult {
        val oldItems = this
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize() = oldItems.size

            override fun getNewListSize() = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]

                return when {
                    oldItem is BannerItem && newItem is BannerItem -> {
                        oldItem.banner.banners.getOrNull(0)?.id == newItem.banner.banners.getOrNull(0)?.id
                    }
                    else -> oldItem::class.java == newItem::class.java
                }
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Contents never count as equal, so every matched row is notified as changed and
                // bound again.
                return false
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any {
                // Each change notification carries this non-null payload rather than none.
                return true
            }
        })
    }

    /**
     * Public entry point; every call rebuilds all rows from the given sections.
     */
    fun setSections(sections: List<SectionSpec>) {
        applySections(sections)
    }

    /**
     * The spec is a fresh anonymous instance, so the placeholder carries no data of its own.
     */
    private inner class EmptyItem : SectionItem(object : SectionSpec(false) {}) {
        override val layoutRes: Int
            get() = AppResources.LayoutIds.LAYOUT_ID_EMPTY_HOME_ITEM

        override fun createViewHolder(itemView: View) = EmptyViewHolder(itemView)

        // The layout is static, so binding only checks the holder type.
        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            viewHolder as EmptyViewHolder
        }
    }

    private inner class EmptyViewHolder(itemView: View) : ItemViewHolder<EmptyItem>(itemView)

    private inner class BannerItem(val banner: CitrusBannerSection) : SectionItem(banner) {
        override val layoutRes: Int
            get() = AppResources.LayoutIds.LAYOUT_ID_CITRUS_AD_BANNER_HOME_LAYOUT

        override fun createViewHolder(itemView: View) =
            BannerViewHolder(ShapeableImageLayoutBinding.bindView(itemView))

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            viewHolder as BannerViewHolder
            viewHolder.binding.shapeableImageView.apply {
                // Only the first banner of the section supplies the image and alt text, and a
                // missing alt text becomes an empty string.
                loadNetworkImage(NetworkImageSpec(banner.banners.getOrNull(0)?.imageUrl))
                contentDescription = banner.banners.getOrNull(0)?.altText ?: ""
                setOnClickListener { bannerClick?.invoke(banner) }
                // Both branches set width, color and shape, so a recycled view never keeps the
                // stroke left by a banner bound earlier with the other slot.
                if (banner.slotId == "Small_Banner") {
                    val strokeStyle = getCitrusBannerBackground(context)
                    strokeWidth = strokeStyle.first
                    strokeColor = strokeStyle.second
                    shapeAppearanceModel = strokeStyle.third
                } else {
                    val strokeStyle = getCitrusBannerBackground(context, 0, 0)
                    strokeWidth = strokeStyle.first
                    strokeColor = strokeStyle.second
                    shapeAppearanceModel = strokeStyle.third
                }
            }
        }
    }

    private inner class SimpleBannerItem(val banner: PlpIconModel) : SectionItem(banner) {
        override val layoutRes: Int
            get() = AppResources.LayoutIds.IMAGE_PAIR

        override fun createViewHolder(itemView: View) =
            SimpleBannerViewHolder(ImagePairBinding.bind(itemView))

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            viewHolder as SimpleBannerViewHolder
            viewHolder.binding.rightImage.apply {
                // Only the right image is bound; clicks on it are handled in
                // SimpleBannerViewHolder.
                loadNetworkImage(banner.iconUrl)
            }
        }
    }

    private inner class DealCategoryItem(val section: DealsGroupSectionModel) : SectionItem(section) {
        override val layoutRes: Int
            get() = AppResources.LayoutIds.LAYOUT_ID_DEALS_SECTION_ITEM

        override fun createViewHolder(itemView: View) =
            DealCategoryViewHolder(RecyclerListBinding11.bind(itemView))

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            viewHolder as DealCategoryViewHolder
            viewHolder.binding.headerText.text = section.groupName
            viewHolder.adapter.setDealItems(section.dealList)
            // The footer link shows only when the group has at least one deal.
            viewHolder.binding.footerText.isVisible = section.dealList.isNotEmpty()
        }
    }

    private inner class DealHomeCategoryItem(val section: DealsGroupSectionModel) : SectionItem(section) {
        override val layoutRes: Int
            get() = AppResources.LayoutIds.recyclerPanel

        override fun createViewHolder(itemView: View) =
            DealHomeCategoryViewHolder(RecyclerPanelBinding.bind(itemView))

        override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
            viewHolder as DealHomeCategoryViewHolder
            viewHolder.binding.titleText.text = section.groupName
            viewHolder.adapter.setDealItems(section.dealList)
            // The subtitle link shows only when the group has at least one deal.
            viewHolder.binding.subtitleText.isVisible = section.dealList.isNotEmpty()
        }
    }

    private inner class DealCategoryViewHolder(val binding: RecyclerListBinding11) : ItemViewHolder< DealCategoryItem>(binding.root),
        View.OnClickListener {
        val adapter = DealsSectionPanelAdapter(context = binding.root.context, onDealClick = dealAddClick, onGroupClick = sectionClick).apply { onDealSelected = dealItemClick }

        /**
         * Listeners, layout manager and decoration are set once per holder. Setting them in bind
         * would stack a new decoration on each rebind of a recycled holder.
         */
        init {
            binding.footerText.setOnClickListener(this)
            binding.footerText.underlineText()
            binding.recyclerView.apply {
                layoutManager = ItemSizeLinearLayoutManager(
                    context,
                    orientation = LinearLayoutManager.HORIZONTAL,
                    reverseLayout = false,
                    startPadding = appResources.getDimensionPixelOffset(AppResources.AppDimens.startPadding),
                    endPadding = 0,
                    itemGap = appResources.getDimensionPixelOffset(AppResources.AppDimens.topPadding),
                    sideGap = appResources.getDimensionPixelOffset(AppResources.AppDimens.bottomPadding),
                )
                adapter = this@DealCategoryViewHolder.adapter
                addItemDecoration(ListEdgeSpacingDecoration(resources.getDimensionPixelOffset(AppResources.AppDimens.listSpacing)))
                // Clearing the fling listener leaves flings to the RecyclerView's own scrolling.
                onFlingListener = null
            }
        }

        override fun onClick(v: View?) {
            // A click that arrives before any row is bound is ignored.
            val model = adapterItem?.section ?: return
            when (v) {
                binding.footerText -> sectionClick?.invoke(model)
            }
        }
    }

    private inner class DealHomeCategoryViewHolder(val binding: RecyclerPanelBinding) : ItemViewHolder< DealHomeCategoryItem>(binding.root),
        View.OnClickListener {
        val adapter = DealsHomeSectionPanelAdapter(context = binding.root.context, onDealClick = dealAddClick).apply { onDealSelected = dealItemClick }

        init {
            binding.subtitleText.setOnClickListener(this)
            binding.recyclerView.apply {
                // Unlike the other group layout, this one uses a plain horizontal
                // LinearLayoutManager with no item sizing or padding.
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@DealHomeCategoryViewHolder.adapter
                addItemDecoration(ListEdgeSpacingDecoration(resources.getDimensionPixelOffset(AppResources.AppDimens.listSpacing)))
                onFlingListener = null
            }
        }

        override fun onClick(v: View?) {
            when (v) {
                // The view-all callback takes no argument, so it cannot tell which group was
                // tapped.
                binding.subtitleText -> viewAllClick?.invoke()
            }
        }
    }

    /**
     * This holder sets no listener itself; the click is attached on each bind in BannerItem.
     */
    private inner class BannerViewHolder(val binding: ShapeableImageLayoutBinding) : SectionViewHolder<BannerItem>(binding.root)

    private inner class SimpleBannerViewHolder(val binding: ImagePairBinding) : ItemViewHolder<SimpleBannerItem>(binding.root),
        View.OnClickListener {
        init {
            binding.rightImage.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val section = adapterItem?.banner ?: return
            // The banner text is treated as the link. Only a non-null link is parsed, and the
            // analytics event fires when its path contains "login".
            val url = section.text
            if (url != null) {
                val uri = Uri.parse(url)
                if (uri.path?.contains("login") == true) {
                    AnalyticsEvents.accountCreationPage().send()
                }
            }
            // The callback runs on every click, even when the link is null.
            linkClick?.invoke(url)
        }
    }


    private abstract inner class SectionViewHolder<T : SectionItem>(itemView: View) : ItemViewHolder<T>(itemView)

    /**
     * Rows compare and hash by their wrapped spec alone, so two rows of different subclasses that
     * wrap an equal spec are equal.
     */
    abstract class SectionItem(val sectionSpec: SectionSpec) : AdapterItem() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionItem) return false

            if (sectionSpec != other.sectionSpec) return false

            return true
        }

        override fun hashCode(): Int {
            return sectionSpec.hashCode()
        }
    }
}
