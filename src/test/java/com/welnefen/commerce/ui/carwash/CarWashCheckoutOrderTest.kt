package com.welnefen.commerce.ui.carwash

import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.R
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashCheckoutViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashCheckoutOrderTest : CarWashScreenTest() {

    // A card the gateway approves pays for the wash: the order is placed and its code is on the
    // confirmation.
    @Test
    fun aWashPaidWithAnApprovedCardIsOrderedAndConfirmed() {
        val cart = buyUnlimitedWash()
        val checkout = ViewModelProvider(cart, CarWashCheckoutViewModel.factory)[CarWashCheckoutViewModel::class.java]
        val order = checkout.checkoutState.value!!.valueOrNull!!.submissionStatus.valueOrNull!!
        assertTrue(order.code, order.code.startsWith("O"))
        waitFor("the order code") { cart.window.decorView.withText(cart.getString(R.string.car_wash_summary_prefix_code, order.code.take(9))) }
    }
}
