/*
 * Forwards sponsored-ad view strings to the home fragment's sponsoredAdView; function invocation
 * delegates to onSponsoredAdView.
 */
package com.welnefen.commerce.ui.home.fragment

internal class SponsoredAdViewHandler(private val homeFragment: HomeFragment) : (String) -> Unit {
    override fun invoke(sponsoredAd: String) {
        onSponsoredAdView(sponsoredAd)
    }

    fun onSponsoredAdView(sponsoredAd: String) {
        homeFragment.sponsoredAdView(sponsoredAd)
    }
}
