/*
 * Signs in and opens a QR redemption link that carries a code and a lane but no m store parameter.
 * The app's invalid-QR-code string must then show in the newest dialog over an open screen.
 */
package com.welnefen.commerce.ui.carwash

import android.content.Intent
import android.net.Uri
import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarWashQrRedemptionTest : CarWashScreenTest() {

    @Test
    fun aQrCodeWithoutItsStoreShowsTheAppsMessage() {
        signIn()
        open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/qrcoderedemption?c=CW-77&l=LANE-1")))

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.car_wash_invalid_qr_code), dialogMessage())
    }
}
