package com.welnefen.commerce.ui.order.menu

import android.view.View
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The menu of the chosen carryout store: its categories, then a category's products, fed by the stand-in. */
@RunWith(RobolectricTestRunner::class)
class OrderMenuTest : StandInTest() {
    @Test
    fun theStoresMenuListsItsCategoriesAndACategoryItsProducts() {
        chooseStore()
        val menu = MenuRepository.getInstance()
        assertEquals(listOf("hot-food", "drinks", "car-wash"), menu.categories.settle()?.valueOrNull?.subMenus?.map { it.code })
        assertEquals(listOf("P100", "P101"), menu.getMenu("pizza").settle()?.valueOrNull?.products?.map { it.code })
        // A code the store's menu does not hold is an error with the back end's message, not an empty list.
        val unknown = menu.getMenu("tacos").settle() as ErrorResult
        assertEquals("Category with code 'tacos' not found", unknown.error.errors?.single()?.message)
    }

    @Test
    fun theOrderTabShowsTheMenuAndACategoryOpensItsSubMenus() {
        val host = openOrderTab(chooseMainStreet())
        val content = host.requireView()
        assertEquals(listOf("Hot Food", "Drinks", "Car Wash"), waitForTexts(content, listOf("Hot Food", "Drinks", "Car Wash")))

        // A category with sub-menus opens them.
        (textViews(content).first { it.text == "Hot Food" }.parent as View).performClick()
        assertEquals(R.id.nav_sub_menu, host.navController.currentDestination?.id)
        assertEquals(listOf("Pizza", "Wings"), waitForTexts(content, listOf("Pizza", "Wings")))
    }

    /** The given texts as the screen shows them, once they all show (or what shows of them after a while). */
    private fun waitForTexts(view: View, wanted: List<String>): List<String> {
        fun shown() = textViews(view).filter { it.isShown }.map { it.text.toString() }.filter { it in wanted }
        idleUntil { shown().containsAll(wanted) }
        return shown()
    }
}
