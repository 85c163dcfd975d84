package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarWashRedeemTest : CarWashScreenTest() {

    // The wallet's one code was sold for store 1824; the QR code names the wash of store 2051. The
    // service refuses it for that location, and the landing shows its own message for that refusal.
    @Test
    fun theWalletCodeScannedAtAnotherStoreShowsTheAppsRedeemError() {
        redeemByQrCode("rio@shop.example", "https://www.shop.example/qrcoderedemption?c=CW-79&m=2051&l=LANE-1&t=attendant")

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.redeem_unavailable_message), dialogMessage())
    }
}
