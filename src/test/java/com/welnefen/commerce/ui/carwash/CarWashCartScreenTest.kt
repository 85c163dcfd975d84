package com.welnefen.commerce.ui.carwash

import android.view.View
import android.widget.Button
import android.widget.EditText
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.allViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarWashCartScreenTest : CarWashScreenTest() {

    // The landing's cart card opens the car-wash cart: the wash is listed, an unknown coupon gets the back end's
    // message, and Remove empties the cart.
    @Test
    fun theCartCardOpensTheCartWhereAWashIsListedAndRemoved() {
        val carts = washInTheCart("CW100", 1)
        val landing = openLanding()
        val banner = waitFor("cart card") { landing.window.decorView.findViewById<View>(R.id.car_wash_cart_banner).takeIf { it.isShown } }
        banner.findViewById<View>(R.id.caption_text).performClick()

        val started = shadowOf(landing).nextStartedActivity
        assertEquals(CarWashCartActivity::class.java.name, started.component?.className)
        val root = Robolectric.buildActivity(CarWashCartActivity::class.java, started).setup().get().window.decorView
        waitFor("the wash in the cart") { root.withText("Basic Wash") }

        val coupon = allViews(root).filterIsInstance<EditText>().first()
        coupon.setText("NOWASH")
        (coupon.parent as View).findViewById<Button>(R.id.buttonEditAction).performClick()
        assertEquals("Voucher NOWASH is not valid", dialogMessage())

        root.withText(root.context.getString(R.string.remove_cart))!!.performClick()
        idleUntil { carts.cartResult().value?.valueOrNull?.cartModel?.productEntries?.isEmpty() == true }
        assertTrue(carts.cartResult().value!!.valueOrNull!!.cartModel.productEntries.isEmpty())
    }
}
