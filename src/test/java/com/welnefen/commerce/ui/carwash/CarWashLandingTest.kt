package com.welnefen.commerce.ui.carwash

import android.app.AlertDialog as PlatformAlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.remote.json.account.request.LoginRequestJson
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.util.DateUtil
import app.order.timeslots.StoreAddress
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The car-wash landing, reached from the tab shell by its deep links, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CarWashLandingTest : StandInTest() {

    private fun <T> waitFor(what: String, find: () -> T?): T {
        repeat(300) {
            ShadowLooper.idleMainLooper()
            find()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no $what")
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    // The car-wash cart would outlive this class's stand-in.
    @After
    fun forgetTheCart() = CarWashRepository2.instance.onCheckoutSucceeded()

    private fun openLanding(): MainActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("DEEP_LINK", DeepLinkTarget.CarWashRootTarget.instance)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    // The landing reads the cart and the wallet only for a signed-in user.
    private fun signIn() {
        AccountRepository.getInstance().restoreSession().settle()
        AccountRepository.getInstance().logIn(
            LoginRequestJson("pat@shop.example", "signature", "0", "", "welnefen"),
            AccountRepository.LoginAnalytics("site", false, false)
        ).settle()
    }

    private fun dialogMessage(): String {
        val dialog = waitFor("dialog") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        val message = (dialog as? AlertDialog)?.findViewById<TextView>(android.R.id.message)
            ?: (dialog as PlatformAlertDialog).findViewById(android.R.id.message)
        assertNotNull(message)
        return message!!.text.toString()
    }

    @Test
    fun theLandingShowsTheWashesAndSubscriptionsAndABuyOpensTheStoreSelection() {
        val activity = openLanding()
        val root = activity.window.decorView

        waitFor("subscription offer") { root.withText("Unlimited washes") }
        val buySingle = waitFor("single wash offer") { root.withText("Buy a single wash") }

        buySingle.performClick()
        val started = waitFor("store selection") { shadowOf(activity).nextStartedActivityForResult }
        assertEquals(CarWashLocationActivity::class.java.name, started.intent.component?.className)
        assertEquals("CAR_WASH_STORE_SELECTION", started.intent.getStringExtra("REQUEST_TYPE"))
    }

    @Test
    fun aQrCodeWithoutItsStoreShowsTheAppsMessage() {
        signIn()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/qrcoderedemption?c=CW-77&l=LANE-1"))
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.car_wash_invalid_qr_code), dialogMessage())
    }

    @Test
    fun aWashInTheCarWashCartShowsOnTheLandingAndBuyingAnotherAsksAboutTheCart() {
        signIn()
        val carts = CarWashRepository2.instance
        val store = CartRepository.StoreInfo(
            StoreAddress("100 Main St", null, null, null, null, "Springfield", "IL", "62701"),
            StoreIdentifier("1824", "1824", "Main Street", false),
        )
        carts.setOccasion("edelivery", store, OrderTimeSlot("0", DateUtil.getCurrentTime()), null).settle()
        carts.addToCart(CartConverter.buildCarWashEntry("CW100", 1, "1824", false)).settle()
        assertEquals(1, carts.cartResult().value?.valueOrNull?.cartModel?.productEntries?.size)

        val root = openLanding().window.decorView
        waitFor("cart card") { root.findViewById<View>(R.id.car_wash_cart_banner).takeIf { it.isShown } }
        root.withText("Buy a single wash")!!.performClick()

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.existing_cart_message), dialogMessage())
    }
}
