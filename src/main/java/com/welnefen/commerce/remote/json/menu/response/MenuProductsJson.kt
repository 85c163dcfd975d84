/*
 * Holds a menu's product list with an optional error message and error code.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonClass

/**
 * Under Moshi codegen, an absent code or alcoholDeliveryErrorMsgForMenu key keeps its "" default,
 * while an explicit JSON null gives null.
 */
@JsonClass(generateAdapter = true)
class MenuProductsJson(
    val code: String? = "",
    val alcoholDeliveryErrorMsgForMenu: String? = "",
    val products: List<MenuProductJson>?,
    val errorMessage: String?,
    val errorCode: String?
)
