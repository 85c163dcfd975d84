package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarWashUnknownCodeTest : CarWashScreenTest() {

    // The wallet's code T-601 is chosen on the redeem screen, then voided by the back office: the
    // code module no longer knows it, and the landing shows the app's own message for that refusal.
    @Test
    fun aCodeTheBackEndDoesNotKnowShowsTheAppsMessage() {
        redeemByQrCode("rio@shop.example", "https://www.shop.example/qrcoderedemption?c=CW-79&m=1824&l=LANE-1&t=attendant") {
            server.voidCarWashCode("T-601")
        }

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.code_not_identified), dialogMessage())
    }
}
