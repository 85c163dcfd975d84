/*
 * Checks the car-wash product list view models and the amenities adapter without their screens.
 * Each view model, switched to store 1824, must publish a success state whose CarWashPlpComponent
 * sections hold the expected number of washes. The adapter, given one amenity, must bind it into a
 * laid-out RecyclerView.
 */
package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.StandInTest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.ui.carwash.adapter.CarWashTypeAmenitiesAdapter
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashSinglePlpViewModel
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashSubscriptionPlpViewModel
import app.search.item.SectionSpec
import commerce.ui.model.AmenityModel
import commerce.ui.model.CarWashPlpComponent
import commerce.ui.model.TitleItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The washes a car wash sells, as its product list pages read them (the screens are not in the build yet). */
@RunWith(RobolectricTestRunner::class)
class CarWashPlpTest : StandInTest() {

    private fun washes(result: androidx.lifecycle.LiveData<LoadResult<List<SectionSpec>>>, count: Int): List<SectionSpec> {
        // The empty observer makes the LiveData active, so it publishes a value that can be read.
        result.observeForever { }
        // Null until a SuccessState's wash components hold count items in all. For the single
        // washes, 2 means components that list Basic Wash and Ultimate Wash, so a loading or
        // partial result keeps the wait going.
        fun sections() = (result.value as? SuccessState)?.data?.takeIf { s -> s.filterIsInstance<CarWashPlpComponent>().sumOf { it.items.size } == count }
        idleUntil { sections() != null }
        // Read again after the wait; if the result never matched, the error shows the last one.
        return sections() ?: throw AssertionError("no $count washes: ${result.value}")
    }

    @Test
    fun aStoresSingleAndUnlimitedWashesFillTheirPages() {
        val single = CarWashSinglePlpViewModel()
        single.switchStore("1824")
        val singles = washes(single.sectionsResult, 2)
        assertEquals(listOf("Basic Wash", "Ultimate Wash"), singles.filterIsInstance<CarWashPlpComponent>().flatMap { it.items.map { p -> p.name } })
        // Exactly one title section sits beside the single washes.
        assertEquals(1, singles.filterIsInstance<TitleItem>().size)

        val unlimited = CarWashSubscriptionPlpViewModel()
        unlimited.switchStore("1824")
        assertEquals(listOf("Unlimited Basic Wash"),
            washes(unlimited.sectionsResult, 1).filterIsInstance<CarWashPlpComponent>().flatMap { it.items.map { p -> p.name } })
    }

    @Test
    fun anOpenWashTypeListsItsAmenities() {
        val context = RuntimeEnvironment.getApplication()
        val amenities = CarWashTypeAmenitiesAdapter(context)
        amenities.setAmenities(listOf(AmenityModel("Free Vacuums")))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); adapter = amenities }
        // Without a measure and a layout the RecyclerView creates no rows, and getChildAt(0) would
        // give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 400)
        assertEquals("Free Vacuums", (list.getChildAt(0) as TextView).text.toString())
    }
}
