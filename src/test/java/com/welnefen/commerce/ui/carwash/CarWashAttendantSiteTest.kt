package com.welnefen.commerce.ui.carwash

import android.content.ComponentName
import android.widget.TextView
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.carwash.utils.StoreTimerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarWashAttendantSiteTest : CarWashScreenTest() {

    // The wallet's code was sold for store 1824, whose attendant lane the QR code names: the code is
    // redeemed and the attendant site shows the wash with its countdown.
    @Test
    fun aCodeRedeemedAtAnAttendantSiteShowsTheWashAndItsTimer() {
        val main = redeemByQrCode("rio@shop.example", "https://www.shop.example/qrcoderedemption?c=CW-79&m=1824&l=LANE-1&t=attendant")
        // The system hands the bound timer service's binder to the screen.
        val timer = Robolectric.buildService(StoreTimerService::class.java).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(timer, StoreTimerService::class.java), timer.onBind(null))
        val result = waitFor("activation result") { shadowOf(main).nextStartedActivityForResult }
        val site = Robolectric.buildActivity(CarWashActivationResultActivity::class.java, result.intent).setup().get()
        val screen = site.window.decorView
        waitFor("the attendant site") { screen.withText("Basic Wash") }
        assertNotNull(screen.withText(site.getString(R.string.car_wash_attendant_site_title_2)))
        assertEquals("5:00", screen.findViewById<TextView>(R.id.detail_note_text).text.toString())
    }
}
