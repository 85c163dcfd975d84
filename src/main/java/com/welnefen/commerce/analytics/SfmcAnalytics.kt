/*
 * Reports cart additions, submitted orders and page views to the Salesforce Marketing Cloud SDK.
 * Each public method first checks or prepares its input on the calling thread. It then passes a
 * lambda to SFMCSdk.requestSdk, which calls a private helper with the SDK. The helper gets the
 * analytics manager inside an sdk.mp block and sends a PiCart, a PiOrder or a page view. Blank
 * page data is dropped before the SDK is requested.
 */
package com.welnefen.commerce.analytics

import app.cart.CartDealEntryModel
import app.cart.CartProductEntryModel
import com.welnefen.commerce.repo.CartRepository
import com.salesforce.marketingcloud.analytics.PiCart
import com.salesforce.marketingcloud.analytics.PiCartItem
import com.salesforce.marketingcloud.analytics.PiOrder
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import payment.OrderSubmissionResult

object SfmcAnalytics {

    /**
     * Flattens order entries into cart items: a product entry gives one item, a deal entry gives
     * one item per contained product, and any other entry type is skipped. The item id is the base
     * product code, or the entry's own code when that is null; the own code is also the last
     * field. For example, one deal holding two products plus one plain product yields three items.
     */
    private fun buildCartItems(orderSubmissionResult: OrderSubmissionResult): ArrayList<PiCartItem> {
        val cartItems = ArrayList<PiCartItem>()
        for (item in orderSubmissionResult.entries) {
            if (item is CartProductEntryModel) {
                cartItems.add(
                    PiCartItem(
                        item.baseProductCode ?: item.code,
                        item.quantity,
                        item.displayPrice.serviceExactValue.toDouble(),
                        item.code
                    )
                )
            } else if (item is CartDealEntryModel) {
                for (product in item.products) {
                    cartItems.add(
                        PiCartItem(
                            product.baseProductCode ?: product.code,
                            product.quantity,
                            product.displayPrice.serviceExactValue.toDouble(),
                            product.code
                        )
                    )
                }
            }
        }
        return cartItems
    }

    /**
     * Sends a cart holding just the one added line. Its last field is the current store code,
     * where order items use the product code.
     */
    private fun trackCartContents(sfmcCartParam: SfmcCartParam, sdk: SFMCSdk) {
        sdk.mp {
            val dataCloudAnalyticsManager = it.getAnalyticsManager()
            val cartItem = listOf(
                PiCartItem(
                    sfmcCartParam.getProductCode(),
                    sfmcCartParam.getQuantity(),
                    sfmcCartParam.getPrice(),
                    CartRepository.getInstance().storeCode.toString()
                )
            )
            dataCloudAnalyticsManager.trackCartContents(PiCart(cartItem))
        }
    }

    /**
     * Sends the whole order, keyed by its code, as a conversion; a null discount or delivery fee
     * is sent as 0.0.
     */
    private fun trackCartConversion(
        orderSubmissionResult: OrderSubmissionResult,
        orderDiscounts: Double?,
        deliveryFee: Double?,
        sdk: SFMCSdk) {
        sdk.mp {
            val dataCloudAnalyticsManager = it.getAnalyticsManager()
            val cartItems = PiCart(buildCartItems(orderSubmissionResult))
            dataCloudAnalyticsManager.trackCartConversion(
                PiOrder(
                    cartItems,
                    orderSubmissionResult.code,
                    orderDiscounts ?: 0.0,
                    deliveryFee ?: 0.0
                )
            )
        }
    }

    /**
     * The page name fills both of trackPageView's first two arguments.
     */
    private fun sendPageView(pageName: String, sdk: SFMCSdk) {
        sdk.mp {
            val dataCloudAnalyticsManager = it.getAnalyticsManager()
            dataCloudAnalyticsManager.trackPageView(pageName, pageName)
        }
    }

    private fun sendPageWithDetails(
        title: String,
        uniqueId: String,
        pageName: String,
        sdk: SFMCSdk
    ) {
        sdk.mp {
            val dataCloudAnalyticsManager = it.getAnalyticsManager()
            dataCloudAnalyticsManager.trackPageView(title, uniqueId, pageName)
        }
    }

    fun trackAddToCart(sfmcCartParam: SfmcCartParam) {
        SFMCSdk.requestSdk { sdk -> trackCartContents(sfmcCartParam, sdk) }
    }

    /**
     * Discount and delivery amounts are parsed from their formatted service values before the SDK
     * is requested, so the lambda captures the final numbers.
     */
    fun trackOrderSubmission(orderSubmissionResult: OrderSubmissionResult) {
        var orderDiscounts: Double? = 0.0
        var deliveryFee: Double? = 0.0
        try {
            // If the discount parse throws, both amounts stay 0.0; if only the delivery parse
            // throws, the parsed discount is kept. A null amount or formatted value yields null,
            // which trackCartConversion turns into 0.0.
            orderDiscounts = orderSubmissionResult.orderDiscounts?.serviceFormattedValue?.toDouble()
            deliveryFee = orderSubmissionResult.deliveryCost?.serviceFormattedValue?.toDouble()
        } catch (ex: Exception) {
            // values that could not be parsed keep what they had so far
        }

        SFMCSdk.requestSdk { sdk ->
            trackCartConversion(
                orderSubmissionResult,
                orderDiscounts,
                deliveryFee,
                sdk
            )
        }
    }

    /**
     * A null, empty or whitespace-only name sends nothing.
     */
    fun trackPageView(pageName: String?) {
        pageName?.let {
            // Because let is inline, this return leaves trackPageView itself.
            if (pageName.isBlank()) return
            SFMCSdk.requestSdk { sdk -> sendPageView(pageName, sdk) }
        }
    }

    fun trackPageWithDetails(title: String?, uniqueId: String?, pageName: String?) {
        // All three values must be non-null and non-blank; if any one fails, no page view is sent.
        if (title == null || title.isBlank() || uniqueId.isNullOrBlank() || pageName.isNullOrBlank()) {
            return
        }

        SFMCSdk.requestSdk { sdk ->
            sendPageWithDetails(
                title,
                uniqueId,
                pageName,
                sdk
            )
        }
    }
}
