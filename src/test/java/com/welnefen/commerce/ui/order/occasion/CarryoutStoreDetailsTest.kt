package com.welnefen.commerce.ui.order.occasion

import app.state3.StoreOccasionState
import com.welnefen.commerce.logic.TimeSlotSelector
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.occasion.pickup.viewmodel.CarryoutStoreDetailsViewModel
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.finder.Occasion
import viewmodel.StoreOccasionViewModel

/**
 * A store chosen from the search, as the store details screen reads it (the occasion view model the selection
 * activity shares, the details view model): its hours, order times and fuel prices from the stand-in; chosen for carryout it
 * is the cart's store and the menu is that store's.
 */
@RunWith(RobolectricTestRunner::class)
class CarryoutStoreDetailsTest : StandInTest() {

    private fun chosen(code: String, name: String): Pair<StoreOccasionViewModel, CarryoutStoreDetailsViewModel> {
        val occasion = StoreOccasionViewModel()
        occasion.initialize(StoreOccasionState(null, null, Occasion.Carryout, null, null, null), fastFoodRequested = false)
        occasion.selectStore(StoreIdentifier(code, code, name, false))
        return occasion to CarryoutStoreDetailsViewModel(0, occasion.storeDetails, occasion.state)
    }

    @Test
    fun aStoreShowsItsHoursAndTimesAndChosenForCarryoutItsMenu() {
        val (occasion, details) = chosen("1824", "Main Street")
        val store = occasion.storeDetails.settle()!!.valueOrNull!!
        assertEquals(listOf("Mon-Sun 24 hours"), store.storeHours)
        assertEquals(listOf("Mon-Sun 6am-11pm"), store.carryoutHours)
        val days = details.occasionStoreStatus.settle()!!.valueOrNull!!.timeSlots
        assertEquals(listOf("ASAP Order", "Tomorrow"), days.map { it.displayText })
        assertEquals(listOf("Regular 3.19", "Diesel 3.89"), details.fuelTypes.settle()!!.valueOrNull!!.map { it.fuelDescription + " " + it.price })

        val slot = TimeSlotSelector.findSlotOrFallback(null, days)!!
        occasion.selectTimeSlot(slot)
        CartRepository.getInstance().selectOccasion(Occasion.Carryout, store, slot, null, "IN_STORE").settle()
        assertEquals("1824", CartRepository.getInstance().storeCode)
        assertEquals(listOf("hot-food", "drinks", "car-wash"), MenuRepository.getInstance().categories.settle()?.valueOrNull?.subMenus?.map { it.code })
    }

    @Test
    fun aClosedStoreHasNoTimeToOrderFor() {
        val (_, details) = chosen("3307", "Hill Avenue")
        val days = details.occasionStoreStatus.settle()!!.valueOrNull!!.timeSlots
        assertEquals(emptyList<Any>(), days)
        // Start Order finds no slot, so it stays off.
        assertNull(TimeSlotSelector.findSlotOrFallback(null, days))
    }
}
