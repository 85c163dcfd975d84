/*
 * Reports app activity to Salesforce Marketing Cloud through SFMCSdk. Most public methods turn one
 * input model into either an EventManager custom event or a CartEvent, then pass it to
 * SFMCSdk.track. updateProfile instead writes CDP profile attributes through the sdk instance that
 * SFMCSdk.requestSdk gives its callback. Order and showCart events fan out into one child event
 * per product, each carrying the parent event's id, and these children are tracked before the
 * parent. The object holds no state, so its methods need no call order.
 */
package com.welnefen.commerce.analytics

import android.util.Log
import com.welnefen.commerce.util.DateUtil
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.CartEvent
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager
import com.salesforce.marketingcloud.sfmcsdk.components.events.LineItem
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier

object SfmcCdpAnalyticsEvents {

    // Each item is tracked as its own event, linked to the parent order event by its id
    private fun trackOrderItems(orderEventId: String, item: OrderItemEventModel) {
        // The model's itemCount, unitPrice and sku are sent under the keys quantity, price and
        // productCode, and orderEventId ties the item back to its order.
        val customEvent = EventManager.customEvent(
            "orderItem",
            attributes = mapOf(
                "catalogObjectId" to item.objectId,
                "catalogObjectType" to item.objectType,
                "quantity" to item.itemCount,
                "currency" to item.currencyCode,
                "price" to item.unitPrice,
                "productCode" to item.sku,
                "eventType" to "orderItem",
                "orderEventId" to orderEventId
            )
        )
        SFMCSdk.track(customEvent)
    }

    /**
     * Runs inside the requestSdk callback in updateProfile and writes the map only to the CDP
     * module.
     */
    private fun setProfileAttributesForSdk(attributes: Map<String, String>, sdk: SFMCSdk) {
        sdk.identity.setProfileAttributes(
            attributes,
            ModuleIdentifier.CDP
        )
    }

    /**
     * Makes the same call as setProfileAttributesForSdk, but is used for the logged-out branch,
     * where the map always includes isAnonymous set to "1".
     */
    private fun setAnonymousProfileAttributes(attributes: Map<String, String>, sdk: SFMCSdk) {
        sdk.identity.setProfileAttributes(
            attributes,
            ModuleIdentifier.CDP
        )
    }

    // Each cart item is tracked as its own event, linked to the parent showCart event by its id
    private fun trackShowCartItem(showCartEventId: String, item: ShowCartItemEventModel) {
        val customEvent = EventManager.customEvent(
            "showCartItem",
            attributes = mapOf(
                "productCode" to item.productCode,
                "productName" to item.productName,
                "quantity" to item.quantity,
                "currency" to item.currency,
                "price" to item.price,
                "showCartEventId" to showCartEventId
            )
        )
        SFMCSdk.track(customEvent)
    }

    /**
     * The model's id becomes the LineItem product code, and currency is passed through, so the
     * item carries its currency.
     */
    fun trackAddToCart(addToCartEventData: AddToCartEventModel) {
        val productCode = addToCartEventData.id
        val productName = addToCartEventData.productName
        val quantity = addToCartEventData.quantity
        val price = addToCartEventData.price
        val currency = addToCartEventData.currency
        val item = LineItem(productName, productCode, quantity, price, currency)
        val cartEvent = CartEvent.add(item)
        SFMCSdk.track(cartEvent)
    }

    fun trackApplicationLaunch() {
        val event = EventManager.customEvent("applicationLaunch")
        // Logs the event id under this tag; a null event or id is logged as the text "null".
        Log.d("applicationLaunchEvent", "${event?.id}")
        SFMCSdk.track(event)
    }

    fun trackCarwashMenu() {
        val customEvent = EventManager.customEvent("carwashMenu")
        SFMCSdk.track(customEvent)
    }

    fun trackConvertedPoints(convertedPointsEventData: PointsConvertedEventModel) {
        val numberOfPoints = convertedPointsEventData.points
        val customEvent = EventManager.customEvent(
            "convertedPoints",
            attributes = mapOf(
                "numberOfPoints" to numberOfPoints
            )
        )
        SFMCSdk.track(customEvent)
    }

    fun trackMessageIcon() {
        val customEvent = EventManager.customEvent("messageIcon")
        SFMCSdk.track(customEvent)
    }

    /**
     * The order model's couponCode is not one of the attributes sent here.
     */
    fun trackOrder(orderEventModel: CdpOrderEventModel) {
        val customEvent = EventManager.customEvent(
            "order",
            attributes = mapOf(
                "orderId" to orderEventModel.orderId,
                "orderTotalValue" to orderEventModel.orderTotalValue,
                "orderCurrency" to orderEventModel.orderCurrency,
                "associatedStoreId" to orderEventModel.associatedStoreId,
                "occasionType" to orderEventModel.occasionType,
                "orderPromiseTime" to orderEventModel.orderPromiseTime,
                "eventType" to "order",
                "interactionName" to "purchase"
            )
        )
        // Children come first: an order with 3 products tracks 3 orderItem events sharing this
        // event's id, then the order event. If the event or its id is null, or the list is empty,
        // no items are sent.
        customEvent?.let { event ->
            if (event.id != null && orderEventModel.productList.isNotEmpty()) {
                for (item in orderEventModel.productList) {
                    // The !! repeats the null check above, because id is read again through a
                    // property.
                    trackOrderItems(event.id!!, item)
                }
            }
        }
        // The parent event is tracked whether or not any items were sent.
        SFMCSdk.track(customEvent)
    }

