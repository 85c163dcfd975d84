package com.welnefen.commerce.ui.order.pdp

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The activity that hosts the PDP fragments.
 * see [PdpActivityBase]
 */
@AndroidEntryPoint
class PdpActivity : PdpActivityBase() {

    /**
     * With no extras the screen counts as edit mode, so the primary color is not applied. Extras
     * without editMode make fromBundle throw.
     */
    override fun shouldApplyPrimaryColor(): Boolean {
        val editMode = intent.extras?.let {
            PdpActivityArgs.fromBundle(it).editMode
        } ?: true
        return !editMode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav host is added only on a first start; after recreation the saved state is used
        // instead of adding a second host.
        if (savedInstanceState == null) {
            // Show the base navigation host fragment with appropriate argument
            val args = intent.extras?.let { bundle ->
                PdpActivityArgs.fromBundle(bundle)
            }

            // We add the navigation fragment dynamically
            val fm = supportFragmentManager.beginTransaction()
            // With no extras, args is null and the graph starts with no arguments.
            val nahf = NavHostFragment.create(R.navigation.pdp_nav_graph, args?.fragmentArgs)

            fm.add(R.id.navHostContainer, nahf)
            fm.commit()
        }
    }
}
