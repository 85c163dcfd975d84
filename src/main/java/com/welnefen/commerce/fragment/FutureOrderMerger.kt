/*
 * Maps one dynamic-content section at a time. Any section that is not a [FutureOrderSection]
 * passes through unchanged. That section is dropped (null) when the held result is not a
 * SuccessfulResult, and otherwise it is replaced by a [FutureOrderCardSection] filled from the
 * result's FutureOrderSummaryResult. The result is fixed at construction, so every call maps
 * against the same order data. Each summary field is read through safe calls with a default, so a
 * null payload still yields a card of empty strings, false flags and fallback times.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.checkout.CheckoutTextFormatters
import payment.FutureOrderSummaryResult
import app.search.item.SectionSpec as DynamicContentSection
import app.search.item.OrderSummarySection as FutureOrderCardSection
import app.search.item.DefaultSection as FutureOrderSection
import app.order.timeslots.StoreAddress as StoreAddressModel

import java.util.Calendar
import java.util.TimeZone

/**
 * Replaces a [FutureOrderSection] with a card built from the future order result,
 * or drops it when that result is not successful.
 */
class FutureOrderMerger(
    private val futureOrderResult: StatefulResult<Any?>
): (DynamicContentSection) -> DynamicContentSection? {
    override fun invoke(sectionData: DynamicContentSection): DynamicContentSection? {
        if(sectionData !is FutureOrderSection) return sectionData
        if(futureOrderResult !is SuccessfulResult) return null
        // The cast is nullable: a successful result carrying null gives a null summary, and every
        // field below falls to its default. A payload of any other type throws ClassCastException.
        val futureOrderSummaryResult = futureOrderResult.successfulData as FutureOrderSummaryResult?
        val occasionType = futureOrderSummaryResult?.occasionType ?: ""
        // Only occasion type "carryout" takes the store's address. Every other type, including a
        // null summary, builds an address from the delivery address, joining city, state and zip
        // as in "Springfield, IL 62701".
        val address = if (futureOrderSummaryResult?.occasionType == "carryout") {
            futureOrderSummaryResult?.deliveryPointOfService?.address
        } else StoreAddressModel(
            futureOrderSummaryResult?.deliveryAddress?.line1,
            futureOrderSummaryResult?.deliveryAddress?.line2,
            "${futureOrderSummaryResult?.deliveryAddress?.city}, ${futureOrderSummaryResult?.deliveryAddress?.state} ${futureOrderSummaryResult?.deliveryAddress?.zip}",
            "",
            "", "", "", ""
        )
        val occasionInstructions = futureOrderSummaryResult?.carryOutType ?: ""
        val promiseTime = futureOrderSummaryResult?.displayOrderPromiseTime ?: "00:00 AM"
        val favorite = futureOrderSummaryResult?.favorite ?: false
        val occasionCode = futureOrderSummaryResult?.code ?: ""
        val storeCode = futureOrderSummaryResult?.deliveryPointOfService?.identifier?.code ?: ""
        // Timestamps go through CheckoutTextFormatters only when present; absent ones become empty
        // strings rather than null.
        val placedTime = futureOrderSummaryResult?.orderPlaceTime?.let { CheckoutTextFormatters.formatDisplayDay(it) } ?: ""
        val orderGuid = futureOrderSummaryResult?.guid ?: ""
        val orderTotal = futureOrderSummaryResult?.orderTotal
        val promisedOrArrivalTime = futureOrderSummaryResult?.promiseTime?.let { CheckoutTextFormatters.formatDisplayDay(it) } ?: ""
        // With no zoned promise time, the card gets the current moment in the device's default
        // time zone.
        val promiseTimeWithTimeZone = futureOrderSummaryResult?.promiseTimeWithTimeZone ?: Calendar.getInstance(TimeZone.getDefault())
        val minsBeforePromiseTime = futureOrderSummaryResult?.minsBeforePromiseTime
        val minsAfterPromiseTime = futureOrderSummaryResult?.minsAfterPromiseTime
        val guestNotified = futureOrderSummaryResult?.guestArrivalNotified ?: false
        val guestName = futureOrderSummaryResult?.customerInfo?.let {
            CheckoutTextFormatters.formatCustomerName(it)
        }
        // Summary fields feed card parameters with different names: favorite feeds isScheduled,
        // guestArrivalNotified feeds isReady and the formatted customer name feeds driverNote.
        return FutureOrderCardSection(
            occasionType = occasionType,
            fulfillment = address,
            displayOrderPromiseTime = promiseTime,
            carryOutType = occasionInstructions,
            isScheduled = favorite,
            orderCode = occasionCode,
            storeCode = storeCode,
            orderDate = placedTime,
            guid = orderGuid,
            displayPrice = orderTotal,
            promiseTime = promisedOrArrivalTime,
            promiseTimeWithTZ = promiseTimeWithTimeZone,
            minPromiseMinutes = minsBeforePromiseTime,
            maxPromiseMinutes = minsAfterPromiseTime,
            isReady = guestNotified,
            driverNote = guestName,
            thirdPartyDeliveryTrackingURL = futureOrderSummaryResult?.thirdPartyDeliveryTrackingURL ?: "",
            thirdPartyQuotedDeliveryTime = futureOrderSummaryResult?.thirdPartyQuotedDeliveryTime?.let { CheckoutTextFormatters.formatDisplayDayAndTime(it) } ?: "",
            estimatedDeliveryTime = futureOrderSummaryResult?.estimatedDeliveryTime?.let { CheckoutTextFormatters.formatDisplayDayAndTime(it) } ?: "",
            false
        )
    }
}
