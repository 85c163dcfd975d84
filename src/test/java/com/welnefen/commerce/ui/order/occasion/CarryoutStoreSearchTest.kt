package com.welnefen.commerce.ui.order.occasion

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.SavedStateHandle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.order.lookup.StoreLocatorApi
import com.google.android.gms.maps.model.LatLng
import com.welnefen.commerce.R
import com.welnefen.commerce.radar.locator.repository.RadarLocatorRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.occasion.pickup.adapter.CarryoutAdapter
import com.welnefen.commerce.ui.order.occasion.pickup.fragment.CarryoutStoreSearchFragment
import com.welnefen.commerce.ui.order.occasion.pickup.viewmodel.CarryoutViewModel
import java.lang.reflect.Proxy
import locator.di.LocationManager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import places.RadarPlacesUseCase

/**
 * The store search from a point of the map (the locations tab's gesture search): the stand-in's stores near
 * it, in the list the search screen shows, or the screen's own no-results row.
 */
@RunWith(RobolectricTestRunner::class)
class CarryoutStoreSearchTest : StandInTest() {

    // A search by a map point looks up no place and no device location.
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        throw AssertionError("not on this path: " + m.name)
    } as T

    /** The texts of the rows the search screen's list shows for the stores near [latLng]. */
    private fun listShownNear(latLng: LatLng): List<String> {
        val viewModel = CarryoutViewModel(SavedStateHandle(), RadarPlacesUseCase(unused<StoreLocatorApi>()), LocationManager2(unused<RadarLocatorRepository>()))
        viewModel.pageTypeLiveData.value = CarryoutStoreSearchFragment.MODE_STORES_BY_GESTURE
        viewModel.latLngInput.value = latLng
        val stores = viewModel.storeSearchResults.settle()!!.valueOrNull!!

        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.StoreSearchTheme)
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        list.adapter = CarryoutAdapter(context).apply {
            updateItems(listOf(), null, stores, CarryoutStoreSearchFragment.MODE_STORES_BY_GESTURE)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return textViews(list).map { it.text.toString() }.filter { it.isNotEmpty() }
    }

    @Test
    fun theStoresNearAPointAreListedNearestFirst() {
        val shown = listShownNear(LatLng(40.0, -75.0))
        val app = RuntimeEnvironment.getApplication()
        assertEquals(app.getString(R.string.store_results_header), shown.first())
        val main = shown.indexOfFirst { it == "100 Main St" }
        val river = shown.indexOfFirst { it == "7 River Rd" }
        assertTrue(shown.toString(), main in 1 until river)
        assertTrue(shown.none { it == "3 Hill Ave" })
    }

    @Test
    fun noStoreNearShowsTheNoResultsRow() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(listOf(app.getString(R.string.no_results_title), app.getString(R.string.no_results_description)), listShownNear(LatLng(10.0, 10.0)))
    }
}
