package com.welnefen.commerce.ui.order.occasion

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.databinding.FrameContentBinding
import com.welnefen.commerce.databinding.ProgressGroupBinding
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.allViews
import com.welnefen.commerce.repo.textViews
import com.welnefen.commerce.ui.order.occasion.editoccasionselection.EditSelectedOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.StoreOccasionViewModel

/**
 * Editing the cart's order settings: the screen opens on the cart's store for its occasion; Change opens the store
 * choice in edit mode, and the store picked there is the one the settings now show; their Start Order saves the day and
 * time chosen there. The order settings header shows the cart's occasion, store and time, and Continue opens the store's details.
 */
@RunWith(RobolectricTestRunner::class)
class EditOccasionTest : StandInTest() {

    /** The order settings of a cart ordered for carryout at Main Street (the older deals screens open them by "change store"). */
    private fun openEdit(): EditSelectedOccasionActivity {
        chooseMainStreet()
        return Robolectric.buildActivity(EditSelectedOccasionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditSelectedOccasionActivity::class.java)).setup().get()
    }

    @Test
    fun theCartsStoreIsShownAndAStoreChosenOnChangeReplacesIt() {
        val edit = openEdit()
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

    /** Turned while they show the cart's store, the settings keep one store screen: the one under it is the order types, not it again. */
    @Test
    fun turnedTheSettingsShowTheStoreOnce() {
        chooseMainStreet()
        val turned = Robolectric.buildActivity(EditSelectedOccasionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EditSelectedOccasionActivity::class.java)).setup()
        val nav = { Navigation.findNavController(turned.get(), AppResources.ViewIds.edit_occasion_nav_host) }
        idleUntil { nav().currentDestination?.id == R.id.occasionDetailsFragment }
        turned.recreate()
        idleUntil { nav().currentDestination?.id == R.id.occasionDetailsFragment }
        assertEquals(R.id.storeOccasionTabsFragment, nav().previousBackStackEntry?.destination?.id)
    }

    @Test
    fun theOrderSettingsHeaderShowsTheCartsOccasionAndContinueOpensTheStore() {
        val edit = openEdit()
        val screen = edit.findViewById<View>(android.R.id.content)
        val nav = Navigation.findNavController(edit, AppResources.ViewIds.edit_occasion_nav_host)
        idleUntil { nav.currentDestination?.id == R.id.occasionDetailsFragment }
        // The header of the occasion graph (no screen of the build opens it yet).
        nav.navigate(R.id.occasionSelectorFragment)
        val app = RuntimeEnvironment.getApplication()
        idleUntil { textViews(screen).any { it.isShown && it.text == app.getString(R.string.carryout) } }
        val shown = textViews(screen).filter { it.isShown }.map { it.text.toString() }
        assertEquals(listOf(app.getString(R.string.carryout), "100 Main St", app.getString(R.string.ASAP)),
            shown.filter { it == app.getString(R.string.carryout) || it == "100 Main St" || it == app.getString(R.string.ASAP) })

        val host = edit.supportFragmentManager.findFragmentById(AppResources.ViewIds.edit_occasion_nav_host) as NavHostFragment
        DataBindingUtil.getBinding<FrameContentBinding>(host.childFragmentManager.primaryNavigationFragment!!.requireView())!!
            .contentBinding.submitButton.performClick()
        assertEquals(R.id.occasionDetailsFragment, nav.currentDestination?.id)
    }

    /** Main Street's order settings read both pickup types and show in-store (the default) chosen; curbside chosen there, their Start Order closes them, and it shows chosen when they open again. */
    @Test
    fun theChosenPickupTypeShowsAsChosenWhenTheSettingsOpen() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val choice = openMainStreet(main, "Carryout", "Springfield", "Springfield, PA US")
        idleUntil { marked(choice).isNotEmpty() }
        assertTrue(shown(choice).toString(), shown(choice).containsAll(listOf("In-store pickup", "Curbside pickup")))
        assertEquals(listOf(R.id.in_store_pickup), marked(choice))
        choice.findViewById<View>(R.id.curbside_pickup).performClick()
        startOrder(choice)

        tap(main, "Order summary")
        val edit = next<EditSelectedOccasionActivity>(main)
        idleUntil { marked(edit).isNotEmpty() }
        assertEquals(listOf(R.id.curbside_pickup), marked(edit))
    }

    /** The pickup type buttons of [screen] whose background shows the chosen colour. */
    private fun marked(screen: Activity): List<Int> {
        val chosen = (screen.getDrawable(R.drawable.curbside_selected_background) as GradientDrawable).color
        return allViews(screen.window.decorView).filter { it.isShown && (it.id == R.id.in_store_pickup || it.id == R.id.curbside_pickup) }
            .filter { (it.background?.current as? GradientDrawable)?.color?.defaultColor == chosen?.defaultColor }.map { it.id }
    }

    @Test
    fun theDayAndTimeChosenInTheOrderSettingsAreSavedByTheirStartOrder() = changeToTomorrowAtNine(chooseMainStreet(), "Start Order")

    @Test
    fun theDayAndTimeChosenInADeliverysSettingsAreSavedByTheirDone() =
        // The header shows a delivery once a tab loads the cart (the order tab here).
        changeToTomorrowAtNine(chooseMainStreet("Delivery", "12 elm", "12 Elm St").also { it.findViewById<View>(R.id.action_tab_order).performClick() }, "Done")

    /** From the header over the tabs (its button reads Order summary), the settings of the ASAP order; Tomorrow and 9:00 AM chosen there and saved by the toolbar's [save]. */
    private fun changeToTomorrowAtNine(main: MainActivity, save: String) {
        tap(main, "Order summary")
        val edit = next<EditSelectedOccasionActivity>(main)
        val spinners = { allViews(edit.window.decorView).filterIsInstance<Spinner>().filter { it.isShown } }
        // Each once its spinner offers it (the adapter comes with the store's times); the day's pick brings the time spinner.
        listOf("Tomorrow", "9:00 AM").forEachIndexed { spinner, text ->
            pick(edit, text)
            idleUntil { spinners().size == 2 && spinners()[spinner].selectedItem.toString() == text }
        }

        // The toolbar's save action keeps them: the header, on the home tab, reads the time chosen instead of ASAP.
        tap(edit, save)
        idleUntil { edit.isFinishing }
        assertTrue(edit.isFinishing)
        main.findViewById<View>(R.id.action_tab_home).performClick()
        idleUntil { shown(main).contains("9:00am") }
        assertEquals(listOf("9:00am"), shown(main).filter { it == "9:00am" || it == "ASAP" })
    }
}
