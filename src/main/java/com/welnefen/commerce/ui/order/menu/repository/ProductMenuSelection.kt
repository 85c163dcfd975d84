/*
 * Mutable holder of product, menu and optional option codes, defaulting to empty.
 */
package com.welnefen.commerce.ui.order.menu.repository

class ProductMenuSelection(
    var productCode: String="",
    var menuCode: String="",
    var optionCode: String? = ""
)
