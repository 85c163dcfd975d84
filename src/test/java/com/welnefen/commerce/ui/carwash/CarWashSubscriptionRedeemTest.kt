package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.R
import com.welnefen.commerce.remote.json.carwash.request.CarWashWashWalletBodyJson
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashSubscriptionRedeemTest : CarWashScreenTest() {

    // Sam's wallet holds only the unlimited wash he bought: the lane's QR code redeems a wash from it, the back end
    // sends the subscription's code to the lane, and the attendant site shows the subscription's wash.
    @Test
    fun aWashRedeemedFromASubscriptionShowsAtTheAttendantSite() {
        buyUnlimitedWash("sam@shop.example")

        val site = redeemAtSite("attendant", "sam@shop.example", "CW-78")
        val screen = site.window.decorView
        waitFor("the subscription's wash") { screen.withText("Unlimited Basic Wash") }
        assertNotNull(screen.withText(site.getString(R.string.car_wash_attendant_site_title)))
        val wallet = CarWashRepository.getInstance().fetchWallet(false, CarWashWashWalletBodyJson("", "", "", "", "")).settle()
        assertNotNull(wallet?.valueOrNull?.items?.filterIsInstance<WashWalletSubscriptionSection>()?.single()?.subscriptionCode)
    }
}
