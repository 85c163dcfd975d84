/*
 * Hosts the location flow: on first creation it puts a navigation host for the location graph into
 * the fragment container. After creation it applies the primary toolbar colours.
 */
package com.welnefen.commerce.ui.order.occasion

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.AppResources
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationActivity : InjectedOccasionActivity() {

    private lateinit var fragment: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is skipped on recreation because the fragment manager restores the existing host,
        // and adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                fragment = NavHostFragment.create(AppResources.NavGraphIds.location_nav_graph)
                add(AppResources.ViewIds.fragment_container, fragment)
                commit()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        applyToolbarColors(isPrimary = true)
    }
}
