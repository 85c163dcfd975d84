/*
 * Builds the rewards screen list from a DisplayModel: an optional promotions carousel, a tab bar,
 * category chips on the offers tab, then offer cards or one empty-state message. Each row class
 * pairs a layout with a view holder and its bind code, and bind diffs the new rows against the
 * current ones and dispatches the changes. User actions on rows are forwarded to the public
 * listener properties, and taps on an offer card also send an analytics event. The decoration from
 * createItemDecoration reserves space for and draws a divider above offer rows only.
 */
package com.welnefen.commerce.ui.rewards.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.SaveOfferEventModel
import com.welnefen.commerce.analytics.SfmcCdpAnalyticsEvents as SfmcEventTracker
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.databinding.CartSummaryBinding2
import com.welnefen.commerce.databinding.IncludeContainerBinding
import com.welnefen.commerce.databinding.RecyclerViewBinding2
import com.welnefen.commerce.databinding.RecyclerViewBinding4
import com.welnefen.commerce.databinding.TextViewBinding4
import com.welnefen.commerce.extensions.containsIgnoreCase
import com.welnefen.commerce.extensions.loadNetworkImage
import com.welnefen.commerce.extensions.addDefaultSpacing
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.ui.common.NetworkImageSpec
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.rewards.model.OfferModel
import com.welnefen.commerce.ui.util.view.ListEdgeSpacingDecoration
import com.welnefen.commerce.ui.util.view.TabBarManager
import com.welnefen.commerce.ui.util.view.TabBarManager.OnTabSelectedListener
import deeplink.ImageLoader
import kotlin.math.roundToInt
import app.model2.ActionList
import app.model2.Banner

/**
 * Rows are rebuilt from scratch on every bind, so row objects carry no state between binds; the
 * state lives in the view holders.
 */
class RewardsOfferAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Receives the index the user picks in the tab bar, which the companion constants read as 0
     * for offers and 1 for saved.
     */
    var tabListener: OnTabSelectedListener? = null
    /**
     * Receives the offer's uuid and name, and is called only when both are non-null.
     */
    var offerClickListener: ((String, String) -> Unit)? = null
    /**
     * Receives the tapped offer when its content area is clicked.
     */
    var offerSaveListener: ((OfferModel) -> Unit)? = null
    /**
     * Read when a carousel view holder is created, so it must be set before the first bind to
     * reach the carousel.
     */
    var imageLoader: ImageLoader? = null
    /**
     * Receives the tapped category and its position in the chip list.
     */
    var categorySelectedListener: ((String, Int) -> Unit)? = null

    /**
     * selectedTab is compared with the companion constants, and a null selectedCategory means the
     * offers are not filtered.
     */
    data class DisplayModel(
        val promotions: ActionList?,
        val selectedTab: Int,
        val offers: List<OfferModel>,
        val categoryTitles: List<String>,
        val selectedCategory: String?,
    )

    fun bind(displayModel: DisplayModel) {
        bindDisplayModel(displayModel)
    }

    private fun bindDisplayModel(displayModel: DisplayModel) {
        // apply runs the buildItems extension with the new list as receiver, so each add call
        // lands in newItems.
        val newItems = mutableListOf<AdapterItem>().apply {
            buildItems(displayModel)
        }
        // items is swapped inside also, before dispatchUpdatesTo, so the adapter already reports
        // the new rows when RecyclerView handles the insert, remove and change notifications.
        calculateDiff(items, newItems).also {
            items = newItems
        }.dispatchUpdatesTo(this@RewardsOfferAdapter)
    }

    /**
     * Row order is carousel, tab bar, chips, offers. For example, promotions present, tab 0,
     * titles ["Food"], category "Food" and two offers of which one matches gives carousel, tab
     * bar, chips and one offer row.
     */
    private fun MutableList<AdapterItem>.buildItems(displayModel: DisplayModel) {
        val promotions = displayModel.promotions
        val offers = displayModel.offers
        val categoryTitles = displayModel.categoryTitles
        val selectedCategory = displayModel.selectedCategory
        promotions?.let {
            add(SectionItem(it))
        }
        add(TabBarItem(tabIndex = displayModel.selectedTab))
        // Only the offers tab filters by category. Any other tab shows the given offers as they
        // are, even when selectedCategory is set.
        val offersToShow = when {
            displayModel.selectedTab == TAB_BAR_ITEM_OFFERS_TAB -> {
                // The chip row is skipped when there are no titles, but a non-null
                // selectedCategory still filters the offers.
                if (categoryTitles.isNotEmpty()) {
                    add(OfferCategoriesItem(categoryTitles, selectedCategory))
                }
                selectedCategory
                    ?.let { category ->
                        offers.filter { matchesCategory(category, it) }
                    }
                    ?: offers
            }

            else -> offers
        }
        val offerItems = offersToShow.map { OfferItem(it) }
        // When nothing is left to show, one empty-state row takes the place of the offers. On tab
        // 1 it says there are no saved offers; on any other tab, including a category filter that
        // matched nothing, it says no offers are available.
        if (offerItems.isNotEmpty()) {
            addAll(offerItems)
        } else {
            val resource = if (displayModel.selectedTab == TAB_BAR_ITEM_SAVED_TAB) {
                R.string.no_saved_offers
            } else {
                R.string.no_offers_available
            }
            add(EmptyStateItem(appResources.getString(resource)))
        }
    }

    /**
     * Delegates to the containsIgnoreCase extension on the offer's category list.
     */
    private fun matchesCategory(category: String, offer: OfferModel): Boolean {
        return offer.categories.containsIgnoreCase(category)
    }

    /**
     * Compares the old and new rows synchronously on the calling thread, with the rules below.
     */
    private fun calculateDiff(
        oldItems: List<AdapterItem>,
        newItems: List<AdapterItem>,
    ): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldItems.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            // The carousel, tab bar and chip rows appear at most once each, so matching by type is
            // enough. Offers match by offerUuid, and empty states match only when their text is
            // equal, so switching tabs swaps one empty message for the other.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                return when (oldItem) {
                    is TabBarItem -> newItem is TabBarItem

                    is OfferItem -> {
                        newItem is OfferItem && oldItem.offerModel.offerUuid == newItem.offerModel.offerUuid
                    }

                    is EmptyStateItem -> {
                        newItem is EmptyStateItem && oldItem.text == newItem.text
                    }

                    is SectionItem -> newItem is SectionItem
                    is OfferCategoriesItem -> newItem is OfferCategoriesItem
                    else -> false
                }
            }

            // Only a tab bar with the same index counts as unchanged. Every other matched pair is
            // reported as changed and rebound on each bind, so an offer whose saved flag flipped
            // is redrawn even though its uuid still matches.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                return oldItem is TabBarItem && newItem is TabBarItem && oldItem.tabIndex == newItem.tabIndex
            }

            // A non-null payload for every changed row lets the default item animator rebind the
            // existing holder in place instead of cross-fading a new one.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                return true
            }
        })
    }

    /**
     * Returns a new instance on each call, which the caller adds to the RecyclerView that shows
     * this adapter.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return OfferListItemDecoration()
    }

    private inner class SectionItem(val sectionSpec: ActionList) : AdapterItem() {
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as SectionViewHolder).adapter.setCarouselItems(sectionSpec.items)
        }

        override val layoutRes: Int = R.layout.item_promotions_carousel

        override fun createViewHolder(view: View): SectionViewHolder {
            return SectionViewHolder(view)
        }
    }

    /**
     * Each holder owns its own carousel adapter and snap helper. Both are set up once here and
     * reused when the holder is rebound with new carousel items.
     */
    private inner class SectionViewHolder(view: View) : ItemViewHolder<SectionItem>(view) {
        val binding = RecyclerViewBinding2.bind(view)
        val adapter = PromotedOffersCarouselAdapter(view.context, imageLoader)

        init {
            binding.recyclerList.run {
                adapter = this@SectionViewHolder.adapter
                PagerSnapHelper().attachToRecyclerView(this)
            }
        }
    }

    private inner class OfferCategoriesItem(
        val categories: List<String>,
        val selectedCategory: String?,
    ) : AdapterItem() {
        override val layoutRes: Int = R.layout.offers_category_list

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as OfferCategoriesViewHolder)
                .bindCategories(categories, selectedCategory)
        }

        override fun createViewHolder(view: View): OfferCategoriesViewHolder {
            return OfferCategoriesViewHolder(view)
        }
    }

    /**
     * Keeps the last bound selection so that rebinding the same category does not move the chip
     * list again.
     */
    private inner class OfferCategoriesViewHolder(view: View) : ItemViewHolder<OfferCategoriesItem>(view) {
        val binding = RecyclerViewBinding4.bind(view)
        private val layoutManager = LinearLayoutManager(
            binding.recyclerView.context,
            RecyclerView.HORIZONTAL,
            false,
        )
        /**
         * Starts as null, so the first bind with any selected category counts as a change.
         */
        private var selectedCategory: String? = null

        /**
         * A chip tap only reports upward; the highlight changes when the owner binds a new
         * DisplayModel.
         */
        private val adapter: OffersCategoriesAdapter = OffersCategoriesAdapter(view.context) { category, adapterPosition ->
            onCategoryTapped(category, adapterPosition)
        }
        init {
            binding.recyclerView.run {
                adapter = this@OfferCategoriesViewHolder.adapter
                layoutManager = this@OfferCategoriesViewHolder.layoutManager
                addItemDecoration(
                    ListEdgeSpacingDecoration(
                        view.resources.getDimensionPixelOffset(R.dimen.offer_category_edge_spacing),
                    ),
                )
            }
        }

        private fun onCategoryTapped(category: String, adapterPosition: Int) {
            categorySelectedListener?.invoke(category, adapterPosition)
        }

        /**
         * For example, if "Food" is at index 2, the first bind passes 2 to addDefaultSpacing and a
         * rebind with "Food" does nothing. A category not in the list gives -1 and is skipped. A
         * null selection is remembered, so the next non-null one counts as a change again.
         */
        fun bindCategories(categories: List<String>, selectedCategory: String?) {
            adapter.setCategories(categories, selectedCategory)
            // Scroll only when the selected category changes.
            if (selectedCategory != null && selectedCategory != this.selectedCategory) {
                categories.indexOf(selectedCategory)
                    .takeIf { it >= 0}
                    ?.let {
                        layoutManager.addDefaultSpacing(it)
                    }
            }
            this.selectedCategory = selectedCategory
        }
    }

    private inner class LoadingItem : AdapterItem() {
        override val layoutRes: Int = R.layout.item_loading

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as LoadingViewHolder
        }

        override fun createViewHolder(view: View): LoadingViewHolder {
            return LoadingViewHolder(view)
        }
    }

    private inner class LoadingViewHolder(view: View) : ItemViewHolder<LoadingItem>(view)

    /**
     * Binds every visible property on each call, because recycled holders keep whatever the
     * previous offer set.
     */
    private inner class OfferItem(val offerModel: OfferModel) : AdapterItem() {
        override val layoutRes: Int = R.layout.rewards_offer_cell

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val binding = (holder as OfferViewHolder).binding
            binding.titleText.setTextOrHide(offerModel.name)
            binding.iconImage.loadNetworkImage(offerModel.offerImage)
            binding.subtitleText.setTextOrHide(offerModel.expirationText)
            // A null expiringSoon is styled the same as false.
            when (offerModel.expiringSoon) {
                true -> R.style.Text_SemiBold_Orange
                false -> R.style.Text_Medium_White
                null -> R.style.Text_Medium_White
            }.apply {
                TextViewCompat.setTextAppearance(binding.subtitleText, this)
            }
            // The group and the container are never visible together: the group shows for saved
            // offers and the container for unsaved ones.
            binding.group.visibility = View.VISIBLE.takeIf { offerModel.saved } ?: View.GONE
            binding.container.visibility = View.VISIBLE.takeIf { !offerModel.saved } ?: View.GONE

            // The listeners are set again on each bind so they capture this row's offer. The
            // button and the container both report a click and send analytics, while the content
            // area saves the offer.
            binding.button.setOnClickListener { onCardClick(it) }
            binding.container.setOnClickListener { onSaveButtonClick(it) }
            binding.contentLayout.setOnClickListener { onSaveClick(it) }

            // A today-only banner also hides the subtitle after setTextOrHide has set it above.
            when (offerModel.banner) {
                Banner.NEW -> {
                    binding.actionText.setText(R.string.new_offer_banner)
                    binding.actionText.visibility = View.VISIBLE
                }
                Banner.TODAY_ONLY -> {
                    binding.actionText.setText(R.string.today_offer_banner)
                    binding.actionText.visibility = View.VISIBLE
                    binding.subtitleText.visibility = View.GONE
                }
                null -> binding.actionText.visibility = View.GONE
            }
        }

        private fun onCardClick(view: View) {
            trackOfferClick(
                offerId = offerModel.offerUuid,
                offerName = offerModel.name,
                imageSpec = offerModel.offerImage,
                expires = offerModel.expirationDateText,
                expirationDateRaw = offerModel.expirationDateRaw,
            )
        }

        private fun onSaveButtonClick(view: View) {
            trackOfferClick(
                offerId = offerModel.offerUuid,
                offerName = offerModel.name,
                imageSpec = offerModel.offerImage,
                expires = offerModel.expirationDateText,
                expirationDateRaw = offerModel.expirationDateRaw,
            )
        }

        private fun onSaveClick(view: View) {
            notifySaveClick(offerModel)
        }

        override fun createViewHolder(view: View): OfferViewHolder {
            return OfferViewHolder(view)
        }
    }

    private fun notifySaveClick(offerModel: OfferModel) {
        offerSaveListener?.invoke(offerModel)
    }

    private fun invokeOfferClickListener(offerId: String, name: String) {
        offerClickListener?.invoke(offerId, name)
    }

    /**
     * Does nothing when offerId is null. The click listener also needs a name. The analytics event
     * is sent whenever the id exists, with any missing field sent as an empty string.
     */
    private fun trackOfferClick(
        offerId: String?,
        offerName: String?,
        imageSpec: NetworkImageSpec?,
        expires: String?,
        expirationDateRaw: String?,
    ) {
        offerId?.let { id ->
            offerName?.let { name ->
                invokeOfferClickListener(id, name)
            }
            SfmcEventTracker.trackSaveAnOffer(
                SaveOfferEventModel(
                    uuid = id,
                    imageURL = imageSpec?.url.orEmpty(),
                    offerName = offerName.orEmpty(),
                    endDate = expires.orEmpty(),
                    endDateRaw = expirationDateRaw.orEmpty(),
                ),
            )
        }
    }

    /**
     * The row layout is bound through CartSummaryBinding2; the OfferItem bind code reaches the
     * views through this binding.
     */
    private inner class OfferViewHolder(view: View) : ItemViewHolder<OfferItem>(view) {
        val binding = CartSummaryBinding2.bind(view)
    }

    /**
     * The text also serves as the row's identity in the diff.
     */
    private inner class EmptyStateItem(val text: String?) : AdapterItem() {
        override val layoutRes: Int = R.layout.view_offers_empty_state

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as EmptyStateViewHolder).binding.textView.text = text
        }

        override fun createViewHolder(view: View): EmptyStateViewHolder {
            return EmptyStateViewHolder(view)
        }
    }

    private inner class EmptyStateViewHolder(view: View) : ItemViewHolder<EmptyStateItem>(view) {
        val binding = TextViewBinding4.bind(view)
    }

    /**
     * The index is passed to the holder on creation so the first selection is set at construction,
     * and bindViewHolder selects it again on every later bind.
     */
    private inner class TabBarItem(val tabIndex: Int) : AdapterItem() {
        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as TabBarViewHolder).tabBar.selectTab(tabIndex)
        }

        override val layoutRes: Int = R.layout.offers_tabs_row

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return TabBarViewHolder(view, tabIndex)
        }
    }

    /**
     * selectedTab is used only for the first selection; later binds go through tabBar.selectTab.
     */
    private inner class TabBarViewHolder(itemView: View, val selectedTab: Int) :
        ItemViewHolder<TabBarItem>(itemView) {

        val binding = IncludeContainerBinding.bind(itemView)
        /**
         * Declared before tabBar because Kotlin runs property initializers in order. If it came
         * after, tabBar would be built with a null listener.
         */
        private val onTabSelected = object : OnTabSelectedListener {
            override fun onTabSelected(index: Int) = onTabSelectedAction(index)
        }
        val tabBar: TabBarManager =
            TabBarManager(
                tabBarRoot = binding.includedBlock.optionGroup,
                tabLabels = listOf(
                    appResources.getString(R.string.offers_tab_option),
                    appResources.getString(R.string.saved_tab_option),
                ),
                onTabSelectedListener = onTabSelected,
            )
                .apply {
                    // The tabs are built first, so the later selectTab call has tabs to select.
                    updateTabs()
                    selectTab(this@TabBarViewHolder.selectedTab)
                }


        private fun onTabSelectedAction(index: Int) {
            tabListener?.onTabSelected(index)
        }
    }

    /**
     * Only offer rows get a divider, placed in the space reserved above each of them.
     */
    private inner class OfferListItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Loaded once when the decoration is created. If it is null, no space is reserved and
         * nothing is drawn.
         */
        private val divider: Drawable? = loadDivider(R.drawable.offer_list_divider)

        private fun getDividerFor(holder: RecyclerView.ViewHolder): Drawable? {
            return divider.takeIf { holder is OfferViewHolder }
        }

        private fun loadDivider(@DrawableRes resId: Int): Drawable? {
            return ResourcesCompat.getDrawable(context.resources, resId, null)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // setEmpty clears any offsets left in the reused Rect before only the top is set. Rows
            // other than offers get 0.
            val holder = parent.getChildViewHolder(view)
            outRect.setEmpty()
            outRect.top = getDividerFor(holder!!)?.intrinsicHeight ?: 0
        }

        /**
         * Each divider follows its row's translation and fade. For example, top 300, translationY
         * 12.4 and a divider height of 2 give bounds from 310 to 312 across the full width, and a
         * view alpha of 0.5 gives a drawable alpha of 128.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            parent.children.forEach { view ->
                getDividerFor(parent.getChildViewHolder(view)!!)?.apply {
                    val top = view.top + view.translationY.roundToInt()
                    setBounds(
                        /* left = */ 0,
                        /* top = */ top - intrinsicHeight,
                        /* right = */ parent.width,
                        /* bottom = */ top,
                    )
                    alpha = (255 * view.alpha).roundToInt()
                    draw(canvas)
                }
            }
        }
    }

    /**
     * These indexes match the order of the tab labels in TabBarViewHolder, offers first and saved
     * second.
     */
    companion object {
        private const val TAB_BAR_ITEM_OFFERS_TAB = 0
        private const val TAB_BAR_ITEM_SAVED_TAB = 1
    }
}
