/*
 * Forwards clicked Citrus ad sections to the home fragment's citrusAdClickListener.
 */
package com.welnefen.commerce.ui.home.fragment

import app.search.item.CitrusBannerSection as CitrusAdSection

internal class CitrusAdClickHandler(private val homeFragment: HomeFragment) : (CitrusAdSection) -> Unit {
    /**
     * Function invocation delegates to onCitrusAdClick, so both entry points behave alike.
     */
    override fun invoke(section: CitrusAdSection) {
        onCitrusAdClick(section)
    }

    fun onCitrusAdClick(section: CitrusAdSection) {
        homeFragment.citrusAdClickListener(section)
    }
}
