/*
 * Typed app routes; Pdp("A12") yields the path "/menu/product-details?code=A12".
 */
package com.welnefen.commerce.core

sealed class Route(open val path: String) {

    data object Menu : Route("/menu")

    data object Account : Route("/my-account")

    data class Pdp(val code: String) :
        Route(path = "/menu/product-details?code=$code")

}
