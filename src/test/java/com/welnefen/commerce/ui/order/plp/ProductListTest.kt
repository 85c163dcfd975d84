package com.welnefen.commerce.ui.order.plp

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.model4.FilteredAndPlpParams
import app.model4.PlpProductSection
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.pdp.PdpActivity
import com.welnefen.commerce.ui.order.plp.viewmodel.PlpViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A category's product list from the order tab, fed by the stand-in's menu; a product opens its details. */
@RunWith(RobolectricTestRunner::class)
class ProductListTest : StandInTest() {
    @Test
    fun aCategorysListHoldsItsProductsAndNoCodeIsTheListsOwnError() {
        chooseStore()
        val plp = PlpViewModel()
        plp.categoryId.value = "pizza"
        plp.adRequest.value = FilteredAndPlpParams(emptyList(), "pizza")
        plp.sections.observeForever { }
        idleUntil { plp.sections.value?.valueOrNull?.any { it is PlpProductSection && it.plpModel != null } == true }
        val section = plp.sections.value?.valueOrNull?.filterIsInstance<PlpProductSection>()?.single()
        assertEquals(listOf("Cheese Pizza", "Pepperoni Pizza"), section?.plpModel?.products?.map { it.name })

        // Neither a category nor product codes: the list's own message, no call.
        val none = PlpViewModel().apply { adRequest.value = FilteredAndPlpParams(emptyList(), "") }
        none.adResults.observeForever { }
        assertEquals("No products are available", (none.adResults.value as ErrorResult).error.displayMessage)
    }

    @Test
    fun theOrderTabOpensPizzasListAndAProductOpensItsDetails() {
        chooseStore()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_tab_order
        val host = activity.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        val content = host.requireView()
        idleUntil { textViews(content).any { it.isShown && it.text == "Hot Food" } }
        (textViews(content).first { it.text == "Hot Food" }.parent as View).performClick()
        idleUntil { textViews(content).any { it.isShown && it.text == "Pizza" } }
        (textViews(content).first { it.text == "Pizza" }.parent as View).performClick()

        assertEquals(R.id.plp_fragment, host.navController.currentDestination?.id)
        idleUntil { textViews(content).any { it.isShown && it.text == "Pepperoni Pizza" } }
        val names = textViews(content).filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf("Cheese Pizza", "Pepperoni Pizza"), names.filter { it.endsWith("Pizza") })

        // The product's row opens its details screen.
        val name: View = textViews(content).first { it.text == "Cheese Pizza" }
        generateSequence(name) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(PdpActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
