/*
 * Builds and shows the rows of a store and address search list: address suggestions, a headed
 * current pickup store, store search results, and empty, error and footer states. A caller passes
 * the current data and a numeric section type to updateItems. buildItems turns that into a fresh
 * list of AdapterItem rows, a DiffUtil pass compares it with the list on screen, and the changes
 * are dispatched to the RecyclerView. Each row class names its layout, creates its own view holder
 * and binds itself to it, while the holders forward taps to the adapter's three nullable listener
 * properties. A separate item decoration draws a divider above address suggestion rows only.
 */
package com.welnefen.commerce.ui.order.occasion.pickup.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.BarrierFrameBinding
import com.welnefen.commerce.databinding.ContentBarrierBinding
import com.welnefen.commerce.databinding.LinearTextBinding9
import com.welnefen.commerce.databinding.SingleTextBinding10
import com.welnefen.commerce.databinding.SingleTextBinding16
import com.welnefen.commerce.databinding.TextBinding
import com.welnefen.commerce.databinding.TwoTextBinding
import com.welnefen.commerce.extensions.loadNetworkImage
import com.welnefen.commerce.extensions.setTextIfNotEquals
import com.welnefen.commerce.extensions.showExclamationIcon
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import kotlin.math.roundToInt
import app.order.timeslots.DisclaimerType
import app.order.timeslots.PlaceAddress
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreDetailsSearchData
import app.format2.TextAppearanceHelper

/**
 * Takes the Context that every inner row class and the decoration use for string, dimension,
 * drawable and layout lookups.
 */
class CarryoutAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Called with the tapped suggestion from a SuggestedAddressViewHolder; while it is null,
     * suggestion taps do nothing.
     */
    var suggestionClickListener: ((PlaceAddress) -> Unit)? = null
    /**
     * Receives the StoreDetailsModel of a tapped row from both StoreListViewHolder and
     * LocationStoreViewHolder, through invokeStoreClick.
     */
    var storeClickListener: ((StoreDetailsModel) -> Unit)? = null
    /**
     * Fired by taps on the footer row, which section type 2 shows when there are no suggestions
     * and emptyType is 0 or 1.
     */
    var noResultsClickListener: (() -> Unit)? = null


    /**
     * Returns a new decoration on each call, and each one loads its own divider drawable; the
     * caller must add it to the RecyclerView for it to have any effect.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return AddressListItemDecoration()
    }

    /**
     * The whole row list is rebuilt from these arguments on every call, so each call must pass the
     * complete current state, not just what changed. sectionType picks the layout in buildItems,
     * and emptyType picks the empty or error row.
     */
    fun updateItems(suggestedAddresses: List<PlaceAddress>, pickupStore: StoreDetailsSearchData?, storeSearchResults: List<StoreDetailsSearchData>, sectionType: Int, emptyType: Int = 0) {
        refreshItems(suggestedAddresses, pickupStore, storeSearchResults, sectionType, emptyType)
    }



    /**
     * Used by section type 1. Example: a pickup store and two results give header, pickup
     * StoreListItem, divider, nearby header and two LocationStoreItems; a pickup store with no
     * results gives header, pickup row and then an EmptyStateItem, with no divider.
     */
    private fun addPickupSection(pickupStore: StoreDetailsSearchData?, items: ArrayList<AdapterItem>, storeSearchResults: List<StoreDetailsSearchData>, emptyType: Int) {
        //current store for pickup section
        if (pickupStore != null) {
            val pickupHeaderText = context.getString(R.string.pickup_store_header)
            items.add(HeaderItem(pickupHeaderText))
            items.add(StoreListItem(pickupStore))
        }

        //nearest locations section
        if (storeSearchResults.isNotEmpty()) {
            // The divider only separates two sections, so it is skipped when there is no pickup
            // block above it.
            if (pickupStore != null) {
                items.add(DividerItem())
            }
            val headerText = context.getString(R.string.nearby_stores_header)
            items.add(HeaderItem(headerText))
            storeSearchResults.forEach {
                items.add(LocationStoreItem(it))
            }
        } else {
            items.add(EmptyStateItem(emptyType))
        }

    }

    /**
     * Same shape as addStoreList, but it fills LocationStoreItem rows, which use the layout with
     * the brand logo. headerText is a string resource id, resolved below into a local of the same
     * name.
     */
    private fun addLocationStoreList(storeSearchResults: List<StoreDetailsSearchData>, items: ArrayList<AdapterItem>, emptyType: Int, headerText: Int) {
        if (storeSearchResults.isNotEmpty()) {
            val headerText = context.getString(headerText)
            items.add(HeaderItem(headerText))
            storeSearchResults.forEach {
                items.add(LocationStoreItem(it))
            }
        } else {
            items.add(EmptyStateItem(emptyType))
        }

    }

    /**
     * An empty result list adds no header, only one EmptyStateItem; its emptyType later selects
     * the no-connection text (3) or the no-results text.
     */
    private fun addStoreList(storeSearchResults: List<StoreDetailsSearchData>, items: ArrayList<AdapterItem>, emptyType: Int, headerText: Int) {
        if (storeSearchResults.isNotEmpty()) {
            val headerText = context.getString(headerText)
            items.add(HeaderItem(headerText))
            storeSearchResults.forEach {
                items.add(StoreListItem(it))
            }
        } else {
            items.add(EmptyStateItem(emptyType))
        }
    }
    private fun refreshItems(suggestedAddresses: List<PlaceAddress>, pickupStore: StoreDetailsSearchData?, storeSearchResults: List<StoreDetailsSearchData>, sectionType: Int, emptyType: Int) {
        val newItems = buildItems(suggestedAddresses, pickupStore, storeSearchResults, sectionType, emptyType)
        // The diff must be taken against the items still on screen. The new list is stored before
        // dispatching, so the notifications describe a change already applied to items.
        val diffResult = calculateItemsDiff(items, newItems)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Every old and new pair counts as the same item, so DiffUtil pairs rows in order and reports
     * a difference in length as inserts or removals. areContentsTheSame then decides which paired
     * rows are rebound.
     */
    private fun calculateItemsDiff(oldItems: List<AdapterItem>, newItems: List<AdapterItem>): DiffUtil.DiffResult {
        val callback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

            // Rows match in content only when both are the same class. For suggestion, header,
            // store and empty-state rows, their data must also be equal; FooterButtonItem and
            // DividerItem match any row of their own class. Example: an old HeaderItem paired with
            // a new StoreListItem is reported as a change.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]

                return when {
                    oldItem is FooterButtonItem -> {
                        newItem is FooterButtonItem
                    }
                    oldItem is SuggestedAddressItem -> {
                        newItem is SuggestedAddressItem &&
                                oldItem.suggestion == newItem.suggestion
                    }
                    oldItem is HeaderItem -> {
                        newItem is HeaderItem &&
                                oldItem.headerText == newItem.headerText
                    }
                    oldItem is StoreListItem -> {
                        newItem is StoreListItem &&
                                oldItem.store == newItem.store
                    }
                    oldItem is LocationStoreItem -> {
                        newItem is LocationStoreItem &&
                                oldItem.store == newItem.store
                    }
                    oldItem is ErrorItem -> {
                        newItem is ErrorItem
                    }
                    oldItem is DividerItem -> {
                        newItem is DividerItem
                    }
                    oldItem is EmptyStateItem -> {
                        newItem is EmptyStateItem &&
                                oldItem.emptyType == newItem.emptyType
                    }
                    else -> false
                }
            }

            // A non-null payload is reported for every changed row; the value itself carries no
            // data.
            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Boolean = true
        }
        return DiffUtil.calculateDiff(callback)
    }

    /**
     * Starts from an empty list on each call; a sectionType outside 0 to 7 yields no rows at all.
     */
    private fun buildItems(suggestedAddresses: List<PlaceAddress>, pickupStore: StoreDetailsSearchData?, storeSearchResults: List<StoreDetailsSearchData>, sectionType: Int, emptyType: Int) = ArrayList<AdapterItem>().also { items ->
        when (sectionType) {
            // Section 0 shows only the pickup store, as a LocationStoreItem, and no rows at all
            // when pickupStore is null; unlike section 1, it adds no empty state.
            0 -> {
                //current store for pickup section
                if (pickupStore != null) {
                    val pickupHeaderText = context.getString(R.string.pickup_store_header)
                    items.add(HeaderItem(pickupHeaderText))
                    items.add(LocationStoreItem(pickupStore))
                }
            }
            // Section 1 shows the pickup store as a StoreListItem, followed by the nearby results
            // or an empty state.
            1 -> addPickupSection(pickupStore, items, storeSearchResults, emptyType)
            //Suggested address list, or a footer or error item when there are no suggestions
            2 -> {

                if (suggestedAddresses.isNotEmpty()) {
                    suggestedAddresses.forEach {
                        items.add(SuggestedAddressItem(it))
                    }
                } else {
                    // Example: emptyType 3 gives ErrorItem(true), which is bound to the
                    // no-connection text; 2 or any value other than 0, 1 or 3 gives
                    // ErrorItem(false), which shows the generic error text.
                    when (emptyType) {
                        0, 1 -> {
                            items.add(FooterButtonItem())
                        }
                        3 -> {
                            items.add(ErrorItem(true))
                        }
                        else -> {
                            items.add(ErrorItem(false))
                        }
                    }
                }
            }
            //Store list with possible States(Empty,Error( No internet), No Result)
            3 -> addStoreList(storeSearchResults, items, emptyType, R.string.store_results_header)

            //Store list with possible States(Empty,Error( No internet), No Result) with the nearby stores header
            4 -> addStoreList(storeSearchResults, items, emptyType, R.string.nearby_stores_header)
            // Types 5 and 7 produce identical rows.
            5, 7 -> addLocationStoreList(storeSearchResults, items, emptyType, R.string.store_results_header)
            // Same row type as 5 and 7, but under the nearby stores header.
            6 -> addLocationStoreList(storeSearchResults, items, emptyType, R.string.nearby_stores_header)
        }

    }

    /**
     * Reserves space above every row whose holder gets a divider, then paints the divider into
     * that space. getDividerFor is the single place that decides which rows qualify.
     */
    private inner class AddressListItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Loaded once per decoration; if the drawable cannot be resolved it stays null, and then
         * no row gets space or a divider.
         */
        private val dividerDrawable: Drawable? = loadDividerDrawable(R.drawable.address_list_divider)

        private fun loadDividerDrawable(@DrawableRes drawableId: Int): Drawable? {
            return ResourcesCompat.getDrawable(context.resources, drawableId, null)
        }

        /**
         * Only suggestion rows get the divider; footer holders and all other holders get null.
         */
        private fun getDividerFor(holder: RecyclerView.ViewHolder): Drawable? {
            return when (holder) {
                //Suggestion
                is SuggestedAddressViewHolder -> {
                    dividerDrawable
                }
                is FooterButtonViewHolder -> {
                    null
                }
                else -> null
            }

        }

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.getChildViewHolder(view)
            // Clearing first keeps left, right and bottom at zero, so only a top offset is ever
            // reserved.
            outRect.setEmpty()

            val dividerDrawable = getDividerFor(holder)
            // The top offset equals the divider height, for example 2 px for a 2 px drawable, and
            // 0 for rows without a divider, so onDraw has exactly that gap to paint in.
            outRect.top = dividerDrawable?.intrinsicHeight ?: 0
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Only attached children are walked. Each row's current translation and alpha are
            // used, so the divider follows item animations.
            parent.children.forEach { view ->
                val holder = parent.getChildViewHolder(view)
                // Rows without a divider are skipped; return@forEach moves on to the next child
                // rather than leaving onDraw.
                val divider = getDividerFor(holder) ?: return@forEach

                // Example: a row with top 200, translationY 0 and a 2 px divider gets bounds from
                // 198 to 200, which is the gap reserved by getItemOffsets. dividerBottomPositionY
                // holds the upper edge, which is passed as top to setBounds.
                val dividerTopPositionY = view.top + view.translationY.roundToInt()
                val dividerBottomPositionY = dividerTopPositionY - divider.intrinsicHeight
                divider.setBounds(0, dividerBottomPositionY, parent.width, dividerTopPositionY) //set room for draw
                // A view alpha of 0.5 maps to 128 on the drawable's 0 to 255 scale, so dividers
                // fade together with their row.
                divider.alpha = (view.alpha * 255).roundToInt()
                divider.draw(canvas)
            }
        }
    }

    /**
     * Holds the PlaceAddress and binds only the two address lines; its holder handles clicks.
     */
    private inner class SuggestedAddressItem(val suggestion: PlaceAddress) : AdapterItem() {
        @LayoutRes
        override val layoutRes = R.layout.address_suggestion_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as SuggestedAddressViewHolder) {
                addressLine1View.text = suggestion.primaryText
                addressLine2View.text = suggestion.secondaryText
            }
        }

        override fun createViewHolder(view: View): SuggestedAddressViewHolder {
            return SuggestedAddressViewHolder(view)
        }
    }

    private inner class SuggestedAddressViewHolder(v: View) : ItemViewHolder<SuggestedAddressItem>(v), View.OnClickListener {
        val binding = TwoTextBinding.bind(v)

        val addressLine1View = binding.firstText
        val addressLine2View = binding.secondText
        val addressLineHolder = binding.container

        init {
            // Only the container gets the listener, and onClick also checks the target, so only
            // taps on the container reach suggestionClickListener.
            addressLineHolder.setOnClickListener(this)
        }

        override fun onClick(target: View?) {
            if (target == addressLineHolder) {
                // When adapterItem is null, the tap is dropped.
                val item = adapterItem ?: return
                suggestionClickListener?.invoke(item.suggestion)
            }
        }
    }

    /**
     * Carries the already resolved header string, which is also what the diff compares.
     */
    private inner class HeaderItem(val headerText: String) : AdapterItem() {
        @LayoutRes
        override val layoutRes = R.layout.store_search_results_header_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as HeaderViewHolder) {
                headerTextView.text = headerText
            }
        }

        override fun createViewHolder(view: View): HeaderViewHolder {
            return HeaderViewHolder(view)
        }
    }

    private inner class HeaderViewHolder(v: View) : ItemViewHolder<HeaderItem>(v) {
        val binding = SingleTextBinding16.bind(v)
        val headerTextView = binding.titleText
    }

    /**
     * Row for section types 1, 3 and 4, showing distance, address, opening hours, wait time and
     * disruption disclaimers.
     */
    private inner class StoreListItem(val store: StoreDetailsSearchData) : AdapterItem() {
        @LayoutRes
        override val layoutRes = R.layout.carryout_store_list_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as StoreListViewHolder) {

                // Only the formatted distance carries the text appearance span. The suffix
                // appended afterwards lies outside the span's exclusive range, so it keeps the
                // view's default style. A null distance gives null text.
                val distanceText = store.distanceInMiles?.let {
                    val distanceBuilder = SpannableStringBuilder(context.getString(R.string.distance_format, it))
                    TextAppearanceHelper.applyTextAppearanceSpan(context, distanceBuilder, R.style.distance_text_appearance, 0, distanceBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    distanceBuilder.append(context.getString(R.string.distance_suffix))
                }

                distanceView.setTextIfNotEquals(distanceText)
                addressView.setTextIfNotEquals(store.storeDetailsModel.address.line1)
                cityStateZipView.setTextIfNotEquals(store.storeDetailsModel.address.cityStateZip)

                // Holders are recycled, so disclaimer views from a previously bound store must be
                // cleared before new ones are added.
                disclaimerLayout.removeAllViews()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // One LayoutParams object, with the shared top margin, is passed to every
                // disclaimer view added for this row.
                params.topMargin = context.resources.getDimension(R.dimen.disclaimer_top_margin).toInt()

                val carryoutDisruptionDisclaimer = store.storeDetailsModel.carryoutDisruptionDisclaimer ?: listOf()
                var deliveryDisruptionDisclaimer = store.storeDetailsModel.deliveryDisruptionDisclaimer ?: listOf()
                // identical disclaimer lists are shown only once
                if (carryoutDisruptionDisclaimer == deliveryDisruptionDisclaimer) {
                    // Example: carryout [A] and delivery [A] show A once; carryout [A] and
                    // delivery [A, B] are unequal, so A, A and B are all shown. Two null lists
                    // compare equal as empty lists.
                    deliveryDisruptionDisclaimer = listOf()
                }

                // Curbside hours are shown only when there are no carryout hours and the carryout
                // types lack "IN_STORE". For example, empty carryoutHours with types containing
                // IN_STORE still shows the carryout header, with empty hours text.
                if (store.storeDetailsModel.carryoutHours.isEmpty() && !store.storeDetailsModel.supportedCarryoutTypes.contains("IN_STORE")) {
                    openHoursHeaderView.text = context.getString(R.string.curbside_hours_header)
                    // Each hours entry goes on its own line.
                    openHoursView.text = store.storeDetailsModel.curbsideHours.joinToString("\n")
                    carryoutDisruptionDisclaimer.forEach {
                        val disclaimerText = DataBindingUtil.inflate<SingleTextBinding10>(LayoutInflater.from(context), R.layout.view_disclaimer_message, disclaimerLayout, false)
                        disclaimerText.textView.apply {
                            setTextIfNotEquals(it)
                            showExclamationIcon()
                        }
                        disclaimerLayout.addView(disclaimerText.root, params)
                    }
                } else {
                    openHoursHeaderView.text = context.getString(R.string.carryout_hours_header)
                    openHoursView.text = store.storeDetailsModel.carryoutHours.joinToString("\n")
                    // Carryout disclaimers are added in both branches, so they always come before
                    // the delivery ones.
                    carryoutDisruptionDisclaimer.forEach {
                        val disclaimerText = DataBindingUtil.inflate<SingleTextBinding10>(inflater, R.layout.view_disclaimer_message, null, false)
                        disclaimerText.textView.apply {
                            setTextIfNotEquals(it)
                            showExclamationIcon()
                        }
                        disclaimerLayout.addView(disclaimerText.root, params)
                    }
                }

                estimateTimeView.let { timeView ->

                    timeView.text = store.storeDetailsModel.carryoutWaitTime.takeIf { it != null }
                            ?.let { context.getString(R.string.carryout_wait_time_format, it) } ?: context.getString(R.string.carryout_wait_time_default)
                    // Visible only when the disclaimer types lack NO_ASAP and showTimeEstimation
                    // is exactly true; a null flag hides it. The text is still set while hidden,
                    // using the default string when carryoutWaitTime is null.
                    timeView.isVisible = store.storeDetailsModel.carryoutDisclaimerTypes.orEmpty().contains(DisclaimerType.NO_ASAP).not() && store.showTimeEstimation != null && store.showTimeEstimation == true
                }

                // Added last, after the carryout disclaimers; this list is empty when it matched
                // the carryout list.
                deliveryDisruptionDisclaimer.forEach {
                    val disclaimerText = DataBindingUtil.inflate<SingleTextBinding10>(inflater, R.layout.view_disclaimer_message, null, false)
                    disclaimerText.textView.apply {
                        setTextIfNotEquals(it)
                        showExclamationIcon()
                    }
                    disclaimerLayout.addView(disclaimerText.root, params)
                }
            }
        }

        override fun createViewHolder(view: View): StoreListViewHolder {
            return StoreListViewHolder(view)
        }
    }

    /**
     * Field names map the generic binding labels to the store data they show; the whole row view
     * is the click target.
     */
    private inner class StoreListViewHolder(v: View) : ItemViewHolder<StoreListItem>(v), View.OnClickListener {
        val binding = BarrierFrameBinding.bind(v)

        val distanceView = binding.labelOne
        val addressView = binding.labelTwo
        val cityStateZipView = binding.labelThree
        val openHoursHeaderView = binding.labelFour
        val openHoursView = binding.labelFive
        val estimateTimeView = binding.labelSix
        val disclaimerLayout = binding.infoLinear

        init {
            v.setOnClickListener(this)
        }

        override fun onClick(target: View?) {
            // Forwards through invokeStoreClick, so storeClickListener receives a
            // StoreDetailsModel the same way from both store row types; when adapterItem is null,
            // nothing is sent.
            adapterItem?.store?.storeDetailsModel?.let(::invokeStoreClick)
        }
    }

    /**
     * Row for section types 0, 1, 5, 6 and 7. Unlike StoreListItem, it always shows store hours
     * instead of choosing curbside hours, always lists carryout disclaimers first, and loads a
     * brand logo.
     */
    private inner class LocationStoreItem(val store: StoreDetailsSearchData) : AdapterItem() {
        @LayoutRes
        override val layoutRes = R.layout.location_store_list_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as LocationStoreViewHolder) {
                val distanceText = store.distanceInMiles?.let {
                    val distanceBuilder = SpannableStringBuilder(context.getString(R.string.distance_format, it))
                    TextAppearanceHelper.applyTextAppearanceSpan(context, distanceBuilder, R.style.distance_text_appearance, 0, distanceBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    distanceBuilder.append(context.getString(R.string.distance_suffix))
                }
                distanceView.setTextIfNotEquals(distanceText)
                addressView.setTextIfNotEquals(store.storeDetailsModel.address.line1)
                cityStateZipView.setTextIfNotEquals(store.storeDetailsModel.address.cityStateZip)
                // The hours header is hidden when storeHours is empty, yet the hours text is still
                // set, to an empty string in that case.
                openHoursHeaderView.isVisible = store.storeDetailsModel.storeHours.isNotEmpty()
                openHoursView.text = store.storeDetailsModel.storeHours.joinToString("\n")
                disclaimerLayout.removeAllViews()
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = context.resources.getDimension(R.dimen.disclaimer_top_margin).toInt()
                val carryoutDisruptionDisclaimer = store.storeDetailsModel.carryoutDisruptionDisclaimer ?: listOf()
                var deliveryDisruptionDisclaimer = store.storeDetailsModel.deliveryDisruptionDisclaimer ?: listOf()
                // identical disclaimer lists are shown only once
                if (carryoutDisruptionDisclaimer == deliveryDisruptionDisclaimer) {
                    deliveryDisruptionDisclaimer = listOf()
                }
                carryoutDisruptionDisclaimer.forEach {
                    val disclaimerText = DataBindingUtil.inflate<SingleTextBinding10>(inflater, R.layout.view_disclaimer_message, null, false)
                    disclaimerText.textView.apply {
                        setTextIfNotEquals(it)
                        showExclamationIcon()
                    }
                    disclaimerLayout.addView(disclaimerText.root, params)
                }
                deliveryDisruptionDisclaimer.forEach {
                    val disclaimerText = DataBindingUtil.inflate<SingleTextBinding10>(inflater, R.layout.view_disclaimer_message, null, false)
                    disclaimerText.textView.apply {
                        setTextIfNotEquals(it)
                        showExclamationIcon()
                    }
                    disclaimerLayout.addView(disclaimerText.root, params)
                }

                // A missing brandLogo passes null for both the image URL and the content
                // description.
                brandLogoView.loadNetworkImage(store.storeDetailsModel.brandLogo?.imageUrl)
                brandLogoView.contentDescription = store.storeDetailsModel.brandLogo?.contentDescription

                val carryoutWaitTime = store.storeDetailsModel.carryoutWaitTime
                if (carryoutWaitTime != null) {
                    estimateTimeView.text = context.getString(R.string.carryout_wait_time_format, carryoutWaitTime)
                } else {
                    estimateTimeView.text = context.getString(R.string.carryout_wait_time_default)
                }
                // Same visibility rule as in StoreListItem: NO_ASAP hides the estimate, and only a
                // showTimeEstimation of exactly true shows it.
                val disclaimerTypes = store.storeDetailsModel.carryoutDisclaimerTypes ?: listOf()
                estimateTimeView.isVisible = !disclaimerTypes.contains(DisclaimerType.NO_ASAP) &&  store.showTimeEstimation != null && store.showTimeEstimation == true
            }
        }

        override fun createViewHolder(view: View): LocationStoreViewHolder {
            return LocationStoreViewHolder(view)
        }
    }

    private inner class LocationStoreViewHolder(v: View) : ItemViewHolder<LocationStoreItem>(v), View.OnClickListener {
        val binding = ContentBarrierBinding.bind(v)
        val distanceView = binding.priceText
        val addressView = binding.titleText
        val cityStateZipView = binding.subtitleText
        val openHoursHeaderView = binding.detailText
        val openHoursView = binding.quantityText
        val estimateTimeView = binding.statusText
        val brandLogoView = binding.leadingImage
        val disclaimerLayout = binding.trailingContainer

        init {
            v.setOnClickListener(this)
        }

        override fun onClick(target: View?) {
            adapterItem?.store?.storeDetailsModel?.let(::invokeStoreClick)
        }
    }

    /**
     * Shared by both store holders, so the listener is read at tap time; while storeClickListener
     * is null, store taps do nothing.
     */
    private fun invokeStoreClick(details: StoreDetailsModel) {
        storeClickListener?.invoke(details)
    }

    /**
     * Has no data to bind; it supplies the footer layout, and its holder's clicks reach
     * noResultsClickListener.
     */
    private inner class FooterButtonItem : AdapterItem() {
        @LayoutRes
        override val layoutRes = R.layout.use_location_suggestion_item

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as FooterButtonViewHolder) {
            }
        }

        override fun createViewHolder(view: View): FooterButtonViewHolder {
            return FooterButtonViewHolder(view)
        }
    }

    private inner class FooterButtonViewHolder(v: View) : ItemViewHolder<FooterButtonItem>(v), View.OnClickListener {
        init {
            v.setOnClickListener(this)
        }

        /**
         * The listener is invoked only when adapterItem is non-null; no item data is passed on.
         */
        override fun onClick(target: View?) {
            when (target) {
                target -> {
                    val item = adapterItem ?: return
                    noResultsClickListener?.invoke()
                }
            }
        }
    }

    /**
     * isClosed is true for emptyType 3 in section 2 and selects the no-connection description;
     * false selects the generic error description.
     */
    private inner class ErrorItem(val isClosed: Boolean) : AdapterItem() {
        @LayoutRes
        override val layoutRes = R.layout.place_search_error_state

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as ErrorViewHolder) {
                descriptionView.setText(if (isClosed) R.string.no_connection_description else R.string.generic_error_description)
            }
        }

        override fun createViewHolder(view: View): ErrorViewHolder {
            return ErrorViewHolder(view)
        }
    }

    private inner class ErrorViewHolder(v: View) : ItemViewHolder<ErrorItem>(v) {
        val binding = TextBinding.bind(v)
        val descriptionView = binding.textView
    }

    /**
     * Only emptyType 3 changes the text, to the no-connection title and description; every other
     * value, including 0, shows the no-results pair.
     */
    private inner class EmptyStateItem(val emptyType: Int) : AdapterItem() {
        @LayoutRes
        override val layoutRes = R.layout.stores_error_state

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            with(holder as EmptyStateViewHolder) {
                val messageIds = if (emptyType == 3) {
                    R.string.no_connection_title to R.string.no_connection_description
                } else {
                    R.string.no_results_title to R.string.no_results_description
                }
                titleView.setText(messageIds.first)
                descriptionView.setText(messageIds.second)
            }
        }

        override fun createViewHolder(view: View): EmptyStateViewHolder {
            return EmptyStateViewHolder(view)
        }
    }

    private inner class EmptyStateViewHolder(v: View) : ItemViewHolder<EmptyStateItem>(v) {
        val binding = LinearTextBinding9.bind(v)
        val titleView = binding.titleText
        val descriptionView = binding.valueText
    }

    /**
     * Declared without inner because it uses nothing from the adapter; binding does nothing, so
     * the row's whole look comes from its layout.
     */
    private class DividerItem : AdapterItem() {
        @LayoutRes
        override val layoutRes = R.layout.item_divider

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {

        }

        override fun createViewHolder(view: View): RecyclerView.ViewHolder {
            return DividerViewHolder(view)
        }
    }

    /**
     * A plain holder rather than an ItemViewHolder, since the divider row has no item data and no
     * clicks.
     */
    private class DividerViewHolder(v: View) : RecyclerView.ViewHolder(v)


}
