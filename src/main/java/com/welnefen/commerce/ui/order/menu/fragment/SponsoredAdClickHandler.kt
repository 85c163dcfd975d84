/*
 * Exposes the fragment's sponsored-ad click handling as a string-taking function, passing the URL
 * straight through.
 */
package com.welnefen.commerce.ui.order.menu.fragment

internal class SponsoredAdClickHandler(private val receiver: FoodMenuFragment) :
    (String) -> Unit {
    override fun invoke(p1: String) {
        handleSponsoredAdClick(p1)
    }

    fun handleSponsoredAdClick(url: String) {
        receiver.sponsoredAdClick(url)
    }
}
