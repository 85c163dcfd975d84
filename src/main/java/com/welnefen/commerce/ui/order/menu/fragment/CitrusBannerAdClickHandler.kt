/*
 * Adapts the fragment's banner ad click listener to a one-argument function type, passing each ad
 * result to it unchanged.
 */
package com.welnefen.commerce.ui.order.menu.fragment

import model.CitrusBannerAdResult

internal class CitrusBannerAdClickHandler(private val receiver: FoodMenuFragment) :
    (CitrusBannerAdResult) -> Unit {
    override fun invoke(p1: CitrusBannerAdResult) {
        handleCitrusBannerAdClick(p1)
    }

    fun handleCitrusBannerAdClick(ad: CitrusBannerAdResult) {
        receiver.citrusBannerAdClickListener(ad)
    }
}
