package com.welnefen.commerce.repo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.R
import app.order.timeslots.AvailableTimeSlotDay
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.account.request.LoginRequestJson
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.menu.fragment.FoodMenuFragment
import com.welnefen.commerce.ui.order.productsearch.fragment.ProductSearchFragment
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import app.order.timeslots.StoreAddress
import com.squareup.moshi.Moshi
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import com.welnefen.commerce.activity.DeepLinkLauncherActivity
import com.welnefen.commerce.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.CommerceServer
import store.converter.StoreConverter
import store.finder.Occasion
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Base of the tests fed by the back-end stand-in: starts it, points the app at it, waits for results. */
abstract class StandInTest {
    companion object {
        /** The running stand-in, for a test to read what it was sent. */
        lateinit var server: CommerceServer
            private set

        @BeforeClass @JvmStatic fun start() {
            server = CommerceServer.start()
            System.setProperty("welnefen.baseUrl", server.baseUrl())
        }

        @AfterClass @JvmStatic fun stop() = server.close()
    }

    /** Lets the app's start-up (the session restored, then the cart cleared) finish before the test sets up its state. */
    @Before fun awaitStartup() {
        val startup = (RuntimeEnvironment.getApplication() as CoroutineScope).coroutineContext[Job]!!
        idleUntil { startup.children.none { it.isActive } }
    }

    /** The first settled result (success or error), idling the main looper while the call runs. */
    protected fun <T> LiveData<LoadResult<T>>.settle(): LoadResult<T>? {
        observeForever { }
        idleUntil { value.let { it is SuccessState || it is ErrorResult } }
        return value
    }

    /** Signs the member in as the app does once the sign-in SDK hands over the account's signature. */
    protected fun signIn(loginId: String = "pat@shop.example") {
        AccountRepository.getInstance().restoreSession().settle()
        AccountRepository.getInstance().logIn(
            LoginRequestJson(loginId, "signature", "0", "", "welnefen"),
            AccountRepository.LoginAnalytics("site", false, false)
        ).settle()
    }

    /** The stand-in's carryout store 1824 chosen for an ASAP order: the store the order tab's menu is for. */
    protected fun chooseStore() {
        val storeJson = StoreRepository.getStoreDetails(StoreIdentifier("1824", "1824", "Main Street", false)).settle()
        val store = StoreConverter.toStore((storeJson as SuccessState).data)!!
        val asap = AvailableTimeSlot(AvailableTimeSlotDay("ASAP", "0", emptyList()), null)
        CartRepository.getInstance().selectOccasion(Occasion.Carryout, store, asap, null, "IN_STORE").settle()
    }

    /** A new cart for delivery from store 1824 to a home in another state (Pennsylvania, the store being in Illinois). */
    protected fun chooseDelivery(): CartRepository {
        val cart = CartRepository.getInstance().apply { clear() }
        val store = CartRepository.StoreInfo(
            StoreAddress("100 Main St", null, null, null, null, "Springfield", "IL", "62701"),
            StoreIdentifier("1824", "1824", "Main Street", false),
        )
        val home = DeliveryDestination("Home", "12 Oak St", null, "Springfield", "PA", "19064", "US", "United States", null, null)
        cart.selectOccasion(Occasion.Delivery, store, OrderTimeSlot("TODAY", null), home, null).settle()
        return cart
    }

    /**
     * From the start's home, by taps and typing: the toolbar's location icon opens the store and order type choice; its
     * [tab], [typed] into its search, the [suggestion] tapped, Main Street among the stores near it, the [day] and
     * the [time] (if given) picked on the spinners that list them, its Start Order. Gives the tab shell, back on its home.
     */
    protected fun chooseMainStreet(tab: String = "Carryout", typed: String = "Springfield", suggestion: String = "Springfield, PA US", day: String? = null, time: String? = null): MainActivity {
        // A phone's touch mode.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val choice = openMainStreet(main, tab, typed, suggestion)
        for (item in listOfNotNull(day, time)) pick(choice, item)
        startOrder(choice)
        return main
    }

    /** The order settings' Start Order on [choice], once their times are loaded and it shows: they close. */
    protected fun startOrder(choice: Activity) {
        idleUntil { choice.findViewById<View>(R.id.pickup_options_cta_button)?.let { it.isShown && it.isEnabled } == true }
        tap(choice, "Start Order")
        idleUntil { choice.isFinishing }
        assertTrue(shown(choice).toString(), choice.isFinishing)
    }

