/*
 * Opens a modal that hosts the standalone offers graph, passing the whole intent extras through as
 * the graph's start arguments. It starts with the toolbar colours turned off.
 */
package com.welnefen.commerce.ui.rewards

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ModalActivity

/**
 * This activity is for launching standalone offers activity.
 */
class StandaloneOffersActivity : ModalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?:run {
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            val navHostFragment = NavHostFragment.create(R.navigation.nav_graph_standalone_offers, intent.extras)
            transaction.add(R.id.navHostContainer, navHostFragment)
            transaction.commit()
        }
        // This runs on every creation, including recreation, while the host is added only once.
        applyToolbarColors(false)
    }

    companion object {
        const val TAB_POSITION_ARG = "tab_position"
    }

}
