package com.welnefen.commerce.ui.carwash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.welnefen.commerce.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarWashRedeemTest : CarWashScreenTest() {

    // The wallet's one code was sold for store 1824; the QR code names the wash of store 2051. The
    // service refuses it for that location, and the landing shows its own message for that refusal.
    @Test
    fun theWalletCodeScannedAtAnotherStoreShowsTheAppsRedeemError() {
        signIn("rio@shop.example")
        val main = open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/qrcoderedemption?c=CW-79&m=2051&l=LANE-1&t=attendant")))

        val redeem = waitFor("redeem screen") { shadowOf(main).nextStartedActivityForResult }
        val picker = Robolectric.buildActivity(RedeemActivity::class.java, redeem.intent).setup().get()
        waitFor("the wallet's code") { picker.isFinishing.takeIf { it } }
        shadowOf(main).receiveResult(redeem.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.redeem_unavailable_message), dialogMessage())
    }
}
