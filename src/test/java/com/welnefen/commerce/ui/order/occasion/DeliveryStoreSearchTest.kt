package com.welnefen.commerce.ui.order.occasion

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.databinding.OrderSummaryBinding
import viewmodel.StoreOccasionViewModel
import com.google.android.gms.maps.model.LatLng
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.activity.MainActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.welnefen.commerce.ui.order.occasion.delivery.fragment.DeliveryStoreSearchFragmentArgs
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddress
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryViewModel
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import app.order.timeslots.AvailableTimeSlotDay
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.Assert.assertEquals
import payment.toDestination
import store.finder.Occasion
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The stores that deliver to the chosen address, as the delivery details screen sends the user to them (its cross-line
 * answer): the stand-in's delivering store for an address near it, the app's own no-stores row for one far from every store.
 * The details themselves: a later day chosen by their day spinner hides the wait for an order now; their Start Order closes
 * them after a pickup type was tapped for a carryout in the same run.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryStoreSearchTest : StandInTest() {

    // The refusal stays with the session's cart until the next Start Order; the other searches here start without one.
    @After
    fun forgetTheRefusal() {
        CartRepository.getInstance().crossLineStoreError.value = null
    }

    private fun shownFor(address: DeliveryAddressDetails, wanted: String): List<String> {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectStoreOccasionActivity::class.java)
            .putExtras(SelectStoreOccasionActivityArgs("Delivery", null, 0).toBundle())
        val choice = Robolectric.buildActivity(SelectStoreOccasionActivity::class.java, intent).setup().get()
        val screen = choice.findViewById<View>(android.R.id.content)
        // The address chosen on the delivery tab, then the store search the details screen opens for it.
        val delivery = ViewModelProvider(choice)[DeliveryViewModel::class.java]
        delivery.isEditingAddress.value = true
        delivery.addressInput.value = DeliveryAddress(address, address.latLng!!)
        delivery.stepIndex.value = 2
        Navigation.findNavController(choice, AppResources.ViewIds.occasion_nav_host)
            .navigate(AppResources.ViewIds.actionToDeliveryStoreSearch, DeliveryStoreSearchFragmentArgs(2, null).toBundle())
        idleUntil { textViews(screen).any { it.isShown && it.text == wanted } }
        return textViews(screen).filter { it.isShown }.map { it.text.toString() }
    }

    @Test
    fun theStoresThatDeliverNearTheAddressAreListed() {
        val home = DeliveryAddressDetails("Home", "12 Elm St", null, "Springfield", "PA", "19064", "US", null, "a1", LatLng(40.01, -75.01))
        val shown = shownFor(home, "100 Main St")
        val stores = shown.drop(shown.indexOf(RuntimeEnvironment.getApplication().getString(R.string.store_list_header)))
        assertEquals(true, "100 Main St" in stores)
        // Its row reads the store's delivery wait.
        assertEquals(listOf("Estimated wait: 40 min"), stores.filter { it.startsWith("Estimated wait") || it == "Wait time unavailable" })
        // River Road is as near but delivers nowhere.
        assertEquals(false, "7 River Rd" in stores)
    }

    @Test
    fun noStoreNearTheAddressShowsTheNoStoresRow() {
        val app = RuntimeEnvironment.getApplication()
        val far = DeliveryAddressDetails("Cabin", "1 Lake Rd", null, "Faraway", "ME", "04001", "US", null, "a2", LatLng(10.0, 10.0))
        val shown = shownFor(far, app.getString(R.string.no_stores_title))
        // The title above its message.
        assertEquals(listOf(app.getString(R.string.no_stores_title), app.getString(R.string.no_stores_message)),
            shown.filter { it == app.getString(R.string.no_stores_message) || it == app.getString(R.string.no_stores_title) })
    }

    @Test
    fun choosingTomorrowOnTheDeliveryDetailsHidesTheWaitForAnOrderNow() {
        // From the start: the toolbar's location icon, the Delivery tab, an address typed, Main Street for it.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val choice = openMainStreet(Robolectric.buildActivity(MainActivity::class.java).setup().get(), "Delivery", "12 elm", "12 Elm St")
        idleUntil { shown(choice).containsAll(listOf("40 min", "ASAP Order", "Start Order")) }
        // The day spinner's Tomorrow (its times 9:00 AM and 9:15 AM): the store's wait for an order now goes.
        pick(choice, "Tomorrow")
        idleUntil { shown(choice).contains("Select Time") }
        assertEquals(listOf("Tomorrow", "Select Time"), shown(choice).filter { it in listOf("40 min", "ASAP Order", "Tomorrow", "Select Time") })
    }

    @Test
    fun aDeliveryStartedAfterAPickupTypeWasTappedClosesItsDetails() {
        // From the start: Main Street for carryout, its Curbside pickup tapped (the menu keeps the pickup type), Start Order.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pickup = openMainStreet(main, "Carryout", "Springfield", "Springfield, PA US")
        idleUntil { shown(pickup).contains("Curbside pickup") }
        pickup.findViewById<View>(R.id.curbside_pickup).performClick()
        startOrder(pickup)
        // Then Main Street for a delivery to 12 Elm St: no product was chosen to check for, so its Start Order closes the details.
        startOrder(openMainStreet(main, "Delivery", "12 elm", "12 Elm St"))
    }

    /** Main Street (a map pin) chosen for the office address across the state line, ASAP, Start Order: the screen it ends on. */
    private fun startADeliveryAcrossTheStateLine(): List<String> {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SelectStoreOccasionActivity::class.java).putExtras(SelectStoreOccasionActivityArgs("Delivery", null, 0).toBundle())
        val choice = Robolectric.buildActivity(SelectStoreOccasionActivity::class.java, intent).setup().get()
        val screen = choice.findViewById<View>(android.R.id.content)
        // The office address chosen on the delivery tab, then Main Street (a map pin) for it, ASAP (the time spinner's first day).
        val office = DeliveryAddressDetails("Office", "9 Bridge St", null, "Trenton", "NJ", "08608", "US", null, "a3", LatLng(40.22, -74.76))
        val delivery = ViewModelProvider(choice)[DeliveryViewModel::class.java]
        delivery.isEditingAddress.value = true
        delivery.addressInput.value = DeliveryAddress(office, office.latLng!!)
        val occasion = ViewModelProvider(choice)[StoreOccasionViewModel::class.java]
        occasion.selectDestination(office.toDestination())
        occasion.selectStore(StoreIdentifier("1824", "1824", "Main Street", false))
        val nav = Navigation.findNavController(choice, AppResources.ViewIds.occasion_nav_host)
        val host = choice.supportFragmentManager.findFragmentById(AppResources.ViewIds.occasion_nav_host) as NavHostFragment
        fun startOrder() = DataBindingUtil.getBinding<OrderSummaryBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
            .paymentBlock.startOrderButton
        idleUntil { nav.currentDestination?.id == R.id.deliveryStoreDetailsFragment && startOrder().isEnabled && textViews(screen).any { it.isShown && it.text == "9 Bridge St" } }
        occasion.selectTimeSlot(AvailableTimeSlot(AvailableTimeSlotDay("ASAP Order", "0", emptyList()), null))
        // The details read the store's delivery wait for an order now.
        val waits = listOf("40 min", app.getString(R.string.not_available))
        idleUntil { textViews(screen).any { it.isShown && it.text.toString() == "40 min" } }
        assertEquals(listOf("40 min"), textViews(screen).filter { it.isShown && it.text.toString() in waits }.map { it.text.toString() })
        startOrder().performClick()

        // Start Order is refused: the store search for the address shows the refusal's words.
        idleUntil { nav.currentDestination?.id == R.id.deliveryOrderFragment && textViews(screen).any { it.isShown && it.text.startsWith("Main Street does not deliver") } }
        assertEquals(R.id.deliveryOrderFragment, nav.currentDestination?.id)
        return textViews(screen).filter { it.isShown && it.text.startsWith("Main Street does not deliver") }.map { it.text.toString() }
    }

    @Test
    fun startingADeliveryAcrossTheStateLineOpensTheStoreSearchWithTheRefusal() {
        // A cart ordered for pickup at Main Street, switched to delivery: refused, the cart stays as it was.
        chooseMainStreet()
        assertEquals(listOf("Main Street does not deliver across the state line to 9 Bridge St"), startADeliveryAcrossTheStateLine())
        assertEquals(Occasion.Carryout, CartRepository.getInstance().result.value?.valueOrNull?.orderFulfillmentValue?.occasion)
    }

    @Test
    fun aGuestsFirstCartRefusedAcrossTheStateLineOpensTheStoreSearchToo() {
        // No cart yet: Start Order makes one, whose capture is refused; the store search shows it (not the error dialog).
        CartRepository.getInstance().clear()
        assertEquals(listOf("Main Street does not deliver across the state line to 9 Bridge St"), startADeliveryAcrossTheStateLine())
        assertEquals(null, CartRepository.getInstance().result.value?.valueOrNull)
    }
}