    fun trackOrderIcon() {
        val customEvent = EventManager.customEvent("orderIcon")
        SFMCSdk.track(customEvent)
    }

    /**
     * isLoggedIn decides first. Logged in with a null model sends nothing. Logged out and
     * anonymous sends the model's fields, or blanks where the model is null. Logged out and not
     * anonymous blanks all four fields. Both logged-out cases add isAnonymous set to "1".
     */
    fun updateProfile(profileEventModel: CdpProfileEventModel?, isLoggedIn: Boolean, isAnonymous: Boolean = false) {
        if (isLoggedIn) {
            profileEventModel?.let {
                val attributes = mapOf(
                    "firstName" to it.firstName,
                    "lastName" to it.lastName,
                    "email" to it.email,
                    "phoneNumber" to it.phoneNumber,
                )
                SFMCSdk.requestSdk { sdk -> setProfileAttributesForSdk(attributes, sdk) }
            }
        } else {
            // Null fields become "", so every value in the map stays a non-null String.
            val attributes = if (isAnonymous) {
                mapOf(
                    "firstName" to (profileEventModel?.firstName ?: ""),
                    "lastName" to (profileEventModel?.lastName ?: ""),
                    "email" to (profileEventModel?.email ?: ""),
                    "phoneNumber" to (profileEventModel?.phoneNumber ?: ""),
                    "isAnonymous" to "1"
                )
            } else {
                // The model is ignored here, so the profile's name and contact fields are
                // overwritten with empty strings.
                mapOf(
                    "firstName" to "",
                    "lastName" to "",
                    "email" to "",
                    "phoneNumber" to "",
                    "isAnonymous" to "1"
                )
            }
            SFMCSdk.requestSdk { sdk -> setAnonymousProfileAttributes(attributes, sdk) }
        }
    }

    fun trackReferFriend(referFriendEventData: ReferFriendEventModel) {
        val referralCode = referFriendEventData.referralCode
        val customEvent = EventManager.customEvent(
            "referFriend",
            attributes = mapOf(
                "referralCode" to referralCode
            )
        )
        SFMCSdk.track(customEvent)
    }

    fun trackRemoveFromCart(removeFromCartEventData: RemoveFromCartEventModel) {
        val productCode = removeFromCartEventData.id
        val productName = removeFromCartEventData.productName
        val quantity = removeFromCartEventData.quantity
        val price = removeFromCartEventData.price
        // This LineItem gets no currency argument, unlike the one built in trackAddToCart.
        val item = LineItem(productName, productCode, quantity, price)
        val cartEvent = CartEvent.remove(item)
        SFMCSdk.track(cartEvent)
    }

    fun trackRewardsIcon() {
        val customEvent = EventManager.customEvent("rewardsIcon")
        SFMCSdk.track(customEvent)
    }

    fun trackSaveAnOffer(saveAnOfferEventData: SaveOfferEventModel) {
        val endDateRaw = saveAnOfferEventData.endDateRaw
        var endDateFormattedISO: String? = null

        // Example: an end date in the display format is parsed and rewritten in ISO form. Any
        // failure leaves endDateFormattedISO null after printing the stack trace.
        try {
            val dateParsed = DateUtil.getDisplayFormat().parse(endDateRaw)
            endDateFormattedISO = DateUtil.getIsoFormat().format(dateParsed)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When parsing failed, the endDate key is left out entirely and not sent as empty.
        val attributes = if (endDateFormattedISO != null) {
            mapOf(
                "uuid" to saveAnOfferEventData.uuid,
                "urlImage" to saveAnOfferEventData.imageURL,
                "offerName" to saveAnOfferEventData.offerName,
                "endDate" to endDateFormattedISO
            )
        } else {
            mapOf(
                "uuid" to saveAnOfferEventData.uuid,
                "urlImage" to saveAnOfferEventData.imageURL,
                "offerName" to saveAnOfferEventData.offerName
            )
        }
        val customEvent = EventManager.customEvent(
            "saveAnOffer", attributes = attributes
        )
        SFMCSdk.track(customEvent)
    }

    fun trackShowCart(showCartEventModel: ShowCartEventModel) {
        // An empty cart sends only interactionName. cartTotal and currency are added only when at
        // least one product is present.
        val attributes = if (showCartEventModel.productList.isEmpty()) {
            mapOf(
                "interactionName" to "showCart"
            )
        } else {
            mapOf(
                "cartTotal" to showCartEventModel.cartTotal,
                "currency" to showCartEventModel.currency,
                "interactionName" to "showCart"
            )
        }
        val event = EventManager.customEvent("showCart", attributes)

        // Uses the same fan-out as trackOrder: one showCartItem event per product, each tagged
        // with this event's id, is tracked before showCart.
        event?.let { customEvent ->
            if (customEvent.id != null && showCartEventModel.productList.isNotEmpty()) {
                for (item in showCartEventModel.productList) {
                    trackShowCartItem(customEvent.id!!, item)
                }
            }
        }
        SFMCSdk.track(event)
    }

    /**
     * The event is named "unlockThisOffer", not after the method, and sends the model's code and
     * status unchanged.
     */
    fun trackUnlockOffer(unLockOfferEventData: UnlockOfferEventModel) {
        val customEvent = EventManager.customEvent(
            "unlockThisOffer",
            attributes = mapOf(
                "code" to unLockOfferEventData.code,
                "status" to unLockOfferEventData.status
            )
        )
        SFMCSdk.track(customEvent)
    }
}
