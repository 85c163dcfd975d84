package com.welnefen.commerce.fragment

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.repo.StandInTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The locations tab: its sheet over the map opens on the store search, and a store found there shows its details. */
@RunWith(RobolectricTestRunner::class)
class LocationsTabTest : StandInTest() {

    @Test
    fun theLocationsTabOpensTheStoreSearch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_tab_locations
        idleUntil { activity.findViewById<View>(R.id.checkoutSearchInput)?.isShown == true }
        assertTrue(activity.findViewById<View>(R.id.checkoutSearchInput)?.isShown == true)
        // A store found by typing a town: its details with the ASAP wait, no load error under them.
        type(activity, "Springfield")
        tapRow(activity, "Springfield, PA US")
        tapRow(activity, "7 River Rd")
        idleUntil { shown(activity).contains("10 min") }
        assertTrue(shown(activity).toString(), shown(activity).contains("10 min") && "We could not load this store." !in shown(activity))
    }
}
