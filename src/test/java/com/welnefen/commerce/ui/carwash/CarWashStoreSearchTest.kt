/*
 * Drives the car-wash store search's view model and list adapter without the screen. listNear sets
 * the store-selected mode and a map point, takes the settled store results and binds them through
 * SearchLocationAdapter into a themed, fixed-size RecyclerView whose texts the tests read. The
 * place and location collaborators are proxies that throw on any call, so a search by point that
 * reached them would fail. A tapped row reaches the picked callback, and saveSelectedStore writes
 * the choice to the car-wash store preference.
 */
package com.welnefen.commerce.ui.carwash

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.lookup.StoreLocatorApi
import app.order.timeslots.StoreDetailsModel
import app.order.timeslots.StoreDetailsSearchData
import com.google.android.gms.maps.model.LatLng
import com.welnefen.commerce.R
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.radar.locator.repository.RadarLocatorRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.carwash.adapter.SearchLocationAdapter
import com.welnefen.commerce.ui.carwash.fragment.SearchCarWashFragment
import com.welnefen.commerce.ui.carwash.viewmodel.SearchCarWashViewModel
import java.lang.reflect.Proxy
import locator.di.LocationManager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import places.RadarPlacesUseCase

/**
 * The car-wash store search from a point of the map: the stand-in's stores near it in the list the search
 * screen shows, a tap on one saves it as the car-wash store; with no store near, the screen's no-results row.
 */
@RunWith(RobolectricTestRunner::class)
class CarWashStoreSearchTest : StandInTest() {

    // A search by a map point looks up no place and no device location.
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw AssertionError("not on this path: " + m.name)
    } as T

    /**
     * JUnit builds a new test instance for each method, so each test starts from a fresh view
     * model.
     */
    private val viewModel = SearchCarWashViewModel(SavedStateHandle(), RadarPlacesUseCase(unused<StoreLocatorApi>()), LocationManager2(unused<RadarLocatorRepository>()))

    /** The search screen's list of the stores near [latLng]; a tapped store goes to [picked]. */
    private fun listNear(latLng: LatLng, picked: (StoreDetailsModel) -> Unit = {}): RecyclerView {
        viewModel.pageTypeLiveData.value = SearchCarWashFragment.MODE_STORE_SELECTED
        viewModel.selectedLatLng.value = latLng
        // The two !! operators fail the test if the lookup gave no result or no value.
        val stores = viewModel.storeResults.settle()!!.valueOrNull!!

        // Rows inflate under the search screen's theme, as they would inside the screen.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.SearchCarWashTheme)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = SearchLocationAdapter(context).apply {
            storeListener = picked
            submitData(listOf(), null, stores, SearchCarWashFragment.MODE_STORE_SELECTED)
        }
        // An exact 1080 by 4000 size is tall enough to lay out and bind the rows these tests
        // expect; texts come only from bound rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    /**
     * Empty TextViews are dropped, so only set wording is compared.
     */
    private fun RecyclerView.texts() = textViews(this).map { it.text.toString() }.filter { it.isNotEmpty() }

    @Test
    fun theCarWashesNearAPointAreListedAndTheOneTappedBecomesTheCarWashStore() {
        var picked: StoreDetailsModel? = null
        val list = listNear(LatLng(40.0, -75.0)) { picked = it }
        val app = RuntimeEnvironment.getApplication()
        val shown = list.texts()
        assertEquals(app.getString(R.string.nearby_stores_header), shown.first())
        assertEquals(listOf("100 Main St", "7 River Rd"), shown.filter { it.endsWith(" St") || it.endsWith(" Rd") || it.endsWith(" Ave") })

        // The row is the list's direct child that holds that address, so the click lands on the
        // whole row, not on an inner text.
        val river = allViews(list).first { row -> row.parent == list && textViews(row).any { it.text.toString() == "7 River Rd" } }
        river.performClick()
        // The click set picked through storeListener; saving it writes the store's id, 2051 for 7
        // River Rd.
        viewModel.saveSelectedStore(picked)
        assertEquals("2051", Prefs.CarWashPrefs.CarWashStorePreference().value?.value)
    }

    // Listed again with the same stores at other distances (as from another point), the rows show the new distances.
    @Test
    fun theSameStoresListedAgainShowTheirNewDistances() {
        val list = listNear(LatLng(40.0, -75.0))
        // The same stores are rebuilt with a distance of 9.5 each, as a search from another point
        // would give.
        val stores = viewModel.storeResults.value!!.valueOrNull!!.map { StoreDetailsSearchData(it.storeDetailsModel, 9.5) }
        (list.adapter as SearchLocationAdapter).submitData(listOf(), null, stores, SearchCarWashFragment.MODE_STORE_SELECTED)
        // Laid out again so the resubmitted rows rebind; each row then reads 9.5 mi.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        assertEquals(List(stores.size) { "9.5 mi" }, list.texts().filter { it.endsWith(" mi") })
    }

    @Test
    fun noCarWashNearShowsTheNoResultsRow() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(setOf(app.getString(R.string.no_results_title), app.getString(R.string.no_results_description)),
            listNear(LatLng(10.0, 10.0)).texts().toSet())
    }
}
