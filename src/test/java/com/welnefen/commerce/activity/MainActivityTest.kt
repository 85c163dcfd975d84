/*
 * Checks under Robolectric that the app opens on MainActivity's bottom-navigation tabs, and that a
 * cart web link reaches CartActivity through those tabs. The link test follows the same route the
 * system would: it resolves the activity the manifest declares for the link, builds it, takes the
 * intent that activity starts, feeds it to MainActivity, and takes the intent MainActivity starts
 * in turn.
 */
package com.welnefen.commerce.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.WelnefenApplication
import com.welnefen.commerce.ui.order.cart.CartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theAppStartsInTheTabShell() {
        // Confirms that Robolectric loaded the manifest's application class, since other test
        // classes replace it with a plain Application through @Config.
        assertTrue(RuntimeEnvironment.getApplication() is WelnefenApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(5, tabs.menu.size())
        assertEquals(R.id.action_tab_home, tabs.selectedItemId)
    }

    @Test
    fun aCartLinkOpensTheCartThroughTheShell() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/cart")).setPackage(app.packageName)
        // The !! fails the test if no activity in the app claims the link.
        val launcher = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        // setClassName makes the intent explicit so the built activity receives the link itself;
        // the cast is needed because Class.forName returns an untyped class.
        val opened = Robolectric.buildActivity(Class.forName(launcher) as Class<Activity>, link.setClassName(app, launcher)).setup().get()
        val shell = shadowOf(opened).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, shell).setup().get()
        val cart = shadowOf(main).nextStartedActivity
        assertEquals(CartActivity::class.java.name, cart.component!!.className)
        Robolectric.buildActivity(CartActivity::class.java, cart).setup()
        // Runs the work that CartActivity's setup queued, so any failure in it surfaces inside
        // this test.
        shadowOf(Looper.getMainLooper()).idle()
    }

}
