package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.remote.json.carwash.request.CarWashWashWalletBodyJson
import com.welnefen.commerce.ui.carwash.model.WashWalletSubscriptionSection
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashIcsSubscriptionTest : CarWashScreenTest() {

    // Sam subscribed at store 1824's counter and holds no single wash: at an ICS lane the back end makes a code
    // from the subscription, and the ICS screen shows that code to be entered at the wash.
    @Test
    fun aSubscriptionRedeemedAtAnIcsSiteShowsItsCode() {
        server.subscribeAtCounter("sam@shop.example", "CW300", "1824")

        val screen = redeemAtSite("ics", "sam@shop.example", "CW-78").window.decorView
        val wallet = CarWashRepository.getInstance().fetchWallet(false, CarWashWashWalletBodyJson("", "", "", "", "")).settle()
        val code = wallet?.valueOrNull?.items?.filterIsInstance<WashWalletSubscriptionSection>()?.single()?.subscriptionCode
        waitFor("the subscription's code") { code?.takeIf { it.isNotEmpty() }?.let { screen.withText(it) } }
    }
}
