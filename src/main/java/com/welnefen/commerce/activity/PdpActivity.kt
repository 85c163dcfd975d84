/*
 * Hosts the nav_pdp navigation graph in the modal content area, under a tiled app bar, with
 * up-button behaviour set by the launch arguments.
 */
package com.welnefen.commerce.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.extensions.setCustomBackground
import com.google.android.material.appbar.AppBarLayout

/**
 * An activity than handles PDP stuff
 */
internal class PdpActivity : ModalActivity() {

    /**
     * The up button exits by default only when editMode is false, and the intent must carry extras
     * or this throws.
     */
    override fun isUpButtonExitByDefault(): Boolean =
        !intent.extras?.let { PdpActivityArgs.fromBundle(it).editMode }!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppBarLayout>(R.id.topAppBar).setCustomBackground(this, R.drawable.denim_tile_red)

        // create the nav graph in code when the activity is created.
        if (savedInstanceState == null) {
            // With no extras, args is null and the graph starts without fragment arguments.
            val args = intent.extras?.let { PdpActivityArgs.fromBundle(it) }

            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.modalContent,
                    NavHostFragment.create(R.navigation.nav_pdp, args?.fragmentArgs)
                )
                .commit()
        }
    }
}
