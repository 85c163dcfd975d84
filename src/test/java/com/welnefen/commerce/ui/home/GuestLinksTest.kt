package com.welnefen.commerce.ui.home

import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.openLink
import com.welnefen.commerce.repo.openShell
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.sfinbox.SFInboxActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A guest's links on a fresh install (no store chosen, not signed in): the deals, account and inbox links open. */
@RunWith(RobolectricTestRunner::class)
class GuestLinksTest : StandInTest() {

    @Test
    fun aGuestsDealsAndAccountLinksOpenTheShell() {
        // The deals screen loads its banners for the cart's store, the default one for a guest.
        val deals = openShell("https://www.shop.example/deals")
        idleUntil(seconds = 5) { false }
        assertFalse(deals.isFinishing)

        // The profile screen binds the browser's custom tabs, which this device has not.
        val account = openShell("https://www.shop.example/my-account")
        val host = account.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        idleUntil { allViews(host.requireView()).any { it is Button && it.isShown && it.text == "Sign In" } }
        assertEquals(R.id.nav_tab_profile, host.navController.currentDestination!!.id)
        assertTrue(allViews(host.requireView()).any { it is Button && it.isShown && it.text == "Sign In" })

        // The inbox link, no message held: the empty inbox shows the back end's link; with no store yet it asks for one first.
        val inbox = Robolectric.buildActivity(SFInboxActivity::class.java, openLink("https://www.shop.example/app/inbox")).setup().get()
        tap(inbox, "View Deals")
        assertEquals(SelectStoreOccasionActivity::class.java.name, shadowOf(inbox).nextStartedActivity.component!!.className)
    }
}
