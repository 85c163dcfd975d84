/*
 * The adapter builds the rows of a delivery ordering list in one of three modes: saved addresses,
 * address search suggestions, or stores for a chosen delivery address. Callers pass all data to
 * submitItems, which rebuilds the whole item list, diffs it against the current items, swaps them
 * in and dispatches the changes. Each AdapterItem subclass names its layout, creates its view
 * holder and binds its own data. View holders forward clicks through the nullable callback fields,
 * and a click does nothing while its callback is unset. createItemDecoration supplies a decoration
 * that draws a divider above address suggestion rows and no other rows.
 */
package com.welnefen.commerce.ui.order.occasion.delivery.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.format2.TextAppearanceHelper
import app.format2.TextFormatters
import app.order.timeslots.DisclaimerType
import app.order.timeslots.PlaceAddress
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreDetailsSearchData
import com.welnefen.commerce.R
import androidx.databinding.DataBindingUtil
import com.welnefen.commerce.databinding.BarrierFrameBinding
import com.welnefen.commerce.databinding.DeliverToAddressBinding
import com.welnefen.commerce.databinding.ImageTextBinding2
import com.welnefen.commerce.databinding.LinearTextBinding9
import com.welnefen.commerce.databinding.SingleTextBinding10
import com.welnefen.commerce.databinding.SingleTextBinding16
import com.welnefen.commerce.databinding.TextBinding
import com.welnefen.commerce.databinding.TwoTextBinding
import com.welnefen.commerce.extensions.enableLinkMovement
import com.welnefen.commerce.extensions.setTextOrHide
import com.welnefen.commerce.ui.common.adapter.HeterogeneousAdapter
import com.welnefen.commerce.ui.order.occasion.delivery.model.CrossLineStoreErrorModel
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import kotlin.math.roundToInt

/**
 * Separates the two parts of a cross line store error message. For "A###B", "A" becomes the value
 * text and "B" the title.
 */
private const val DISCLAIMER_DELIMITER = "###"

/**
 * crossLineStoreError is fixed for the adapter's lifetime and is read only when mode 2 finds no
 * stores.
 */
