/*
 * Turns a submit or future-order response JSON into a FutureOrderSummaryResult. convert parses the
 * applied cash amount, builds an ordered list of price lines through addPrice, then fills the
 * result from the JSON. It hands prices, dates, entries, vouchers and contact data to the shared
 * converters, and the store block to buildOrderDelivery and buildStoreIdentifier. A required value
 * that is missing or fails to convert (subtotal, order total, place time, promise time) ends the
 * conversion with a ConverterException. Optional values fall back to empty strings, null, empty
 * lists, false or fixed minute counts. convertNotifyStore maps the store-notification response on
 * its own.
 */
package futureorder

import androidx.annotation.StringRes
import app.cart.CartLedgerLine
import app.cart.SummaryLineType
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.remote.json.CartEntryJson
import com.welnefen.commerce.remote.json.checkout.response.NotifyStoreJson
import com.welnefen.commerce.remote.json.checkout.response.SubmitAndFutureOrderResultJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import app.order.timeslots.StoreDetailsModel
import store.finder.Occasion
import store.converter.StoreConverter
import checkout.CheckoutConverter
import payment.CustomerInfo
import payment.FutureOrderSummaryResult
import payment.NotifyStoreResult
import remote.Environment
import converter.ConverterException
import java.math.BigDecimal

object FutureOrderConverter {
    private val TAG = FutureOrderConverter::class.java.simpleName

