/*
 * Turns a list of SectionSpec objects into the rows of a mixed-type RecyclerView, with one inner
 * item class and one view holder class per kind of section. submitSections builds a new item list,
 * computes a DiffUtil result against the current items, swaps the list in and dispatches the
 * updates. Each item picks its layout, creates its holder and writes its spec into that holder's
 * views; carousel and list rows also own a nested adapter that lives as long as the holder. Taps
 * travel from the holders through this adapter's private and public methods to the optional
 * DynamicContentListener or to the handler fields, so nothing is reported while those are null.
 * HomeScreenItemDecoration draws a divider above some row kinds, and the offers rows release their
 * nested adapter when they are recycled or when the adapter detaches.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.core.view.children
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.ActionPanelBinding
import com.welnefen.commerce.databinding.CardCtaBinding
import com.welnefen.commerce.databinding.TextRecyclerBinding
import com.welnefen.commerce.databinding.CardItemBinding
import com.welnefen.commerce.databinding.ConstraintImageTextBinding
import com.welnefen.commerce.databinding.DualButtonBinding
import com.welnefen.commerce.databinding.CtaCardBinding4
import com.welnefen.commerce.databinding.FrameContainerBinding6
import com.welnefen.commerce.databinding.FrameContainerLayoutBinding
import com.welnefen.commerce.databinding.ImageBinding4
import com.welnefen.commerce.databinding.ImageCardBinding2
import com.welnefen.commerce.databinding.GuidelineCtaBinding
import com.welnefen.commerce.databinding.ImageTextCtaBinding
import com.welnefen.commerce.databinding.ChipScrollBinding
import com.welnefen.commerce.databinding.ProductDetailBinding2
import com.welnefen.commerce.databinding.RecyclerBinding5
import com.welnefen.commerce.databinding.RecyclerLinearBinding
import com.welnefen.commerce.databinding.ShapeableImageLayoutBinding
import com.welnefen.commerce.databinding.SingleTextBinding6
import com.welnefen.commerce.databinding.BannerBinding
import com.welnefen.commerce.databinding.TextRecyclerBinding2
import com.welnefen.commerce.databinding.TextRecyclerViewBinding
import com.welnefen.commerce.databinding.ProductDetailBinding6
import com.welnefen.commerce.databinding.ToolbarFrameBinding
import com.welnefen.commerce.databinding.RecyclerLayoutBinding
import com.welnefen.commerce.extensions.copyText
import com.welnefen.commerce.extensions.setImageSpec
import com.welnefen.commerce.extensions.rippleBackground
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.ui.common.NetworkImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.deals.adapter.DealsAdapter
import com.welnefen.commerce.ui.order.garnevio.model.DealsItemModel
import com.welnefen.commerce.ui.rewards.model.OfferModel
import com.welnefen.commerce.util.ExternalIntentHelper
import deeplink.ImageLoader
import app.format.TextFormatter
import store.finder.Occasion
import com.welnefen.commerce.ui.model.account.PastOrder
import app.search.item.BannerSection
import app.search.item.ButtonAction
import app.search.item.CardsSection
import app.search.item.ChallengeComponentSection
import app.search.item.CitrusBannerSection
import app.search.item.DealsSection
import app.search.item.HeadlineItemsSection
import app.search.item.HeroBanner
import app.search.item.ImageTile
import app.search.item.ItemListSection
import app.search.item.MediaSection
import app.search.item.OffersSection
import app.search.item.OrderSection
import app.search.item.OrderSummarySection
import app.search.item.ProductListSection
import app.search.item.RewardsContent
import app.search.item.RewardsSection
import section.ColorScheme
import app.search.item.SectionSpec
import app.search.item.SponsorProductAdSection
import app.search.item.TextBlock
import app.search.item.TileImageSection
import app.search.item.TitleSubtitleSection
import app.search.item.UserGreetingSection
import app.format2.TextFormatters
import java.math.BigDecimal
import kotlin.math.roundToInt

/**
 * Bindings use this context for strings, drawables and styles. The callback fields below are
 * mostly read when a tap happens, so they can be set after construction. The exceptions are the
 * product, sponsored and hero carousel holders, which hand their nested adapters the listener or
 * click handler value current at the moment the holder is created.
 */
