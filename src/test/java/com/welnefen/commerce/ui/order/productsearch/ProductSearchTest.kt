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
import com.gigya.android.sdk.Gigya
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.data.UserAccount
import com.welnefen.commerce.repo.account.AccountRepository
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The order tab's product search, shown to a signed-in member at a chosen store: suggestions under the search box and a search's results, from the stand-in's menu. */
@RunWith(RobolectricTestRunner::class)
class ProductSearchTest : StandInTest() {
    // The member's session would outlive the test: signed out to the end.
    @After
    fun signOut() = AccountRepository.getInstance().run {
        if (isLoggedIn) logOut()
        idleUntil { loggedInState.value?.valueOrNull == false }
    }

    @Test
    fun typingInTheMenusSearchBoxSuggestsTheStoresMatchingProductsAndTheBoxHidesOnceSignedOut() {
        val main = signedInAtMainStreet()
        val host = openOrderTab(main)

        val box = shownBox(host.requireView())
        box.performClick()
        box.setText("pizza")
        // The screen asks for suggestions once the typing has paused for half a second.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val suggestions = host.requireView().findViewById<RecyclerView>(R.id.listSearchSuggestions)
        idleUntil { textViews(suggestions).count { it.isShown } == 2 }
        assertEquals(listOf("Cheese Pizza", "Pepperoni Pizza"), textViews(suggestions).map { it.text.toString() })

        // Signed out from My Profile, the menu shows no search box; nor does a guest's at the same store.
        tab(main, R.id.action_tab_profile)
        val profile = { main.findViewById<RecyclerView>(R.id.section_list_recycler) }
        // The menu grows once the member's profile is read: scrolled to its end until its last row shows.
        idleUntil {
            profile()?.adapter?.let { profile().scrollToPosition(it.itemCount - 1) }
            shown(main).contains("Sign Out")
        }
        tap(main, "Sign Out")
        idleUntil { !AccountRepository.getInstance().isLoggedIn }
        tab(main, R.id.action_tab_order)
        idleUntil { shown(main).contains("Menu") }
        assertFalse(main.findViewById<View>(R.id.searchContainer).isShown)
        val guest = openOrderTab(chooseMainStreet())
        assertFalse(guest.requireView().findViewById<View>(R.id.searchContainer).isShown)
    }

    @Test
    fun aSearchSubmittedFromTheMenuListsTheMatchesAndAnUnknownWordShowsNoResults() {
        val screen = resultsOf(searchFromTheMenu("pizza"))
        val results = screen.findViewById<RecyclerView>(R.id.resultsList)
        val names = { productNames(results) }
        idleUntil { names().isNotEmpty() }
        assertEquals(listOf("Cheese Pizza", "Pepperoni Pizza"), names())

        shownBox(screen).setText("tacos")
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
        val host = openOrderTab(signedInAtMainStreet())
        shownBox(host.requireView()).setText(word)
        host.requireView().findViewById<View>(R.id.btnSearch).performClick()
        return host
    }

    /** The tab shell: Pat signed in from My Profile's Sign In (the sign-in service knows him: its own set-up), then Carryout at Main Street started. */
    private fun signedInAtMainStreet(): MainActivity {
        Gigya.getInstance(UserAccount::class.java).addUser("pat@shop.example", "pass-1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tab(main, R.id.action_tab_profile)
        tap(main, "Sign In")
        typeSignIn("pat@shop.example")
        idleUntil { AccountRepository.getInstance().isLoggedIn }
        tab(main, R.id.action_tab_home)
        startOrder(openMainStreet(main, "Carryout", "Springfield", "Springfield, PA US"))
        return main
    }

    private fun tab(main: MainActivity, item: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = item
    }

    /** The search box of [screen], once it and its search button show. */
    private fun shownBox(screen: View): EditText {
        val button = screen.findViewById<View>(R.id.btnSearch)
        val box = screen.findViewById<EditText>(R.id.searchEditText)
        idleUntil { box.isShown && button.isShown }
        assertTrue(box.isShown && button.isShown)
        return box
    }

    private fun resultsOf(host: NavHostFragment): View {
        idleUntil { host.childFragmentManager.primaryNavigationFragment is ProductSearchFragment }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun productNames(results: RecyclerView) = textViews(results).filter { it.id == R.id.productName }.map { it.text.toString() }
}
