package com.welnefen.commerce.ui.order.occasion

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.gms.maps.model.LatLng
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.occasion.delivery.fragment.DeliveryStoreSearchFragmentArgs
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddress
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryViewModel
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import app.order.timeslots.AvailableTimeSlotDay
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import payment.toDestination
import store.converter.StoreConverter
import store.finder.Occasion
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The stores that deliver to the chosen address, as the delivery details screen sends the user to them (its cross-line
 * answer): the stand-in's delivering store for an address near it, the app's own no-stores row for one far from every store.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryStoreSearchTest : StandInTest() {

    private fun shownFor(address: DeliveryAddressDetails, wanted: String, refused: Boolean = false): List<String> {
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
            .navigate(AppResources.ViewIds.actionToDeliveryStoreSearch, DeliveryStoreSearchFragmentArgs(2, if (refused) address.toDestination() else null).toBundle())
        idleUntil { textViews(screen).any { it.isShown && it.text == wanted } }
        return textViews(screen).filter { it.isShown }.map { it.text.toString() }
    }

    @Test
    fun theStoresThatDeliverNearTheAddressAreListed() {
        val home = DeliveryAddressDetails("Home", "12 Elm St", null, "Springfield", "PA", "19064", "US", null, "a1", LatLng(40.01, -75.01))
        val shown = shownFor(home, "100 Main St")
        val stores = shown.drop(shown.indexOf(RuntimeEnvironment.getApplication().getString(R.string.store_list_header)))
        assertEquals(true, "100 Main St" in stores)
        // River Road is as near but delivers nowhere.
        assertEquals(false, "7 River Rd" in stores)
    }

    @Test
    fun noStoreNearTheAddressShowsTheNoStoresRow() {
        val app = RuntimeEnvironment.getApplication()
        val far = DeliveryAddressDetails("Cabin", "1 Lake Rd", null, "Faraway", "ME", "04001", "US", null, "a2", LatLng(10.0, 10.0))
        val shown = shownFor(far, app.getString(R.string.no_stores_title))
        assertEquals(listOf(app.getString(R.string.no_stores_message), app.getString(R.string.no_stores_title)),
            shown.filter { it == app.getString(R.string.no_stores_message) || it == app.getString(R.string.no_stores_title) })
    }

    @Test
    fun aStoreAskedToDeliverAcrossTheStateLineIsRefusedAndTheSearchSaysWhy() {
        // Main Street (Pennsylvania) asked, as the delivery details' Start Order asks it, to deliver over the river.
        val storeJson = StoreRepository.getStoreDetails(StoreIdentifier("1824", "1824", "Main Street", false)).settle()
        val store = StoreConverter.toStore((storeJson as SuccessState).data)!!
        val asap = AvailableTimeSlot(AvailableTimeSlotDay("ASAP", "0", emptyList()), null)
        val office = DeliveryAddressDetails("Office", "9 Bridge St", null, "Trenton", "NJ", "08608", "US", null, "a3", LatLng(40.22, -74.76))
        val cart = CartRepository.getInstance()
        cart.selectOccasion(Occasion.Delivery, store, asap, office.toDestination(), null).settle()
        val refusal = cart.crossLineStoreError.value!!
        assertEquals("300050", refusal.errorCode)
        assertNull(cart.storeCode)

        // The store search the refusal sends the user to: no store delivers there, so it shows the refusal's own words.
        val message = refusal.errorMessage!!
        assertEquals(true, message in shownFor(office, message, refused = true))
    }
}
