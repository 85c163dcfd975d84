package com.welnefen.commerce.ui.order.productsearch

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welnefen.commerce.R
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.productsearch.fragment.ProductSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The order tab's product search (issue #10): suggestions under the search box and a search's results, from the stand-in's menu. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchTest : StandInTest() {
    @Test
    fun typingInTheMenusSearchBoxSuggestsTheStoresMatchingProducts() {
        val host = openOrderTab(chooseMainStreet())

        val box = host.requireView().findViewById<EditText>(R.id.searchEditText)
        box.performClick()
        box.setText("pizza")
        // The screen asks for suggestions once the typing has paused for half a second.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val suggestions = host.requireView().findViewById<RecyclerView>(R.id.listSearchSuggestions)
        idleUntil { textViews(suggestions).count { it.isShown } == 2 }
        assertEquals(listOf("Cheese Pizza", "Pepperoni Pizza"), textViews(suggestions).map { it.text.toString() })
    }

    @Test
    fun aSearchSubmittedFromTheMenuListsTheMatchesAndAnUnknownWordShowsNoResults() {
        val screen = resultsOf(searchFromTheMenu("pizza"))
        val results = screen.findViewById<RecyclerView>(R.id.resultsList)
        val names = { productNames(results) }
        idleUntil { names().isNotEmpty() }
        assertEquals(listOf("Cheese Pizza", "Pepperoni Pizza"), names())

        screen.findViewById<EditText>(R.id.searchEditText).setText("tacos")
        screen.findViewById<View>(R.id.btnSearch).performClick()
        idleUntil { names().isEmpty() }
        assertEquals(listOf("No results"), textViews(results).map { it.text.toString() })
    }

    @Test
    fun theResultsShowTheirCategoriesAndChoosingOneNarrowsTheList() {
        val screen = resultsOf(searchFromTheMenu("wash"))
        val results = screen.findViewById<RecyclerView>(R.id.resultsList)
        val chips = screen.findViewById<RecyclerView>(R.id.chipsLayout)
        val names = { productNames(results) }
        idleUntil { results.adapter?.itemCount == 3 && textViews(chips).size == 2 }
        assertEquals(listOf("Single Washes", "Unlimited Washes"), textViews(chips).map { it.text.toString() })

        textViews(chips).first { it.text.toString() == "Unlimited Washes" }.performClick()
        idleUntil { names().size == 1 }
        assertEquals(listOf("Unlimited Basic Wash"), names())
        // The panel then holds only the chosen category, whose row takes it off again.
        assertEquals(listOf("Unlimited Washes"), textViews(chips).map { it.text.toString() }.filter { it.isNotEmpty() })
        allViews(chips).first { it.hasOnClickListeners() }.performClick()
        idleUntil { results.adapter?.itemCount == 3 }
        assertEquals(listOf("Single Washes", "Unlimited Washes"), textViews(chips).map { it.text.toString() })
        assertEquals(3, results.adapter?.itemCount)
    }

    @Test
    fun aKeywordWithARedirectOpensItsPageAndTheSearchCloses() {
        val host = searchFromTheMenu("deals")
        val menu = R.id.nav_tab_order_menu

        val started = { shadowOf(host.requireActivity()).peekNextStartedActivity() }
        idleUntil { started()?.hasExtra("DEEP_LINK") == true }
        assertTrue(started()!!.getParcelableExtra<DeepLinkTarget>("DEEP_LINK") is DeepLinkTarget.DealsTarget)
        idleUntil { host.navController.currentDestination?.id == menu }
        assertEquals(menu, host.navController.currentDestination?.id)
    }

    /** The order tab, after the word was searched from its menu's search box. */
    private fun searchFromTheMenu(word: String): NavHostFragment {
        val host = openOrderTab(chooseMainStreet())
        host.requireView().findViewById<EditText>(R.id.searchEditText).setText(word)
        host.requireView().findViewById<View>(R.id.btnSearch).performClick()
        return host
    }

    private fun resultsOf(host: NavHostFragment): View {
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductSearchFragment }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun productNames(results: RecyclerView) = textViews(results).filter { it.id == R.id.productName }.map { it.text.toString() }
}