    /** [main]'s toolbar location icon, once it shows: the store and order type choice, its [tab], [typed] into its search, the [suggestion] tapped, Main Street among the stores near it. Gives the choice, on Main Street's details. */
    protected fun openMainStreet(main: MainActivity, tab: String, typed: String, suggestion: String): SelectStoreOccasionActivity {
        idleUntil { allViews(main.window.decorView).any { it.id == R.id.action_locations && it.isShown } }
        allViews(main.window.decorView).first { it.id == R.id.action_locations }.performClick()
        val choice = next<SelectStoreOccasionActivity>(main)
        tap(choice, tab)
        type(choice, typed)
        tapRow(choice, suggestion)
        tapRow(choice, "100 Main St")
        return choice
    }

    /** Picks [item] on the spinner of [screen] that shows and lists it, once one does, as a tap on its dropdown would. */
    protected fun pick(screen: Activity, item: String) {
        fun spinner() = allViews(screen.window.decorView).filterIsInstance<Spinner>().firstOrNull { s -> s.isShown && (0 until s.count).any { s.getItemAtPosition(it).toString() == item } }
        idleUntil { spinner() != null }
        spinner()!!.let { s -> s.setSelection((0 until s.count).first { s.getItemAtPosition(it).toString() == item }) }
    }

    /** The texts that show on the screen. */
    protected fun shown(screen: Activity) = textViews(screen.window.decorView).filter { it.isShown }.map { it.text.toString() }

