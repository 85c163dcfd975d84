// Stand-in for the event types of the Marketing Cloud SDK core (not served): what the app builds and
// what the repo's CDP module reads back (id, name, attributes, line items, order, catalog object).
package com.salesforce.marketingcloud.sfmcsdk.components.events

import java.util.UUID

abstract class Event {
    val id: String = UUID.randomUUID().toString()

    abstract fun name(): String

    open fun attributes(): Map<String, Any?> = emptyMap()

    /** A module that takes the events handed to `SFMCSdk.track`. */
    interface Taker {
        fun track(event: Event)
    }
}

class CustomEvent internal constructor(private val name: String, private val attributes: Map<String, Any?>) : Event() {
    override fun name() = name
    override fun attributes() = attributes
}

object EventManager {
    /** A blank name makes no event. */
    @JvmStatic
    @JvmOverloads
    fun customEvent(name: String, attributes: Map<String, Any?> = emptyMap()): Event? =
        name.takeIf { it.isNotBlank() }?.let { CustomEvent(it.trim(), attributes) }
}

class LineItem @JvmOverloads constructor(
    val catalogObjectType: String,
    val catalogObjectId: String,
    val quantity: Int,
    val price: Double? = null,
    val currency: String? = null,
    val attributes: Map<String, Any?> = emptyMap()
)

class CartEvent private constructor(private val name: String, val lineItems: List<LineItem>) : Event() {
    override fun name() = name

    companion object {
        @JvmStatic
        fun add(lineItem: LineItem) = CartEvent("Add To Cart", listOf(lineItem))

        @JvmStatic
        fun remove(lineItem: LineItem) = CartEvent("Remove From Cart", listOf(lineItem))
    }
}

class Order(
    val id: String,
    val lineItems: List<LineItem>,
    val totalValue: Double? = null,
    val currency: String? = null,
    val attributes: Map<String, Any?> = emptyMap()
)

class OrderEvent(private val name: String, val order: Order) : Event() {
    override fun name() = name
}

class CatalogObject(
    val type: String,
    val id: String,
    val attributes: Map<String, Any?> = emptyMap(),
    val relatedCatalogObjects: Map<String, List<String>> = emptyMap()
)

class CatalogEvent(private val name: String, val catalogObject: CatalogObject) : Event() {
    override fun name() = name
}
