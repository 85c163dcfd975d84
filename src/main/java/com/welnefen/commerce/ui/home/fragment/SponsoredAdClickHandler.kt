/*
 * Forwards sponsored-ad click strings to the home fragment's sponsoredAdClick; invoking the
 * handler is the same as calling onSponsoredAdClick.
 */
package com.welnefen.commerce.ui.home.fragment

internal class SponsoredAdClickHandler(private val homeFragment: HomeFragment) : (String) -> Unit {
    override fun invoke(sponsoredAd: String) {
        onSponsoredAdClick(sponsoredAd)
    }

    fun onSponsoredAdClick(sponsoredAd: String) {
        homeFragment.sponsoredAdClick(sponsoredAd)
    }
}
