/*
 * Modal activity that hosts the game component navigation graph and reacts to its destination
 * changes. onCreate adds the host fragment once, and onPostCreate then registers a listener on its
 * controller. The listener records the current destination and sets toolbar colors for it.
 * Navigating up from sylaTix with a selected code opens MainActivity with a deep-link target;
 * every other case falls back to back navigation.
 */
package com.welnefen.commerce.ui.gamecomponent

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.activity.ModalActivity
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import deeplink.DeepLinkRoute
import app.sylatix.SylaTixViewModel

/** Modal activity hosting the game component navigation graph */
class GameComponentActivity : ModalActivity() {
    private val viewModel: SylaTixViewModel by viewModels()

    /**
     * Zero until the first destination change; onSupportNavigateUp picks its branch from this id.
     */
    private var currentDestinationId: Int = 0

    private val dismissEvents = MutableLiveData<OneShot<Boolean>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the host fragment, so adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.navHostContainer,
                    NavHostFragment.create(R.navigation.nav_graph_game_component)
                )
                .commit()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs after onCreate, so the host fragment committed there can already supply its
        // NavController.
        findNavController(R.id.navHostContainer)
            .addOnDestinationChangedListener(::onDestinationChanged)
    }

    override fun onSupportNavigateUp(): Boolean {
        if (currentDestinationId == R.id.sylaTix) {
            // if they got a code
            if (viewModel.getSelectedCode()?.isNotEmpty() == true) {
                // The selected code becomes the route; DeepLinkMapper turns it into the target
                // passed as the DEEP_LINK extra.
                val deepLinkRoute = DeepLinkRoute(viewModel.getSelectedCode().toString())
                val deepLinkTarget = DeepLinkMapper.mapDeepLink(deepLinkRoute)

                // Navigate to MainActivity with deep link
                val intent = Intent(this, MainActivity::class.java)
                // CLEAR_TOP finishes any activities above an existing MainActivity in the task, so
                // that instance receives the intent.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("DEEP_LINK", deepLinkTarget)
                startActivity(intent)
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
        return false
    }

    private fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // Only sylaTix counts as a game screen; reaching scratchDetail also posts a one-shot
        // dismiss event.
        val isGameScreen = when (destination.id) {
            R.id.sylaTix -> true
            R.id.scratchDetail -> {
                dismissEvents.value = OneShot(true)
                false
            } else -> false
        }
        applyToolbarColors(isGameScreen)
        currentDestinationId = destination.id
    }
}