internal class DeliveryAdapter(
    val context: Context,
    val crossLineStoreError: CrossLineStoreErrorModel?
) : HeterogeneousAdapter(context) {
    /**
     * Each callback is nullable. While a callback is null, the matching click is ignored.
     */
    var onStoreAddressClick: ((StoreDetailsModel) -> Unit)? = null
    var onAddressClick: ((PlaceAddress) -> Unit)? = null
    var onSavedAddressClick: ((DeliveryAddressDetails) -> Unit)? = null
    var onRetryClick: (() -> Unit)? = null

    /**
     * signedIn chooses between the signed in search hint and the generic empty search message.
     */
    private inner class EmptyStateItem(val signedIn: Boolean) : AdapterItem() {
        override val layoutRes: Int = R.layout.place_search_error_state

        override fun createViewHolder(view: View) = EmptyStateViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as EmptyStateViewHolder).binding.textView.setText(
                if (signedIn) R.string.signed_in_search_hint else R.string.address_search_empty_message
            )
        }
    }

    private inner class EmptyStateViewHolder(view: View) : ItemViewHolder<EmptyStateItem>(view) {
        /**
         * The binding is created on first access, which is the first bind, and is then reused for
         * every later bind of this holder.
         */
        val binding by lazy { TextBinding.bind(view) }
    }

    private inner class SavedAddressItem(val deliveryDestination: DeliveryAddressDetails) : AdapterItem() {
        override val layoutRes: Int = R.layout.saved_delivery_addresses

        override fun createViewHolder(view: View) = SavedAddressViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as SavedAddressViewHolder).binding.apply {
                firstText.setTextOrHide(deliveryDestination.nickName)
                secondText.setTextOrHide(TextFormatters.getPrimaryLine(deliveryDestination))
                thirdText.setTextOrHide(TextFormatters.formatAddressDetails(deliveryDestination))
            }
        }
    }

    /**
     * The whole row view is the click target for a saved address.
     */
    private inner class SavedAddressViewHolder(view: View) : ItemViewHolder<SavedAddressItem>(view), View.OnClickListener {
        val binding by lazy { ImageTextBinding2.bindView(view) }

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The click is forwarded only while the holder has a bound item.
            adapterItem?.let { invokeSavedAddressClick(it.deliveryDestination) } // We have a valid target
        }
    }

    /**
     * Shown in mode 2 when no stores are found and the error code does not match. limitedSearch is
     * true when accountStatus is 3.
     */
    private inner class ErrorMessageItem(val limitedSearch: Boolean) : AdapterItem() {
        override val layoutRes: Int = R.layout.stores_error_state

        override fun createViewHolder(view: View): ErrorMessageViewHolder {
            return ErrorMessageViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as ErrorMessageViewHolder).binding.apply {
                // The pair gives the title and message resources. For example, limitedSearch true
                // selects the signed in title and the signed in search hint.
                val (titleRes, valueRes) =
                    if (limitedSearch) R.string.signed_in_no_stores_title to R.string.signed_in_search_hint else R.string.no_stores_title to R.string.no_stores_message
                valueText.setText(valueRes)
                titleText.setText(titleRes)
            }
        }
    }

    /**
     * This item uses the same layout and binding type as ErrorMessageItem, but it takes its text
     * from the error model instead of string resources.
     */
    private inner class CrossLineStoreErrorItem(val crossLineStoreError: CrossLineStoreErrorModel?) : AdapterItem() {
        override val layoutRes: Int = R.layout.stores_error_state

        override fun createViewHolder(view: View): CrossLineStoreErrorViewHolder {
            return CrossLineStoreErrorViewHolder(view)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as CrossLineStoreErrorViewHolder).binding.apply {
                val errorMessage = crossLineStoreError?.crossLineStoreErrorMessage
                if (!errorMessage.isNullOrBlank()) {
                    // The value text comes before the title. A message with no delimiter yields
                    // one element, so getOrNull(1) gives null for the title. Any parts after the
                    // second are ignored.
                    val errorMessageList = errorMessage.split(DISCLAIMER_DELIMITER)
                    valueText.setText(errorMessageList.getOrNull(0))
                    titleText.setText(errorMessageList.getOrNull(1))
                } else {
                    // When the split message is null or blank, only the title is set, from the
                    // model's general errorMessage.
                    titleText.setText(crossLineStoreError?.errorMessage)
                }
            }
        }
    }

    private inner class ErrorMessageViewHolder(view: View) : ItemViewHolder<ErrorMessageItem>(view) {
        val binding by lazy { LinearTextBinding9.bind(view) }
    }

    private inner class CrossLineStoreErrorViewHolder(view: View) :
        ItemViewHolder<CrossLineStoreErrorItem>(view), View.OnClickListener {
        val binding by lazy { LinearTextBinding9.bind(view) }

        init {
            // A click anywhere on the root of the error row triggers retry.
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Retry fires only once an item has been bound, although the item's data is not used.
            adapterItem?.let { invokeRetryClick() }
        }

    }

    private inner class StoreListItem(val store: StoreDetailsSearchData) : AdapterItem() {
        override val layoutRes: Int = R.layout.carryout_store_list_item

        override fun createViewHolder(view: View) = StoreListViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as StoreListViewHolder).binding.apply {
                // The styling span covers only the digits, because length is read before the
                // suffix is appended. SPAN_EXCLUSIVE_EXCLUSIVE also keeps the span from growing
                // over appended text. For 2.5, "2.5" is styled and the suffix follows in the
                // default style.
                SpannableStringBuilder(store.distanceInMiles.toString()).apply {
                    TextAppearanceHelper.applyTextAppearanceSpan(
                        context,
                        this,
                        R.style.DistanceTextAppearance,
                        0,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    append(context.getString(R.string.distance_suffix))
                }.also {
                    labelOne.text = it
                }
                val storeDetailsModel = store.storeDetailsModel
                labelTwo.setTextOrHide(storeDetailsModel.address.line1)
                labelThree.setTextOrHide(storeDetailsModel.address.cityStateZip)
                // Each delivery hours entry goes on its own line.
                val deliveryHours = storeDetailsModel.deliveryHours.joinToString("\n")
                labelFive.text = deliveryHours

                // The wait time label is hidden when the store's disclaimers include NO_ASAP. A
                // null disclaimer list counts as empty, so the label stays visible.
                labelSix.isVisible =
                    !(storeDetailsModel.deliveryDisclaimerTypes ?: emptyList()).contains(DisclaimerType.NO_ASAP)

                // The wait time text is set even when the label is hidden, with a fallback string
                // when no wait time is given.
                val deliveryDisclaimer = storeDetailsModel.deliveryWaitTime
                if (deliveryDisclaimer != null)
                    labelSix.text = context.getString(R.string.estimated_wait_time, deliveryDisclaimer)
                else
                    labelSix.text = context.getString(R.string.estimated_wait_time_unavailable)

                // Recycled holders still contain the previous store's disclaimer views, so they
                // are cleared before new ones are added.
                infoLinear.removeAllViews()
                val footerLpFixed = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The dimension is truncated to whole pixels. The same params object is passed for
                // each disclaimer view added below.
                footerLpFixed.topMargin = context.resources.getDimension(R.dimen.disclaimer_top_margin).toInt()

                storeDetailsModel.deliveryDisruptionDisclaimer?.forEach {
                    // Each disruption disclaimer gets its own inflated view. It is inflated
                    // without a parent, and its layout params are supplied when it is added to
                    // infoLinear.
                    val addressLabel = DataBindingUtil.inflate<SingleTextBinding10>(this@DeliveryAdapter.inflater, R.layout.view_disclaimer_message, null, false)
                    addressLabel.textView.apply {
                        setTextOrHide(it)
                        // Link movement is enabled so that links inside the disclaimer text can be
                        // tapped.
                        enableLinkMovement()
                    }.also {
                        infoLinear.addView(addressLabel.root, footerLpFixed)
                    }
                }
            }
        }
    }

    /**
     * Clicking the row passes the store's StoreDetailsModel, not the search wrapper, to
     * onStoreAddressClick.
     */
    private inner class StoreListViewHolder(view: View) : ItemViewHolder<StoreListItem>(view), View.OnClickListener {
        val binding by lazy { BarrierFrameBinding.bind(view) }

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            adapterItem?.let { invokeStoreClick(it.store) } // We have a valid target
        }
    }

    private inner class AddressItem(val address: PlaceAddress) : AdapterItem() {
        override val layoutRes: Int = R.layout.address_suggestion_item

        override fun createViewHolder(view: View) = AddressViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as AddressViewHolder).binding.apply {
                firstText.setText(address.primaryText)
                secondText.setText(address.secondaryText)
            }
        }
    }

    private inner class AddressViewHolder(view: View) : ItemViewHolder<AddressItem>(view), View.OnClickListener {
        val binding by lazy { TwoTextBinding.bind(view) }

        init {
            // Only the container is registered as a click target. The check in onClick repeats
            // that condition.
            binding.container.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (v == binding.container) {
                adapterItem?.let { onAddressClick?.invoke(it.address) }
            }
        }
    }

    // Item displaying a section header
    private inner class HeaderItem(val headerText: String) : AdapterItem() {
        override val layoutRes: Int = R.layout.store_search_results_header_item

        override fun createViewHolder(view: View) = HeaderViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as HeaderViewHolder).binding.titleText.setText(headerText)
        }
    }

    private inner class HeaderViewHolder(view: View) : ItemViewHolder<HeaderItem>(view) {
        val binding by lazy { SingleTextBinding16.bind(view) }
    }

    // Item displaying the current delivery destination
    private inner class HeaderDeliverToItem(val deliveryDestination: DeliveryAddressDetails) : AdapterItem() {
        override val layoutRes: Int = R.layout.store_deliver_to_address

        override fun createViewHolder(view: View) = HeaderDeliverToViewHolder(view)

        override fun bindViewHolder(holder: RecyclerView.ViewHolder) {
            (holder as HeaderDeliverToViewHolder).binding.apply {
                actionButton.isVisible = false
                detailText.setTextOrHide(deliveryDestination.nickName)
                titleText.setTextOrHide(TextFormatters.getPrimaryLine(deliveryDestination))
                subtitleText.setTextOrHide(TextFormatters.formatAddressDetails(deliveryDestination))
            }
        }
    }

    private inner class HeaderDeliverToViewHolder(view: View) : ItemViewHolder<HeaderItem>(view) {
        val binding by lazy { DeliverToAddressBinding.bind(view) }
    }

    /**
     * The decoration reserves space above each address suggestion row and draws a divider into
     * that space.
     */
    private inner class AddressListItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * The drawable is loaded once when the decoration is created. It is null if the resource
         * cannot be loaded, and then no space or divider is added.
         */
        private val dividerDrawable: Drawable? = loadDivider(R.drawable.address_divider)

        /**
         * A divider appears only above address suggestion rows. All other holder types return
         * null.
         */
        private fun getDividerFor(viewHolder: RecyclerView.ViewHolder) = when (viewHolder) {
            is AddressViewHolder -> dividerDrawable
            else -> null
        }

        private fun loadDivider(@DrawableRes res: Int) = ResourcesCompat.getDrawable(context.resources, res, null)

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val viewHolder = parent.getChildViewHolder(view)
            // outRect is reset first, so only the top inset is set. That inset equals the
            // divider's intrinsic height, or 0 when the row gets no divider.
            outRect.setEmpty()
            outRect.top = getDividerFor(viewHolder)?.intrinsicHeight ?: 0
        }

        /**
         * Each divider is drawn just above its child. For a child with top 120, translationY 0 and
         * a divider height of 2, the bounds are 118 to 120 across the full width of the parent.
         */
        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (child in parent.children) {
                val viewHolder = parent.getChildViewHolder(child)
                val divider = getDividerFor(viewHolder) ?: continue
                // translationY is included so the divider moves with the row during item
                // animations.
                val translationY = child.translationY.roundToInt()
                val padding = 0
                val top = child.top + translationY
                divider.setBounds(padding, top - divider.intrinsicHeight, parent.width - padding, top)
                // The divider fades with its row. A child alpha of 0.5 gives 127.5, which rounds
                // to 128.
                divider.alpha = (child.alpha * 255).roundToInt()
                divider.draw(canvas)
            }
        }
    }

    /**
     * The caller attaches this decoration to the RecyclerView itself. Each call creates a new
     * instance and loads the drawable again.
     */
    fun createItemDecoration(): RecyclerView.ItemDecoration {
        return AddressListItemDecoration()
    }

    private fun invokeSavedAddressClick(details: DeliveryAddressDetails) {
        onSavedAddressClick?.invoke(details)
    }

    private fun invokeStoreClick(store: StoreDetailsSearchData) {
        onStoreAddressClick?.invoke(store.storeDetailsModel)
    }

    private fun invokeRetryClick() {
        onRetryClick?.invoke()
    }

    /**
     * The deliver-to header is added only when an address is given. With null, the list starts
     * directly with the store content.
     */
    private fun addDeliverToHeader(
        deliverToAddress: DeliveryAddressDetails?,
        list: ArrayList<AdapterItem>
    ) {
        deliverToAddress?.let {
            list.add(HeaderDeliverToItem(it))
        }
    }

    /**
     * The diff must be calculated against the old items before items is replaced. If items were
     * assigned first, the diff would compare the new list with itself and no changes would be
     * dispatched.
     */
    private fun updateItems(
        displayModel: List<PlaceAddress>,
        storeSearchResults: List<StoreDetailsSearchData>,
        savedAddresses: List<DeliveryAddressDetails>,
        deliverToAddress: DeliveryAddressDetails?,
        mode: Int,
        accountStatus: Int
    ) {
        val newItems = buildItems(
            displayModel,
            storeSearchResults,
            savedAddresses,
            deliverToAddress,
            mode,
            accountStatus
        )
        val result = calculateDiff(newItems)
        items = newItems
        result.dispatchUpdatesTo(this)
    }

    /**
     * Only the mode argument decides which inputs are used. Inputs for other modes are ignored,
     * and a mode other than 0, 1 or 2 produces an empty list.
     */
    private fun buildItems(
        addresses: List<PlaceAddress>,
        storeSearchResults: List<StoreDetailsSearchData>,
        savedAddresses: List<DeliveryAddressDetails>,
        deliverToAddress: DeliveryAddressDetails?,
        mode: Int,
        accountStatus: Int
    ): List<AdapterItem> {
        val list = ArrayList<AdapterItem>()
        when (mode) {
            // Saved addresses
            0 -> {
                // With no saved addresses, mode 0 shows nothing, not even the header.
                if (savedAddresses.isNotEmpty()) {
                    val headerText = context.getString(R.string.saved_addresses_header)
                    list.add(HeaderItem(headerText))
                    savedAddresses.forEach {
                        list.add(SavedAddressItem(it))
                    }
                }
            }

            // Address search results
            1 -> {
                // With an empty result list, an accountStatus of 1 shows nothing. Any other status
                // shows the empty state, with the signed in hint only when accountStatus is 3.
                if (addresses.isNotEmpty()) {
                    addresses.forEach { address ->
                        list.add(AddressItem(address))
                    }
                } else if (addresses.isEmpty() && accountStatus != 1) {
                    list.add(EmptyStateItem(accountStatus == 3))
                }
            }

            // Stores for the chosen delivery address
            2 -> {
                // In mode 2, the deliver-to header always comes first, ahead of either the store
                // list or an error row.
                addDeliverToHeader(deliverToAddress, list)
                if (storeSearchResults.isNotEmpty()) {
                    list.add(HeaderItem(context.getString(R.string.store_list_header)))
                    storeSearchResults.forEach { store ->
                        list.add(StoreListItem(store))
                    }
                } else {
                    // The cross line error row appears only when the constructor's error model
                    // carries exactly this code. Otherwise, an empty store result falls back to
                    // the generic no stores message.
                    if (crossLineStoreError?.errorCode == "300050") {
                        list.add(CrossLineStoreErrorItem(crossLineStoreError))
                    } else {
                        // No store results found
                        list.add(ErrorMessageItem(accountStatus == 3))
                    }
                }
            }
        }


        return list
    }

    /**
     * Items are matched by type plus data equality. SavedAddressItem, EmptyStateItem,
     * ErrorMessageItem and CrossLineStoreErrorItem never match, so they are always removed and
     * inserted again, never moved or kept.
     */
    private fun calculateDiff(
        newItems: List<AdapterItem>
    ): DiffUtil.DiffResult {
        // The current list is captured here, because updateItems replaces items as soon as this
        // returns.
        val oldItems = items

        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            // Matched items always count as unchanged, so a row whose data compares equal keeps
            // its existing view without being rebound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]
                // The check dispatches on the new item's type and requires the old item to have
                // the same type. For example, an AddressItem never matches a HeaderItem, even at
                // the same position.
                return when (newItem) {
                    is AddressItem -> oldItem is AddressItem && oldItem.address == newItem.address
                    is HeaderItem -> oldItem is HeaderItem && oldItem.headerText == newItem.headerText
                    is StoreListItem -> oldItem is StoreListItem && oldItem.store == newItem.store
                    is HeaderDeliverToItem -> oldItem is HeaderDeliverToItem && oldItem.deliveryDestination == newItem.deliveryDestination
                    else -> false
                }
            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) = true
        })
    }

    /**
     * Submits the adapter items resulting from rendering the specified search mode.
     */
    fun submitItems(
        displayModel: List<PlaceAddress>,
        storeSearchResults: List<StoreDetailsSearchData>,
        savedAddresses: List<DeliveryAddressDetails>,
        deliverToAddress: DeliveryAddressDetails?,
        mode: Int,
        accountStatus: Int = 0
    ) {
        // accountStatus defaults to 0. With that default and mode 1, an empty suggestion list
        // shows the generic empty search message.
        updateItems(
            displayModel,
            storeSearchResults,
            savedAddresses,
            deliverToAddress,
            mode,
            accountStatus
        )
    }
}
