/*
 * Turns address suggestions or store search results into RecyclerView rows and animates the change
 * from the previous list. setData passes two lists, a mode number and an error code to
 * buildItemList, which picks the row types to create. calculateDiff compares the old rows in items
 * with the new ones, then items is replaced and the diff is dispatched. Each inner item class
 * supplies its layout, creates its view holder and binds its data, and the holders forward taps to
 * the three nullable listener properties. AddressListItemDecoration makes room for a divider above
 * each address suggestion row and paints it there.
 */
package com.welnefen.commerce.ui.carryout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.model.StoreDetailsModel
import com.welnefen.commerce.ui.model.StoreDetailsSearchModel
import com.welnefen.commerce.ui.model.SuggestedPlaceResult
import com.welnefen.commerce.ui.util.TextAppearanceCompat
import com.welnefen.commerce.ui.util.setMovementMethod
import com.welnefen.commerce.ui.util.setTextOrHide
import kotlin.math.roundToInt

/**
 * The context is kept as a property so the inner item and decoration classes can resolve strings,
 * dimensions and drawables while binding and drawing.
 */
class CarryoutAdapter(val context: Context) : HeterogeneousAdapter(context) {
    /**
     * Called with the tapped suggestion when the line holder of an address row is clicked; while
     * it is null such clicks do nothing.
     */
    var addressSelectionListener: ((SuggestedPlaceResult) -> Unit)? = null
    /**
     * Called with no argument when the use-my-location row is tapped, and only while that row's
     * holder is bound.
     */
    var findMyLocationListener: (() -> Unit)? = null
    /**
     * Receives the StoreDetailsModel of a tapped row of either store row type, routed through
     * onStoreListItemClicked.
     */
    var storeDetailsListener: ((StoreDetailsModel) -> Unit)? = null

