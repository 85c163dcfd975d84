/*
 * Hosts a navigation graph inside a modal activity and forwards the activity's fragmentArgs to it.
 * onCreate adds the host fragment, and onPostCreate, which runs after it, finds that host's
 * controller, opens the start destination and listens for destination changes. The listener sets
 * toolbar colors and posts a close event. Results from launched activities set an activity-scoped
 * flag.
 */
package com.welnefen.commerce.ui.order.garnevio

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navArgs
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ModalActivity
import com.welnefen.commerce.data.OneShot
import garnevio.viewmodel.FlagViewModel

class GarneVioActivity : ModalActivity() {
    private val navArgs: GarneVioActivityArgs by navArgs()
    private val viewModel by viewModels<FlagViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            // OK and canceled both set the flag to true, so the launched activity's outcome is not
            // distinguished. Any other code gets default handling.
            RESULT_OK, RESULT_CANCELED -> viewModel.flagLiveData.value = true
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the host itself, and adding it again
        // would stack a second host.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.navHostContainer, NavHostFragment.create(R.navigation.guided_selling, navArgs.fragmentArgs))
                commit()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        Navigation.findNavController(this, R.id.navHostContainer).run {
            // This is skipped on restore, so the restored back stack is kept. It is also skipped
            // when fromDeepLink is true.
            if (savedInstanceState == null && !navArgs.fragmentArgs.getBoolean("fromDeepLink", false)) navigate(R.id.destination_start, navArgs.fragmentArgs)
            addOnDestinationChangedListener { controller, destination, arguments ->
                when {
                    // Only start and review get the true toolbar variant.
                    destination.id == R.id.destination_start || destination.id == R.id.destination_review -> applyToolbarColors(true)
                    destination.id == R.id.destination_close -> {
                        // Reaching close posts a close event before restyling.
                        closeEvent().value = OneShot(true)
                        applyToolbarColors(false)
                    }
                    else -> applyToolbarColors(false)
                }
            }
        }
    }
}
