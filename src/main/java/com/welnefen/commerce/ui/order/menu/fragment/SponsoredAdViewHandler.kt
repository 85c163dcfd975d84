/*
 * Exposes the fragment's sponsored-ad view handling as a string-taking function, passing the URL
 * straight through.
 */
package com.welnefen.commerce.ui.order.menu.fragment

internal class SponsoredAdViewHandler(private val receiver: FoodMenuFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        handleSponsoredAdView(p1)
    }

    fun handleSponsoredAdView(url: String) {
        receiver.sponsoredAdView(url)
    }
}
