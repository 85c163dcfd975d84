/*
 * Tests the delivery address flow in three separate pieces: DeliveryViewModel given a saved
 * address, DeliveryAdapter rendered into an off-screen RecyclerView, and
 * DeliveryStoreDetailsViewModel built over a StoreOccasionViewModel opened for delivery. The
 * shared home address feeds all three, so its fields decide the expected texts and coordinates.
 * Results are read by settling the state holders the view models expose rather than by observing
 * them.
 */
package com.welnefen.commerce.ui.order.occasion

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.lookup.StoreLocatorApi
import com.google.android.gms.maps.model.LatLng
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.occasion.delivery.adapter.DeliveryAdapter
import com.welnefen.commerce.ui.order.occasion.delivery.fragment.DeliveryAddressSearchFragment
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddress
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryStoreDetailsViewModel
import com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryViewModel
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import app.state3.StoreOccasionState
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.data.LoadResult
import store.finder.Occasion
import viewmodel.StoreOccasionViewModel
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import places.RadarPlacesUseCase

/**
 * The delivery address search: a saved address chosen for delivery is the address the store search
 * starts from; the list shows the app's own rows when no address matches and when no store delivers there.
 * The delivery details of a store chosen for that address: its delivery days, none where the store does not deliver.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressSearchTest : StandInTest() {

    /**
     * Its latLng is where the store search should start, and its city, state and postal code make
     * the adapter's "Springfield, PA 19064" line.
     */
    private val home = DeliveryAddressDetails("Home", "100 Main St", null, "Springfield", "PA", "19064", "US", null, "a1", LatLng(40.0, -75.0))

    /**
     * Renders the adapter as the user would see it: a RecyclerView under the store search theme,
     * filled by the caller's build block, then measured and laid out at a fixed 1080 by 4000. It
     * returns the visible, non-empty texts in view order.
     */
    private fun shown(build: DeliveryAdapter.() -> Unit): List<String> {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.StoreSearchTheme)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = DeliveryAdapter(context, null).apply(build)
        // Without this explicit measure and layout the list creates no rows, so textViews would
        // find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return textViews(list).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }.filter { it.isNotEmpty() }
    }

    @Test
    fun aSavedAddressChosenIsWhereTheStoreSearchStarts() {
        // Every call on this StoreLocatorApi fails the test, so any place lookup made while the
        // saved address is chosen shows up as an error.
        val places = Proxy.newProxyInstance(StoreLocatorApi::class.java.classLoader, arrayOf(StoreLocatorApi::class.java)) { _, m, _ ->
            throw AssertionError("a saved address looks up no place: " + m.name)
        } as StoreLocatorApi
        val viewModel = DeliveryViewModel(RadarPlacesUseCase(places))
        viewModel.isEditingAddress.value = true
        viewModel.addressInput.value = DeliveryAddress(home, home.latLng!!)
        // With the step set to the stores-from-search mode, the view model should report the saved
        // address as the delivery address and its own coordinates (40.0, -75.0) as the search
        // point.
        viewModel.stepIndex.value = DeliveryAddressSearchFragment.MODE_STORES_FROM_SEARCH
        assertEquals(home, viewModel.deliverToAddress.settle()!!.valueOrNull)
        assertEquals(LatLng(40.0, -75.0), viewModel.searchLatLng.settle()!!.valueOrNull)
    }

    @Test
    fun noMatchingAddressAndNoStoreGiveTheAppsOwnRows() {
        val app = RuntimeEnvironment.getApplication()
        // With no suggestions in address mode, only the empty-search message shows.
        assertEquals(listOf(app.getString(R.string.address_search_empty_message)),
            shown { submitItems(emptyList(), emptyList(), emptyList(), null, DeliveryAddressSearchFragment.MODE_ADDRESS_SUGGESTIONS) })
        // In stores mode with no stores, the chosen address heads the list (name, street, then
        // "city, state zip"), followed by the no-stores title and its message.
        assertEquals(listOf("Home", "100 Main St", "Springfield, PA 19064", app.getString(R.string.no_stores_title), app.getString(R.string.no_stores_message)),
            shown { submitItems(emptyList(), emptyList(), emptyList(), home, DeliveryAddressSearchFragment.MODE_STORES_FROM_SEARCH) })
    }

    /**
     * Selects the store for a Delivery occasion and builds the details view model over the
     * occasion's store details and a state already holding home. It checks that the address passes
     * through, then returns the display texts of the store's delivery days.
     */
    private fun deliveryDays(code: String, name: String): List<String> {
        val occasion = StoreOccasionViewModel()
        occasion.initialize(StoreOccasionState(null, null, Occasion.Delivery, null, null, null), fastFoodRequested = false)
        occasion.selectStore(StoreIdentifier(code, code, name, false))
        val details = DeliveryStoreDetailsViewModel(occasion.storeDetails, MutableState<LoadResult<DeliveryAddressDetails>>(SuccessState(home)), false, occasion.state)
        assertEquals(home, details.deliveryAddressState.settle()!!.valueOrNull)
        return details.storeAvailability.settle()!!.valueOrNull!!.timeSlots.map { it.displayText }
    }

    @Test
    fun aStoreChosenForDeliveryOffersItsDaysOnlyWhereItDelivers() {
        assertEquals(listOf("ASAP Order", "Tomorrow"), deliveryDays("1824", "Main Street"))
        // River Road takes carryout orders today but delivers nowhere.
        assertEquals(emptyList<String>(), deliveryDays("2051", "River Road"))
    }
}
