// Stand-in for the Marketing Cloud SDK's analytics (Predictive Intelligence; not served): keeps the PI
// identifier and the tracked carts, orders, page views and inbox opens.
package com.salesforce.marketingcloud.analytics

import com.salesforce.marketingcloud.SdkLogger
import com.salesforce.marketingcloud.messages.inbox.InboxMessage

class PiCartItem @JvmOverloads constructor(val item: String, val quantity: Int, val price: Double, val uniqueId: String? = null)

class PiCart(val cartItems: List<PiCartItem>)

class PiOrder(val cart: PiCart, val orderNumber: String, val shipping: Double, val discount: Double)

class AnalyticsManager {
    var piIdentifier: String? = null
        private set
    val tracked = mutableListOf<Any>()

    fun setPiIdentifier(identifier: String?) {
        piIdentifier = identifier
    }

    fun trackCartContents(cart: PiCart) {
        tracked.add(cart)
    }

    fun trackCartConversion(order: PiOrder) {
        tracked.add(order)
    }

    @JvmOverloads
    fun trackPageView(url: String, title: String? = null, item: String? = null) {
        tracked.add(listOfNotNull(url, title, item))
    }

    fun trackInboxOpenEvent(message: InboxMessage) {
        tracked.add(message)
    }

    companion object {
        @JvmField
        val TAG: String = SdkLogger.createTag("AnalyticsManager")
    }
}
