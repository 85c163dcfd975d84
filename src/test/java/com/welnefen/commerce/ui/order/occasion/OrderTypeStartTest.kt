package com.welnefen.commerce.ui.order.occasion

import android.content.Intent
import android.net.Uri
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.StandInTest
import com.welnefen.commerce.repo.openShell
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivity
import com.welnefen.commerce.ui.order.occasion.occasionselection.SelectStoreOccasionActivityArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The order tab asked for an order type (the menu link's `ot`): a cart of another type is sent to the store choice for that
 * type.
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
    fun aPickupCartAskedForDeliveryIsSentToTheDeliveryChoice() {
        chooseMainStreet()
        val started = choiceStartedBy(openMenuFor("DELIVERY"))
        assertEquals("Delivery", SelectStoreOccasionActivityArgs.fromBundle(started.extras!!).occasionName)
    }

    @Test
    fun aGuestsInStoreLinkFromAColdStartOpensTheCarryoutChoice() {
        // A guest with no cart; the link starts the app (the launcher, then the tab shell).
        CartRepository.getInstance().clear()
        val args = SelectStoreOccasionActivityArgs.fromBundle(choiceStartedBy(openShell("https://www.shop.example/c/menu?ot=IN_STORE")).extras!!)
        assertEquals("Carryout", args.occasionName)
        assertEquals("IN_STORE", args.occasionTitle)
    }
}
