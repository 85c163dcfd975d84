package com.welnefen.commerce.ui.carwash

import android.app.Activity
import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarWashWhiteBoxSiteTest : CarWashScreenTest() {

    // The QR code names a controller (white-box) site (t=controller): the redeemed single wash is
    // shown with the last-wash note, and "buy more" goes back to the landing with RESULT_OK.
    @Test
    fun aCodeRedeemedAtAWhiteBoxSiteShowsTheWashAndOffersMore() {
        val site = redeemAtSite("controller")
        val screen = site.window.decorView
        waitFor("the white-box site") { screen.withText("Basic Wash") }
        assertNotNull(screen.withText(site.getString(R.string.single_wash_wallet_value)))
        assertNotNull(screen.withText(site.getString(R.string.white_box_last_wash)))
        screen.withText(site.getString(R.string.white_box_buy_more))!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(site).resultCode)
        assertTrue(site.isFinishing)
    }
}
