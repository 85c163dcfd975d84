package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.R
import com.welnefen.commerce.ui.carwash.model.RedeemRequestModel
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CarWashUsedCodeTest : CarWashScreenTest() {

    // The wallet's code T-601 is chosen on the redeem screen, but another phone of Rio's redeems it
    // first: the back end refuses it as used, and the landing shows the app's own message for that.
    @Test
    fun aCodeUsedMeanwhileShowsTheAppsMessage() {
        redeemByQrCode("rio@shop.example", "https://www.shop.example/qrcoderedemption?c=CW-79&m=1824&l=LANE-1&t=attendant") {
            CarWashRepository.getInstance().redeemWash(RedeemRequestModel("CW-79", "CM1003", "T-601", "1824", "attendant", "LANE-2")).settle()
        }

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.code_already_used_message), dialogMessage())
    }
}
