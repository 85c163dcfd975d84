package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashIcsSiteTest : CarWashScreenTest() {

    // The QR code names an ICS site (t=ics): the redeemed wash's code (its transaction id, the one the
    // redeem sent) is shown to be entered at the wash.
    @Test
    fun aCodeRedeemedAtAnIcsSiteShowsTheCodeToEnter() {
        val site = redeemAtSite("ics")
        val screen = site.window.decorView
        waitFor("the ICS site") { screen.withText("T-601") }
        assertNotNull(screen.withText(site.getString(R.string.ics_store_desc)))
    }
}
