/*
 * Purchase details whose lineItems reuse the Salesforce Marketing Cloud SDK's LineItem type.
 */
package com.welnefen.commerce.analytics

import com.salesforce.marketingcloud.sfmcsdk.components.events.LineItem

data class CdpPurchaseEventModel(
    val orderId: String,
    val purchaseAmount: Double,
    val currency: String,
    val couponCode: String,
    val lineItems: List<LineItem>
)
