package com.welnefen.commerce.ui.order.occasion

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.welnefen.commerce.R
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.state3.GestureLocationState
import com.google.android.gms.maps.model.LatLng
import viewmodel.StoreOccasionViewModel

/**
 * The store and order type choice as the product list opens it for carryout: the map moved where no store is and "search this
 * area" give the search's own no-results row.
 */
@RunWith(RobolectricTestRunner::class)
class SelectStoreOccasionTest : StandInTest() {

    /** The choice as the product list's "switch to pickup" opens it (its order button with no store reaches the same screen), once its tabs show. */
    private fun openChoice(): SelectStoreOccasionActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SelectStoreOccasionActivity::class.java)
            .putExtras(SelectStoreOccasionActivityArgs("Carryout", null, 0).toBundle())
        val choice = Robolectric.buildActivity(SelectStoreOccasionActivity::class.java, intent).setup().get()
        idleUntil { textViews(choice.findViewById(android.R.id.content)).any { it.isShown && it.text == "Delivery" } }
        return choice
    }

    /** The map tapped and moved to [point] (StoreMapFragment's tap, then its camera stop), then "search this area". */
    private fun searchArea(choice: SelectStoreOccasionActivity, point: LatLng) {
        val occasion = ViewModelProvider(choice)[StoreOccasionViewModel::class.java]
        occasion.setTarget(GestureLocationState(null, GestureLocationState.GESTURE_STATE_1))
        occasion.setTarget(GestureLocationState(point, GestureLocationState.GESTURE_STATE_2))
        val searchArea = choice.findViewById<View>(R.id.rightButton)
        assertEquals(View.VISIBLE, searchArea.visibility)
        searchArea.performClick()
    }

    /** A place typed and cleared before the typing pauses is not searched: its suggestion does not show under the empty field. */
    @Test
    fun aPlaceClearedBeforeTheSearchRunsIsNotSearched() {
        val choice = openChoice()
        tap(choice, "Carryout")
        val field = allViews(choice.window.decorView).first { it is EditText && it.isShown } as EditText
        field.setText("Springfield")
        field.setText("")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        idleUntil(3) { "Springfield, PA US" in shown(choice) }
        assertFalse("Springfield, PA US" in shown(choice))
    }

    @Test
    fun searchingAMapAreaWithNoStoreShowsTheNoResultsRow() {
        val choice = openChoice()
        val screen = choice.findViewById<View>(android.R.id.content)

        searchArea(choice, LatLng(10.0, 10.0))

        val app = RuntimeEnvironment.getApplication()
        val noResults = listOf(app.getString(R.string.no_results_title), app.getString(R.string.no_results_description))
        idleUntil { textViews(screen).filter { it.isShown }.map { it.text.toString() }.containsAll(noResults) }
        assertEquals(noResults, textViews(screen).filter { it.isShown }.map { it.text.toString() }.filter { it in noResults })
    }
}
