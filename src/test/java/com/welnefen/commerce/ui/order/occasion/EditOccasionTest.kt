package com.welnefen.commerce.ui.order.occasion

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.databinding.ProgressGroupBinding
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.occasion.editoccasionselection.EditSelectedOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.StoreOccasionViewModel

/**
 * Editing the cart's order settings: the screen opens on the cart's store for its occasion; Change opens the store
 * choice in edit mode, and the store picked there is the one the settings now show.
 */
@RunWith(RobolectricTestRunner::class)
class EditOccasionTest : StandInTest() {

    @Test
    fun theCartsStoreIsShownAndAStoreChosenOnChangeReplacesIt() {
        chooseStore()
        val edit = Robolectric.buildActivity(EditSelectedOccasionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditSelectedOccasionActivity::class.java)).setup().get()
        val screen = edit.findViewById<View>(android.R.id.content)
        val nav = Navigation.findNavController(edit, AppResources.ViewIds.edit_occasion_nav_host)
        idleUntil { nav.currentDestination?.id == R.id.occasionDetailsFragment && textViews(screen).any { it.isShown && it.text == "100 Main St" } }
        assertEquals(R.id.occasionDetailsFragment, nav.currentDestination?.id)

        // Change opens the store and order type choice in edit mode, for the cart's occasion.
        val host = edit.supportFragmentManager.findFragmentById(AppResources.ViewIds.edit_occasion_nav_host) as NavHostFragment
        val details = host.childFragmentManager.primaryNavigationFragment!!
        DataBindingUtil.getBinding<ProgressGroupBinding>(details.requireView())!!.includedSummary.changeButton.performClick()
        idleUntil { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val started = shadowOf(edit).nextStartedActivityForResult
        assertEquals(SelectStoreOccasionActivity::class.java.name, started.intent.component?.className)
        val args = SelectStoreOccasionActivityArgs.fromBundle(started.intent.extras!!)
        assertEquals(SelectStoreOccasionActivity.MODE_EDIT, args.mode)
        assertEquals("Carryout", args.occasionName)

        // River Road picked there (a list row or a map pin) ends the choice with the new settings.
        val choice = Robolectric.buildActivity(SelectStoreOccasionActivity::class.java, started.intent).setup().get()
        ViewModelProvider(choice)[StoreOccasionViewModel::class.java].selectStore(StoreIdentifier("2051", "2051", "River Road", false))
        idleUntil { choice.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(choice).resultCode)
        shadowOf(edit).receiveResult(started.intent, shadowOf(choice).resultCode, shadowOf(choice).resultIntent)

        idleUntil { textViews(screen).any { it.isShown && it.text == "7 River Rd" } }
        assertEquals("2051", ViewModelProvider(edit)[StoreOccasionViewModel::class.java].state.value?.storeIdentifier?.code)
        assertEquals(true, textViews(screen).any { it.isShown && it.text == "7 River Rd" })
    }
}