class DynamicContentAdapter(
    val context: Context
) : HeterogeneousAdapter(context) {

    /**
     * Extends ImageLoader so that call-to-action buttons can open their deep links through the
     * same listener.
     */
    interface DynamicContentListener : ImageLoader {
        /**
         * Receives the id of the tapped view itself, not an item position. The rewards prompt
         * container, the combined rewards views and the second and third offer chips all report
         * this way.
         */
        fun onItemClicked(@IdRes id: Int)
        fun onOccasionTapped()
        /**
         * In the shown code the argument is the tertiary card's subtitle from a CardsSection, so
         * it can be null.
         */
        fun onStoreSelected(address: String?)
        fun onOffersClicked()
        fun onRefreshRequested()
        fun onDealAddClicked(deal: DealsItemModel)
        fun onDealDetailsClicked(deal: DealsItemModel)
        fun onPhoneClicked(url: String)
        fun onPrimaryActionClicked()
        fun onLocationClicked()
        fun onTaldaviaInfoClicked()
        fun onOfferClicked(offer: OfferModel)
        fun onOrderSectionClicked()
        fun onOrderClicked(order: PastOrder)
        fun onPromoTapped()
        /**
         * Receives the whole section, not a PastOrder, from the order row's secondary button.
         */
        fun onFutureOrderClicked(order: OrderSummarySection)
        fun onLinkClicked(linkUrl: String)
        /**
         * onSaveOfferClicked sets rewardsShown before it calls this.
         */
        fun onOfferRedeemed(offer: OfferModel, position: Int)
        /**
         * Every call in the shown code passes false for isCenter, with the id of the first
         * personal challenge.
         */
        fun onChallengeClicked(challengeId: String, isCenter: Boolean)
        fun onLoadMoreRequested()
    }

    /**
     * Product and hero carousel holders copy this value into their nested adapters when they are
     * created. After a later change to this field, those adapters see the new value only through
     * holders created after the change.
     */
    var listener: DynamicContentListener? = null
    /**
     * Passed as the third argument to setOfferList each time an offers row is bound. Changing it
     * does not rebind rows already on screen; they pick up the new value at their next bind.
     */
    var offersLimit: Int = 0
    /**
     * In the shown code only onSaveOfferClicked assigns it, and only to true. While it is false,
     * applySections also triggers a full data-set refresh.
     */
    var rewardsShown: Boolean = false
    /**
     * Read at tap time and given the whole CitrusBannerSection of the tapped row.
     */
    var citrusBannerClickHandler: ((CitrusBannerSection) -> Unit)? = null
    /**
     * Captured by each sponsored carousel holder when it is created, so replacing it later affects
     * only holders created afterwards.
     */
    var carouselItemClickHandler: ((String) -> Unit)? = null
    /**
     * Called with the ad id (the badge) of each sponsored product that becomes visible. See
     * SPACarouselViewHolder.
     */
    var carouselItemVisibleHandler: ((String) -> Unit)? = null

    /**
     * Items compare equal when their specs compare equal, whatever the item subclass. The DiffUtil
     * callback in computeDiff relies on this equality to decide whether a row's contents changed.
     */
    abstract class SectionItem(val sectionSpec: SectionSpec) : AdapterItem() {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionItem) return false
            return sectionSpec == other.sectionSpec
        }

        /**
         * Kept consistent with equals by hashing only the spec.
         */
        override fun hashCode(): Int = sectionSpec.hashCode()
    }

    /**
     * A row holder typed to its item, so click handlers read the bound item without a cast.
     */
    private abstract inner class SectionViewHolder<T : SectionItem>(view: View) : ItemViewHolder<T>(view)

    /**
     * Replaces the whole list of rows. An empty list shows the single placeholder row. A list
     * whose sections are all dropped by buildItems shows no rows at all.
     */
    fun submitSections(sections: List<SectionSpec>) {
        applySections(sections)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun applySections(sections: List<SectionSpec>) {
        // Each call builds new item objects. Reused rows are therefore matched through the spec
        // comparisons in areItemsTheSame, not by object identity.
        val nextItems = buildItems(sections)
        // Must run while items still holds the old list, because the diff callback reads both
        // lists by index.
        val diff = computeDiff(items, nextItems)
        // Assigned before any notification, so that rebinding triggered by the notifications below
        // reads the new items.
        items = nextItems
        if (!rewardsShown) notifyDataSetChanged()
        // Sends the inserts, removes, moves and changes found by the diff to this adapter's
        // observers.
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Keeps the order of the sections and maps each recognised kind to exactly one item class.
     * Section kinds with no branch are dropped silently. Some kinds are also dropped by content.
     * For example, a greeting without a user name plus a DealsSection gives only [HomeDealsItem],
     * and a list holding only that greeting gives an empty list, not the placeholder.
     */
    private fun buildItems(sections: List<SectionSpec>): List<SectionItem> =
        if (sections.isEmpty()) {
            // Placeholder shown when there is no content at all
            listOf(EmptyItem())
        } else {
            // Built in a mutable list so that the conditional branches below can skip a section
            // without leaving a gap.
            val result = mutableListOf<SectionItem>()
            // The when below checks the section's type against the branches in order. Each branch
            // tests a different class, so a section matches at most one branch unless the spec
            // classes are related by inheritance.
            sections.forEach { section ->
                when (section) {
                    is UserGreetingSection -> createGreetingItem(section)?.let { result += it }
                    is CardsSection ->
                        result += CommonOffersItem(section)

                    is TextBlock ->
                        result += LoginSectionItem(section)

                    is TitleSubtitleSection ->
                        result += RewardsPromptItem(section)

                    is ItemListSection ->
                        result += HeroItem(section)

                    is ProductListSection ->
                        result += CarouselItem(section)

                    is SponsorProductAdSection ->
                        if (section.products.isNotEmpty()) {
                            // A sponsored carousel with no products adds no row, so its holder
                            // never binds an empty list.
                            result += SPACarouselItem(section)
                        }

                    is ImageTile ->
                        result += ImageCardItem(section)

                    is HeadlineItemsSection ->
                        result += FeaturedCarouselItem(section)

                    is OrderSection ->
                        result += OrderSectionItem(section)

                    is BannerSection ->
                        result += RichLayoutItem(section)

                    is MediaSection ->
                        result += TaldaviaInfoItem(section)

                    is RewardsContent ->
                        section.rewards?.let {
                            // Rows are added only when rewards is present.
                            // CombinedRewardsAndBalanceItem then binds nothing if rewards is null.
                            result += CombinedRewardsAndBalanceItem(section)
                        }

                    is OrderSummarySection ->
                        result += FutureOrderItem(section)

                    is DealsSection ->
                        result += HomeDealsItem(section)

                    is OffersSection ->
                        if (section.offerModel.isNotEmpty()) {
                            // Offer sections with an empty offerModel are dropped here, before
                            // HomeOffersItem checks for emptiness itself.
                            result += HomeOffersItem(section)
                        }

                    is HeroBanner ->
                        result += HomePageImageItem(section)

                    is TileImageSection ->
                        result += GameComponentItem(section)

                    is ChallengeComponentSection ->
                        result += ChallengeComponentItem(section)

                    is CitrusBannerSection ->
                        result += CitrusBannerItem(section)

                    else -> {}
                }
            }
            // May be empty even though sections was not, as described above.
            result
        }

    /**
     * DiffUtil.calculateDiff with the default arguments also detects moves. Row identity comes
     * from the adapter's areItemsTheSame, and content equality comes from SectionItem.equals,
     * which compares specs.
     */
    private fun computeDiff(
        oldItems: List<AdapterItem>,
        newItems: List<AdapterItem>
    ): DiffUtil.DiffResult =
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size

            // Delegates to the adapter's own areItemsTheSame, not to the method of the same name
            // on this callback.
            override fun areItemsTheSame(oldIndex: Int, newIndex: Int): Boolean =
                this@DynamicContentAdapter.areItemsTheSame(oldItems[oldIndex], newItems[newIndex])

            override fun areContentsTheSame(oldIndex: Int, newIndex: Int): Boolean {
                val oldItem = oldItems[oldIndex]
                val newItem = newItems[newIndex]
                // Uses SectionItem.equals. For a CitrusBannerItem whose first banner id is
                // unchanged but whose other fields differ, the row counts as the same item with
                // changed contents, so it is rebound in place.
                return oldItem == newItem
            }
        })

    // First value tells whether the item type is compared here at all.
    // Second value being true means both objects are same, second value being false means they are not same
    private fun compareSectionContent(
        a: AdapterItem,
        b: AdapterItem
    ): Pair<Boolean, Boolean> {
        // Covers 14 item kinds, each matched by equality of its wrapped spec. Any other item type
        // gives null here.
        val result = when (a) {
            is ChallengeComponentItem -> b is ChallengeComponentItem && a.challengeComponentSection == b.challengeComponentSection
            is HeroItem -> b is HeroItem && a.heroSectionSpec == b.heroSectionSpec
            is RewardsPromptItem -> b is RewardsPromptItem && a.rewardsPromptSection == b.rewardsPromptSection
            is CommonOffersItem -> b is CommonOffersItem && a.commonOffersSection == b.commonOffersSection
            is CombinedRewardsAndBalanceItem -> b is CombinedRewardsAndBalanceItem && a.combinedRewardsAndBalanceSection == b.combinedRewardsAndBalanceSection
            is LoginSectionItem -> b is LoginSectionItem && a.loginSectionSpec == b.loginSectionSpec
            is CarouselItem -> b is CarouselItem && a.carouselSpec == b.carouselSpec
            is SPACarouselItem -> b is SPACarouselItem && a.carouselSpec == b.carouselSpec
            is ImageCardItem -> b is ImageCardItem && a.imageCardSpec == b.imageCardSpec
            is FeaturedCarouselItem -> b is FeaturedCarouselItem && a.featuredCarouselSpec == b.featuredCarouselSpec
            is OrderSectionItem -> b is OrderSectionItem && a.orderSection == b.orderSection
            is RichLayoutItem -> b is RichLayoutItem && a.richLayoutSpec == b.richLayoutSpec
            is TaldaviaInfoItem -> b is TaldaviaInfoItem && a.taldaViaInfoSection == b.taldaViaInfoSection
            is FutureOrderItem -> b is FutureOrderItem && a.futureOrderSection == b.futureOrderSection
            else -> null
        }
        // Example: two HeroItems with equal specs give (true, true). Two HeroItems with different
        // specs give (true, false). A HomeDealsItem gives (false, false), so the caller falls back
        // to areContentsTheSame.
        return if (result == null) Pair(false, false) else Pair(true, result)
    }

    /**
     * For the 14 kinds covered above, a changed spec makes the rows count as different items, so
     * DiffUtil removes and inserts rather than rebinding. The remaining kinds use the adapter's
     * areContentsTheSame. EmptyItem matches no branch there and is never treated as the same item
     * as anything.
     */
    private fun areItemsTheSame(a: AdapterItem, b: AdapterItem): Boolean {
        val (isCheckValidated, areItemsTheSame) = compareSectionContent(a, b)
        if (isCheckValidated) return areItemsTheSame
        // Calls the adapter's private areContentsTheSame below, which is separate from the
        // DiffUtil callback's own content check.
        return areContentsTheSame(a, b)
    }

    /**
     * Used only as the identity fallback for six kinds. Five of them compare their specs, and the
     * citrus banner compares by the id of its first banner.
     */
    private fun areContentsTheSame(a: AdapterItem, b: AdapterItem): Boolean {
        return when (a) {
            is HomeDealsItem -> b is HomeDealsItem && a.homeDealsSection == b.homeDealsSection
            is HomeOffersItem -> b is HomeOffersItem && a.homeOffersSection == b.homeOffersSection
            is UserGreetingItem -> b is UserGreetingItem && a.userGreetingSpec == b.userGreetingSpec
            is HomePageImageItem -> b is HomePageImageItem && a.homePageImageComponentSection == b.homePageImageComponentSection
            is GameComponentItem -> b is GameComponentItem && a.gameComponentSection == b.gameComponentSection
            is CitrusBannerItem -> isSameCitrusBanner(a, b)
            else -> false
        }
    }

    /**
     * Treats two banners as the same item when their first banners share an id. If both banner
     * lists are empty, both ids are null and the banners count as the same.
     */
    private fun isSameCitrusBanner(item: CitrusBannerItem, other: AdapterItem): Boolean {
        if (other !is CitrusBannerItem) {
            return false
        }
        val thisId = item.citrusAdBanner.banners.firstOrNull()?.id
        val otherId = other.citrusAdBanner.banners.firstOrNull()?.id
        return thisId == otherId
    }

    /**
     * Each call returns a new decoration that loads its two drawables when it is constructed.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration = HomeScreenItemDecoration()

    /**
     * The offers holder keeps the same offersAdapter across binds. It is released here on recycle
     * and refilled through setOfferList when the holder is bound again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is HomeOffersViewHolder) {
            holder.offersAdapter.release()
        }
    }

    /**
     * Reaches only the holders whose views are currently attached to the list. onViewRecycled does
     * not run for these when the adapter itself is detached.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        for (i in 0 until recyclerView.childCount) {
            val childView = recyclerView.getChildAt(i)
            val holder = recyclerView.getChildViewHolder(childView)
            if (holder is HomeOffersViewHolder) {
                holder.offersAdapter.release()
            }
        }
    }

    /**
     * Only stores the value. It takes effect when offers rows are next bound.
     */
    fun updateOffersLimit(newLimit: Int) {
        offersLimit = newLimit
    }

    /**
     * Matching is exact and case-sensitive. Only "delivery" gives Delivery, while "carryout",
     * null, "Delivery" or any other text gives Carryout.
     */
    private fun parseOccasionType(suffix: String?): Occasion = when (suffix) {
        "carryout" -> Occasion.Carryout
        "delivery" -> Occasion.Delivery
        else -> Occasion.Carryout
    }

    /**
     * This method and the public methods below are the entry points that the nested offers and
     * deals adapters reach through the function objects set in their holders.
     */
    fun onViewAllDealsSelected() {
        listener?.onLoadMoreRequested()
    }

    fun onDealSelected(
        deal: DealsItemModel
    ) {
        listener?.onDealAddClicked(deal)
    }

    fun onDealViewed(
        deal: DealsItemModel
    ) {
        listener?.onDealDetailsClicked(deal)
    }

    /**
     * The analytics event, when present, is sent even if no listener is set. The deep link then
     * goes to the listener's openDeepLink together with the button label.
     */
    private fun dispatchCtaClick(target: ButtonAction) {
        target.analyticsEvent?.send()
        listener?.openDeepLink(target.deepLink, target.buttonLabel)
    }

    fun onOfferItemClicked(offerModel: OfferModel) {
        listener?.onOfferClicked(offerModel)
    }

    private fun dispatchOrderClick(order: PastOrder) {
        listener?.onOrderClicked(order)
    }

    /**
     * The flag is set before the listener runs and is never reset in the shown code. Every later
     * submitSections then relies on the diff alone.
     */
    fun onSaveOfferClicked(offerModel: OfferModel, position: Int) {
        rewardsShown = true
        listener?.onOfferRedeemed(offerModel, position)
    }

    fun onAnimationCompleted() {
        listener?.onPrimaryActionClicked()
    }

    fun onViewAllOffersSelected() {
        listener?.onOffersClicked()
    }

    private fun dispatchRefresh() {
        listener?.onRefreshRequested()
    }


    /**
     * Shows the first banner of the section only. Banners after the first are not displayed, and
     * only the first one's id is used in areItemsTheSame.
     */
    private inner class CitrusBannerItem(
        val citrusAdBanner: CitrusBannerSection
    ) : SectionItem(citrusAdBanner) {
        override val layoutRes = R.layout.citrus_ad_banner_home_layout
        override fun createViewHolder(view: View) = CitrusBannerViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is CitrusBannerViewHolder) {
                val imageView = holder.binding.shapeableImageView
                // With an empty banner list the converter receives a null URL.
                setImageSpec(imageView, CommonConverter.urlToImageSpec(citrusAdBanner.banners.firstOrNull()?.imageUrl))

                // An absent first banner or alt text gives an empty content description rather
                // than null.
                val altText = citrusAdBanner.banners.firstOrNull()?.altText.orEmpty()
                imageView.contentDescription = altText
                // The listener is replaced on every bind, so a tap always reports the section
                // bound most recently.
                imageView.setOnClickListener {
                    citrusBannerClickHandler?.invoke(citrusAdBanner)
                }
                // Only the exact slot id "Small_Banner" uses getCitrusBannerBackground's default
                // arguments. Every other slot passes 0 and 0. Both branches write the same three
                // properties from the returned triple: stroke width, stroke color and shape
                // appearance.
                if (citrusAdBanner.slotId == "Small_Banner") {
                    val background = getCitrusBannerBackground(imageView.context)
                    imageView.strokeWidth = background.first
                    imageView.strokeColor = background.second
                    imageView.shapeAppearanceModel = background.third
                } else {
                    val background = getCitrusBannerBackground(imageView.context, 0, 0)
                    imageView.strokeWidth = background.first
                    imageView.strokeColor = background.second
                    imageView.shapeAppearanceModel = background.third
                }
            }
        }
    }

    private inner class CitrusBannerViewHolder(view: View) : SectionViewHolder<CitrusBannerItem>(view) {
        val binding = ShapeableImageLayoutBinding.bindView(view)
    }

    /**
     * Binds the title and hands the offer list to the holder's nested adapter, together with a
     * display count and offersLimit.
     */
    private inner class HomeOffersItem(val homeOffersSection: OffersSection) : SectionItem(homeOffersSection) {

        override val layoutRes = R.layout.dc_home_offers
        override fun createViewHolder(view: View) = HomeOffersViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is HomeOffersViewHolder) {
                // Both views are turned back on in the else branch, because a reused holder may
                // have been hidden by an earlier empty bind.
                if (homeOffersSection.offerModel.isEmpty()) {
                    holder.binding.contentLayout.isVisible = false
                    holder.binding.itemList.isVisible = false
                } else {
                    holder.binding.itemList.isVisible = true
                    holder.binding.contentLayout.isVisible = true
                    // Set on each bind, and it always calls onViewAllOffersSelected, whatever the
                    // item.
                    holder.binding.footerText.setOnClickListener {
                        onViewAllOffersSelected()
                    }
                    holder.binding.headerText.text = homeOffersSection.title
                    // A null count falls back to 5. Example: count = null and offersLimit = 3
                    // calls setOfferList(list, 5, 3).
                    val count = homeOffersSection.count
                    if (count != null) {
                        holder.offersAdapter.setOfferList(homeOffersSection.offerModel, count, offersLimit)
                    } else {
                        holder.offersAdapter.setOfferList(homeOffersSection.offerModel, 5, offersLimit)
                    }
                }
            }
        }
    }

    /**
     * Each offers row owns its nested adapter, and that adapter's callbacks are routed to this
     * adapter's methods through its function objects.
     */
    private inner class HomeOffersViewHolder(view: View) : SectionViewHolder<HomeOffersItem>(view) {
        /**
         * The nested adapter below lives as long as this holder. onViewRecycled and
         * onDetachedFromRecyclerView release it.
         */
        val binding = RecyclerLinearBinding.bind(view)
        /**
         * Built from the holder view's context. Each callback is a function object that wraps this
         * outer adapter instance.
         */
        val offersAdapter = HomeOffersSectionAdapter(view.context).apply {
            onSavedCallback = AnimationCompletedFunction(this@DynamicContentAdapter)
            onCardClick = OfferItemClickedFunction(this@DynamicContentAdapter)
            onOfferSaveClick = SaveOfferClickedFunction(this@DynamicContentAdapter)
            onFooterClick = ViewAllOffersFunction(this@DynamicContentAdapter)
        }

        init {
            binding.itemList.apply {
                adapter = offersAdapter
                // Tells the nested list that content changes will not alter its size.
                setHasFixedSize(true)
            }
        }
    }

    /**
     * Each bind passes the section's deals list to the holder's own DealsAdapter.
     */
    private inner class HomeDealsItem(val homeDealsSection: DealsSection) : SectionItem(homeDealsSection) {
        override val layoutRes = R.layout.dc_deals
        override fun createViewHolder(view: View) = HomeDealsViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is HomeDealsViewHolder) {
                holder.dealsAdapter.setSections(homeDealsSection.dealsList)
            }
        }
    }

    private inner class HomeDealsViewHolder(view: View) : SectionViewHolder<HomeDealsItem>(view) {
        val binding = RecyclerLayoutBinding.bindView(view)
        /**
         * Uses the outer adapter's context, unlike the offers adapter, which uses the view's
         * context. The callbacks are function objects that wrap this adapter, in the same way as
         * the offers row.
         */
        val dealsAdapter = DealsAdapter(context = this@DynamicContentAdapter.context, useHomeLayout = true).apply {
            dealItemClick = DealSelectedFunction(this@DynamicContentAdapter)
            dealAddClick = DealViewedFunction(this@DynamicContentAdapter)
            viewAllClick = ViewAllDealsFunction(this@DynamicContentAdapter)
        }

        init {
            binding.recyclerView.apply {
                adapter = dealsAdapter
                // Unlike the offers list, this list may change size when its content changes.
                setHasFixedSize(false)
            }
        }
    }

    /**
     * Each placeholder wraps a new anonymous SectionSpec, and the placeholder has no data to bind.
     */
    private inner class EmptyItem : SectionItem(object : SectionSpec() {}) {
        override val layoutRes = R.layout.empty_home_item
        override fun createViewHolder(view: View) = EmptyViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) = Unit
    }

    /**
     * Typed to AdapterItem, not SectionViewHolder, because the placeholder's click reads no item
     * data.
     */
    private inner class EmptyViewHolder(view: View) : ItemViewHolder<AdapterItem>(view), View.OnClickListener {
        val binding = ImageTextCtaBinding.bind(view)

        init {
            binding.ctaButton.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Only the call-to-action button is wired, so any other view that reaches this method
            // is ignored.
            if (v === binding.ctaButton) listener?.onOrderSectionClicked()
        }
    }

    /**
     * The card's image comes from the spec, and its accessibility text is the label of the action
     * it triggers.
     */
    private inner class ImageCardItem(val imageCardSpec: ImageTile) : SectionItem(imageCardSpec) {
        override val layoutRes = R.layout.dc_image_component_home
        override fun createViewHolder(view: View) = ImageCardViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is ImageCardViewHolder) {
                setImageSpec(holder.binding.cardImage, imageCardSpec.image)
                holder.binding.cardLayout.contentDescription = imageCardSpec.action.buttonLabel
            }
        }
    }

    private inner class ImageCardViewHolder(view: View) : SectionViewHolder<ImageCardItem>(view), View.OnClickListener {
        val binding = ImageCardBinding2.bind(view)

        init {
            // The image and the card both use the same handler, so a tap on either starts the same
            // action.
            binding.cardImage.setOnClickListener(this)
            binding.cardLayout.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // A click that arrives before binding is ignored.
            val item = adapterItem ?: return
            // Goes through dispatchCtaClick, so the action's analytics event is sent before the
            // deep link opens.
            dispatchCtaClick(item.imageCardSpec.action)
        }
    }

    /**
     * Passes the title and the product list to the nested carousel on every bind. A missing title
     * hides the title view through setTextOrHide.
     */
    private inner class CarouselItem(val carouselSpec: ProductListSection) : SectionItem(carouselSpec) {
        override fun createViewHolder(view: View) = CarouselViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is CarouselViewHolder) {
                holder.binding.titleText.setTextOrHide(carouselSpec.title)
                holder.carouselAdapter.setItems(carouselSpec.products)
            }
        }

        override val layoutRes = R.layout.dc_section_product_carousel
    }

    private inner class CarouselViewHolder(view: View) : SectionViewHolder<CarouselItem>(view) {
        val binding = TextRecyclerViewBinding.bind(view)
        /**
         * Receives the listener value current when this holder is created.
         */
        val carouselAdapter = ProductCarouselPanelAdapter(view.context, listener)

        init {
            binding.recyclerView.apply {
                adapter = carouselAdapter
                // Removes any fling listener on the list, so flings scroll freely instead of
                // snapping.
                onFlingListener = null
            }
        }
    }

    /**
     * Like the product carousel, but the nested adapter is told the products are sponsored, and
     * the products' ad ids are reported as they come into view.
     */
    private inner class SPACarouselItem(val carouselSpec: SponsorProductAdSection) : SectionItem(carouselSpec) {
        override fun createViewHolder(view: View) = SPACarouselViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is SPACarouselViewHolder) {
                holder.binding.headTitle.setTextOrHide(carouselSpec.title)
                holder.carouselAdapter.setItems(carouselSpec.products, sponsored = true)
            }
        }

        override val layoutRes = R.layout.dc_spa_product_carousel
    }

    private inner class SPACarouselViewHolder(view: View) : SectionViewHolder<SPACarouselItem>(view) {
        val binding = TextRecyclerBinding.bind(view)
        /**
         * Captures the listener and carouselItemClickHandler when this holder is created.
         */
        val carouselAdapter = ProductCarouselPanelAdapter(view.context, listener, carouselItemClickHandler)

        init {
            // Reports the visible range after every layout pass. Together with the idle scroll
            // listener below, the same product can be reported many times, for example once after
            // a bind and again after each scroll that comes to rest. carouselItemVisibleHandler
            // therefore has to tolerate duplicate ids.
            val recyclerLayoutManager = object : LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false) {
                override fun onLayoutCompleted(state: RecyclerView.State?) {
                    super.onLayoutCompleted(state)
                    // The visible positions can be -1 while the list has no children. The range
                    // check in dispatchVisibleRange then matches nothing.
                    dispatchVisibleRange(findFirstVisibleItemPosition(), findLastVisibleItemPosition())
                }
            }
            binding.recyclerView.apply {
                layoutManager = recyclerLayoutManager
                adapter = carouselAdapter
                onFlingListener = null
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Reporting only when scrolling stops skips the positions that a fling
                        // passes through on its way.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            dispatchVisibleRange(
                                recyclerLayoutManager.findFirstVisibleItemPosition(),
                                recyclerLayoutManager.findLastVisibleItemPosition()
                            )
                        }
                    }
                })
            }
        }

        // Reports the ad ids of the products currently shown between the given positions
        private fun dispatchVisibleRange(first: Int, last: Int) {
            // The range is inclusive at both ends. For example, first = 1 and last = 3 reports
            // indices 1, 2 and 3. A range of -1 to -1 matches nothing, and products with a null ad id
            // are skipped.
            val item = adapterItem ?: return
            item.carouselSpec.products.filterIndexed { index, _ -> first <= index && index <= last }.forEach { product ->
                product.badge?.let { carouselItemVisibleHandler?.invoke(it) }
            }
        }
    }

    /**
     * Rebinds both the nested item list and the headline text each time it is bound.
     */
    private inner class FeaturedCarouselItem(val featuredCarouselSpec: HeadlineItemsSection) : SectionItem(featuredCarouselSpec) {
        override val layoutRes = R.layout.dc_section_featured_new_carousel
        override fun createViewHolder(view: View) = FeaturedCarouselViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is FeaturedCarouselViewHolder) {
                holder.carouselAdapter.setCarouselItems(featuredCarouselSpec.items)
                holder.binding.title.text = featuredCarouselSpec.headline
            }
        }
    }

    private inner class FeaturedCarouselViewHolder(view: View) : SectionViewHolder<FeaturedCarouselItem>(view) {
        val binding = TextRecyclerBinding2.bind(view)
        /**
         * Created without the listener, unlike the product and hero carousels.
         */
        val carouselAdapter = FeaturedNewCarouselPanelAdapter(view.context)

        init {
            binding.list.apply {
                adapter = carouselAdapter
                onFlingListener = null
            }
        }
    }

    /**
     * The layout depends only on whether occasionType is exactly "carryout". Any other value,
     * including a different case, gets the delivery layout.
     */
    private inner class FutureOrderItem(val futureOrderSection: OrderSummarySection) : SectionItem(futureOrderSection) {
        override val layoutRes = if (futureOrderSection.occasionType == "carryout") R.layout.dc_carryout_order else R.layout.dc_delivery_order
        /**
         * The holder receives the same occasionType, so it binds whichever binding class matches
         * the layout chosen above.
         */
        override fun createViewHolder(view: View) = FutureOrderViewHolder(view, futureOrderSection.occasionType)

        /**
         * A non-empty promiseTime is used for both halves of the pair. Otherwise
         * displayOrderPromiseTime is used for both. The delivery branch then takes word 0 of the
         * first half and word 1 of the second.
         */
        private fun promiseTimeParts(): Pair<String, String> =
            if (futureOrderSection.promiseTime.length > 0) {
                Pair(futureOrderSection.promiseTime.toString(), futureOrderSection.promiseTime.toString())
            } else {
                Pair(futureOrderSection.displayOrderPromiseTime, futureOrderSection.displayOrderPromiseTime)
            }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is FutureOrderViewHolder) {
                // The carryout layout is bound through orderBinding. In the delivery branch only
                // carryoutBinding is non-null, so every call there on orderBinding does nothing,
                // and the reverse holds for the delivery branch.
                if (futureOrderSection.occasionType == "carryout") {
                    // Passes carryOutType, not occasionType. Only the exact value "CURBSIDE"
                    // switches to the curbside styling.
                    applyOccasionStyle(holder, futureOrderSection.carryOutType)
                    holder.orderBinding?.bodyText?.text = futureOrderSection.fulfillment?.line1
                    holder.orderBinding?.captionText?.text = futureOrderSection.fulfillment?.line2
                    holder.orderBinding?.badgeText?.text = futureOrderSection.promiseTime
                    // Splits on single whitespace characters. Example: "15-20 min" gives "15-20"
                    // for the estimate and "min" for the selection. Index 0 always exists, even
                    // for an empty string, but a value with no whitespace leaves selectedTime
                    // null, which clears the title text.
                    val estimatedTime = futureOrderSection.displayOrderPromiseTime.split("\\s".toRegex())[0]
                    val selectedTime = futureOrderSection.displayOrderPromiseTime.split("\\s".toRegex()).getOrNull(1)
                    holder.orderBinding?.subtitleText?.text = estimatedTime
                    holder.orderBinding?.titleText?.text = selectedTime

                } else {
                    // The hero background is set again on every bind of a delivery row.
                    holder.carryoutBinding?.heroImage?.background = ContextCompat.getDrawable(context, R.drawable.heroBackground)
                    holder.carryoutBinding?.captionText?.text = futureOrderSection.fulfillment?.line1
                    holder.carryoutBinding?.priceText?.text = futureOrderSection.fulfillment?.line2
                    holder.carryoutBinding?.badgeText?.text = futureOrderSection.promiseTime
                    val estimatedTime: String?
                    val selectedTime: String?
                    if (futureOrderSection.thirdPartyDeliveryTrackingURL.isNotEmpty()) {
                        // A non-empty tracking URL selects the third-party quoted time. It also
                        // hides the primary button and shows the footer row. Without a URL, the
                        // else branch reverses both visibility settings.
                        estimatedTime = futureOrderSection.thirdPartyQuotedDeliveryTime.toString()
                        selectedTime = futureOrderSection.thirdPartyQuotedDeliveryTime.toString()
                        holder.carryoutBinding?.primaryButton?.isVisible = false
                        holder.carryoutBinding?.footerRow?.isVisible = true
                    } else {
                        estimatedTime = promiseTimeParts().first
                        selectedTime = promiseTimeParts().second
                        holder.carryoutBinding?.primaryButton?.isVisible = true
                        holder.carryoutBinding?.footerRow?.isVisible = false
                    }
                    // Example: promiseTime "12:30 PM" with no tracking URL gives "12:30" for the
                    // subhead and "PM" for the headline. A one-word value leaves the headline
                    // empty (null).
                    holder.carryoutBinding?.subheadText?.text = estimatedTime?.split("\\s".toRegex())?.getOrNull(0)
                    holder.carryoutBinding?.headlineText?.text = selectedTime?.split("\\s".toRegex())?.getOrNull(1)


                }
            }
        }
    }

    /**
     * Exactly one of the two bindings is non-null, depending on occasionType. All wired views
     * share the onClick below.
     */
    private inner class FutureOrderViewHolder(view: View, occasionType: String) : SectionViewHolder<FutureOrderItem>(view), View.OnClickListener {
        var orderBinding: ProductDetailBinding2? = null
        var carryoutBinding: ProductDetailBinding6? = null

        init {
            if (occasionType == "carryout") {
                orderBinding = ProductDetailBinding2.bindView(view)
            } else {
                carryoutBinding = ProductDetailBinding6.bind(view)
            }

            // The safe calls attach listeners only to views in the binding that exists. For
            // example, rootLayout is wired only in the carryout layout.
            orderBinding?.primaryButton?.setOnClickListener(this)
            carryoutBinding?.primaryButton?.setOnClickListener(this)
            orderBinding?.rootLayout?.setOnClickListener(this)
            carryoutBinding?.secondaryButton?.setOnClickListener(this)
            orderBinding?.secondaryButton?.setOnClickListener(this)
            orderBinding?.actionButton?.setOnClickListener(this)
            carryoutBinding?.actionRowButton?.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Ignores taps before binding and taps while no listener is set. The copy and URL
            // branches below depend on the listener too, even though they do not call it.
            val item = adapterItem ?: return
            val futureOrderSection = item.futureOrderSection
            val listener = this@DynamicContentAdapter.listener ?: return
            when (v) {
                // The when compares v with each entry by equality. Entries from the absent binding
                // evaluate to null and do not match a real view.
                orderBinding?.primaryButton, carryoutBinding?.primaryButton ,orderBinding?.actionButton , carryoutBinding?.actionRowButton -> listener.onOccasionTapped()
                // Joins the two fulfillment lines with a single space and copies them through the
                // copyText extension on the application context.
                orderBinding?.rootLayout -> context.applicationContext.copyText(
                    "${futureOrderSection.fulfillment?.line1} ${futureOrderSection.fulfillment?.line2}"
                )

                orderBinding?.secondaryButton -> listener.onFutureOrderClicked(futureOrderSection)
                // Opens the tracking URL through ExternalIntentHelper without going through the
                // listener.
                carryoutBinding?.secondaryButton -> ExternalIntentHelper.openUrl(futureOrderSection.thirdPartyDeliveryTrackingURL)
            }
        }
    }

    /**
     * Shows a favorite-order layout when includeUserName is true, and a last-order layout
     * otherwise. Each branch sets the visibility of every view the other branch changes, so reused
     * holders do not keep the previous state.
     */
    private inner class OrderSectionItem(val orderSection: OrderSection) : SectionItem(orderSection) {
        override val layoutRes = R.layout.dc_section_order
        override fun createViewHolder(view: View) = OrderSectionViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is OrderSectionViewHolder) {
                holder.binding.apply {
                    subtitleText.text = orderSection.prefix

                    if (orderSection.includeUserName) {
                        primaryButton.visibility = View.VISIBLE
                        groupView.visibility = View.GONE

                        if (orderSection.suffix != null) {
                            // The badge appears only when suffix is non-null. buildOrderTypeLabel
                            // then picks the carryout label for exactly "carryout" and the
                            // delivery label for any other value.
                            badgeText.text = context.getString(R.string.orderFromFormat, buildOrderTypeLabel())
                            badgeText.visibility = View.VISIBLE
                        } else {
                            badgeText.visibility = View.GONE
                        }

                        // setTextOrHide hides these views when the promotion line or the order
                        // date is missing.
                        bodyText.setTextOrHide(orderSection.promotion?.line1)
                        oldPriceText.setTextOrHide(orderSection.orderDate)
                        primaryButton.visibility = View.VISIBLE
                        groupView.visibility = View.GONE
                        titleText.text = appResources.getString(R.string.favoriteOrderTitle)
                        actionRow.visibility = View.VISIBLE
                    } else {
                        primaryButton.visibility = View.GONE
                        groupView.visibility = View.VISIBLE
                        // The last-order branch writes orderDate into a format string and hides
                        // the action row.
                        noteText.text = context.getString(R.string.lastOrderFormat, orderSection.orderDate)
                        titleText.text = appResources.getString(R.string.lastOrderTitle)
                        actionRow.visibility = View.GONE
                    }
                }
            }
        }

        /**
         * Case-sensitive, like parseOccasionType. A non-null suffix other than "carryout" is
         * labelled as delivery.
         */
        private fun buildOrderTypeLabel(): String {
            return if (orderSection.suffix == "carryout") {
                appResources.getString(R.string.carryoutOrderLabel)
            } else {
                appResources.getString(R.string.deliveryOrderLabel)
            }
        }

    }

    /**
     * Both order buttons build the same PastOrder, and the disclaimer text asks the listener to
     * refresh.
     */
    private inner class OrderSectionViewHolder(view: View) : SectionViewHolder<OrderSectionItem>(view), View.OnClickListener {
        val binding = CtaCardBinding4.bind(view)

        init {
            binding.closeButton.setOnClickListener(this)
            binding.primaryButton.setOnClickListener(this)
            binding.disclaimerText.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val item = adapterItem ?: return
            val orderSection = item.orderSection
            // Returns before any branch when no listener is set. dispatchOrderClick and
            // dispatchRefresh then only run when a listener exists.
            listener ?: return
            when (v) {
                // Both buttons rebuild a PastOrder from the section. A missing price becomes
                // DisplayPriceModel.ZERO, a missing note becomes "IN_STORE", and the occasion
                // comes from suffix.
                binding.closeButton, binding.primaryButton -> orderSection.run {
                    dispatchOrderClick(
                        PastOrder(
                            orderCode = orderCode,
                            orderKey = guid,
                            isFavorite = includeUserName,
                            dateOfOrder = orderDate.toString(),
                            products = prefix ?: "",
                            total = displayPrice ?: DisplayPriceModel.ZERO,
                            occasion = parseOccasionType(suffix),
                            storeId = storeCode,
                            serviceType = note ?: "IN_STORE"
                        )
                    )
                }

                // Calls onRefreshRequested through dispatchRefresh.
                binding.disclaimerText -> dispatchRefresh()
            }
        }
    }

    /**
     * Binds only the title. The two button labels come from the layout itself.
     */
    private inner class RewardsPromptItem(val rewardsPromptSection: TitleSubtitleSection) : SectionItem(rewardsPromptSection) {
        override val layoutRes = R.layout.dc_rewards_prompt
        override fun createViewHolder(view: View) = RewardsPromptViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is RewardsPromptViewHolder) {
                holder.binding.titleText.text = rewardsPromptSection.title
            }
        }
    }

    private inner class RewardsPromptViewHolder(view: View) : SectionViewHolder<RewardsPromptItem>(view), View.OnClickListener {
        val binding = ActionPanelBinding.bindView(view)

        init {
            binding.firstButton.setOnClickListener(this)
            binding.secondButton.setOnClickListener(this)
            binding.container.setOnClickListener(this)
        }

        /**
         * Each button passes its own displayed label as the argument: the first as a link and the
         * second as a phone value. Because bind never sets those labels, the values are whatever
         * the layout shows.
         */
        override fun onClick(v: View?) {
            val listener = listener ?: return
            when (v) {
                binding.firstButton -> listener.onLinkClicked(binding.firstButton.text.toString())
                binding.secondButton -> listener.onPhoneClicked(binding.secondButton.text.toString())
                // v is non-null here because it compared equal to the container view.
                binding.container -> listener.onItemClicked(v!!.id)
            }
        }
    }

    /**
     * Binds the title and subtitle. The two buttons, like the rewards prompt, report their own
     * displayed labels when tapped.
     */
    private inner class LoginSectionItem(val loginSectionSpec: TextBlock) : SectionItem(loginSectionSpec) {
        override fun createViewHolder(view: View) = LoginViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is LoginViewHolder) {
                holder.binding.titleText.text = loginSectionSpec.title
                holder.binding.subtitleText.text = loginSectionSpec.subtitle
            }
        }

        override val layoutRes = R.layout.dc_login_prompt
    }

    private inner class LoginViewHolder(view: View) : SectionViewHolder<RewardsPromptItem>(view), View.OnClickListener {
        val binding = DualButtonBinding.bind(view)

        init {
            binding.firstButton.setOnClickListener(this)
            binding.secondButton.setOnClickListener(this)
        }

        /**
         * Each branch checks the listener separately, so a tap without a listener does nothing.
         */
        override fun onClick(v: View?) {
            when (v) {
                binding.firstButton -> listener?.onLinkClicked(binding.firstButton.text.toString())
                binding.secondButton -> listener?.onPhoneClicked(binding.secondButton.text.toString())
            }
        }
    }

    /**
     * Shows a tile image whose accessibility text is the section subtitle.
     */
    private inner class GameComponentItem(val gameComponentSection: TileImageSection) : SectionItem(gameComponentSection) {
        override val layoutRes = R.layout.dc_game_component
        override fun createViewHolder(view: View) = GameComponentViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is GameComponentViewHolder) {
                setImageSpec(holder.binding.image, gameComponentSection.tileImage)
                holder.binding.image.contentDescription = gameComponentSection.subtitle
            }
        }
    }

    private inner class GameComponentViewHolder(view: View) : SectionViewHolder<GameComponentItem>(view), View.OnClickListener {
        val binding = ImageBinding4.bind(view)

        init {
            binding.image.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v === binding.image) {
                val item = adapterItem ?: return

                // A section without an action makes the tap do nothing.
                item.gameComponentSection.action?.let { dispatchCtaClick(it) }
            }
        }
    }

    /**
     * Shows an icon and a title. The tap behaviour is decided in the holder.
     */
    private inner class ChallengeComponentItem(val challengeComponentSection: ChallengeComponentSection) : SectionItem(challengeComponentSection) {
        override val layoutRes = R.layout.dc_challenge_component
        override fun createViewHolder(view: View) = ChallengeComponentViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is ChallengeComponentViewHolder) {
                holder.binding.apply {
                    setImageSpec(imageView, challengeComponentSection.iconUrl)
                    imageView.contentDescription = challengeComponentSection.altText
                    textView.text = challengeComponentSection.title
                }
            }
        }
    }

    private inner class ChallengeComponentViewHolder(view: View) : SectionViewHolder<ChallengeComponentItem>(view), View.OnClickListener {
        val binding = ConstraintImageTextBinding.bind(view)

        init {
            binding.imageView.setOnClickListener(this)
        }

        /**
         * Example: a non-blank action URL sends the action through dispatchCtaClick. A blank or
         * null URL with personal challenges whose first id is "c1" calls onChallengeClicked("c1",
         * false). With no challenges, or a null first id, nothing happens.
         */
        override fun onClick(v: View?) {
            if (v !== binding.imageView) return
            val challengeComponentSection = adapterItem?.challengeComponentSection ?: return
            val url = challengeComponentSection.action?.deepLink?.url
            // A deep link takes precedence over opening the first challenge
            if (!url.isNullOrBlank()) challengeComponentSection.action?.let { dispatchCtaClick(it) }
            else {
                val challengeModelResult = challengeComponentSection.personalChallenges?.firstOrNull()?.id
                // The elvis return leaves onClick before the listener is called, so no call is
                // made with a null id.
                listener?.onChallengeClicked(challengeModelResult ?: return, false)
            }
        }
    }

    /**
     * Reserves space above some row kinds and draws a full-width divider drawable in that space,
     * following each row's animation offset and alpha.
     */
    private inner class HomeScreenItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Loaded once per decoration instance. A drawable that cannot be found leaves the field
         * null, and the rows that use it get no gap and no divider.
         */
        private val dividerDrawable = loadDrawable(R.drawable.dividerDrawable)
        private val citrusDividerDrawable = loadDrawable(R.drawable.citrusDividerDrawable)

        private fun loadDrawable(@DrawableRes resId: Int): Drawable? = ResourcesCompat.getDrawable(context.resources, resId, null)

        /**
         * Each row's top offset equals the height of its divider, or 0 when its kind has no
         * divider. outRect is cleared first, so no earlier values remain in the other edges.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.getChildViewHolder(view)
            outRect.setEmpty()
            val divider = selectDivider(holder)
            outRect.top = divider?.intrinsicHeight ?: 0
        }

        /**
         * Draws into the gap that getItemOffsets reserved above each row.
         */
        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (child in parent.children) {
                val holder = parent.getChildViewHolder(child)
                val divider = selectDivider(holder) ?: continue
                // Adds the row's rounded vertical translation, so the divider moves with item
                // animations. Example: top 300, translationY 10.4 and a divider height of 2 give
                // bounds from 308 to 310.
                val top = child.top + child.translationY.roundToInt()
                divider.setBounds(0, top - divider.intrinsicHeight, parent.width, top)
                // Maps the row's alpha from 0..1 to 0..255. Example: alpha 0.5 gives 127.5, which
                // roundToInt makes 128.
                divider.alpha = (child.alpha * 255).roundToInt()
                divider.draw(c)
            }
        }

        /**
         * Regular and sponsored product carousels, offers rows and rich layout rows share the
         * standard divider. Citrus banners get their own, and every other row gets none.
         */
        private fun selectDivider(holder: RecyclerView.ViewHolder): Drawable? = when (holder) {
            is RichLayoutViewHolder,
            is HomeOffersViewHolder,
            is CarouselViewHolder,
            is SPACarouselViewHolder -> dividerDrawable

            is CitrusBannerViewHolder -> citrusDividerDrawable
            else -> null
        }
    }

    /**
     * Sizes the image by the media slot's aspect ratio when both dimensions parse as numbers, then
     * loads the image and sets its accessibility text.
     */
    private inner class HomePageImageItem(val homePageImageComponentSection: HeroBanner) : SectionItem(homePageImageComponentSection) {
        override val layoutRes = R.layout.dc_section_image_card
        override fun createViewHolder(view: View) = HomePageImageViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is HomePageImageViewHolder) {
                // The cast requires the section's image to be a NetworkImageSpec. Any other type
                // throws ClassCastException during bind.
                val networkImageSpec: NetworkImageSpec = homePageImageComponentSection.image as NetworkImageSpec

                // The dimensions are strings, so values that cannot be parsed, like missing ones,
                // become null and skip the ratio change.
                val width = homePageImageComponentSection.mediaSlots?.width?.toFloatOrNull()
                val height = homePageImageComponentSection.mediaSlots?.height?.toFloatOrNull()

                if (width != null && height != null) {
                    // The "H, ratio" form makes ConstraintLayout derive the height from the width.
                    // Example: width "360" and height "180" give "H, 0.5".
                    val aspectRatio = "H, ${height / width}"
                    val constraintSet = ConstraintSet()
                    // Copies the container's current constraints, changes only the image's ratio
                    // and writes them back. The change stays on the holder, so a later bind that
                    // skips this block keeps the ratio last applied.
                    constraintSet.clone(holder.imageContainer)
                    constraintSet.setDimensionRatio(holder.binding.imageView.id, aspectRatio)
                    constraintSet.applyTo(holder.imageContainer)
                }

                setImageSpec(holder.binding.imageView, networkImageSpec)
                holder.binding.imageView.contentDescription = homePageImageComponentSection.mediaSlots?.altText
            }
        }
    }

    private inner class HomePageImageViewHolder(view: View) : SectionViewHolder<HomePageImageItem>(view), View.OnClickListener {
        val binding = GuidelineCtaBinding.bind(view)
        /**
         * Requires the layout root to be a ConstraintLayout. The cast fails at holder creation
         * otherwise.
         */
        val imageContainer = binding.root as ConstraintLayout

        init {
            // The whole container is the tap target.
            imageContainer.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val item = adapterItem ?: return

            item.homePageImageComponentSection.action?.let { dispatchCtaClick(it) }
        }
    }

    /**
     * Shows a rewards heading and the point balance. When a balance is present it also shows two
     * amounts, each styled active when greater than zero and inactive otherwise.
     */
    private inner class CombinedRewardsAndBalanceItem(val combinedRewardsAndBalanceSection: RewardsContent) : SectionItem(combinedRewardsAndBalanceSection) {
        override fun createViewHolder(view: View) = CombinedRewardsAndBalanceViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is CombinedRewardsAndBalanceViewHolder) {
                // When rewards is null nothing is bound, including the balance parts.
                combinedRewardsAndBalanceSection.rewards?.let { rewards ->
                    holder.binding.secondText.text = buildRewardsText(rewards)
                    // Shows the point balance formatted through TextFormatter.formatInteger.
                    holder.binding.fourthText.text = TextFormatter.formatInteger(rewards.rewardsPointBalance)
                    // The balance layout is hidden when balance is null. The let below then binds
                    // nothing.
                    holder.binding.secondLayout.visibility =
                        if (combinedRewardsAndBalanceSection.balance != null) View.VISIBLE else View.GONE
                    combinedRewardsAndBalanceSection.balance?.let { balance ->
                        val rewardsStyle = if (balance.rewardsWelnefenCashBalance > BigDecimal.ZERO) {
                            // A cash balance above zero gets the active styles, and zero or a
                            // negative amount gets the inactive styles. The returned style id is
                            // used as the value style further down.
                            holder.rewardsValueText.setTextAppearance(R.style.balanceTextActiveStyle)
                            holder.rewardsIconLabel.setTextAppearance(R.style.balanceLabelActiveStyle)
                            R.style.balanceValueActiveStyle
                        } else {
                            holder.rewardsValueText.setTextAppearance(R.style.balanceTextInactiveStyle)
                            holder.rewardsIconLabel.setTextAppearance(R.style.balanceLabelInactiveStyle)
                            R.style.balanceValueInactiveStyle
                        }
                        val balanceStyle: Int
                        val balanceSpan: Int
                        // The fuel cash balance gets its own active or inactive choice. The span
                        // style and the value style picked here are both used when that amount's
                        // text is built below.
                        if (balance.rewardsFuelCashBalance > BigDecimal.ZERO) {
                            holder.balanceValueText.setTextAppearance(R.style.balanceTextActiveStyle)
                            holder.balanceIconLabel.text = context.getText(R.string.rewardsBalanceLabel)
                            holder.balanceIconLabel.setTextAppearance(R.style.balanceLabelActiveStyle)
                            balanceStyle = R.style.balanceValueActiveStyle
                            balanceSpan = R.style.balanceSpanActive
                        } else {
                            holder.balanceValueText.setTextAppearance(R.style.balanceTextInactiveStyle)
                            holder.balanceIconLabel.text = context.getText(R.string.rewardsBalanceLabel)
                            holder.balanceIconLabel.setTextAppearance(R.style.balanceLabelInactiveStyle)
                            balanceStyle = R.style.balanceValueInactiveStyle
                            balanceSpan = R.style.balanceSpanInactive
                        }

                        // The cash amount is formatted through TextFormatter.formatPoints and
                        // TextFormatters.formatDollarString, then styled with the style chosen
                        // above.
                        holder.rewardsValueText.text =
                            TextFormatters.styleLastChars(
                                context,
                                TextFormatters.formatDollarString(TextFormatter.formatPoints(balance.rewardsWelnefenCashBalance)),
                                firstStyle = rewardsStyle
                            )

                        // Built from the text just assigned, so it has to come after that
                        // assignment or it would describe the previous bind's amount.
                        holder.rewardsValueText.contentDescription =
                            holder.rewardsValueText.context.getString(
                                R.string.cashBalanceDescription,
                                holder.rewardsValueText.text
                            )

                        // Appends the cash suffix string and also passes its length, together with
                        // the span and value styles chosen above. Example: a 4-character suffix
                        // passes 4.
                        holder.balanceValueText.text =
                            TextFormatters.styleLastChars(
                                context,
                                TextFormatters.formatDollarString(TextFormatter.formatPoints(balance.rewardsFuelCashBalance), context.getString(R.string.cashSuffix)),
                                context.getString(R.string.cashSuffix).length,
                                balanceSpan,
                                balanceStyle
                            )
                        // Like the cash description, this reads the freshly assigned fuel amount
                        // text.
                        holder.balanceValueText.contentDescription = holder.balanceValueText.context.getString(
                            R.string.fuelBalanceDescription,
                            holder.balanceValueText.text
                        )
                    }
                }
            }
        }

        override val layoutRes = R.layout.layout_combined_rewards_and_balance_section

        /**
         * Joins prefix, the user name when it is included and non-null, and suffix, and always
         * adds a trailing space. Example: prefix "A", user name "B" and suffix "C" give "ABC ".
         */
        private fun buildRewardsText(rewards: RewardsSection): String = buildString {
            append(rewards.prefix)
            if (rewards.includeUserName && rewards.userName != null) {
                append(rewards.userName)
            }
            append(rewards.suffix).append(" ")
        }
    }

    /**
     * The rewards and balance views are pulled from the two label/value sub-bindings, so the bind
     * code can style them directly.
     */
    private inner class CombinedRewardsAndBalanceViewHolder(view: View) :
        SectionViewHolder<CombinedRewardsAndBalanceItem>(view), View.OnClickListener {

        val binding = CardItemBinding.bind(view)
        val rewardsIconLabel: TextView = binding.firstLabelValue.labelText
        val rewardsValueText: TextView = binding.firstLabelValue.valueText
        val balanceIconLabel: TextView = binding.secondLabelValue.labelText
        val balanceValueText: TextView = binding.secondLabelValue.valueText

        /**
         * Every listed view, and both label/value roots, report through onClick below.
         */
        init {
            binding.fourthLayout.setOnClickListener(this)
            binding.thirdLayout.setOnClickListener(this)
            binding.button.setOnClickListener(this)
            binding.firstLayout.setOnClickListener(this)

            binding.firstLabelValue.root.setOnClickListener(this)
            binding.secondLabelValue.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Passes the tapped view's own id, so the listener tells the views apart by id.
            v?.let { listener?.onItemClicked(it.id) }
        }
    }

    /**
     * Passes the section's items to the hero carousel on each bind.
     */
    private inner class HeroItem(val heroSectionSpec: ItemListSection) : SectionItem(heroSectionSpec) {
        override val layoutRes = R.layout.dc_section_hero_carousel
        override fun createViewHolder(view: View) = HeroViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is HeroViewHolder) {
                holder.heroAdapter.setCarouselItems(heroSectionSpec.items)
            }
        }
    }

    private inner class HeroViewHolder(view: View) : SectionViewHolder<HeroItem>(view) {
        val binding = RecyclerBinding5.bind(view)
        /**
         * Receives the listener value current when this holder is created.
         */
        val heroAdapter = HeroCarouselPanelAdapter(view.context, listener)

        init {
            binding.recyclerView.apply {
                adapter = heroAdapter
                onFlingListener = null
                // Gives the hero list its own pool, so its page views are not shared with other
                // nested lists.
                setRecycledViewPool(RecyclerView.RecycledViewPool())
            }

            // Snaps to one page at a time. attachToRecyclerView throws IllegalStateException if a
            // fling listener is already set, so onFlingListener must be cleared above before this
            // call.
            PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        }
    }

    /**
     * Uses the title as the button label. The image description comes from the slot whose key is
     * exactly "mobileImage", and it is null when no slot has that key.
     */
    private inner class TaldaviaInfoItem(val taldaViaInfoSection: MediaSection) : SectionItem(taldaViaInfoSection) {
        override val layoutRes = R.layout.dc_taldavia_home
        override fun createViewHolder(view: View) = TaldaviaInfoViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is TaldaviaInfoViewHolder) {
                holder.binding.actionButton.text = taldaViaInfoSection.title
                setImageSpec(holder.binding.imageView, taldaViaInfoSection.image)
                holder.binding.imageView.contentDescription = taldaViaInfoSection.slots?.find { it.key == "mobileImage" }?.altText
            }
        }
    }

    private inner class TaldaviaInfoViewHolder(view: View) : SectionViewHolder<TaldaviaInfoItem>(view), View.OnClickListener {
        val binding = BannerBinding.bindView(view)

        init {
            binding.actionButton.setOnClickListener(this)
        }

        /**
         * Only the action button is wired, and a tap without a listener does nothing.
         */
        override fun onClick(v: View?) {
            val listener = listener ?: return
            if (v === binding.actionButton) listener.onTaldaviaInfoClicked()
        }
    }

    /**
     * Writes prefix, optional user name and suffix into one text view, with no trailing space,
     * unlike the rewards heading.
     */
    private inner class UserGreetingItem(val userGreetingSpec: UserGreetingSection) : SectionItem(userGreetingSpec) {
        override val layoutRes = R.layout.dc_user_greeting
        override fun createViewHolder(view: View) = UserGreetingViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is UserGreetingViewHolder) {
                val greetingText = buildString {
                    append(userGreetingSpec.prefix)
                    // Items come only from createGreetingItem, which already requires both
                    // conditions, so the name is always added for them.
                    if (userGreetingSpec.includeUserName && userGreetingSpec.userName != null) {
                        append(userGreetingSpec.userName)
                    }
                    append(userGreetingSpec.suffix)
                }
                holder.binding.textView.text = greetingText
            }
        }
    }

    private inner class UserGreetingViewHolder(view: View) : SectionViewHolder<UserGreetingItem>(view) {
        val binding = SingleTextBinding6.bind(view)
    }

    /**
     * Returns null when the name is not included or is missing. buildItems then adds no greeting
     * row at all.
     */
    private fun createGreetingItem(spec: UserGreetingSection): SectionItem? =
        if (spec.includeUserName && spec.userName != null) UserGreetingItem(spec) else null

    /**
     * Only the exact value "CURBSIDE" selects the curbside backgrounds, hides the primary button
     * and shows the second row. Any other value, including null, restores the defaults, so a
     * reused holder is reset in both cases.
     */
    private fun applyOccasionStyle(holder: FutureOrderViewHolder, occasionType: String?) {
        if (occasionType == "CURBSIDE") {
            holder.orderBinding?.firstRow?.background = ContextCompat.getDrawable(context, R.drawable.curbsideTopBackground)
            holder.orderBinding?.badgeImage?.background = ContextCompat.getDrawable(context, R.drawable.curbsideBottomBackground)
            holder.orderBinding?.primaryButton?.isVisible = false
            holder.orderBinding?.secondRow?.isVisible = true
        } else {
            holder.orderBinding?.primaryButton?.isVisible = true
            holder.orderBinding?.secondRow?.isVisible = false
            holder.orderBinding?.firstRow?.background = ContextCompat.getDrawable(context, R.drawable.defaultTopBackground)
            holder.orderBinding?.badgeImage?.background = ContextCompat.getDrawable(context, R.drawable.defaultBottomBackground)
        }
    }

    /**
     * Shows up to four chips. The second chip is always shown with fixed strings, and each of the
     * other three is shown only when its card is present.
     */
    private inner class CommonOffersItem(val commonOffersSection: CardsSection) : SectionItem(commonOffersSection) {
        override val layoutRes = R.layout.layout_common_offers
        override fun createViewHolder(view: View) = CommonOffersViewHolder(view)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is CommonOffersViewHolder) {
                // The first chip's visibility is the only thing bound from the primary card. Its
                // text comes from the layout.
                holder.binding.firstChip.root.isVisible = commonOffersSection.primaryCard != null
                holder.binding.secondChip.titleText.text = context.getString(R.string.offersSectionTitle)
                holder.binding.secondChip.subtitleText.text = context.getString(R.string.offersSectionSubtitle)
                holder.binding.thirdChip.root.isVisible = commonOffersSection.secondaryCard != null
                commonOffersSection.secondaryCard?.let {
                    holder.binding.thirdChip.apply {
                        titleText.text = it.title
                        // The third chip shows the card's title, with a fixed action string
                        // beneath it.
                        subtitleText.text = context.getString(R.string.offersSectionAction)
                    }
                }
                holder.binding.fourthChip.root.isVisible = commonOffersSection.tertiaryCard != null
                commonOffersSection.tertiaryCard?.let { card ->
                    holder.binding.fourthChip.apply {
                        titleText.text = card.title
                        // The fourth chip's subtitle is cleared and shows only a chevron drawable
                        // at its start.
                        subtitleText.text = ""
                        subtitleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.chevronIcon, 0, 0, 0)
                    }
                }
            }
        }
    }

    private inner class CommonOffersViewHolder(view: View) : SectionViewHolder<CommonOffersItem>(view), View.OnClickListener {
        val binding = ChipScrollBinding.bind(view)
        init {
            binding.firstChip.root.setOnClickListener(this)
            binding.secondChip.root.setOnClickListener(this)
            binding.thirdChip.root.setOnClickListener(this)
            binding.fourthChip.root.setOnClickListener(this)
        }

        /**
         * Ignores taps before binding or while no listener is set. The first chip reports a promo
         * tap, the second and third report their own view ids, and the fourth reports a store
         * selection.
         */
        override fun onClick(v: View?) {
            val item = adapterItem ?: return
            val commonOffersSection = item.commonOffersSection
            val listener = listener ?: return
            when (v) {
                binding.firstChip.root -> listener.onPromoTapped()
                binding.secondChip.root, binding.thirdChip.root -> listener.onItemClicked(v!!.id)
                binding.fourthChip.root -> {
                    // This passes the tertiary card's subtitle (its link) as the argument, which is null
                    // when that card is absent.
                    listener.onStoreSelected(commonOffersSection.tertiaryCard?.subtitle)
                }
            }
        }
    }

    /**
     * The link's color scheme chooses one of three layouts and the matching binding in the holder.
     * A null link or a null style falls to the dark layout.
     */
    private inner class RichLayoutItem(val richLayoutSpec: BannerSection) : SectionItem(richLayoutSpec) {
        /**
         * The holder gets the same style that picks layoutRes below, so the binding class it uses
         * matches the inflated layout.
         */
        override fun createViewHolder(view: View) = RichLayoutViewHolder(view, richLayoutSpec.link?.style)
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            if (holder is RichLayoutViewHolder) {
                // The views are nullable fields, so the safe calls skip any view a layout did not
                // provide.
                holder.titleView?.setTextOrHide(richLayoutSpec.title)
                holder.subtitleView?.setTextOrHide(richLayoutSpec.description)

                richLayoutSpec.link?.let { link ->
                    setImageSpec(holder.imageView, link.image)
                    // Image, caption, footnote, content description and button are written only
                    // when a link exists. With a null link they keep whatever a previous bind left
                    // there.
                    holder.captionView?.text = link.caption

                    holder.footnoteView?.setTextOrHide(link.footnote)
                    holder.imageView?.contentDescription = richLayoutSpec.ctaLabel

                    val action = link.buttonAction
                    // A missing button action leaves the button with an empty label. Taps on it
                    // then do nothing.
                    holder.actionButton?.text = action?.buttonLabel ?: ""
                    // Only the DARK scheme applies the dark tint through rippleBackground.
                    if (link.style == ColorScheme.DARK) holder.actionButton?.rippleBackground(
                        ContextCompat.getDrawable(
                            context, R.drawable.dark_button_tint
                        )
                    )
                }
            }
        }

        /**
         * PURPLE gets its own layout. DARK, null and any other value use the dark layout.
         */
        override val layoutRes = when (richLayoutSpec.link?.style) {
            ColorScheme.LIGHT -> R.layout.dc_rich_layout_light
            ColorScheme.PURPLE -> R.layout.dc_rich_layout_purple
            else -> R.layout.dc_rich_layout_dark
        }
    }

    /**
     * Collects the shared views from whichever binding matches the style, so bind and click code
     * do not depend on the layout variant.
     */
    private inner class RichLayoutViewHolder(view: View, style: ColorScheme?) :
        SectionViewHolder<RichLayoutItem>(view), View.OnClickListener {
        var titleView: TextView? = null
        var subtitleView: TextView? = null
        var imageView: ImageView? = null
        var captionView: TextView? = null
        var footnoteView: TextView? = null
        var actionButton: Button? = null

        /**
         * Only the binding for this holder's style is set. The other two stay null.
         */
        var lightBinding: FrameContainerBinding6? = null
        var darkBinding: ToolbarFrameBinding? = null
        var pillButtonBinding: FrameContainerLayoutBinding? = null

        init {
            // Must match the layout choice in RichLayoutItem.layoutRes, or the chosen binding
            // would be applied to the wrong view tree.
            when (style) {
                ColorScheme.LIGHT -> {
                    lightBinding = FrameContainerBinding6.bind(view).also {
                        bindRichLayoutViews(it.multiViewCta)
                    }
                }

                ColorScheme.PURPLE -> {
                    darkBinding = ToolbarFrameBinding.bind(view).also {
                        bindRichLayoutViews(it.toolbarContent)
                    }
                }

                else -> {
                    bindLayoutDefault(view)
                }
            }
            // Attached after the when, so it reaches the button of whichever binding was chosen.
            actionButton?.setOnClickListener(this)
        }

        private fun bindLayoutDefault(view: View) {
            pillButtonBinding = FrameContainerLayoutBinding.bindView(view).also { binding ->
                bindRichLayoutViews(binding.contentView)
            }
        }

        /**
         * All three layouts expose the same CardCtaBinding, so this one method fills the shared
         * view fields for every scheme.
         */
        private fun bindRichLayoutViews(binding: CardCtaBinding) {
            titleView = binding.subtitleView
            subtitleView = binding.titleView
            imageView = binding.imageView
            captionView = binding.detailView
            footnoteView = binding.priceView
            actionButton = binding.ctaButton
        }

        /**
         * The button label and the action are read from the item bound at tap time. A link without
         * a button action does nothing.
         */
        override fun onClick(v: View?) {
            if (v === actionButton) {
                val item = adapterItem ?: return
                val richLayoutSpec = item.richLayoutSpec
                richLayoutSpec.link?.buttonAction?.let { dispatchCtaClick(it) }
            }
        }
    }
}
