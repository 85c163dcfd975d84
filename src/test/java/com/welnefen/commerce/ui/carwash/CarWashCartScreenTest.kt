/*
 * Tests the car-wash cart through its screen, after a subscription has been put into the cart. It
 * checks that an unknown coupon is refused with the back end's message, then that Remove empties
 * the cart, which is confirmed through the repository's cart result.
 */
package com.welnefen.commerce.ui.carwash

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CarWashCartScreenTest : CarWashScreenTest() {

    // The car-wash cart that the subscription went into: the wash is listed, an unknown coupon gets the back end's
    // message, and Remove empties the cart.
    @Test
    fun theCartListsTheWashRefusesAnUnknownCouponAndRemoveEmptiesIt() {
        val root = subscribe().window.decorView
        waitFor("the wash in the cart") { root.withText("Unlimited Basic Wash") }

        // The coupon field is taken to be the first edit text in the cart's view tree. Its apply
        // button is looked up in the field's parent.
        val coupon = allViews(root).filterIsInstance<EditText>().first()
        coupon.setText("NOWASH")
        (coupon.parent as View).findViewById<Button>(R.id.buttonEditAction).performClick()
        assertEquals("Voucher NOWASH is not valid", dialogMessage())

        // The remove control is found by its string resource, not its ID. The cart's emptiness is
        // then read from the repository, not from the screen.
        root.withText(root.context.getString(R.string.remove_cart))!!.performClick()
        val carts = CarWashRepository2.instance
        // Waits until the cart result holds a value with an empty product list. A pending or
        // failed result gives null here and keeps the wait going.
        idleUntil { carts.cartResult().value?.valueOrNull?.cartModel?.productEntries?.isEmpty() == true }
        assertTrue(carts.cartResult().value!!.valueOrNull!!.cartModel.productEntries.isEmpty())
    }
}