    /** Waits until [text] shows on [screen] and taps it (the view that takes the tap: it or the nearest parent). */
    protected fun tap(screen: Activity, text: String) {
        idleUntil { textViews(screen.window.decorView).any { it.isShown && it.text.toString() == text } }
        val view = textViews(screen.window.decorView).firstOrNull { it.isShown && it.text.toString() == text }
            ?: throw AssertionError("'$text' not on ${screen.javaClass.simpleName}: ${shown(screen)}")
        generateSequence(view as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    /** Waits until a list's row that shows [text] is on [screen] and taps it. */
    protected fun tapRow(screen: Activity, text: String) {
        fun row() = allViews(screen.window.decorView).firstOrNull { r -> r.parent is RecyclerView && textViews(r).any { it.isShown && it.text.toString() == text } }
        idleUntil { row() != null }
        (row() ?: throw AssertionError("no row '$text' on ${screen.javaClass.simpleName}: ${shown(screen)} / " + textViews(screen.window.decorView).map { it.text.toString() + ":" + it.visibility + ":" + it.width })).performClick()
    }

    /** The screen [from] started, as the system opens it. */
    protected inline fun <reified T : Activity> next(from: Activity): T {
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("${from.javaClass.simpleName} opened nothing: ${shown(from)}")
        assertTrue(intent.component?.className, intent.component?.className == T::class.java.name)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /** Types [text] into the field that shows on [screen], then lets the search that waits for the typing to pause run. */
    protected fun type(screen: Activity, text: String) {
        idleUntil { allViews(screen.window.decorView).any { it is EditText && it.isShown } }
        val input = allViews(screen.window.decorView).firstOrNull { it is EditText && it.isShown } as EditText?
            ?: throw AssertionError("no field on ${screen.javaClass.simpleName}: ${shown(screen)} " + allViews(screen.window.decorView).map { v -> (if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "" } else "") + ":" + v.javaClass.simpleName + ":" + v.visibility + ":" + v.width + "x" + v.height })
        input.requestFocus()
        input.setText(text)
        // The search waits for the typing to pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The tab shell ([activity], or one opened now) switched to the order tab, once its menu (the chosen store's) shows: the tab's nav host. */
    protected fun openOrderTab(activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()): NavHostFragment {
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_tab_order
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        idleUntil { textViews(host.requireView()).any { it.isShown && it.text == "Hot Food" } }
        return host
    }

    /**
     * On [host]'s screen past the menu (its [subTab] tapped first, if given), "pizza" typed into its search box and
     * searched, the results left with Back, then the member signed out (as My Profile's Sign Out does): whether the
     * screen's search box still shows.
     */
    protected fun searchBoxShowsAfterASearchAndSignOut(host: NavHostFragment, subTab: String? = null): Boolean {
        subTab?.let { tab -> textViews(host.requireView()).filterIsInstance<RadioButton>().first { it.text == tab }.performClick() }
        val shown = { host.childFragmentManager.primaryNavigationFragment?.takeUnless { it is FoodMenuFragment } }
        idleUntil { shown()?.view?.findViewById<View>(R.id.searchContainer)?.isShown == true }
        val screen = shown()!!
        val box = { screen.requireView().findViewById<View>(R.id.searchContainer) }
        screen.requireView().findViewById<EditText>(R.id.searchEditText).setText("pizza")
        screen.requireView().findViewById<View>(R.id.btnSearch).performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductSearchFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ProductSearchFragment)
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        idleUntil { host.childFragmentManager.primaryNavigationFragment === screen && screen.view != null }
        assertTrue(box().isShown)
        AccountRepository.getInstance().logOut()
        idleUntil { AccountRepository.getInstance().loggedInState.value?.valueOrNull == false }
        idleUntil(5) { !box().isShown }
        return box().isShown
    }

    /** On the tab shell's profile tab, taps the [nth] row that reads [label] (a section's heading and its row may read the same). */
    protected fun tapProfileRow(main: MainActivity, label: String, nth: Int = 0) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_tab_profile
        var row: View? = null
        idleUntil {
            val menu = main.findViewById<RecyclerView>(R.id.section_list_recycler) ?: return@idleUntil false
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            menu.layout(0, 0, 1080, 1920)
            row = (0 until menu.childCount).map(menu::getChildAt).filter { r -> textViews(r).any { it.text.toString() == label } }.getOrNull(nth)
            row != null
        }
        (row ?: throw AssertionError("no profile row $label")).performClick()
    }

    /**
     * Idles the main looper until the condition holds or [seconds] of wall-clock time pass: by default a bound that the
     * stand-in's answers and the app's background work meet on a machine busy with other work (a second build's tests).
     * A wait whose condition may never hold in a passing run (before a check that something did not happen) gives a short one.
     */
    protected fun idleUntil(seconds: Long = 30, done: () -> Boolean) {
        val end = System.nanoTime() + seconds * 1_000_000_000
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** Types the credentials into the sign-in screen the app brought up and taps its Sign In. */
    protected fun typeSignIn(loginId: String, password: String = "pass-1") {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val form = allViews(ShadowDialog.getLatestDialog().window!!.decorView)
        form.filterIsInstance<EditText>().first { it.hint == "Email" }.setText(loginId)
        form.filterIsInstance<EditText>().first { it.hint == "Password" }.setText(password)
        form.filterIsInstance<Button>().first { it.text == "Sign In" }.performClick()
    }

    /** The last verification code the stand-in texted to this phone number (what the member reads off the phone). */
    protected fun textedCode(phoneNumber: String): String? = server.textedCode(phoneNumber)

    /** Posts JSON to a commerce path of the stand-in, for a test's own setup (an order to look at), and reads its answer. */
    protected fun post(path: String, body: String): Map<*, *> {
        val http = URL(System.getProperty("welnefen.baseUrl") + "commercewebservices/v2/store/" + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", "application/json")
        http.outputStream.use { it.write(body.toByteArray()) }
        return Moshi.Builder().build().adapter(Map::class.java).fromJson(http.inputStream.bufferedReader().readText())!!
    }
}

/** A view and every view under it, in layout order. */
fun allViews(view: View): List<View> =
    listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

/** The text views under a view, in layout order: what a screen test reads off the screen. */
fun textViews(view: View): List<TextView> = allViews(view).filterIsInstance<TextView>()

/** Opens a link as the system hands it to the app (the launcher, then the tab shell) and gives the screen the app starts for it. */
fun openLink(url: String): Intent = shadowOf(openShell(url)).nextStartedActivity

/** Opens a link as the system hands it to the app and gives the tab shell it reached. */
fun openShell(url: String): MainActivity {
    val link = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(RuntimeEnvironment.getApplication(), DeepLinkLauncherActivity::class.java)
    val launcher = Robolectric.buildActivity(DeepLinkLauncherActivity::class.java, link).setup().get()
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    ShadowLooper.idleMainLooper()
    return main
}