    /**
     * Throws ConverterException as soon as a required value fails to convert. The subtotal ledger
     * line is checked first, so a bad subTotal fails inside addPrice before the result is built.
     */
    @Throws(ConverterException::class)
    fun convert(
        futureOrderResultJson: SubmitAndFutureOrderResultJson,
        environment: Environment
    ): FutureOrderSummaryResult {
        // priceToCharge stays null when welnefenCash is missing or isn't a number, for example
        // "12.5x".
        var welnefenCashDecimal: BigDecimal? = null
        val welnefenCash = futureOrderResultJson.welnefenCash
        if (welnefenCash != null) {
            try {
                welnefenCashDecimal = BigDecimal(welnefenCash)
            } catch (ignored: NumberFormatException) {
                // an unparsable value leaves the amount unset
            }
        }

        // Ledger lines keep insertion order: subtotal, tip, tax, bottle deposit, delivery fee.
        // Only subtotal is required; each of the others is left out when it doesn't convert.
        val priceDetails: MutableList<CartLedgerLine> = ArrayList()
        addPrice(priceDetails, SummaryLineType.SUBTOTAL, futureOrderResultJson.subTotal, R.string.subtotal, true)
        // The tip line is skipped only when its value text is exactly "0.00". A missing tip object
        // passes this check and goes on to addPrice, which leaves it out if toDisplayPrice gives
        // null.
        if (futureOrderResultJson.tipAmount?.value != "0.00") {
            addPrice(priceDetails, SummaryLineType.TIP, futureOrderResultJson.tipAmount, R.string.tip, false)
        }

        addPrice(priceDetails, SummaryLineType.TAX, futureOrderResultJson.totalTax, R.string.tax, false)
        addPrice(
            priceDetails,
            SummaryLineType.BOTTLE_DEPOSIT,
            futureOrderResultJson.bottleDeposit,
            R.string.bottle_deposit,
            false
        )
        addPrice(
            priceDetails,
            SummaryLineType.DELIVERY_FEE,
            futureOrderResultJson.deliveryCost,
            R.string.delivery_fee,
            false
        )

        // promiseTime is parsed twice, as a zoned date and as a calendar, and both parses must
        // succeed. minsBeforePromiseTime and minsAfterPromiseTime fall back to 15 and 25 when
        // absent.
        return FutureOrderSummaryResult(
            bottleDeposit = CommonConverter.toDisplayPriceOrFree(futureOrderResultJson.bottleDeposit),
            code = futureOrderResultJson.code ?: "",
            appliedVouchers = futureOrderResultJson.appliedVouchers?.map {
                // appliedVouchers stays null, not an empty list, when the JSON has none.
                CartConverter.toAppliedVoucher(
                    it
                )
            },
            welnefenEmailId = futureOrderResultJson.welnefenEmailId ?: "",
            customerInfo = futureOrderResultJson.contactInfo?.let {
                // Without contact info the result gets CustomerInfo.empty rather than null.
                // deliveryAddress below instead stays null when absent.
                CartConverter.toContactInfo(
                    it
                )
            } ?: CustomerInfo.empty,
            deliveryAddress = futureOrderResultJson.deliveryAddress?.let {
                CartConverter.toDeliveryDestination(
                    it
                )
            },
            deliveryCost = CommonConverter.toDisplayPriceOrFree(futureOrderResultJson.deliveryCost),
            deliveryPointOfService = buildOrderDelivery(futureOrderResultJson),
            entries = CartConverter.buildCartEntriesFromResponse(futureOrderResultJson, environment),
            genericErrorMessage = futureOrderResultJson.errorMessage,
            grandTotalExactPrice = CommonConverter.toBigDecimalPrice(futureOrderResultJson.orderTotal)
                ?: throw ConverterException("orderTotal value is required"),
            guid = futureOrderResultJson.guid ?: "",
            occasion = Occasion.fromString(futureOrderResultJson.occasionType),
            orderDiscounts = CommonConverter.toDisplayPriceOrFree(futureOrderResultJson.orderDiscounts),
            orderNotes = futureOrderResultJson.orderNotes,
            orderPlaceTime = CommonConverter.parseIsoDateWithZone(futureOrderResultJson.orderPlaceTime ?: "")
                ?: throw ConverterException("orderPlaceTime is required"),
            orderTotal = CommonConverter.toDisplayPrice(futureOrderResultJson.orderTotal)
                ?: throw ConverterException("orderTotal is required"),
            appliedWelnefenCash = welnefenCashDecimal,
            payments = futureOrderResultJson.payments?.map { CheckoutConverter.toPaymentResult(it) },
            earnedPoints = futureOrderResultJson.earnedPoints,
            productDiscounts = CommonConverter.toDisplayPriceOrFree(futureOrderResultJson.productDiscounts),
            displayOrderPromiseTime = futureOrderResultJson.displayOrderPromiseTime ?: "",
            subTotal = CommonConverter.toDisplayPrice(futureOrderResultJson.subTotal)
                ?: throw ConverterException("subTotal is required"),
            tipAmount = CommonConverter.toDisplayPriceOrFree(futureOrderResultJson.tipAmount),
            totalTax = CommonConverter.toDisplayPriceOrFree(futureOrderResultJson.totalTax),
            carryOutType = futureOrderResultJson.carryOutType,
            payAtStoreDisabled = futureOrderResultJson.payAtStoreDisabled,
            payOnlineDisabled = futureOrderResultJson.payOnlineDisabled,
            curbsideToolTipMsg = futureOrderResultJson.curbsideToolTipMsg,
            futureOrderAvailable = futureOrderResultJson.futureOrderAvailable,
            favorite = futureOrderResultJson.favorite,
            occasionType = futureOrderResultJson.occasionType,
            ledgerEntries = priceDetails,
            reorderProducts = describeEntries(futureOrderResultJson.entries ?: emptyList()),
            promiseTime = CommonConverter.parseIsoDateWithZone(futureOrderResultJson.promiseTime ?: "")
                ?: throw ConverterException("promiseTime is required"),
            promiseTimeWithTimeZone = CommonConverter.parseIsoCalendar(futureOrderResultJson.promiseTime ?: "")
                ?: throw ConverterException("promiseTime is required"),
            hasAgeRestrictedItems = futureOrderResultJson.hasAgeRestrictedItems ?: false,
            minsBeforePromiseTime = futureOrderResultJson.minsBeforePromiseTime ?: 15,
            minsAfterPromiseTime = futureOrderResultJson.minsAfterPromiseTime ?: 25,
            guestArrivalNotified = futureOrderResultJson.guestArrivalNotified ?: false,
            thirdPartyDeliveryTrackingURL = futureOrderResultJson.thirdPartyDeliveryTrackingURL
                ?: "",
            thirdPartyQuotedDeliveryTime = CommonConverter.parseIsoDateSeconds(futureOrderResultJson.thirdPartyQuotedDeliveryTime ?: ""),
            estimatedDeliveryTime = CommonConverter.parseIsoDateSeconds(
                futureOrderResultJson.estimatedDeliveryTime ?: ""
            ),
        )
    }

