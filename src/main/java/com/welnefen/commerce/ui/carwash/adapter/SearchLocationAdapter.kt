/*
 * Turns address suggestions, an optional selected store and store search results into one mixed
 * RecyclerView list for a location search screen. An integer mode decides which sections appear.
 * submitData builds a complete new row list, diffs it against the current one and dispatches the
 * changes, so callers always pass the whole state rather than edits. Each row type supplies its
 * layout, creates its holder and binds itself, and holders send taps to the three public listener
 * properties. A separate item decoration, obtained through createItemDecoration, draws a divider
 * above each suggestion row.
 */
package com.welnefen.commerce.ui.carwash.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.databinding.BarrierFrameBinding
import com.welnefen.commerce.databinding.ContentBarrierBinding
import com.welnefen.commerce.databinding.LinearTextBinding9
import com.welnefen.commerce.databinding.SingleTextBinding16
import com.welnefen.commerce.databinding.TextBinding
import com.welnefen.commerce.databinding.TwoTextBinding
import com.welnefen.commerce.extensions.loadNetworkImage
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.AdapterItem
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter.ItemViewHolder
import kotlin.math.roundToInt
import app.order.timeslots.PlaceAddress
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreDetailsSearchData
import app.format2.TextAppearanceHelper

/**
 * Most row and holder classes are inner so they can read context and the listener properties of
 * this adapter while binding or handling taps.
 */
class SearchLocationAdapter(val context: Context) : HeterogeneousAdapter(context) {

    /**
     * Called with the store's details model when either kind of store row is tapped; while it is
     * null those taps do nothing.
     */
    var storeListener: ((StoreDetailsModel) -> Unit)? = null

    /**
     * Receives the tapped suggestion's PlaceAddress; only the suggestion row's container view
     * triggers it.
     */
    var suggestionListener: ((PlaceAddress) -> Unit)? = null
    /**
     * Invoked when the footer row is tapped; that row appears only for an empty suggestion list
     * with empty-state type 0 or 1.
     */
    var footerListener: (() -> Unit)? = null

    /**
     * Adds a header and one LocationStoreListItem for the selected store; a null store adds
     * nothing, so mode 0 with no selection yields an empty list.
     */
    private fun addSelectedStoreSection(
        store: StoreDetailsSearchData?,
        items: ArrayList<AdapterItem>
    ) {
        if (store != null) {
            items.add(HeaderItem(context.getString(AppResources.StringRes.selectedStoreHeader)))
            items.add(LocationStoreListItem(store))
        }
    }

    /**
     * Adds a header followed by one LocationStoreListItem per store; an empty list gets a single
     * EmptyStateItem and no header. Used by modes 5, 6 and 7.
     */
    private fun addStoreSection(
            stores: List<StoreDetailsSearchData>, emptyState: Int, header: String,
        items: ArrayList<AdapterItem>
    ) {
        if (stores.isNotEmpty()) {
            items.add(HeaderItem(header))
            stores.forEach { items.add(LocationStoreListItem(it)) }
        } else {
            items.add(EmptyStateItem(emptyState))
        }
    }


    /**
     * Same shape as addStoreSection but builds StoreListItem rows; used by modes 3 and 4.
     */
    private fun addStoreListSection(
            stores: List<StoreDetailsSearchData>, emptyState: Int, header: String,
        items: ArrayList<AdapterItem>
    ) {
        if (stores.isNotEmpty()) {
            items.add(HeaderItem(header))
            stores.forEach { items.add(StoreListItem(it)) }
        } else {
            items.add(EmptyStateItem(emptyState))
        }
    }

    /**
     * Draws a divider drawable above each address suggestion row.
     */
    private inner class AddressListItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * Passes a null theme, so the drawable is loaded without resolving attributes against any
         * theme.
         */
        private fun loadDrawable(@DrawableRes resId: Int): Drawable? = ResourcesCompat.getDrawable(context.resources, resId, null)

        /**
         * Loaded once per decoration instance; if it comes back null, suggestion rows get no top
         * offset and no divider is drawn.
         */
        private val decorationDrawable = loadDrawable(AppResources.DrawableRes.addressDividerDrawable)

