/*
 * Holds the labels put in the "category" extra of button-click analytics events, such as the
 * location label LocationClickEvent sends.
 */
package com.welnefen.commerce.analytics

object ButtonCategories {
    const val CART = "Cart"
    const val TAB_BAR = "TabBar"
    const val HOME = "Home"
    const val VIEW_OFFERS = "View Offers"
    const val ACCESS_BARCODE = "Access Barcode"
    const val REWARDS_GUEST = "Rewards Guest"
    /**
     * LocationClickEvent uses this, so location taps are reported under the plural label
     * "Locations".
     */
    const val LOCATION = "Locations"
    const val LOCATION_DETAIL = "Locations Detail"
    const val MENU = "Menu"
    const val DEALS = "Deals"
    const val ACCOUNT = "Account"
    const val REORDER = "Reorder"
    const val CART_RECOMMENDED = "Cart Recommended"
    const val CHECKOUT = "Checkout"
    /**
     * This label differs from ACCESS_BARCODE, so reports can tell home-screen barcode taps apart.
     */
    const val ACCESS_BARCODE_HOME = "Access Barcode - Homescreen"
    const val ACCESS_REWARDS = "Access Rewards"
    const val REDEEM_POINTS = "Redeem Points"
    const val PDP = "PDP"
    const val PLP = "PLP"
    const val PLP_RECOMMENDED = "PLP Recommended"
}
