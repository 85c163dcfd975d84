package com.welnefen.commerce.ui.order.occasion

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.databinding.FrameContentBinding
import com.welnefen.commerce.repo.CartRepository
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
 * The order tab asked for an order type (the menu link's `ot`): the tab shell's order settings header gives the menu the
 * cart's order state; a guest without a cart, or a cart of another type, is sent to the store choice for that type, and a
 * store chosen there for pickup is the cart's, whose menu the order tab then shows.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTypeStartTest : StandInTest() {

    /** The tab shell, open on its home tab, handed the menu link for order type [ot] (as the system hands an open app a link). */
    private fun openMenuFor(ot: String): MainActivity {
        val shell = Robolectric.buildActivity(MainActivity::class.java).setup()
        shell.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/c/menu?ot=$ot")))
        return shell.get()
    }

    private fun choiceStartedBy(main: MainActivity): Intent {
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SelectStoreOccasionActivity::class.java.name, started.component?.className)
        return started
    }

    @Test
    fun aGuestAskedForPickupChoosesAStoreAndReachesItsMenu() {
        val main = openMenuFor("IN_STORE")
        val started = choiceStartedBy(main)
        assertEquals("Carryout", SelectStoreOccasionActivityArgs.fromBundle(started.extras!!).occasionName)

        // Main Street picked in the choice (a list row or a map pin) and Start Order.
        val choice = Robolectric.buildActivity(SelectStoreOccasionActivity::class.java, started).setup().get()
        ViewModelProvider(choice)[StoreOccasionViewModel::class.java].selectStore(StoreIdentifier("1824", "1824", "Main Street", false))
        val nav = Navigation.findNavController(choice, AppResources.ViewIds.occasion_nav_host)
        idleUntil { nav.currentDestination?.id == R.id.occasionDetailsFragment && choice.findViewById<View>(R.id.pickup_options_cta_button)?.isEnabled == true }
        choice.findViewById<View>(R.id.pickup_options_cta_button).performClick()
        idleUntil { choice.isFinishing }
        assertEquals("1824", CartRepository.getInstance().storeCode)

        // Back in the tab shell: the header shows the cart's store, and the order tab its menu.
        val screen = main.findViewById<View>(android.R.id.content)
        idleUntil { textViews(screen).any { it.isShown && it.text == "100 Main St" } }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_tab_order
        idleUntil { textViews(screen).any { it.isShown && it.text == "Hot Food" } }
        assertEquals(true, textViews(screen).any { it.isShown && it.text == "Hot Food" })
        assertEquals(true, textViews(screen).any { it.isShown && it.text == "100 Main St" })

        // The header's Continue opens the cart's order settings.
        val header = main.supportFragmentManager.findFragmentById(R.id.secondaryFragmentContainer)!!
        DataBindingUtil.getBinding<FrameContentBinding>(header.requireView())!!.contentBinding.submitButton.performClick()
        assertEquals(EditSelectedOccasionActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun aPickupCartAskedForDeliveryIsSentToTheDeliveryChoice() {
        chooseStore()
        val started = choiceStartedBy(openMenuFor("DELIVERY"))
        assertEquals("Delivery", SelectStoreOccasionActivityArgs.fromBundle(started.extras!!).occasionName)
    }
}
