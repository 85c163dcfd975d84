/*
 * Maps one dynamic-content section at a time. Sections other than an [OrderPlaceholderSection]
 * pass through unchanged. The placeholder is dropped (null) when the held result is not
 * successful, and otherwise it becomes an [OrderSection] built from the FutureOrderSummaryResult
 * payload.
 */
package com.welnefen.commerce.fragment

import com.welnefen.commerce.data.StatefulResult
import com.welnefen.commerce.data.SuccessfulResult
import com.welnefen.commerce.fragment.checkout.CheckoutTextFormatters
import payment.FutureOrderSummaryResult
import app.search.item.SectionSpec as DynamicContentSection
import app.search.item.EmptyItem as OrderPlaceholderSection
import app.search.item.OrderSection

/**
 * Replaces an [OrderPlaceholderSection] with an [OrderSection] built from the order result,
 * or drops it when that result is not successful.
 */
class RecentOrderMerger(
    private val futureOrderResult: StatefulResult<Any?>
): (DynamicContentSection) -> DynamicContentSection? {
    override fun invoke(sectionData: DynamicContentSection): DynamicContentSection? {
        if(sectionData !is OrderPlaceholderSection) return sectionData
        if(futureOrderResult !is SuccessfulResult) return null
        // A null payload leaves every field at its default; a payload of another type throws
        // ClassCastException.
        val futureOrderSummaryResult = futureOrderResult.successfulData as FutureOrderSummaryResult?

        val occasionType = futureOrderSummaryResult?.occasionType ?: ""
        // This is always the store's address, whatever the occasion type.
        val address = futureOrderSummaryResult?.deliveryPointOfService?.address
        val favorite = futureOrderSummaryResult?.favorite ?: false
        val occasionCode = futureOrderSummaryResult?.code ?: ""
        val reorderProducts = futureOrderSummaryResult?.reorderProducts
        val storeCode = futureOrderSummaryResult?.deliveryPointOfService?.identifier?.code ?: ""
        val placedTime = futureOrderSummaryResult?.orderPlaceTime?.let { CheckoutTextFormatters.formatDisplayDay(it) } ?: ""
        val orderGuid = futureOrderSummaryResult?.guid ?: ""
        val orderTotal = futureOrderSummaryResult?.orderTotal
        // Defaults to "IN_STORE" when absent, unlike the empty string used for the other text
        // fields.
        val carryOutType = futureOrderSummaryResult?.carryOutType ?: "IN_STORE"
        // OrderSection's parameters carry other data here: reorder products go in prefix, occasion
        // type in suffix, store address in promotion and carry-out type in note.
        return OrderSection(
            prefix = reorderProducts,
            suffix = occasionType,
            promotion = address,
            includeUserName = favorite,
            orderCode = occasionCode,
            storeCode = storeCode,
            orderDate = placedTime,
            guid = orderGuid,
            displayPrice = orderTotal,
            note = carryOutType,
            false
        )
    }
}