    private fun buildAndNotify(
        suggestedAddresses: List<SuggestedPlaceResult>,
        storeSearchResults: List<StoreDetailsSearchModel>,
        mode: Int,
        serviceError: Int
    ) {
        // The new rows are built in full before any diffing, so the old list in items is still
        // intact for the comparison below.
        val newItems = buildItemList(suggestedAddresses, storeSearchResults, mode, serviceError)
        // The diff has to be computed against items before it is replaced; computing it afterwards
        // would compare the new list with itself and report no changes.
        val result = calculateDiff(items, newItems)
        // The new list is stored before the updates are dispatched, which matches DiffUtil's rule
        // that the adapter already holds the new data when dispatchUpdatesTo runs.
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    /**
     * Modes 2 and 4 build a store results header followed by one row per store, and modes 3, 5 and
     * 8 build the same under the nearby stores header. Modes 2 and 3 use StoreListItem, while 4, 5
     * and 8 use LocationStoreListItem. Mode 1 builds address rows, and mode 0 or any unlisted mode
     * returns an empty list. In every store mode, an empty result list is replaced by a single
     * StoreErrorStateItem carrying serviceError.
     */
    private fun buildItemList(
        suggestedAddresses: List<SuggestedPlaceResult>,
        storeSearchResults: List<StoreDetailsSearchModel>,
        mode: Int,
        serviceError: Int
    ): List<AdapterItem> {
        val items = mutableListOf<AdapterItem>()
        // For example, mode 3 with two results gives three rows: the nearby stores header, then
        // two StoreListItems. The same mode with no results and serviceError 3 gives one
        // StoreErrorStateItem that binds the connectivity strings.
        when (mode) {
            // Store search results as pickup store items
            2 -> {
                if (storeSearchResults.isNotEmpty()) {
                    items.add(HeaderItem(context.getString(R.string.store_results_header)))
                    storeSearchResults.forEach { store ->
                        items.add(StoreListItem(store))
                    }
                } else {
                    // No header is added with the error row, so the list is just that one row.
                    items.add(StoreErrorStateItem(serviceError))
                }
            }

            // Store search results as location store items
            4 -> {
                if (storeSearchResults.isNotEmpty()) {
                    items.add(HeaderItem(context.getString(R.string.store_results_header)))
                    storeSearchResults.forEach { store ->
                        items.add(LocationStoreListItem(store))
                    }
                    
                } else {
                    items.add(StoreErrorStateItem(serviceError))
                }
            }
            // Address suggestions
            1 -> {
                if (suggestedAddresses.isNotEmpty()) {
                    suggestedAddresses.forEach {
                        items.add(AddressSuggestionItem(it))
                    }
                } else {
                    if (suggestedAddresses.isEmpty()) {
                        // With no suggestions, serviceError 0 or 1 shows the use-my-location row
                        // instead of an error. A value of 3 shows the connectivity message, and
                        // any other value shows the generic place search error.
                        when (serviceError) {
                            0, 1 -> {
                                items.add(UseMyLocationItem())
                            }
                            // Connectivity error
                            3 -> {
                                items.add(PlaceErrorStateItem(true))
                            }
                            else -> {
                                items.add(PlaceErrorStateItem(false))
                            }
                        }
                    }
                }
            }
            0 -> {
                // Empty View. Don't add anything
            }
            // Nearby stores as pickup store items
            3 -> {
                if (storeSearchResults.isNotEmpty()) {
                    items.add(HeaderItem(context.getString(R.string.nearby_stores)))
                    storeSearchResults.forEach { store ->
                        items.add(StoreListItem(store))
                    }
                } else {
                    items.add(StoreErrorStateItem(serviceError))
                }
            }
            // Nearby stores as location store items
            5 -> {
                if (storeSearchResults.isNotEmpty()) {
                    items.add(HeaderItem(context.getString(R.string.nearby_stores)))
                    storeSearchResults.forEach { store ->
                        items.add(LocationStoreListItem(store))
                    }
                } else {
                    items.add(StoreErrorStateItem(serviceError))
                }
            }
            // Builds exactly the same rows as mode 5.
            8 -> {
                if (storeSearchResults.isNotEmpty()) {
                    items.add(HeaderItem(context.getString(R.string.nearby_stores)))
                    storeSearchResults.forEach { store ->
                        items.add(LocationStoreListItem(store))
                    }
                } else {
                    items.add(StoreErrorStateItem(serviceError))
                }
            }
        }

        return items
    }

    /**
     * Runs DiffUtil synchronously on the calling thread. Row identity is decided per type:
     * suggestions by full address string, headers by text, both store row types by their
     * StoreDetailsModel, and store error rows by error code.
     */
    private fun calculateDiff(
        old: List<AdapterItem>,
        new: List<AdapterItem>
    ) = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
        override fun getOldListSize() = old.size
        override fun getNewListSize() = new.size
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = old[oldItemPosition]
            val newItem = new[newItemPosition]
            return when {
                oldItem is AddressSuggestionItem && newItem is AddressSuggestionItem -> {
                    oldItem.getSuggestion().getFullAddressString() == newItem.getSuggestion()
                        .getFullAddressString()
                }
                oldItem is HeaderItem && newItem is HeaderItem -> {
                    oldItem.getHeaderText() == newItem.getHeaderText()
                }
                oldItem is UseMyLocationItem && newItem is UseMyLocationItem -> {
                    // Two use-my-location rows count as the same item only when this equality
                    // check holds for the pair.
                    oldItem == newItem
                }
        
                oldItem is StoreListItem && newItem is StoreListItem -> {
                    oldItem.getStore().storeDetailsModel == newItem.getStore().storeDetailsModel
                }
                oldItem is LocationStoreListItem && newItem is LocationStoreListItem -> {
                    oldItem.getStore().storeDetailsModel == newItem.getStore().storeDetailsModel
                }
                oldItem is StoreErrorStateItem && newItem is StoreErrorStateItem -> {
                    oldItem.getServiceError() == newItem.getServiceError()
                }
                else -> {
                    // Rows of different types land here, and so do PlaceErrorStateItem pairs, so a
                    // change between them is reported as a removal plus an insertion rather than
                    // an in-place update.
                    false
                }
            }
        }

