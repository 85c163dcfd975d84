/*
 * Tests finding a car wash from the landing. Find a car wash starts the locations activity, which
 * the test builds from the captured intent. The map target is set on the activity-scoped view
 * model, as a pan would set it, before the sheet's select button is pressed. The store row is
 * tapped, and its details must show while the address stays on screen.
 */
package com.welnefen.commerce.ui.carwash

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.state3.GestureLocationState
import com.google.android.gms.maps.model.LatLng
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.carwash.fragment.CarWashLocationsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import viewmodel.StoreOccasionViewModel

@RunWith(RobolectricTestRunner::class)
class CarWashFindLocationTest : CarWashScreenTest() {

    @Test
    fun findACarWashNearTheMapPointAndOpenItsDetails() {
        val landing = openLanding()
        waitFor("location search") { landing.window.decorView.withText("Find a car wash") }.performClick()
        val started: Intent = waitFor("car-wash locations") { shadowOf(landing).nextStartedActivity }
        // The started intent must name the locations activity before the test builds that activity
        // from it.
        assertEquals(CarWashLocationActivity::class.java.name, started.component?.className)

        val locations = Robolectric.buildActivity(CarWashLocationActivity::class.java, started).setup().get()
        val root = locations.window.decorView
        // The locations fragment is nested in the first fragment's child manager. The wait goes on
        // until its view exists, because its binding is used right after.
        val host = waitFor("locations screen") {
            locations.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.fragments
                ?.filterIsInstance<CarWashLocationsFragment>()?.firstOrNull()?.takeIf { it.view != null }
        }
        // The map moved to a point (as after a pan), then the sheet's select button.
        ViewModelProvider(locations)[StoreOccasionViewModel::class.java].setTarget(GestureLocationState(LatLng(40.0, -75.0), 2))
        // The select button is pressed only after the target is set, so the search runs around
        // that point.
        host.binding.selectorLayout.leftButton.performClick()

        val river = waitFor("River Rd in the list") {
            // A row is a direct child of a recycler view that shows the address, which skips any
            // other visible text with the same words.
            allViews(root).firstOrNull { row -> row.parent is RecyclerView && textViews(row).any { it.text.toString() == "7 River Rd" && it.isShown } }
        }
        river.performClick()

        // The phone number appears only in the store's details, so it shows that the tap opened
        // them.
        waitFor("store details") { root.withText("555-0101") }
        assertEquals(true, textViews(root).any { it.text.toString() == "7 River Rd" && it.isShown })
    }
}
