package com.welnefen.commerce.activity

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welnefen.commerce.R
import com.welnefen.commerce.core.WelnefenApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theAppStartsInTheTabShell() {
        assertTrue(RuntimeEnvironment.getApplication() is WelnefenApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        assertEquals(5, tabs.menu.size())
        assertEquals(R.id.action_tab_home, tabs.selectedItemId)
    }

}
