package com.welnefen.commerce.ui.carwash

import android.widget.TextView
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.carwash.utils.StoreTimerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarWashAttendantSiteTest : CarWashScreenTest() {

    // The wallet's code was sold for store 1824, whose attendant lane the QR code names: the code is
    // redeemed and the attendant site shows the wash with its countdown, which the timer service it
    // started counts down.
    @Test
    fun aCodeRedeemedAtAnAttendantSiteShowsTheWashAndItsTimer() {
        val site = redeemAtSite("attendant")
        val screen = site.window.decorView
        waitFor("the attendant site") { screen.withText("Basic Wash") }
        assertNotNull(screen.withText(site.getString(R.string.car_wash_attendant_site_title_2)))
        assertEquals("5:00", screen.findViewById<TextView>(R.id.detail_note_text).text.toString())

        // The system runs the service with the intent the site started it with; a second later it has ticked.
        val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
            .first { it.component?.className == StoreTimerService::class.java.name }
        timer.onStartCommand(started, 0, 1)
        try {
            waitFor("a second counted down") { screen.withText("4:59") }
        } finally {
            timer.onDestroy()
        }
    }
}
