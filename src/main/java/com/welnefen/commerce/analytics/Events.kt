/*
 * Holds analytics event names; page views are sent as "view_item" and purchases as
 * "ecommerce_purchase".
 */
package com.welnefen.commerce.analytics

object Events {
    const val PAGE_VIEW = "view_item"
    const val BUTTON_CLICK = "button_click"
    const val ADD_TO_CART = "add_to_cart"
    const val REMOVE_FROM_CART = "remove_from_cart"
    const val ORDER_CONFIRMATION = "ecommerce_purchase"
}
