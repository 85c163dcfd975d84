package com.welnefen.commerce.ui.order.menu

import androidx.lifecycle.SavedStateHandle
import app.menu.FoodSubMenu
import app.menu.FoodSubMenuComponent
import app.order.timeslots.AvailableTimeSlotDay
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.StoreRepository
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.ui.order.menu.viewmodel.FoodMenuViewModel
import com.welnefen.commerce.ui.order.menu.viewmodel.SubMenuViewModel
import com.welnefen.commerce.ui.order.occasion.stores.model.AvailableTimeSlot
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import store.converter.StoreConverter
import store.finder.Occasion

/** The menu of the chosen carryout store: its categories, then a category's products, fed by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MenuRepositoryTest : StandInTest() {
    /** The carryout store the order tab's menu is for. */
    private fun chooseStore() {
        val storeJson = StoreRepository.getStoreDetails(StoreIdentifier("1824", "1824", "Main Street", false)).settle()
        val store = StoreConverter.toStore((storeJson as SuccessState).data)!!
        val asap = AvailableTimeSlot(AvailableTimeSlotDay("ASAP", "0", emptyList()), null)
        CartRepository.getInstance().selectOccasion(Occasion.Carryout, store, asap, null, "IN_STORE").settle()
    }

    @Test
    fun theStoresMenuListsItsCategoriesAndACategoryItsProducts() {
        chooseStore()
        val menu = MenuRepository.getInstance()
        assertEquals(listOf("hot-food", "drinks", "car-wash"), menu.categories.settle()?.valueOrNull?.subMenus?.map { it.code })
        assertEquals(listOf("P100", "P101"), menu.getMenu("pizza").settle()?.valueOrNull?.products?.map { it.code })
        // A code the store's menu does not hold is an error with the back end's message, not an empty list.
        val unknown = menu.getMenu("tacos").settle() as ErrorResult
        assertEquals("Category with code 'tacos' not found", unknown.error.displayMessage)
    }

    @Test
    fun theMenuListsTheCategoriesInTheirOrderAndACategoryItsSubMenus() {
        chooseStore()
        val menu = FoodMenuViewModel(SavedStateHandle())
        menu.menuCategories.settle()
        menu.menuItems.observeForever { }
        assertEquals(listOf("Hot Food", "Drinks", "Car Wash"), menu.menuItems.value?.map { (it as FoodSubMenu).title })

        val hotFood = SubMenuViewModel().apply { subMenuCodeRequest.value = SuccessState("hot-food") }
        hotFood.subMenu.settle()
        val sections = (hotFood.sections.settle() as SuccessState).data
        assertEquals(listOf("Pizza", "Wings"), sections.filterIsInstance<FoodSubMenuComponent>().single().foodMenuModel?.subMenus?.map { it.title })
    }
}
