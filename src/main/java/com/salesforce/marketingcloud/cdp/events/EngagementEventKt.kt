/*
 * Converts legacy SDK events into engagement events by dispatching on the runtime type to a
 * converter for carts, catalog objects, orders, or any other event as a custom type. Nested
 * attributes are flattened into camel-case keys, with a prefix for typed events. Cart and order
 * events produce one parent event followed by one item event per line item, and each item carries
 * the parent's id. Any event whose construction throws IllegalArgumentException is dropped instead
 * of failing the whole list.
 */
@file:JvmName("EngagementEventKt")

package com.salesforce.marketingcloud.cdp.events

import com.salesforce.marketingcloud.cdp.flattenCamelCase
import com.salesforce.marketingcloud.sfmcsdk.components.events.CartEvent
import com.salesforce.marketingcloud.sfmcsdk.components.events.CatalogEvent
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event as LegacyEvent
import com.salesforce.marketingcloud.sfmcsdk.components.events.LineItem
import com.salesforce.marketingcloud.sfmcsdk.components.events.OrderEvent

/**
 * Builds the fields shared by cart and order items. Prefixed attribute keys are added after the
 * fixed fields, so on any key clash the attribute value wins.
 */
private fun getLineItemFields(lineItem: LineItem): Map<String, Any?> {
    return mapOf(
        "catalogObjectType" to lineItem.catalogObjectType,
        "catalogObjectId" to lineItem.catalogObjectId,
        "quantity" to lineItem.quantity,
        "price" to lineItem.price,
        "currency" to lineItem.currency
    ) + (lineItem.attributes.flattenCamelCase("attribute"))
}

fun mapToEngagementEvents(event: LegacyEvent): List<Event> {
    return when (event) {
        is CartEvent -> cartEventToCDPEvents(event)
        is CatalogEvent -> catalogObjectEventToCDPEvents(event)
        is OrderEvent -> orderEventToCDPEvents(event)
        else -> customEngagementEventToCDPEvents(event)
    }
}

// Custom Event Type: attributes are flattened without a prefix.
fun customEngagementEventToCDPEvents(event: LegacyEvent): List<Event> {
    return listOfNotNull(EngagementEvent.create(
        eventType = event.name(),
        attributes = event.attributes().flattenCamelCase(),
        id = event.id
    ))
}

// Order -> 1 Order + *n* Order Items
fun orderEventToCDPEvents(orderEvent: OrderEvent): List<Event> {
    val orderEngagement = EngagementEvent.create(
        eventType = "order",
        attributes = orderEvent.order.attributes.flattenCamelCase("attribute")
                + mapOf(
            "interactionName" to orderEvent.name(),
            "orderId" to orderEvent.order.id,
            "orderCurrency" to orderEvent.order.currency,
            "orderTotalValue" to orderEvent.order.totalValue
        ),
        id = orderEvent.id
    )
    // Items are still created when the parent failed. They then carry a null orderEventId, and
    // only the null parent is filtered out below.
    val events = listOf(orderEngagement) + orderEvent.order.lineItems.map { lineItem ->
        EngagementEvent.create(
            eventType = "orderItem",
            attributes = getLineItemFields(lineItem) + mapOf("orderEventId" to orderEngagement?.id)
        )
    }
    return events.filterNotNull()
}

// Cart -> 1 Cart + *n* Cart Items
fun cartEventToCDPEvents(cartEvent: CartEvent): List<Event> {
    // Carts carry no attributes of their own, only the interaction name.
    val cartEngagement = EngagementEvent.create(
        eventType = "cart",
        attributes = mapOf("interactionName" to cartEvent.name()),
        id = cartEvent.id
    )
    val events = listOf(cartEngagement) + cartEvent.lineItems.map { lineItem ->
        EngagementEvent.create(
            eventType = "cartItem",
            attributes = getLineItemFields(lineItem) + mapOf("cartEventId" to cartEngagement?.id)
        )
    }
    return events.filterNotNull()
}

// Catalog Object Event -> 1 Catalog Object, with its related catalog objects flattened into its attributes
fun catalogObjectEventToCDPEvents(catalogObjectEvent: CatalogEvent): List<Event> {
    // The fixed interactionName, id and type keys come last, so they override any flattened
    // attribute or related-object key with the same name.
    val catalogObjectEngagement = EngagementEvent.create(
        eventType = "catalog",
        attributes = catalogObjectEvent.catalogObject.attributes.flattenCamelCase("attribute")
                + catalogObjectEvent.catalogObject.relatedCatalogObjects.flattenCamelCase("relatedCatalogObject")
                + mapOf(
            "interactionName" to catalogObjectEvent.name(),
            "id" to catalogObjectEvent.catalogObject.id,
            "type" to catalogObjectEvent.catalogObject.type
        ),
        id = catalogObjectEvent.id
    )
    return listOfNotNull(catalogObjectEngagement)
}