    /**
     * Converts priceJson and appends a ledger line labelled with the string resource. When the
     * price doesn't convert, the line is left out, or, if priceIsRequired is true, a
     * ConverterException naming the label is thrown. The label is read through appContext, so the
     * application context must be available before conversion.
     */
    private fun addPrice(
            priceDetails: MutableList<CartLedgerLine>, priceLineType: SummaryLineType, priceJson: PriceJson?,
            @StringRes resourceId: Int, priceIsRequired: Boolean){
        val displayPrice: DisplayPriceModel? = CommonConverter.toDisplayPrice(priceJson)
        val priceDescription = appContext.getString(resourceId)
        if (displayPrice == null && priceIsRequired)
            throw ConverterException("Invalid JSON for $priceDescription")
        if (displayPrice != null)
            priceDetails.add(
                CartLedgerLine(
                    priceLineType, priceDescription, displayPrice, priceJson?.discount.toString())
            )
    }
    /**
     * Builds a label from the selected variant qualifier values followed by the product name,
     * joined by spaces. For example, qualifiers Large and Thin with name Pizza give "Large Thin
     * Pizza". Null values are skipped, and an entry with no product gives an empty string.
     */
    private fun describeEntry(entry: CartEntryJson): String {
        val sb: MutableList<String> = ArrayList()
            entry.product?.baseOptions?.flatMap { it.selected?.variantOptionQualifiers ?: emptyList() }
                ?.mapNotNull { it.value }
                ?.let { sb.addAll(it) }
        entry.product?.name?.let { sb.add(it) }
        return sb.joinToString(" ");
    }
    /**
     * Joins the labels of all non-fee entries with a comma and a space, for example "Large Thin
     * Pizza, Cola". An empty list gives an empty string.
     */
    private fun describeEntries(entryList: List<CartEntryJson>): String {
        val describedEntries: MutableList<String> = ArrayList()
        entryList.filter { !CartConverter.isFeeEntry(it) }.forEach { entry ->
            describedEntries.add(describeEntry(entry))
        }
        return describedEntries.joinToString(", ")
    }


    /**
     * Returns null when there is no JSON or no store identifier can be built. Otherwise only the
     * identifier and address are filled, and every other store detail is left null, empty or
     * false.
     */
    private fun buildOrderDelivery(json: SubmitAndFutureOrderResultJson?): StoreDetailsModel? {
        val result = if (json == null) null else {
            val pointOfService = buildStoreIdentifier(json)?:return null
            val address = StoreConverter.toAddress(json.deliveryPointOfService?.address)
            StoreDetailsModel(pointOfService,address,
                null, null, null,
                emptyList(),emptyList(),emptyList(), emptyList(), emptyList(),
                false,
                null, null,null,
                emptyList(),emptyList(),emptyList(),
                null, null, emptyList(),
                null
            )
        }
        return result
    }

    /**
     * Returns null unless the delivery point of service has a code, name and displayName.
     * doordashDriveEnabled defaults to false.
     */
    private fun buildStoreIdentifier(json: SubmitAndFutureOrderResultJson?): StoreIdentifier? {
        val result = if (json==null || json.deliveryPointOfService == null) null else {
            val code = json.deliveryPointOfService.code
            code?: return null
            // applyStore runs once the code is present but before name and displayName are
            // checked, so it is still called for a store that then yields null.
            CartActivity.applyStore(code)
            StoreIdentifier(code = code,
               name =  json.deliveryPointOfService.name ?: return null,
               displayName = json.deliveryPointOfService.displayName ?: return null,
               doordashDriveEnabled = json.deliveryPointOfService.doordashDriveEnabled?:false)
        }
        return result
    }

    /**
     * Returns a result even for null input, with status falling back to an empty string and errors
     * to an empty list.
     */
    fun convertNotifyStore(notifyStoreJson: NotifyStoreJson?): NotifyStoreResult? {
        return NotifyStoreResult(
            status = notifyStoreJson?.status ?: "",
            errors = notifyStoreJson?.errors ?: emptyList()
        )
    }
}
