package com.welnefen.commerce.ui.delivery

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.model.StoreDetailsModel
import com.welnefen.commerce.ui.model.StoreDetailsSearchModel
import com.welnefen.commerce.ui.model.SuggestedPlaceResult
import com.welnefen.commerce.ui.util.TextAppearanceCompat
import app.format2.TextFormatters
import com.welnefen.commerce.ui.util.setMovementMethod
import com.welnefen.commerce.ui.util.setTextOrHide
import kotlin.math.roundToInt

class DeliveryAdapter(val context: Context) : HeterogeneousAdapter(context) {

    var addressSelectionListener: ((address: SuggestedPlaceResult) -> Unit)? = null
    var storeDetailsListener: ((storeDetailsModel: StoreDetailsModel) -> Unit)? = null

    /**
     * serviceError defaults to 0, which is neither 1 nor 3. An empty suggestion list in mode 1
     * then shows the non-connectivity place error.
     */
    fun setData(displayModel: List<SuggestedPlaceResult>, storeSearchResults: List<StoreDetailsSearchModel>, selectedAddress: DeliveryDestination?, mode: Int, serviceError: Int = 0) {
        buildAndNotify(displayModel, storeSearchResults, selectedAddress, mode, serviceError)
    }

    private fun buildAndNotify(displayModel: List<SuggestedPlaceResult>, storeSearchResults: List<StoreDetailsSearchModel>, deliveryDestination: DeliveryDestination?, deliveryMode: Int, serviceError: Int) {
        val newItems = buildItemList(displayModel, storeSearchResults, deliveryDestination, deliveryMode, serviceError)
        // The diff has to be computed while items still holds the old list. Assigning before
        // dispatch means the adapter already reports the new size when RecyclerView applies the
        // updates.
        val diffResult = calculateDiff(items, newItems)
        items = newItems
        diffResult.dispatchUpdatesTo(this)
    }

    private fun buildItemList(displayModel: List<SuggestedPlaceResult>, storeSearchResults: List<StoreDetailsSearchModel>, deliveryDestination: DeliveryDestination?, deliveryMode: Int, serviceError: Int): List<AdapterItem> {
        val list = mutableListOf<AdapterItem>()
        // Any mode other than 1 or 2 builds an empty list, which clears every row.
        when (deliveryMode) {
            // address suggestions; service error 3 is shown as a connectivity error, 1 shows nothing
            1 -> {
                if (displayModel.isNotEmpty()) {
                    displayModel.forEach { address ->
                        list.add(AddressSuggestionItem(address))
                    }
                } else if (displayModel.isEmpty() && serviceError != 1) {
                    // The error row appears only when there are no suggestions. Any suggestions
                    // suppress it, whatever serviceError is.
                    list.add(PlaceErrorStateItem(serviceError == 3))
                }
            }
            // nearby stores for the chosen destination, at most two
            2 -> {
                if (deliveryDestination != null) {
                    // The deliver-to header is added only when a destination exists, and it stays
                    // above the store rows or the store error row.
                    list.add(HeaderDeliverToItem(deliveryDestination))
                }
                if (storeSearchResults.isNotEmpty()) {
                    list.add(HeaderItem(context.getString(R.string.nearby_stores)))
                    // For example, five results keep the first two, and one result is used as is.
                    // subList returns a view backed by storeSearchResults.
                    val subList = if (storeSearchResults.size >= 2) {
                        storeSearchResults.subList(0, 2)
                    } else {
                        storeSearchResults
                    }
                    for (storeSearchResult in subList) {
                        list.add(StoreListItem(storeSearchResult))
                    }
                } else {
                    // The nearby-stores header is skipped here, so the error row follows the
                    // deliver-to header directly when there is one.
                    list.add(StoreErrorStateItem(serviceError == 3))
                }
            }
        }
        return list
    }

