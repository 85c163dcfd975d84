package com.welnefen.commerce.ui.order.deals

import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.RecyclerListBinding11
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.deals.fragment.DealsOrderFragment
import com.welnefen.commerce.ui.order.deals.fragment.ViewAllDealsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The order tab's Deals sub-tab opens the deals screen of the chosen store. */
@RunWith(RobolectricTestRunner::class)
class DealsTabTest : StandInTest() {
    @Test
    fun theOrderTabsDealsTabOpensTheDealsScreen() {
        val host = openOrderTab(chooseMainStreet())

        // RadioButton is a TextView, so the sub-tab buttons are picked out of the text views by
        // type and then by label.
        textViews(host.requireView()).filterIsInstance<RadioButton>().first { it.text == "Deals" }.performClick()
        idleUntil { host.childFragmentManager.primaryNavigationFragment is DealsOrderFragment }

        // The destination id confirms the switch went through the host's nav controller.
        assertEquals(R.id.nav_tab_order_deals, host.navController.currentDestination?.id)
        val deals = host.childFragmentManager.primaryNavigationFragment as DealsOrderFragment
        // The deals screen shows with its own tab bar, Deals checked.
        val tab = textViews(deals.requireView()).filterIsInstance<RadioButton>().first { it.text == "Deals" }
        assertTrue(tab.isChecked && tab.isShown)
        // The store's deals come from the stand-in, listed under their category.
        idleUntil { textViews(deals.requireView()).any { it.isShown && it.text == "Two Large Pizzas \$22" } }
        // Only shown views are read, so a hidden view with the same text cannot satisfy the check.
        val texts = textViews(deals.requireView()).filter { it.isShown }.map { it.text.toString() }
        assertTrue(texts.toString(), "Two Large Pizzas \$22" in texts && "Pizza Deals" in texts)

        // The category's view-all link opens its deals on their own screen.
        allViews(deals.requireView()).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? RecyclerListBinding11 }
            .first { it.headerText.text == "Pizza Deals" }.footerText.performClick()
        // The footer's click navigates asynchronously; the wait ends when the view-all screen
        // becomes the primary navigation fragment.
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ViewAllDealsFragment }
        val all = host.childFragmentManager.primaryNavigationFragment as ViewAllDealsFragment
        // The screen fills once its list loads: wait for one of the category's deals, then check
        // the other is listed too.
        idleUntil { textViews(all.requireView()).any { it.isShown && it.text == "Slice and Drink \$5" } }
        assertTrue(textViews(all.requireView()).any { it.isShown && it.text == "Two Large Pizzas \$22" })
    }

    @Test
    fun afterASearchFromTheDealsScreenItsSearchBoxStillHidesOnSignOut() {
        signIn()
        // The helper returns whether the search box shows, so false is the expected outcome.
        assertFalse(searchBoxShowsAfterASearchAndSignOut(openOrderTab(chooseMainStreet()), "Deals"))
    }
}
