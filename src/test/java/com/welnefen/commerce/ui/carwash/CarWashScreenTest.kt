package com.welnefen.commerce.ui.carwash

import android.app.AlertDialog as PlatformAlertDialog
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.gigya.android.sdk.Gigya
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.customview.CtaButton
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.R
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import app.order.timeslots.StoreAddress
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.util.DateUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.carwash.utils.StoreTimerService
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Base of the car-wash screen tests: the tab shell opened by a link, against the stand-in. One
 * test a class, as the tab shell's home keeps observers on repositories that outlive a test.
 */
abstract class CarWashScreenTest : StandInTest() {
    protected val opened = mutableListOf<ActivityController<MainActivity>>()

    // The car-wash cart would outlive this class's stand-in.
    @After
    fun closeAndForgetTheCart() {
        opened.forEach { it.pause().stop().destroy() }
        CarWashRepository2.instance.onCheckoutSucceeded()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
    }

    protected fun open(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { opened += it }.setup().get()

    // The tab shell; the back end's remote config permits car wash (the stand-in answers the in-app defaults).
    private fun shell(): MainActivity {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("isCarWashPermitted" to true))
        return open(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
    }

    // The tab shell, the member signed in with the profile tab's Sign In (the sign-in service knows them: its own set-up).
    protected fun signedIn(member: String): MainActivity {
        val main = shell()
        Gigya.getInstance(UserAccount::class.java).addUser(member, "pass-1")
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_tab_profile
        waitFor("Sign In") { main.window.decorView.withText("Sign In") }.performClick()
        typeSignIn(member)
        waitFor("the greeting") { textViews(main.window.decorView).firstOrNull { it.isShown && it.text.startsWith("Hi, ") } }
        return main
    }

    // The landing, from the profile tab's car-wash row (its section's heading reads the same).
    protected fun openLanding(main: MainActivity = shell()): MainActivity {
        tapProfileRow(main, main.getString(R.string.car_wash_title), 1)
        return main
    }

    // The Main Street car wash, store 1824.
    protected val mainStreet = CartRepository.StoreInfo(
        StoreAddress("100 Main St", null, null, null, null, "Springfield", "IL", "62701"),
        StoreIdentifier("1824", "1824", "Main Street", false),
    )

    // The screen that [from] started, as the system opens it.
    private inline fun <reified T : android.app.Activity> next(what: String, from: android.app.Activity): T {
        val intent = waitFor(what) { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className == T::class.java.name } }
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    // The member, signed in on the profile tab, subscribes on the landing: Subscribe opens the car-wash store search
    // (no car-wash store yet), Springfield typed, its place and Main Street's car wash tapped; the store's unlimited
    // wash, its terms agreed to (onList runs once the store's washes are asked for). Gives the car-wash cart that the app
    // opens with it.
    protected fun subscribe(member: String = "pat@shop.example", onList: () -> Unit = {}): CarWashCartActivity {
        val main = openLanding(signedIn(member))
        val root = main.window.decorView
        waitFor("subscribe") { root.withText("Subscribe") }.performClick()
        val search = startedForResult("the store search", main, CarWashLocationActivity::class.java)
        val stores = Robolectric.buildActivity(CarWashLocationActivity::class.java, search).setup().get()
        type(stores, "Springfield")
        tapRow(stores, "Springfield, PA US")
        tapRow(stores, "100 Main St")
        waitFor("the store chosen") { stores.isFinishing.takeIf { it } }
        shadowOf(main).receiveResult(search, android.app.Activity.RESULT_OK, null)
        onList()
        val wash = waitFor("the store's unlimited wash") { root.withText("Unlimited Basic Wash") }.parent as View
        waitFor("its button") { allViews(wash).firstOrNull { it is CtaButton && it.isShown } }.performClick()
        waitFor("the terms") { textViews(root).firstOrNull { it.isShown && it.text.startsWith("Your card is charged every month") } }
        val agree = waitFor("the terms' checkbox") { root.withText("I agree to the subscription terms above") }
        val goToCart = waitFor("Go to Cart") { root.withText("Go to Cart") }
        // Unticked, Go to Cart shows but is off: a finger's tap on it opens no cart (a touch, as performClick runs the
        // listener of a disabled view too).
        assertFalse(goToCart.isEnabled)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { MotionEvent.obtain(0, 0, it, 1f, 1f, 0).apply { goToCart.dispatchTouchEvent(this) }.recycle() }
        idleUntil(seconds = 5) { shadowOf(main).peekNextStartedActivity()?.component?.className == CarWashCartActivity::class.java.name }
        assertNotEquals(CarWashCartActivity::class.java.name, shadowOf(main).peekNextStartedActivity()?.component?.className)
        // Ticking turns it on, unticking off again; ticked once more, it opens the cart.
        agree.performClick()
        assertTrue(goToCart.isEnabled)
        agree.performClick()
        assertFalse(goToCart.isEnabled)
        agree.performClick()
        goToCart.performClick()
        return next("the car-wash cart", main)
    }

    // The checkout of the member's car-wash cart at store 1824 holding the Basic Wash, set up by a call: single washes
    // reach the cart through no screen (both landing offers open the store's subscriptions; the single-wash list stands
    // in no file), and only they show the store, their quantity and the gift card form in the checkout.
    protected fun basicWashCheckout(quantity: Int): CarWashCartActivity {
        val main = signedIn("pat@shop.example")
        val carts = CarWashRepository2.instance
        carts.setOccasion("edelivery", mainStreet, OrderTimeSlot("0", DateUtil.getCurrentTime()), null).settle()
        carts.addToCart(CartConverter.buildCarWashEntry("CW100", quantity, "1824", false)).settle()
        return openCheckout(openCart(openLanding(main)), "Basic Wash")
    }

    // The landing's cart card opens the car-wash cart.
    protected fun openCart(landing: MainActivity): CarWashCartActivity {
        val banner = waitFor("cart card") { landing.window.decorView.findViewById<View>(R.id.car_wash_cart_banner).takeIf { it.isShown } }
        banner.findViewById<View>(R.id.caption_text).performClick()
        return next("the car-wash cart", landing)
    }

    // The cart's checkout button, once the wash is listed, opens the car-wash checkout.
    protected fun openCheckout(cart: CarWashCartActivity, wash: String = "Unlimited Basic Wash"): CarWashCartActivity {
        waitFor("the wash in the cart") { cart.window.decorView.withText(wash) }
        cart.window.decorView.findViewById<Button>(R.id.button_recycler_button).performClick()
        val host = cart.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        waitFor("the checkout") { host.navController.currentDestination?.takeIf { it.id == R.id.carWashCheckoutContainerFragment } }
        return cart
    }

    // The member buys the unlimited wash through the car-wash checkout with a card the gateway approves.
    protected fun buyUnlimitedWash(member: String = "pat@shop.example"): CarWashCartActivity {
        val cart = openCheckout(subscribe(member))
        typeCard(cart, "4111111111111111")
        server.approveCards(true)
        waitFor("place order") { cart.window.decorView.withText(cart.getString(R.string.place_order)) }.performClick()
        val checkout = cart.supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment
        waitFor("the confirmation") { checkout.navController.currentDestination?.takeIf { it.id == R.id.carWashCheckoutConfirmationFragment } }
        return cart
    }

    // The card typed into the checkout's new card form; returns the form.
    protected fun typeCard(cart: CarWashCartActivity, number: String): View {
        val form = waitFor("the new card form") { cart.window.decorView.findViewById<View>(R.id.cardNumberInput)?.takeIf { it.isShown } }.parent as View
        mapOf(R.id.cardNumberInput to number, R.id.expirationMonthInput to "12", R.id.expirationYearInput to "39", R.id.cvvInput to "123")
            .forEach { (input, text) -> form.findViewById<View>(input).findViewById<EditText>(R.id.textInput).setText(text) }
        return form
    }

    // A QR code link opened by the signed-in user; the redeem screen hands its wallet code back to the landing
    // (after the code was chosen, the back end's side may change: meanwhile).
    protected fun redeemByQrCode(user: String, link: String, meanwhile: () -> Unit = {}): MainActivity {
        signIn(user)
        val main = open(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)))
        val redeem = startedForResult("redeem screen", main, RedeemActivity::class.java)
        val picker = Robolectric.buildActivity(RedeemActivity::class.java, redeem).setup().get()
        waitFor("the wallet's code") { picker.isFinishing.takeIf { it } }
        meanwhile()
        shadowOf(main).receiveResult(redeem, android.app.Activity.RESULT_OK, shadowOf(picker).resultIntent)
        return main
    }

    // The timer service the attendant site binds (see redeemAtSite).
    protected lateinit var timer: StoreTimerService

    // Rio's (or another member's) wallet redeemed at store 1824's lane through a QR link naming the site type; returns
    // the activation screen the landing starts. Its start destination (the attendant site) binds the
    // timer service, whose binder the system hands over (Robolectric hands a null binder by default).
    protected fun redeemAtSite(siteType: String, user: String = "rio@shop.example", client: String = "CW-79"): CarWashActivationResultActivity {
        val main = redeemByQrCode(user, "https://www.shop.example/qrcoderedemption?c=$client&m=1824&l=LANE-1&t=$siteType")
        timer = Robolectric.buildService(StoreTimerService::class.java).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(timer, StoreTimerService::class.java), timer.onBind(null))
        val result = startedForResult("activation result", main, CarWashActivationResultActivity::class.java)
        return Robolectric.buildActivity(CarWashActivationResultActivity::class.java, result).setup().get()
    }

    // The screen of that class the activity started. Robolectric logs every started screen (the cart opened from the
    // landing's card too) and hands the newest first, so one started earlier is dropped, not taken for it.
    private fun startedForResult(what: String, activity: MainActivity, screen: Class<*>): Intent =
        waitFor(what) { shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == screen.name } }

    protected fun <T> waitFor(what: String, find: () -> T?): T {
        var found: T? = null
        idleUntil { find().also { found = it } != null }
        return found ?: throw AssertionError("no $what")
    }

    protected fun View.withText(text: String): View? =
        textViews(this).firstOrNull { it.text.toString() == text && it.isShown }

    // The message of the newest dialog over a screen still open (one over a closed screen went with it).
    protected fun dialogMessage(): String {
        fun screen(dialog: android.app.Dialog) = generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is android.app.Activity } as android.app.Activity?
        val dialog = waitFor("dialog") { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && screen(it)?.isFinishing != true } }
        val message = (dialog as? AlertDialog)?.findViewById<TextView>(android.R.id.message)
            ?: (dialog as PlatformAlertDialog).findViewById(android.R.id.message)
        assertNotNull(message)
        return message!!.text.toString()
    }
}