    private fun calculateDiff(oldList: List<AdapterItem>, newList: List<AdapterItem>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size

            override fun getNewListSize() = newList.size

            // Identity is checked with ==, so it rests on the equality of the wrapped models.
            // Error rows and any other type fall to false, so they are removed and re-inserted on
            // every update.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return when (oldItem) {
                    is AddressSuggestionItem -> newItem is AddressSuggestionItem && oldItem.address == newItem.address
                    is HeaderItem -> newItem is HeaderItem && oldItem.headerText == newItem.headerText
                    is StoreListItem -> newItem is StoreListItem && oldItem.store == newItem.store
                    is HeaderDeliverToItem -> newItem is HeaderDeliverToItem && oldItem.deliveryDestination == newItem.deliveryDestination
                    else -> false
                }
            }

            // Rows matched by areItemsTheSame count as unchanged and are not rebound. A visible
            // change happens only when a row is removed and re-inserted.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return true
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return true
            }
        })
    }

    private fun onStoreListItemClicked(storeSearch: StoreDetailsSearchModel) {
        storeDetailsListener?.invoke(storeSearch.storeDetailsModel)
    }

    fun createItemDecoration(): RecyclerView.ItemDecoration = AddressListItemDecoration()

    private inner class AddressSuggestionViewHolder(view: View) : AdapterItemViewHolder<AddressSuggestionItem>(view), View.OnClickListener {
        val addressLine1: TextView = view.findViewById(R.id.addressLine1)
        val addressLine2: TextView = view.findViewById(R.id.addressLine2)
        val addressLineView: View = view.findViewById<LinearLayout>(R.id.addressLineHolder)

        init {
            addressLineView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Only taps on the address line holder select an address. adapterItem is null until
            // bound, and a tap in that state is ignored.
            if (v == addressLineView) {
                adapterItem?.let { item ->
                    addressSelectionListener?.invoke(item.address)
                }
            }
        }
    }

    private inner class StoreListViewHolder(view: View) : AdapterItemViewHolder<StoreListItem>(view), View.OnClickListener {
        val distanceFromStore: TextView = view.findViewById(R.id.txt_distance)
        val storeAddress: TextView = view.findViewById(R.id.txt_address)
        val storeOpenHours: TextView = view.findViewById(R.id.txt_open_hours)
        val deliveryWaitTime: TextView = view.findViewById(R.id.txt_estimate_carryout_time)
        val storeDisclaimerMessage: LinearLayout = view.findViewById(R.id.lyt_disclaimer_message)
        val storeCityStateZip: TextView = view.findViewById(R.id.txt_city_state_zip)

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // A tap before binding does nothing because adapterItem is still null.
            adapterItem?.let { item ->
                onStoreListItemClicked(item.store)
            }
        }
    }

    private inner class AddressSuggestionItem(val address: SuggestedPlaceResult) : AdapterItem() {

        override fun getLayoutId(): Int = R.layout.address_suggestion_item

        override fun onCreateViewHolder(view: View): AddressSuggestionViewHolder {
            return AddressSuggestionViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val addressSuggestionViewHolder = holder as AddressSuggestionViewHolder
            addressSuggestionViewHolder.apply {
                addressLine1.text = address.line1
                addressLine2.text = address.line2
            }
        }
    }

    private inner class StoreListItem(val store: StoreDetailsSearchModel) : AdapterItem() {
        override fun getLayoutId(): Int = R.layout.delivery_store_list_item

        override fun onCreateViewHolder(view: View): StoreListViewHolder {
            return StoreListViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val storeListViewHolder = holder as StoreListViewHolder
            // Only the number is styled. For example, 1.3 miles gives a bold "1.3" followed by the
            // plain miles suffix. SPAN_EXCLUSIVE_EXCLUSIVE keeps the appended suffix from picking
            // up the style.
            val distanceSpan = SpannableStringBuilder(store.distanceInMiles.toString()).also {
                TextAppearanceCompat.setSpan(
                    context,
                    it,
                    R.style.TextAppearance_Hometown_Chalk_Bold14,
                    0,
                    it.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            distanceSpan.append(context.getString(R.string.store_list_item_suffix_miles))
            storeListViewHolder.distanceFromStore.text = distanceSpan

            store.storeDetailsModel.let { storeDetails ->

                setTextOrHide(storeListViewHolder.storeAddress, store.storeDetailsModel.address.line1)

                setTextOrHide(storeListViewHolder.storeCityStateZip, store.storeDetailsModel.address.formattedCityStateZip)

                // Delivery hours show one per line. An empty list sets empty text rather than
                // hiding the view.
                storeListViewHolder.storeOpenHours.text = storeDetails.deliveryHours.joinToString("\n")

                // A null wait time falls back to the default estimate string.
                if (storeDetails.deliveryWaitTime != null) {
                    val waitTime = context.getString(R.string.store_list_item_estimated_time, storeDetails.deliveryWaitTime)
                    storeListViewHolder.deliveryWaitTime.text = waitTime
                } else {
                    storeListViewHolder.deliveryWaitTime.text = context.getString(R.string.store_list_item_estimated_time_default)
                }

                // Holders are recycled, so disclaimers from the previously bound store must be
                // cleared first or they would pile up.
                storeListViewHolder.storeDisclaimerMessage.removeAllViews()
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).also {
                    // The top margin spaces each disclaimer from the one above. This single params
                    // object is passed to every addView below.
                    it.topMargin = context.resources.getDimension(R.dimen.disruption_item_margin).toInt()
                }

                // A null disclaimer list adds nothing and leaves the container empty.
                store.storeDetailsModel.deliveryDisruptionDisclaimer?.forEach { message ->
                    val view = inflater.inflate(R.layout.view_disclaimer_message, null, false)
                    view.findViewById<TextView>(R.id.message).let { disclaimerMessageView ->
                        setTextOrHide(disclaimerMessageView, message)
                        setMovementMethod(disclaimerMessageView)
                        storeListViewHolder.storeDisclaimerMessage.addView(view, layoutParams)
                    }
                }
            }
        }
    }

    private inner class HeaderViewHolder(view: View) : AdapterItemViewHolder<HeaderItem>(view) {
        val headerText: TextView = view.findViewById(R.id.headerText)
    }

    private inner class HeaderItem(val headerText: String) : AdapterItem() {

        override fun getLayoutId(): Int = R.layout.delivery_search_results_header_item

        override fun onCreateViewHolder(view: View): HeaderViewHolder {
            return HeaderViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val headerViewHolder = holder as HeaderViewHolder
            headerViewHolder.headerText.text = this.headerText
        }
    }

    private inner class HeaderDeliverToViewHolder(view: View) : AdapterItemViewHolder<HeaderItem>(view) {
        val changeButton: View = view.findViewById<Button>(R.id.change_button)
        val nickname = view.findViewById<TextView>(R.id.delivery_address_nickname)
        val line1 = view.findViewById<TextView>(R.id.deliver_to_address_line1)
        val line2 = view.findViewById<TextView>(R.id.deliver_to_address_line2)
    }

    private inner class HeaderDeliverToItem(val deliveryDestination: DeliveryDestination) : AdapterItem() {

        override fun getLayoutId(): Int = R.layout.store_deliver_to_address

        override fun onCreateViewHolder(view: View): HeaderDeliverToViewHolder {
            return HeaderDeliverToViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val headerViewHolder = holder as HeaderDeliverToViewHolder
            // The change button is always hidden in this list, so the header is display-only.
            headerViewHolder.changeButton.visibility = View.GONE
            setTextOrHide(headerViewHolder.nickname, deliveryDestination.nickname)
            setTextOrHide(headerViewHolder.line1, TextFormatters.formatDeliveryAddressLine1(deliveryDestination))
            setTextOrHide(headerViewHolder.line2, TextFormatters.formatDeliveryAddressLine2(deliveryDestination))
        }
    }

    private inner class AddressListItemDecoration : RecyclerView.ItemDecoration() {

        /**
         * One Drawable is shared across all rows. onDraw resets its bounds and alpha before each
         * draw.
         */
        private val thickDivider = getDrawable(R.drawable.chalkline_horizontal_thickleft_long_light_padded)

        private fun getDrawable(resId: Int): Drawable? =
            ResourcesCompat.getDrawable(context.resources, resId, null)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val holder = parent.getChildViewHolder(view)
            // RecyclerView reuses outRect, so it is cleared first. Only a top offset equal to the
            // divider height is then reserved.
            outRect.setEmpty()
            val drawableAbove = getAboveDrawable(holder)
            outRect.top = drawableAbove?.intrinsicHeight ?: 0
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (view in parent.children) {
                val holder = parent.getChildViewHolder(view)
                val drawableAbove = getAboveDrawable(holder)
                if (drawableAbove != null) {
                    // translationY is included so the divider follows the row while item
                    // animations move it.
                    val yPosition = view.top + view.translationY.roundToInt()
                    with(drawableAbove) {
                        // The divider fills the gap above the row that getItemOffsets reserved,
                        // and it spans the full parent width.
                        setBounds(0, yPosition - intrinsicHeight, parent.width, yPosition)
                        // The divider fades with the row. For example, a view alpha of 0.5 gives
                        // 127.5, which rounds to 128.
                        alpha = (view.alpha * 255).roundToInt()
                        draw(c)
                    }
                }
            }
        }

        /**
         * Only address suggestion rows get a divider, and that includes the first row.
         */
        private fun getAboveDrawable(holder: RecyclerView.ViewHolder): Drawable? {
            return when (holder) {
                is AddressSuggestionViewHolder -> thickDivider
                else -> null
            }
        }
    }

    private inner class StoreErrorStateItem(val networkError: Boolean) : AdapterItem() {
        override fun getLayoutId(): Int {
            return R.layout.stores_error_state
        }

        override fun onCreateViewHolder(view: View): StoreErrorStateViewHolder {
            return StoreErrorStateViewHolder(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val pickUpErrorStateViewHolder = holder as StoreErrorStateViewHolder
            // A network error shows the generic sorry title with a connectivity message. Otherwise
            // the no-stores title and message are shown.
            val (title, description) = if (networkError)
                R.string.generic_sorry_error_title to R.string.error_no_connectivty
            else R.string.no_stores_alert_title to R.string.no_stores_alert_message
            pickUpErrorStateViewHolder.errorTitle.setText(title)
            pickUpErrorStateViewHolder.errorMessage.setText(description)
        }
    }

    private inner class StoreErrorStateViewHolder(view: View) :
        AdapterItemViewHolder<StoreErrorStateItem>(view) {
        val errorTitle = view.findViewById<TextView>(R.id.error_title)
        val errorMessage = view.findViewById<TextView>(R.id.error_description)
    }

    private inner class PlaceErrorStateItem(val networkError: Boolean) : AdapterItem() {
        override fun getLayoutId(): Int {
            return R.layout.place_search_error_state
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
            val pickUpErrorStateViewHolder = holder as PlaceSearchErrorStateViewHolder
            // A network error shows the connectivity message. Otherwise the place search error is
            // shown.
            pickUpErrorStateViewHolder.errorMessage.setText(if (networkError) R.string.error_no_connectivty else R.string.place_search_error)
        }

        override fun onCreateViewHolder(view: View): PlaceSearchErrorStateViewHolder {
            return PlaceSearchErrorStateViewHolder(view)
        }
    }

    private inner class PlaceSearchErrorStateViewHolder(view: View) :
        AdapterItemViewHolder<PlaceErrorStateItem>(view) {
        val errorMessage = view.findViewById<TextView>(R.id.error_description)
    }
}