        // DiffUtil consults this only for pairs that areItemsTheSame matched. A false result
        // reports a change, so the row is rebound.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            old[oldItemPosition] == new[newItemPosition]
    })

    /**
     * Row for one address suggestion that shows its two lines. The suggestion is exposed through
     * getSuggestion for diffing and for the click callback.
     */
    private inner class AddressSuggestionItem(private val suggestion: SuggestedPlaceResult) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.address_suggestion_item

        override fun createViewHolder(itemView: View): AddressSuggestionViewHolder {
            return AddressSuggestionViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            // The cast relies on the holder having been made by this item's createViewHolder; any
            // other holder type would throw ClassCastException.
            holder as AddressSuggestionViewHolder
            holder.addressLine1.text = suggestion.line1
            holder.addressLine2.text = suggestion.line2
        }

        fun getSuggestion() = suggestion
    }

    /**
     * Only the line holder view listens for clicks, so taps elsewhere in the row are not
     * forwarded.
     */
    private inner class AddressSuggestionViewHolder(itemView: View) :
        ItemViewHolder<AddressSuggestionItem>(itemView), View.OnClickListener {
        val addressLine1: TextView = itemView.findViewById(R.id.addressLine1)
        val addressLine2: TextView = itemView.findViewById(R.id.addressLine2)
        val addressLineView: View = itemView.findViewById<LinearLayout>(R.id.addressLineHolder)

        init {
            addressLineView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Limits the callback to the line holder, even though this listener only checks the
            // view it is given.
            if (v == addressLineView) {
                // When no item is bound, adapterItem is null and the click is ignored.
                adapterItem?.let {
                    addressSelectionListener?.invoke(it.getSuggestion())
                }
            }
        }
    }

    /**
     * Pickup store row. If carryoutHours is non-empty or IN_STORE is supported, it shows the
     * pickup hours and pickup disclaimers; otherwise it shows the curbside hours and curbside
     * disclaimers. Delivery disclaimers are appended after either group.
     */
    private inner class StoreListItem(private val store: StoreDetailsSearchModel) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.carryout_store_list_item

        override fun createViewHolder(itemView: View): StoreListViewHolder =
            StoreListViewHolder(itemView)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as StoreListViewHolder

            // Only the number is covered by the bold span. The miles suffix is appended
            // afterwards, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it from taking on the style. For a
            // distance of 1.5, only the characters 1.5 are styled and the suffix string follows
            // unstyled.
            SpannableStringBuilder(store.distanceInMiles.toString()).run {
                TextAppearanceCompat.setSpan(
                    context,
                    this,
                    R.style.TextAppearance_Hometown_Chalk_Bold14_Slate800,
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(context.getString(R.string.store_list_item_suffix_miles))

                holder.distanceFromStore.text = this
            }

            holder.storeAddress.setTextOrHide(store.storeDetailsModel.address.line1)
            holder.storeCityStateZip.setTextOrHide(store.storeDetailsModel.address.formattedCityStateZip)

            // Holders are recycled, so disclaimer views left by a previous bind are removed first;
            // without this step the messages would pile up on every rebind.
            holder.storeDisclaimerMessage.removeAllViews()

            // One LayoutParams instance is shared by every disclaimer view added in this bind.
            // toInt truncates the pixel dimension toward zero.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin =
                    context.resources.getDimension(R.dimen.disruption_item_margin).toInt()
            }

            // Null disclaimer lists become empty lists, so no views are inflated for them.
            val pickupDisclaimers = store.storeDetailsModel.carryoutDisruptionDisclaimer ?: listOf()
            val curbsideDisclaimers = store.storeDetailsModel.curbsideDisruptionDisclaimer ?: listOf()
            val deliveryDisclaimers = store.storeDetailsModel.deliveryDisruptionDisclaimer ?: listOf()

            // IN_STORE support alone is enough to take the pickup branch. In that case
            // carryoutHours is empty and the hours text shows nothing under the pickup hours
            // header.
            if (store.storeDetailsModel.carryoutHours.isNotEmpty() || store.storeDetailsModel.supportedCarryoutTypes.contains("IN_STORE") ) {
                holder.storeOpenHoursHeader.text =
                    context.getString(R.string.store_list_item_pickup_hours)
                // Each hours entry goes on its own line.
                holder.storeOpenHours.text = store.storeDetailsModel.carryoutHours.joinToString("\n")

               pickupDisclaimers.forEach { message ->
                   val messageBox = inflater.inflate(R.layout.view_disclaimer_message, null, false)
                   val textView = messageBox.findViewById<TextView>(R.id.message)

                   textView.setTextOrHide(message)
                   textView.setMovementMethod()

                   holder.storeDisclaimerMessage.addView(messageBox, params)
               }

            } else {

                holder.storeOpenHoursHeader.text =
                    context.getString(R.string.store_list_item_curbside_hours)
                holder.storeOpenHours.text =
                    store.storeDetailsModel.curbsideHours.joinToString("\n")

                curbsideDisclaimers.forEach { message ->
                    val messageBox = inflater.inflate(R.layout.view_disclaimer_message, null, false)
                    val textView = messageBox.findViewById<TextView>(R.id.message)

                    textView.setTextOrHide(message)
                    textView.setMovementMethod()

                    holder.storeDisclaimerMessage.addView(messageBox, params)
                }
            }

            val estimateWaitTime = store.storeDetailsModel.carryoutWaitTime

            // A non-null wait time is formatted into the estimate string, and a null one falls to
            // the default estimate text in the else branch.
            if (estimateWaitTime != null) {
                holder.carryoutWaitTime.text =
                    context.getString(R.string.store_list_item_estimated_time, estimateWaitTime)

                if (estimateWaitTime == null) {
                    holder.carryoutWaitTime.text =
                        context.getString(R.string.store_list_item_estimated_time_default)
                }
            } else {
                holder.carryoutWaitTime.text =
                    context.getString(R.string.store_list_item_estimated_time_default)

            }

            // Delivery disclaimers are added in both branches, after the pickup or curbside
            // messages, so they always appear last.
            deliveryDisclaimers.forEach { message ->
                val messageBox = inflater.inflate(R.layout.view_disclaimer_message, null, false)
                val textView = messageBox.findViewById<TextView>(R.id.message)

                textView.setTextOrHide(message)
                textView.setMovementMethod()

                holder.storeDisclaimerMessage.addView(messageBox, params)
            }
        }

        fun getStore() = store
    }

    /**
     * The whole row is clickable and reports the bound store's details model. The
     * LocationStoreListViewHolder below does the same.
     */
    private inner class StoreListViewHolder(itemView: View) :
        ItemViewHolder<StoreListItem>(itemView), View.OnClickListener {
        val distanceFromStore: TextView = itemView.findViewById(R.id.txt_distance)
        val storeAddress: TextView = itemView.findViewById(R.id.txt_address)
        val storeOpenHours: TextView = itemView.findViewById(R.id.txt_open_hours)
        val storeOpenHoursHeader: TextView = itemView.findViewById(R.id.txt_open_hours_header)
        val carryoutWaitTime: TextView = itemView.findViewById(R.id.txt_estimate_carryout_time)
        val storeDisclaimerMessage: LinearLayout = itemView.findViewById(R.id.lyt_disclaimer_message)
        val storeCityStateZip: TextView = itemView.findViewById(R.id.txt_city_state_zip)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            adapterItem?.let {
                // Goes through the same private method as the location row, so both store row
                // types reach storeDetailsListener in the same way.
                onStoreListItemClicked(it.getStore().storeDetailsModel)
            }
        }
    }

    /**
     * Location store row. It shows the general store hours and lists the pickup, curbside and
     * delivery disclaimers in that order, with no branching on carryout support. It has no wait
     * time field.
     */
    private inner class LocationStoreListItem(private val store: StoreDetailsSearchModel) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.location_store_list_item

        override fun createViewHolder(itemView: View): LocationStoreListViewHolder =
            LocationStoreListViewHolder(itemView)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as LocationStoreListViewHolder

            SpannableStringBuilder(store.distanceInMiles.toString()).run {
                TextAppearanceCompat.setSpan(
                    context,
                    this,
                    R.style.TextAppearance_Hometown_Chalk_Bold14_Slate800,
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(context.getString(R.string.store_list_item_suffix_miles))

                holder.distanceFromStore.text = this
            }

            holder.storeAddress.setTextOrHide(store.storeDetailsModel.address.line1)
            holder.storeCityStateZip.setTextOrHide(store.storeDetailsModel.address.formattedCityStateZip)

            // Only the header visibility follows whether storeHours has entries. The hours text is
            // set either way, and it is empty when there are none.
            holder.storeOpenHoursHeader.isVisible = store.storeDetailsModel.storeHours.isNotEmpty()
            holder.storeOpenHours.text = store.storeDetailsModel.storeHours.joinToString("\n")

            // Clears disclaimers left by a previous bind of this recycled holder before the three
            // groups are added again.
            holder.storeDisclaimerMessage.removeAllViews()

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin =
                    context.resources.getDimension(R.dimen.disruption_item_margin).toInt()
            }

            val pickupDisclaimers = store.storeDetailsModel.carryoutDisruptionDisclaimer ?: listOf()
            val curbsideDisclaimers = store.storeDetailsModel.curbsideDisruptionDisclaimer ?: listOf()
            val deliveryDisclaimers = store.storeDetailsModel.deliveryDisruptionDisclaimer ?: listOf()

            // The order of these three loops sets the order of the messages on screen.
            pickupDisclaimers.forEach { message ->
                val messageBox = inflater.inflate(R.layout.view_disclaimer_message, null, false)
                val textView = messageBox.findViewById<TextView>(R.id.message)

                textView.setTextOrHide(message)
                textView.setMovementMethod()

                holder.storeDisclaimerMessage.addView(messageBox, params)
            }

            curbsideDisclaimers.forEach { message ->
                val messageBox = inflater.inflate(R.layout.view_disclaimer_message, null, false)
                val textView = messageBox.findViewById<TextView>(R.id.message)

                textView.setTextOrHide(message)
                textView.setMovementMethod()

                holder.storeDisclaimerMessage.addView(messageBox, params)
            }

            deliveryDisclaimers.forEach { message ->
                val messageBox = inflater.inflate(R.layout.view_disclaimer_message, null, false)
                val textView = messageBox.findViewById<TextView>(R.id.message)

                textView.setTextOrHide(message)
                textView.setMovementMethod()

                holder.storeDisclaimerMessage.addView(messageBox, params)
            }
        }

        fun getStore() = store
    }

    private inner class LocationStoreListViewHolder(itemView: View) :
        ItemViewHolder<LocationStoreListItem>(itemView), View.OnClickListener {
        val distanceFromStore: TextView = itemView.findViewById(R.id.txt_distance)
        val storeAddress: TextView = itemView.findViewById(R.id.txt_address)
        val storeOpenHours: TextView = itemView.findViewById(R.id.txt_open_hours)
        val storeOpenHoursHeader: TextView = itemView.findViewById(R.id.txt_open_hours_header)
        val storeDisclaimerMessage: LinearLayout = itemView.findViewById(R.id.lyt_disclaimer_message)
        val storeCityStateZip: TextView = itemView.findViewById(R.id.txt_city_state_zip)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            adapterItem?.let {
                onStoreListItemClicked(it.getStore().storeDetailsModel)
            }
        }
    }

    /**
     * Static row with no data; everything it shows comes from its layout, and the bind only checks
     * the holder type.
     */
    private inner class UseMyLocationItem : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.use_location_suggestion_item

        override fun createViewHolder(itemView: View): UseMyLocationViewHolder {
            return UseMyLocationViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as UseMyLocationViewHolder
        }
    }

    private inner class UseMyLocationViewHolder(itemView: View) :
        ItemViewHolder<UseMyLocationItem>(itemView), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Forwards only clicks on the row itself, and only while an item is bound.
            if (v == itemView) {
                adapterItem?.let{
                    findMyLocationListener?.invoke()
                }
            }
        }
    }

    /**
     * Section title row. Its text is also its identity in the diff, so switching between the two
     * header strings is reported as a replace rather than an update.
     */
    private inner class HeaderItem(private val headerText: String) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.store_search_results_header_item

        override fun createViewHolder(itemView: View): HeaderViewHolder {
            return HeaderViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as HeaderViewHolder
            holder.headerText.text = headerText
        }

        fun getHeaderText() = headerText
    }

    private inner class HeaderViewHolder(itemView: View) :
        ItemViewHolder<HeaderItem>(itemView) {
        val headerText: TextView = itemView.findViewById(R.id.headerText)
    }

    /**
     * Error row for store modes. The code is kept so the diff can tell apart rows showing
     * different errors.
     */
    private inner class StoreErrorStateItem(private val serviceError: Int) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.stores_error_state

        override fun createViewHolder(itemView: View): StoreErrorStateViewHolder {
            return StoreErrorStateViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as StoreErrorStateViewHolder
            // A value of 3 maps to the generic sorry title with the connectivity message. Any
            // other value, including the default 0, maps to the no stores alert title and message.
            val (title, message) = when (serviceError) {
                // Connectivity error
                3 -> {
                    R.string.generic_sorry_error_title to R.string.error_no_connectivty
                }
                else -> {
                    R.string.no_stores_alert_title to R.string.no_stores_alert_message
                }
            }
            holder.errorTitle.setText(title)
            holder.errorMessage.setText(message)
        }

        fun getServiceError() = serviceError
    }

    private inner class StoreErrorStateViewHolder(view: View) :
        ItemViewHolder<StoreErrorStateItem>(view) {
        val errorTitle: TextView = view.findViewById(R.id.error_title)
        val errorMessage: TextView = view.findViewById(R.id.error_description)
    }

    /**
     * Error row for address search. It shows the connectivity message when networkError is true
     * and the place search error otherwise.
     */
    private inner class PlaceErrorStateItem(val networkError: Boolean) : AdapterItem() {
        override val layoutRes: Int
            get() = R.layout.place_search_error_state

        override fun createViewHolder(itemView: View): PlaceSearchErrorStateViewHolder {
            return PlaceSearchErrorStateViewHolder(itemView)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            holder as PlaceSearchErrorStateViewHolder
            val message = if (networkError) {
                R.string.error_no_connectivty
            } else {
                R.string.place_search_error
            }
            holder.errorMessage.setText(message)
        }
    }

    private inner class PlaceSearchErrorStateViewHolder(view: View) :
        ItemViewHolder<PlaceErrorStateItem>(view) {
        val errorMessage: TextView = view.findViewById(R.id.error_description)
    }

    /**
     * The caller adds this decoration to the RecyclerView. It inspects this adapter's holder
     * types, so it belongs on the same list as this adapter.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration = AddressListItemDecoration()

    /**
     * Draws a thick divider above address suggestion rows. getItemOffsets reserves the divider's
     * height above each such row, and onDraw paints the drawable into that gap.
     */
    private inner class AddressListItemDecoration : RecyclerView.ItemDecoration() {
        // Resolved once when the decoration is created. ResourcesCompat can return null, and then
        // rows get neither an offset nor a divider.
        private val thickDivider = getDrawable(R.drawable.chalkline_horizontal_thickleft_long_light_padded)

        // Only address suggestion holders get a divider, so no row of any other type has a gap
        // above it.
        private fun getAboveDrawable(holder: RecyclerView.ViewHolder): Drawable? {
            return when (holder) {
                is AddressSuggestionViewHolder -> thickDivider
                is UseMyLocationViewHolder -> null
                else -> null
            }
        }

        private fun getDrawable(resId: Int): Drawable? {
            return ResourcesCompat.getDrawable(context.resources, resId, null)
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val holder = parent.getChildViewHolder(view)
            // setEmpty zeroes every side, so only the top offset set next takes effect.
            outRect.setEmpty()
            // The offset equals the divider's intrinsic height, so the gap is exactly as tall as
            // the drawable that onDraw places in it.
            outRect.top = getAboveDrawable(holder)?.intrinsicHeight ?: 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            // Only attached children are visited, so dividers are drawn just for rows currently
            // laid out.
            for (child in parent.children) {
                val holder = parent.getChildViewHolder(child)

                getAboveDrawable(holder)?.let { drawable ->
                    val translateY = child.translationY.roundToInt()
                    val top = child.top + translateY
                    // The bounds span the full width of the RecyclerView, ignoring its padding.
                    drawable.setBounds(0, top - drawable.intrinsicHeight, parent.width, top)
                    drawable.alpha = (child.alpha * 255).roundToInt()
                    drawable.draw(c)
                }
            }
        }
    }

    /**
     * Public entry point for callers. serviceError defaults to 0: in mode 1 with no suggestions
     * that shows the use-my-location row, and in a store mode with no results it shows the no
     * stores message.
     */
    fun setData(
        suggestedAddresses: List<SuggestedPlaceResult>,
        storeSearchResults: List<StoreDetailsSearchModel>,
        mode: Int,
        serviceError: Int = 0
    ) {
        buildAndNotify(suggestedAddresses, storeSearchResults, mode, serviceError)
    }

    private fun onStoreListItemClicked(model: StoreDetailsModel) {
        // Nothing happens when no listener is set.
        storeDetailsListener?.invoke(model)
    }
}
