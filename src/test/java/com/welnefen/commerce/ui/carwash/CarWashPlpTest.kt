package com.welnefen.commerce.ui.carwash

import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashSinglePlpViewModel
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashSubscriptionPlpViewModel
import app.search.item.SectionSpec
import commerce.ui.model.CarWashPlpComponent
import commerce.ui.model.TitleItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The washes a car wash sells, as its product list pages read them (the screens are not in the build yet). */
@RunWith(RobolectricTestRunner::class)
class CarWashPlpTest : StandInTest() {

    private fun washes(result: androidx.lifecycle.LiveData<LoadResult<List<SectionSpec>>>, count: Int): List<SectionSpec> {
        result.observeForever { }
        fun sections() = (result.value as? SuccessState)?.data?.takeIf { s -> s.filterIsInstance<CarWashPlpComponent>().sumOf { it.items.size } == count }
        idleUntil { sections() != null }
        return sections() ?: throw AssertionError("no $count washes: ${result.value}")
    }

    @Test
    fun aStoresSingleAndUnlimitedWashesFillTheirPages() {
        val single = CarWashSinglePlpViewModel()
        single.switchStore("1824")
        val singles = washes(single.sectionsResult, 2)
        assertEquals(listOf("Basic Wash", "Ultimate Wash"), singles.filterIsInstance<CarWashPlpComponent>().flatMap { it.items.map { p -> p.name } })
        assertEquals(1, singles.filterIsInstance<TitleItem>().size)

        val unlimited = CarWashSubscriptionPlpViewModel()
        unlimited.switchStore("1824")
        assertEquals(listOf("Unlimited Basic Wash"),
            washes(unlimited.sectionsResult, 1).filterIsInstance<CarWashPlpComponent>().flatMap { it.items.map { p -> p.name } })
    }
}
