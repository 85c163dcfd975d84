/*
 * Shows a full-screen modal that hosts the personal challenges navigation graph. On first creation
 * it unpacks the intent extras through PersonalChallengeDetailsActivityArgs and passes the inner
 * fragmentArgs bundle to a new NavHostFragment as its start arguments. Once created, a destination
 * listener sets the toolbar colours and hides the toolbar on the modal banner destination.
 */
package com.welnefen.commerce.ui.rewards

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ModalActivity

/**
 * This activity hosts the personal challenge details navigation graph.
 */
class PersonalChallengeDetailsActivity : ModalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Runs only when there is no saved state, because a recreated fragment manager restores
        // the existing host.
        savedInstanceState?:run {
            // With no extras, args is null and the graph starts without arguments. Extras that
            // lack fragmentArgs make fromBundle throw.
            val args = this.intent.extras?.let {
                PersonalChallengeDetailsActivityArgs.fromBundle(it)
            }
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            val navHostFragment = NavHostFragment.create(
                R.navigation.shared_fragment_personal_challenges, args?.fragmentArgs
            )
            transaction.add(R.id.navHostContainer, navHostFragment)
            transaction.commit()
        }

    }
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        Navigation.findNavController(this, R.id.navHostContainer).addOnDestinationChangedListener { _, destination, _ ->
            applyToolbarColors(destination.id == R.id.nav_graph_id_modal_banner)
            // Hide the activity toolbar
            if (destination.id == R.id.nav_graph_id_modal_banner) hideToolbar()
        }
    }
}
