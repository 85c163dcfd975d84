package com.welnefen.commerce.ui.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.CartActivityArgs
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.fragment.CartFragmentArgs
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.citrus.CitrusImpressionTracker
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.home.fragment.HomeFragment
import com.welnefen.commerce.ui.home.futureorder.FutureOrderSummaryActivity
import com.welnefen.commerce.ui.home.futureorder.repository.FutureOrderRepository
import com.welnefen.commerce.ui.home.guestarrival.CurbsideGuestArrivalActivity
import com.welnefen.commerce.ui.home.guestarrival.fragment.GuestCarMakerFragment
import com.welnefen.commerce.ui.home.guestarrival.fragment.GuestThankYouFragmentArgs
import com.welnefen.commerce.ui.order.cart.CartActivity
import com.welnefen.commerce.ui.order.pdp.PdpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Home's member slots: the future-order row opened into its summary, the last order's reorder, the rewards and offers slots; the sponsored ads. */
// The members' slots run first: a shell a test leaves open keeps its home, and the offers repository runs one
// all-offers load at a time (a home asking during another's load is left without offers).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class HomeFutureOrderTest : StandInTest() {

    private fun MainActivity.home(): HomeFragment =
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    /** Home's list, laid out, once it holds a view the condition picks (or about five seconds passed). */
    private fun MainActivity.homeList(shows: (List<View>) -> Boolean): RecyclerView {
        val list = home().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil {
            list.measure(0, 0)
            list.layout(0, 0, 1080, 20000)
            shows(allViews(list))
        }
        return list
    }

    /** Signs the member in and places an order of one cheese pizza for the occasion (with the order settings' other choices, as JSON members). */
    private fun placeOrder(choices: String = "", occasion: String = "Carryout"): Map<*, *> {
        signIn()
        val cart = post("users/current/carts", "{}")
        post("users/current/carts/${cart["code"]}/entries", """{"product":{"code":"P100"},"quantity":1}""")
        post("users/current/carts/${cart["code"]}/occasionType", """{"storeCode":"1824","occasionType":"$occasion"$choices}""")
        return post("users/current/orders?cartId=${cart["guid"]}", "{}")
    }

    @Test
    fun aMembersFutureOrderRowOpensItsSummary() {
        val order = placeOrder()

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val futureOrder = FutureOrderRepository.instance.result
        idleUntil { futureOrder.value?.valueOrNull != null }
        assertEquals(order["code"], futureOrder.value!!.valueOrNull!!.code)

        // The stand-in's home page holds the future-order slot; the home screen fills it with the order.
        val list = activity.homeList { views -> views.any { it.id == R.id.detail_primary_cta } }
        allViews(list).single { it.id == R.id.detail_primary_cta }.performClick()
        assertEquals(FutureOrderSummaryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A member's delivery shows on home as the delivery card; its "Order details" opens the order's summary. */
    @Test
    fun aMembersDeliveryCardOpensItsSummary() {
        val home = """{"line1":"12 Oak St","town":"Springfield","region":{"countryIso":"US","isocode":"US-PA","isocodeShort":"PA"},"postalCode":"19064","country":{"isocode":"US"}}"""
        placeOrder(""","deliveryAddress":$home""", "Delivery")

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.homeList { views -> views.any { it.id == R.id.primaryButton && it.isShown } }
        val details = allViews(list).single { it.id == R.id.primaryButton } as TextView
        assertEquals(activity.getString(R.string.word_order_details), details.text.toString())
        details.performClick()
        assertEquals(FutureOrderSummaryActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** A curbside order for tomorrow at 9:00 AM (the card GuestOrderWalkTest reads): "I'm here" a day early gets the app's not-yet message. */
    @Test
    fun aMembersScheduledOrderIsNotYetDue() {
        val day = DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US).format(LocalDate.now().plusDays(1))
        placeOrder(""","carryOutType":"CURBSIDE","dateSelect":"1","timeSelect":"09:00"""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.homeList { views -> views.any { it is TextView && it.text.toString() == day } }

        allViews(list).single { it.id == R.id.detail_secondary_cta }.performClick()
        val home = activity.home()
        idleUntil { home.childFragmentManager.fragments.any { it is DialogFragment } }
        val dialog = home.childFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals(activity.getString(R.string.curbside_before_promise_time_message), dialog.requireArguments().getString("message"))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** A curbside order for now (promised at now plus the store's wait): its card's "I'm here" opens the arrival screen for that order. */
    @Test
    fun aMembersCurbsideOrderForNowOpensTheArrivalScreen() {
        val order = placeOrder(""","carryOutType":"CURBSIDE"""")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.homeList { views -> views.any { it.id == R.id.detail_secondary_cta } }
        allViews(list).single { it.id == R.id.detail_secondary_cta }.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CurbsideGuestArrivalActivity::class.java.name, intent?.component?.className)

        val arrival = Robolectric.buildActivity(CurbsideGuestArrivalActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val carMaker = arrival.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.single { it is GuestCarMakerFragment }
        assertEquals(order["guid"], GuestThankYouFragmentArgs.fromBundle(carMaker.requireArguments()).orderCode)
        assertTrue(arrival.findViewById<View>(R.id.check_in_button).isShown)
    }

    /**
     * Once the store has handed the order over, home's reorder slot offers it again when the app is opened; its button fills
     * a new cart at the order's store and opens it.
     */
    @Test
    fun aMembersLastOrderIsOfferedForReorder() {
        server.pickUp(placeOrder()["code"] as String)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val title = activity.getString(R.string.lastOrderTitle)
        val list = activity.homeList { views -> views.any { it is TextView && it.text.toString() == title } }
        assertTrue(textViews(list).any { it.text.toString() == "Cheese Pizza" })
        // The card shows no Track button, and its title reads first, above the order's date.
        val track = activity.getString(R.string.word_track)
        assertTrue(shown(activity).toString(), textViews(list).none { it.isShown && it.text.toString() == track })
        val heading = textViews(list).single { it.text.toString() == title }
        val date = textViews(list).single { it.text.startsWith(activity.getString(R.string.lastOrderFormat, "")) }
        val (headingTop, dateTop) = listOf(heading, date).map { IntArray(2).also(it::getLocationOnScreen)[1] }
        assertTrue("title at $headingTop, date at $dateTop", headingTop + heading.height <= dateTop)

        val reorder = allViews(list).single { it.id == R.id.checkout_action_button } as TextView
        assertTrue(reorder.isShown)
        assertEquals("Reorder", reorder.text.toString())
        reorder.performClick()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val cart = shadowOf(activity).nextStartedActivity
        assertEquals(CartActivity::class.java.name, cart.component!!.className)
        assertEquals("", CartFragmentArgs.fromBundle(CartActivityArgs.fromBundle(cart.extras!!).fragmentArgs).errorMessage)
    }

    /** The stand-in's home page slots a member sees from the start: the rewards greeting with the points, the offers cards, the offers block with the member's offers. */
    @Test
    fun aMemberSeesTheRewardsAndOffersSlots() {
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val offers = activity.getString(R.string.offersSectionTitle)
        val list = activity.homeList { views ->
            val texts = views.filterIsInstance<TextView>().map { it.text.toString() }
            offers in texts && texts.any { it.startsWith("Welcome back Pat!") } && "Your offers" in texts
        }
        // The rewards slot is filled from the member's rewards summary; the offers block ("Your offers") with their offers.
        val texts = textViews(list).map { it.text.toString() }
        assertTrue(texts.toString(), "1,250" in texts)
        assertTrue(texts.toString(), "Your offers" in texts && "Coffee for 1 dollar" in texts)
    }

    /** The home's sponsored-products slot shows the ad service's products; one in view and one tapped reach it by their ad ids. */
    @Test
    fun sponsoredProductsAreShownAndTheirViewsAndTapsReported() {
        // An ad is reported as seen once a quarter hour per process: forget the homes of earlier tests.
        CitrusImpressionTracker.clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.homeList { views -> views.any { it is TextView && it.text.toString() == "Sponsored picks" } }
        val wings = textViews(list).single { it.text.toString() == "Six Wings" }
        idleUntil { "spa-W200" in server.adViews() }
        // Only the product in view (one card fills the width) is reported. The app sends it once (its tracker drops
        // repeats); the HTTP client may send that GET again on a connection the stand-in closed, so repeats are one.
        assertEquals(listOf("spa-W200"), server.adViews().distinct())

        (wings.parent as View).performClick()
        idleUntil { "spa-W200" in server.adClicks() }
        assertEquals(listOf("spa-W200"), server.adClicks())
        assertEquals(PdpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // The sponsored banner's tap is reported by the banner's id.
        allViews(list).single { it.contentDescription == "Six wings, your sauce" }.performClick()
        idleUntil { "banner-wings" in server.adClicks() }
        assertEquals(listOf("spa-W200", "banner-wings"), server.adClicks())
    }

    /** A second tab shell (a link opened while the first waits behind) builds its own home. */
    @Test
    fun aSecondShellBuildsItsHomeWhileTheFirstWaits() {
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        first.pause().stop()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(second.home().isResumed)
    }
}
