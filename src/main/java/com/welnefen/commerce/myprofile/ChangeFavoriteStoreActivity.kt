/*
 * Hosts the favorite-store picker as a modal. It gives the top app bar a tiled background and, on
 * first creation only, adds a NavHostFragment for the nav_fav_store graph to modalContent, passing
 * the intent's page type as the start arguments.
 */
package com.welnefen.commerce.myprofile

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ModalActivity
import com.welnefen.commerce.fragment.LocationsFragmentArgs
import com.welnefen.commerce.extensions.setCustomBackground
import com.google.android.material.appbar.AppBarLayout

class ChangeFavoriteStoreActivity : ModalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootview : AppBarLayout = findViewById(R.id.topAppBar)
        rootview.setCustomBackground(this,  R.drawable.denim_tile_red)

        // Skipped on recreation because the fragment manager restores the existing host, and
        // adding another would stack a second one.
        if (savedInstanceState == null) {
            val fragTrans = supportFragmentManager.beginTransaction()
            // Falls back to 2 when the intent has no page_type extra.
            val pageType = intent.getIntExtra("page_type", 2)
            val args = LocationsFragmentArgs.Builder(pageType).build().toBundle()
            val navHost = NavHostFragment.create(R.navigation.nav_fav_store, args)
            fragTrans.add(R.id.modalContent, navHost)
            fragTrans.commit()
        }
    }
}
