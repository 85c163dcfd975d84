/*
 * Holds the string keys used to write event parameters into an analytics Bundle, so event classes
 * such as RemoveFromCartEvent share one spelling of each key.
 */
package com.welnefen.commerce.analytics

/**
 * Contains the analytics parameter names.
 */
object Params {
    const val TRANSACTION_ID = "transaction_id"
    const val AFFILIATION = "affiliation"
    const val VALUE = "value"
    const val CURRENCY = "currency"
    const val TAX = "tax"
    const val SHIPPING = "shipping"
    const val ITEM_ID = "item_id"
    const val ITEM_CATEGORY = "item_category"
    const val PRICE = "price"
    const val QUANTITY = "quantity"
    const val VISITOR_TYPE = "visitor_type"
    /**
     * From here the key text switches to camelCase; the string value, not the constant name, is
     * the key stored in the Bundle.
     */
    const val CART_ID = "cartId"
    const val LOCATION_SELECTED = "locationSelected"
    const val PAGE_NAME = "page_name"
    const val ITEM_NAME = "item_name"
    const val OCCASION_TYPE = "occasion_type"
    const val PRODUCT_NAME = "productName"
    const val PRODUCT_CATEGORY = "productCategory"
    const val PRODUCT_PRICE = "productPrice"
    const val PRODUCT_SKU = "productSKU"
    const val PRODUCT_QUANTITY = "productQuantity"
    const val BUTTON_CATEGORY = "category"
    const val BUTTON_TEXT = "buttonText"
    const val BUTTON_TARGET = "destinationPageTitle"

}
