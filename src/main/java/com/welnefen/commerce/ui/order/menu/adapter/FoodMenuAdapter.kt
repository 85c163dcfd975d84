package com.welnefen.commerce.ui.order.menu.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.ImageFrameBinding
import com.welnefen.commerce.databinding.ImagePairBinding
import com.welnefen.commerce.databinding.RecyclerEmptyBinding
import com.welnefen.commerce.databinding.ShapeableImageBinding
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.home.dynamic.adapter.ProductCarouselPanelAdapter
import app.menu.BannerAd
import app.menu.FoodSubMenu
import app.model4.PlpIconModel
import app.search.item.SectionSpec
import app.search.item.SponsorProductAdSection
import deeplink.ImageLoader

/**
 * Adapter for the Food Menu list.
 *
 * This adapter displays a list of sections, which can be
 * - [BannerAd]
 * - [SponsorProductAdSection]
 * - [FoodSubMenu]
 *
 * @param context The context of the adapter.
 */
class FoodMenuAdapter(context: Context) : HeterogeneousAdapter(context) {

    /**
     * Interface for handling user interactions on the food menu.
     * Handles taps for Promo Banners and Sub-Menu items.
     */
    interface FoodMenuListener {
        fun onPromoBannerClicked(promoBannerModel: PlpIconModel)
        fun onSubMenuClicked(subMenu: FoodSubMenu)
    }

    /**
     * Listener for user interactions.
     */
    var listener: FoodMenuListener? = null

    /**
     * Handler for handling Citrus Ad clicks.
     */
    var citrusAdClickHandler: ((BannerAd) -> Unit)? = null

    /**
     * Image loader for pulling remote images from the internet.
     */
    var imageLoader: ImageLoader? = null

    /**
     * Handler for processing taps on SPA carousel links.
     */
    var spaLinkClickHandler: ((String) -> Unit)? = null

    /**
     * Handler for reporting impressions on the carousel.
     */
    var carouselImpressionHandler: ((String) -> Unit)? = null

    /**
     * Replaces the items displayed on the menu screen when the [SectionSpec] items change.
     */
    fun setSections(sections: List<SectionSpec>) {
        updateSections(sections)
    }

    /**
     * Updates the section list.
     *
     * @param sections List of available sections to display in the Food Menu screen.
     */
    private fun updateSections(sections: List<SectionSpec>) {
        val newItems = buildItems(sections)
        // The diff must be computed before setItems replaces the current list. Calculated
        // afterwards, it would compare the new list with itself and report no changes.
        val diff = calculateDiff(items, newItems)
        items = newItems
        // Notify only after setItems, so the callbacks describe the list the adapter already
        // holds.
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Builds adapter items from the provided section specifications.
     *
     * This function takes a list of section specifications and creates the corresponding
     * abstract [SectionItem] instances with all necessary data for binding and rendering.
     *
     * @param sections List of [SectionSpec] list of items to be displayed on Food Menu screen.
     * @return A list of [SectionItem] instances ready for use by the adapter.
     *
     * The following type mapping is performed:
     * - [BannerAd] → [CitrusAdBannerItem]
     * - [SponsorProductAdSection] → [CarouselItem]
     * - [FoodSubMenu] → [SubMenuItem]
     */
    private fun buildItems(sections: List<SectionSpec>): List<SectionItem> {
        val newItems = mutableListOf<SectionItem>()

        for (section in sections) {
            newItems.add(
                when (section) {
                    is FoodSubMenu -> SubMenuItem(section)
                    is SponsorProductAdSection ->
                        // SPA carousel must contain data so only add when present.
                        if (section.products.isNotEmpty()) {
                            CarouselItem(section)
                        } else {
                            null
                        }
                    is BannerAd -> CitrusAdBannerItem(section)

                    else -> null
                } ?: continue,
            )
        }

        return newItems
    }

    /**
     * Calculates the difference between current and new items (for Citrus Ad banner).
     */
    private fun calculateDiff(
        currentItems: List<AdapterItem>,
        newItems: List<AdapterItem>,
    ): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = currentItems.size

                override fun getNewListSize(): Int = newItems.size

                override fun areItemsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int,
                ): Boolean {
                    val oldItem = currentItems[oldItemPosition]
                    val newItem = newItems[newItemPosition]
                    // Banners match only by bannerId, so a banner with a new ID counts as a
                    // removal plus an insertion. Every other item matches any item of the same
                    // class. Two sub-menus at the same position therefore count as one moved item,
                    // even when they hold different menus.
                    return if (oldItem is CitrusAdBannerItem) {
                        // Compare banner IDs for Citrus ad items
                        newItem is CitrusAdBannerItem &&
                        oldItem.banner.id == newItem.banner.id
                    } else {
                        // For other items, compare item types
                        oldItem::class == newItem::class
                    }
                }