        /**
         * Only suggestion rows get a divider; the footer and every other holder map to null, which
         * means zero offset and nothing drawn.
         */
        private fun drawableFor(holder: RecyclerView.ViewHolder): Drawable? {
            return when (holder) {
                is FooterViewHolder -> null
                is StoreSuggestionViewHolder -> decorationDrawable
                else -> null
            }
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(view)
            // Clears all four sides so that the top is the only offset this decoration ever sets.
            outRect.setEmpty()
            val drawable = drawableFor(holder!!)
            // For example, a divider 2 px tall pushes each suggestion row down by 2 px, while
            // other rows get 0.
            outRect.top = drawable?.intrinsicHeight ?: 0
        }

        override fun onDraw(
            canvas: Canvas,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Walks the attached child views rather than adapter positions, so only rows currently
            // laid out are painted.
            parent.children.forEach { child ->
                val holder = parent.getChildViewHolder(child)
                val drawable = drawableFor(holder!!) ?: return@forEach

                // Adding translationY keeps the divider attached to its row while an item
                // animation shifts the row.
                val top = child.top + child.translationY.roundToInt()
                val bottom = top

                // The divider spans the full parent width and fills the gap reserved by
                // getItemOffsets, ending exactly at the row's top edge.
                drawable.setBounds(
                    0,
                    bottom - drawable.intrinsicHeight,
                    parent.width,
                    bottom
                )
                // Follows the row's fade: a row at alpha 0.5 gives 127.5, which rounds to 128.
                drawable.alpha = (child.alpha * 255).roundToInt()
                drawable.draw(canvas)
            }
        }
    }


    /**
     * Creates the custom ItemDecoration used by the address list.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration = AddressListItemDecoration()

    /**
     * Captures the current rows before building the new ones so the diff can compare both lists.
     */
    private fun updateItems(
        suggestions: List<PlaceAddress>,
        selectedStore: StoreDetailsSearchData?,
        storeSearchResults: List<StoreDetailsSearchData>,
        stateMode: Int,
        emptyState: Int
    ) {
        val oldList = items
        val newList = buildItems(suggestions, selectedStore, storeSearchResults, stateMode, emptyState)
        val diff = calculateItemDiff(oldList, newList)
        // The new list is stored before dispatchUpdatesTo, so positions rebound in response to the
        // dispatched notifications read the new rows.
        items = newList
        diff.dispatchUpdatesTo(this)
    }

    /**
     * emptyState defaults to 0, which in mode 2 turns an empty suggestion list into the footer
     * row.
     */
    fun submitData(
        suggestedAddresses: List<PlaceAddress>,
        selectedStore: StoreDetailsSearchData?,
        storeSearchResults: List<StoreDetailsSearchData>,
        stateMode: Int,
        emptyState: Int = 0
    ) {
        updateItems(suggestedAddresses, selectedStore, storeSearchResults, stateMode, emptyState)
    }

    /**
     * Rebuilds every row on each call. Mode 0 shows the selected store only; 1 the selected store
     * plus other stores; 2 suggestions; 3 and 4 StoreListItem rows under the nearby or other
     * header; 5 and 7, then 6, do the same with LocationStoreListItem rows. Any other value gives
     * an empty list.
     */
    private fun buildItems(
        suggestions: List<PlaceAddress>,
        selectedStore: StoreDetailsSearchData?,
        storeSearchResults: List<StoreDetailsSearchData>,
        stateMode: Int,
        emptyStateType: Int
    ): List<AdapterItem> {
        val newItems = ArrayList<AdapterItem>()

        when (stateMode) {
            0 -> {
                addSelectedStoreSection(selectedStore, newItems)
                return newItems
            }
            1 -> {
                // Mode 1 shows the selected store as a StoreListItem, whereas mode 0 shows it as a
                // LocationStoreListItem.
                if (selectedStore != null) {
                    newItems.add(HeaderItem(context.getString(AppResources.StringRes.selectedStoreHeader)))
                    newItems.add(StoreListItem(selectedStore))
                }

                // Example: with a selected store and two results, the rows are header, selected
                // store, divider, other-stores header and two store rows, six in all.
                if (storeSearchResults.isEmpty() == false) {
                    // Add divider if we have a selected store
                    if (selectedStore != null) {
                        newItems.add(DividerItem())
                    }

                    newItems.add(HeaderItem(context.getString(AppResources.StringRes.otherStoresHeader)))
                    storeSearchResults.forEach { storeResult ->
                        newItems.add(LocationStoreListItem(storeResult))
                    }
                } else {
                    // With no results, the list is the selected-store header and row, if there is
                    // a selected store, followed by one EmptyStateItem; without a selected store
                    // that EmptyStateItem is the only row.
                    newItems.add(EmptyStateItem(emptyStateType))
                    return newItems
                }
            }
            2 -> {
                addSuggestionItems(suggestions, emptyStateType, newItems)
                return newItems
            }
            3 -> {
                addStoreListSection(storeSearchResults, emptyStateType,context.getString(AppResources.StringRes.nearbyStoresHeader), newItems)
                return newItems
            }
            4 -> {
                addStoreListSection(storeSearchResults, emptyStateType, context.getString(AppResources.StringRes.otherStoresHeader), newItems)
                return newItems
            }
            5, 7 -> {
                addStoreSection(storeSearchResults,emptyStateType, context.getString(AppResources.StringRes.nearbyStoresHeader), newItems)
                return newItems
            }
            6 -> {
                addStoreSection(storeSearchResults,emptyStateType, context.getString(AppResources.StringRes.otherStoresHeader), newItems)
                return newItems
            }
            else -> return newItems
        }

        // Reached only by mode 1 when it has results, since that branch has no return of its own.
        return newItems
    }

    private fun calculateItemDiff(
        oldItems: List<AdapterItem>,
        newItems: List<AdapterItem>
    ): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(
            object : DiffUtil.Callback() {

                override fun getOldListSize(): Int = oldItems.size

                override fun getNewListSize(): Int = newItems.size

                // Returns true for every pair of positions, so whether DiffUtil treats a row as
                // changed rests on areContentsTheSame alone.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

                // Rows match only when they have the same type and key. LocationStoreListItem rows
                // compare by the store's details and distance, so a store whose distance, address
                // or hours changed is rebound. Rows with no case listed never match.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldItem = oldItems[oldItemPosition]
                    val newItem = newItems[newItemPosition]

                    return when (oldItem) {
                        is FooterItem -> newItem is FooterItem
                        is DisclaimerItem -> newItem is DisclaimerItem
                        is DividerItem -> newItem is DividerItem
                        is StoreSuggestionItem -> newItem is StoreSuggestionItem && oldItem.suggestion == newItem.suggestion
                        is HeaderItem -> newItem is HeaderItem && oldItem.headerText == newItem.headerText
                        is StoreListItem -> newItem is StoreListItem && oldItem.store == newItem.store
                        is LocationStoreListItem -> newItem is LocationStoreListItem && oldItem.store.storeDetailsModel == newItem.store.storeDetailsModel && oldItem.store.distanceInMiles == newItem.store.distanceInMiles
                        is EmptyStateItem -> newItem is EmptyStateItem && oldItem.emptyStateType == newItem.emptyStateType
                        else -> false
                    }
                }

                // Gives each changed row a non-null payload; the value is true for every row and
                // carries no detail about what changed.
                override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Boolean = true
            }
        )
    }

    /**
     * Appends one StoreSuggestionItem per address. An empty list instead gets one placeholder row
     * chosen by emptyStateType: 0 or 1 gives FooterItem, 3 gives DisclaimerItem(true), and any
     * other value gives DisclaimerItem(false).
     */
    private fun addSuggestionItems(
        suggestions: List<PlaceAddress>,
        emptyStateType: Int,
        newItems: ArrayList<AdapterItem>
    ) {
        if (suggestions.isNotEmpty()) {
            suggestions.forEach {
                newItems.add(StoreSuggestionItem(it))
            }
        } else if (suggestions.isEmpty()) {
            when (emptyStateType) {
                0, 1 ->
                    newItems.add(FooterItem())
                3 ->
                    newItems.add(DisclaimerItem(true))
                else -> newItems.add(DisclaimerItem(false))
            }
        }
    }

    /**
     * Shared by both store holders, so taps on either store row type reach storeListener the same
     * way.
     */
    private fun invokeStoreListener(storeDetails: StoreDetailsModel) {
        storeListener?.invoke(storeDetails)
    }

    /**
     * Bare holder for rows with nothing to bind; DividerItem uses it.
     */
    private class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * The diff compares header rows by headerText, so a header is rebound only when its text
     * changes.
     */
    private inner class HeaderItem(val headerText: String) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.headerLayout

        override fun createViewHolder(view: View): HeaderViewHolder = HeaderViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val vh = holder as HeaderViewHolder
            vh.binding.titleText.text = headerText
        }
    }

    private inner class HeaderViewHolder(view: View) : ItemViewHolder<HeaderItem>(view) {
        val binding = SingleTextBinding16.bind(view)
    }

    /**
     * Binds the address's primary and secondary text to the two lines of the row.
     */
    private inner class StoreSuggestionItem(val suggestion: PlaceAddress) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.storeSuggestionLayout

        override fun createViewHolder(view: View) : StoreSuggestionViewHolder {
            return StoreSuggestionViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as StoreSuggestionViewHolder

            viewHolder.binding.firstText.text = suggestion.primaryText
            viewHolder.binding.secondText.text = suggestion.secondaryText
        }
    }

    /**
     * The click listener is set on the container view, and onClick ignores any other view.
     */
    private inner class StoreSuggestionViewHolder(view: View) : ItemViewHolder<StoreSuggestionItem>(view), View.OnClickListener {
        val binding = TwoTextBinding.bind(view)

        init {
            binding.container.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == binding.container) {
                // Does nothing while the holder has no adapterItem, so a tap is reported only for
                // a bound row.
                adapterItem?.let { item ->
                    suggestionListener?.invoke(item.suggestion)
                }
            }
        }
    }

    private inner class LocationStoreListItem(val store: StoreDetailsSearchData) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.locationStoreLayout
        override fun createViewHolder(view: View) : LocationStoreListViewHolder {
            return LocationStoreListViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val viewHolder = holder as LocationStoreListViewHolder
            // Built only when a distance exists. The distanceTextStyle span covers just the
            // formatted number, and the miles suffix is appended afterwards.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at the span's end from taking the
            // style.
            val distanceText = store.distanceInMiles?.let { distance ->
                val formatted = context.getString(AppResources.StringRes.distanceFormat, distance)
                val spannable = SpannableStringBuilder(formatted)
                TextAppearanceHelper.applyTextAppearanceSpan(
                    context,
                    spannable,
                    AppResources.StyleIds.distanceTextStyle,
                    0,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                spannable.append(context.getString(AppResources.StringRes.milesSuffix))
            }

            // Receives null when the store has no distance.
            viewHolder.binding.priceText.setTextOrHide(distanceText)
            viewHolder.binding.titleText.setTextOrHide(store.storeDetailsModel.address.line1)
            viewHolder.binding.subtitleText.setTextOrHide(store.storeDetailsModel.address.cityStateZip)

            // The hours label and the hours list use the same emptiness test, so they are both
            // shown or both hidden.
            viewHolder.binding.statusText.apply {
                text = context.getString(AppResources.StringRes.hoursTitle)
                visibility = if (store.storeDetailsModel.carwashHours.isNotEmpty()) View.VISIBLE else View.GONE
            }

            viewHolder.binding.quantityText.apply {
                // Each hours entry gets its own line; for example, two entries become two lines.
                text = store.storeDetailsModel.carwashHours.joinToString(separator = "\n")
                visibility = if (store.storeDetailsModel.carwashHours.isEmpty()) View.GONE else View.VISIBLE
            }

            // Hidden on every bind, whatever the store data.
            viewHolder.binding.trailingContainer.visibility = View.GONE

            // brandLogo may be null, in which case both the image URL and the content description
            // passed are null.
            viewHolder.binding.leadingImage.loadNetworkImage(store.storeDetailsModel.brandLogo?.imageUrl)
            viewHolder.binding.leadingImage.contentDescription = store.storeDetailsModel.brandLogo?.contentDescription
        }
    }

    private inner class LocationStoreListViewHolder(view: View) : ItemViewHolder<LocationStoreListItem>(view), View.OnClickListener {
        val binding = ContentBarrierBinding.bind(view)

        init {
            // The whole row is clickable, not just a child view.
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            adapterItem?.let { item ->
                invokeStoreListener(item.store.storeDetailsModel)
            }
        }
    }

    /**
     * Not inner because it needs nothing from the adapter; it binds nothing and only shows its
     * layout.
     */
    private class DividerItem : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.dividerLayout

        override fun createViewHolder(view: View): RecyclerView.ViewHolder = EmptyViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {}
    }

    /**
     * The flag picks the text: true shows affirmativeText and false shows negativeText.
     * addSuggestionItems passes true only for empty-state type 3.
     */
    private inner class DisclaimerItem(val disclaimer: Boolean) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.disclaimerLayout

        override fun createViewHolder(view: View): DisclaimerViewHolder {
            return DisclaimerViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val disclaimerViewHolder = holder as DisclaimerViewHolder
            disclaimerViewHolder.binding.textView.setText(if (disclaimer) AppResources.StringRes.affirmativeText else AppResources.StringRes.negativeText)
        }
    }

    private inner class DisclaimerViewHolder(view: View) : ItemViewHolder<DisclaimerItem>(view) {
        val binding = TextBinding.bind(view)
    }

    /**
     * Type 3 binds emptyStoresTitle with affirmativeText, and any other type binds the generic
     * empty-results title and message. The title goes into valueText and the message into
     * titleText.
     */
    private inner class EmptyStateItem(val emptyStateType: Int) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.emptyStateLayout

        override fun createViewHolder(view: View): EmptyStateViewHolder {
            return EmptyStateViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val emptyStateVH = holder as EmptyStateViewHolder
            val (title, message) = when (emptyStateType) {
                3 -> AppResources.StringRes.emptyStoresTitle to
                    AppResources.StringRes.affirmativeText
                else -> AppResources.StringRes.emptyResultsTitle to
                    AppResources.StringRes.emptyResultsMessage
            }
            emptyStateVH.binding.valueText.setText(title)
            emptyStateVH.binding.titleText.setText(message)
        }
    }
    private inner class EmptyStateViewHolder(view: View) : ItemViewHolder<EmptyStateItem>(view) {
        val binding = LinearTextBinding9.bind(view)
    }

    /**
     * Binds the same store data as LocationStoreListItem into a different layout, with distance,
     * address lines and hours on numbered labels.
     */
    private inner class StoreListItem(val store: StoreDetailsSearchData) : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.storeLayout
        override fun createViewHolder(view: View) : StoreListViewHolder {
            return StoreListViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val storeViewHolder = holder as StoreListViewHolder
            val distance = store.distanceInMiles
            val distanceText = distance?.let {
                val formatted = context.getString(AppResources.StringRes.distanceFormat, it)
                val spannable = SpannableStringBuilder(formatted)
                TextAppearanceHelper.applyTextAppearanceSpan(context, spannable, AppResources.StyleIds.distanceTextStyle, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.append(context.getString(AppResources.StringRes.milesSuffix))
            }
            // labelFour and infoLinear are hidden on every bind of this row.
            storeViewHolder.binding.labelFour.visibility = View.GONE
            storeViewHolder.binding.infoLinear.visibility = View.GONE
            // The distance text is null when the store has no distance, and the same
            // style-then-suffix build is used as in LocationStoreListItem.
            storeViewHolder.binding.labelOne.setTextOrHide(distanceText)
            storeViewHolder.binding.labelTwo.setTextOrHide(store.storeDetailsModel.address.line1)
            storeViewHolder.binding.labelThree.setTextOrHide(store.storeDetailsModel.address.cityStateZip)
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = context.resources.getDimension(AppResources.AppDimens.storeTopMargin).toInt()
            }
            // labelSix holds the hours title and labelFive the newline-joined hours; both depend
            // on the hours list not being empty.
            storeViewHolder.binding.labelSix.apply {
                text = context.getString(AppResources.StringRes.hoursTitle)
                visibility = if (store.storeDetailsModel.carwashHours.isNotEmpty()) View.VISIBLE else View.GONE
            }
            storeViewHolder.binding.labelFive.apply {
                text = store.storeDetailsModel.carwashHours.joinToString(separator = "\n")
                visibility = if (store.storeDetailsModel.carwashHours.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The whole row is clickable; a tap forwards the bound store's details model through
     * invokeStoreListener.
     */
    private inner class StoreListViewHolder(view: View) : ItemViewHolder<StoreListItem>(view), View.OnClickListener {
        val binding = BarrierFrameBinding.bind(view)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            adapterItem?.let { storeItem ->
                invokeStoreListener(storeItem.store.storeDetailsModel)
            }
        }
    }

    /**
     * Has no data of its own, so every footer row is equal in the diff and binding sets nothing.
     */
    private inner class FooterItem : AdapterItem() {
        override val layoutRes: Int = AppResources.LayoutIds.footerLayout
        override fun createViewHolder(view: View) : FooterViewHolder {
            return FooterViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            val locationVH = holder as FooterViewHolder
        }
    }

    /**
     * The whole row is clickable; a tap reaches footerListener only when the holder has an
     * adapterItem.
     */
    private inner class FooterViewHolder(view: View) : ItemViewHolder<FooterItem>(view), View.OnClickListener {
        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == v && adapterItem != null) {
                footerListener?.invoke()
            }
        }
    }
}
