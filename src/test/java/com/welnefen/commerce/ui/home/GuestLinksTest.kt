package com.welnefen.commerce.ui.home

import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.openShell
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A guest's links on a fresh install (no store chosen, not signed in): the deals link and the account link open. */
@RunWith(RobolectricTestRunner::class)
class GuestLinksTest : StandInTest() {

    @Test
    fun aGuestsDealsAndAccountLinksOpenTheShell() {
        // The deals screen loads its banners for the cart's store, the default one for a guest.
        val deals = openShell("https://www.shop.example/deals")
        idleUntil { false }
        assertFalse(deals.isFinishing)

        // The profile screen binds the browser's custom tabs, which this device has not.
        val account = openShell("https://www.shop.example/my-account")
        val host = account.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        idleUntil { allViews(host.requireView()).any { it is Button && it.isShown && it.text == "Sign In" } }
        assertEquals(R.id.nav_tab_profile, host.navController.currentDestination!!.id)
        assertTrue(allViews(host.requireView()).any { it is Button && it.isShown && it.text == "Sign In" })
    }
}