                // Always false, so every matched item is rebound on each setSections call, even
                // when its data is equal.
                override fun areContentsTheSame(
                    oldItemPosition: Int,
                    newItemPosition: Int,
                ) = false

                override fun getChangePayload(
                    oldItemPosition: Int,
                    newItemPosition: Int,
                ): Any = true // Force update
            },
        )
    }


    /**
     * Base abstract class for all section items in the food menu.
     * Extends [AdapterItem] from [HeterogeneousAdapter] to work with heterogeneous recycler view items.
     * Each subclass represents a specific type of section
     * (Citrus Ad Banner, Product Carousel, or Sub Menu).
     *
     * @param sectionSpec The data model for the section.
     * Should be either [BannerAd], [SponsorProductAdSection], or [FoodSubMenu].
     */
    abstract class SectionItem(
        val sectionSpec: SectionSpec,
    ) : AdapterItem() {
        /**
         * Equality follows the wrapped spec only. Two items wrapping equal specs are equal and
         * hash alike.
         */
        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other is SectionItem -> sectionSpec == other.sectionSpec
                else -> false
            }

        override fun hashCode(): Int = sectionSpec.hashCode()
    }

    /**
     * Handles user clicks on a [PromoBannerItem] or a [SubMenuItem].
     * This function is called when the user clicks on one of these items,
     * allowing the application to respond to the interaction.
     *
     * @param item Should be a [PromoBannerItem] or a [SubMenuItem].
     */
    private fun onItemClicked(item: AdapterItem) {
        // Does nothing while no listener is set. Items other than promo banners and sub-menus are
        // ignored.
        listener?.let {
            when (item) {
                is PromoBannerItem -> it.onPromoBannerClicked(item.promoBannerModel)
                is SubMenuItem -> it.onSubMenuClicked(item.subMenuModel)
            }
        }
    }

    private inner class PromoBannerItem(
        val promoBannerModel: PlpIconModel,
    ) : AdapterItem() {
        override val layoutRes = AppResources.LayoutIds.promoBanner

        override val viewType = 2

        override fun createViewHolder(view: View) = PromoBannerViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as? PromoBannerViewHolder)?.let { h ->
                setImageSpec(h.binding.rightImage, promoBannerModel.iconUrl)
            }
        }
    }

    /**
     * Bind view for the Promo Banner Item.
     * Specifically, this is a [ClickableViewHolder] for an [PromoBannerItem].
     *
     * @param view corresponds to [PromoBannerItem].
     */
    inner class PromoBannerViewHolder(view: View) : ClickableViewHolder(view, ::onItemClicked) {
        /**
         * Clicks go through onItemClicked, which reads listener at click time rather than at
         * creation.
         */
        val binding = ImagePairBinding.bind(view)
    }

    /**
     * Base node for a view holder associated with a [SectionItem].
     */
    private abstract inner class SectionViewHolder<T : SectionItem>(view: View) : ItemViewHolder<T>(view)

    /**
     * Configures the Sponsor Product Ad carousel view and its carousel adapter.
     *
     * Impressions of the visible products are reported after each layout pass
     * and whenever scrolling stops.
     *
     * @param view is the view that contains the carousel.
     */
    private inner class SPACarouselViewHolder(view: View) : SectionViewHolder<CarouselItem>(view) {
        val binding = RecyclerEmptyBinding.bind(view)
        /**
         * imageLoader and spaLinkClickHandler are read once, when the holder is created.
         * Reassigning them afterwards does not reach holders that already exist.
         */
        val carouselAdapter = ProductCarouselPanelAdapter(view.context, imageLoader, spaLinkClickHandler?.let { handler -> { badge: String? -> badge?.let(handler) } })

        init {
            val carouselLayoutManager = object : LinearLayoutManager(view.context, HORIZONTAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // Runs after every layout pass, including each rebind. Products still in view
                    // are reported again each time, because nothing here skips repeats.
                    trackVisibleItems(findFirstVisibleItemPosition(), findLastVisibleItemPosition())
                }
            }
            with(binding.recyclerView) {
                layoutManager = carouselLayoutManager
                adapter = carouselAdapter
                onFlingListener = null

                // Report visibility when scrolling stops
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Only the idle state reports, so positions passed during a drag or fling
                        // are not counted.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            trackVisibleItems(
                                carouselLayoutManager.findFirstVisibleItemPosition(),
                                carouselLayoutManager.findLastVisibleItemPosition(),
                            )
                        }
                    }
                })
            }
        }

        /**
         * Reports impressions for the products whose positions lie between [first] and [last].
         *
         * @param first The first visible item position
         * @param last The last visible item position
         */
        private fun trackVisibleItems(first: Int, last: Int) {
            // Reports every product whose index lies in first..last and has a badge. For example,
            // first = 1 and last = 3 reports the badges of products 1, 2 and 3. Products without a
            // badge are skipped. When nothing is visible, both positions are -1, so no index
            // matches. A holder with no bound item reports nothing.
            adapterItem?.carouselSpec?.products
                ?.filterIndexed { index, _ ->
                    index in first..last
                }
                ?.forEach { product ->
                    product.badge?.let { badge ->
                        carouselImpressionHandler?.invoke(badge)
                    }
                }
        }
    }

    /**
     * Heterogeneous adapter item for a Sponsor Product Ad carousel.
     *
     * @param carouselSpec Carousel item data model and includes:
     * - sectionTitle: the section title
     * - productList: the list of products
     * - [CarouselProduct]
     */
    private inner class CarouselItem(
        val carouselSpec: SponsorProductAdSection,
    ) : SectionItem(carouselSpec) {
        override val layoutRes = AppResources.LayoutIds.spaCarousel

        override val viewType = 2

        override fun createViewHolder(view: View) = SPACarouselViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is SPACarouselViewHolder) {
                holder.binding.emptyText.text = carouselSpec.title
                // productList is nullable in the model, but buildItems only creates a CarouselItem
                // when the list is non-empty.
                holder.carouselAdapter.setItems(carouselSpec.products, sponsored = true)
            }
        }
    }

    /**
     * Heterogeneous adapter item for a SubMenu item.
     */
    private inner class SubMenuItem(
        val subMenuModel: FoodSubMenu,
    ) : SectionItem(subMenuModel) {
        override val layoutRes = AppResources.LayoutIds.subMenu

        override fun createViewHolder(view: View) = SubMenuViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as? SubMenuViewHolder)?.let { h ->
                with(h.binding) {
                    setImageSpec(secondImage, subMenuModel.image)
                    setAccessibilityRole(textView, "Link")
                    textView.text = subMenuModel.title
                }
            }
        }
    }

    /**
     * Bind view for the Sub Menu Item.
     * Specifically, this is a [ClickableViewHolder] for an [SubMenuItem].
     *
     * @param view corresponds to [SubMenuItem].
     */
    inner class SubMenuViewHolder(view: View) : ClickableViewHolder(view, ::onItemClicked) {
        val binding = ImageFrameBinding.bind(view)
    }

    /**
     * Heterogeneous adapter item for a Placeholder.
     */
    @Deprecated("Removed from designs. It could come back, so you never know.")
    private inner class PlaceholderItem() : AdapterItem() {
        override val layoutRes = AppResources.LayoutIds.placeholder

        override fun createViewHolder(view: View) = PlaceholderViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) { }

        override val viewType = 2
    }

    /**
     * Bind view for the Placeholder Item.
     * Specifically, this is a [ClickableViewHolder] for an [PlaceholderItem].
     *
     * @param view corresponds to [PlaceholderItem].
     */
    inner class PlaceholderViewHolder(view: View) : ClickableViewHolder(view, ::onItemClicked)

    /**
     * Heterogeneous adapter item for Citrus Ad Banner.
     *
     * @param banner Citrus Ad Banner data model and includes:
     * - imageUrl: the image url to be loaded
     * - [BannerAd]
     */
    inner class CitrusAdBannerItem(
        val banner: BannerAd,
    ) : SectionItem(banner) {
        override val layoutRes: Int = AppResources.LayoutIds.citrusAdBanner

        override val viewType: Int = 2

        override fun createViewHolder(view: View): AdBannerViewHolder = AdBannerViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as AdBannerViewHolder).binding.containerImage.apply {
                // Both branches set width, color and shape. Holders are recycled, so any property
                // left unset would keep the style of the banner bound before.
                if (banner.slotId == "Small_Banner") {
                    val (strokeWidth, strokeColor, shapeAppearanceModel) = getCitrusBannerBackground(context)
                    this.strokeWidth = strokeWidth
                    this.strokeColor = strokeColor
                    this.shapeAppearanceModel = shapeAppearanceModel

                } else {
                    val (strokeWidth, strokeColor, shapeAppearanceModel) = getCitrusBannerBackground(context, 0, 0)
                    this.strokeWidth = strokeWidth
                    this.strokeColor = strokeColor
                    this.shapeAppearanceModel = shapeAppearanceModel
                }
                setImageSpec(this, CommonConverter.urlToImageSpec(banner.imageUrl))
                // Set on every bind so a recycled view does not announce the previous banner's
                // text.
                contentDescription = banner.altText
                // The listener is replaced on every bind so it always refers to this banner.
                // citrusAdClickHandler is read at click time, so it may be set after binding.
                setOnClickListener { citrusAdClickHandler?.invoke(banner) }
            }
        }
    }

    /**
     * Bind view for the Banner Item.
     * Specifically, this is a [RecyclerView.ViewHolder] for an [FoodMenuAdapter.CitrusAdBannerItem].
     *
     * @param view corresponds to [FoodMenuAdapter.CitrusAdBannerItem].
     */
    inner class AdBannerViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val binding = ShapeableImageBinding.bind(view)
    }
}
