/*
 * Runs the checkout flow as a modal screen. On first creation it installs a navigation host for
 * the checkout graph. The launch code extra then either leaves the graph at its start or skips
 * past login. Back and up presses share one routine. Cart and home exits relaunch the main
 * activity with a deep link target. An activity-scoped view model carries cart requests to this
 * activity.
 */
package com.welnefen.commerce.activity

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.fragment.checkout.CheckoutLoginFragmentDirections
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.extensions.setCustomBackground
import com.google.android.material.appbar.AppBarLayout

class CheckoutActivity : ModalActivity() {

    private lateinit var checkoutNavigationViewModel: CheckoutNavigationViewModel

    private lateinit var navController: NavController

    companion object {
        private val TAG = CheckoutActivity::class.java.simpleName
        const val EXTRA_LAUNCH_CODE = "LAUNCH_CODE"
        const val LAUNCH_CHECKOUT_LOGIN = "1"
        const val LAUNCH_CHECKOUT_CONTAINER_HUB = "2"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val topBar = findViewById<AppBarLayout>(R.id.topAppBar)
        topBar.setCustomBackground(
            this,
            R.drawable.denim_tile_red
        )

        // This runs only on first creation: after recreation the fragment manager restores the
        // existing host, and replacing it would restart the flow from its start.
        if (savedInstanceState == null) {
            val fragmentManager = supportFragmentManager
            fragmentManager.beginTransaction().apply {
                val navHostFragment = NavHostFragment.create(
                    R.navigation.nav_checkout
                )
                replace(R.id.modalContent, navHostFragment)
                commit()
            }
        }

        checkoutNavigationViewModel = ViewModelProviders.of(this).get(CheckoutNavigationViewModel::class.java)
        // Each event posted through the view model's navigateToCart leaves checkout for the main
        // activity's cart.
        checkoutNavigationViewModel.navigateToCartEventLd.observe(this, Observer {
            navigateToCart()
        })
    }

    private fun navigateToCart() {
        clearTopAndLaunchMainActivity(DeepLinkTarget.CartTarget)
    }

    override fun onSupportNavigateUp(): Boolean {
        popNavigation()
        return true
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        navController = Navigation.findNavController(this, R.id.modalContent)

        // The launch code is read only on first creation, so recreation keeps the restored back
        // stack. Code "1", an unknown code or a missing extra all leave the graph at its start
        // destination.
        if (savedInstanceState == null) {
            val launchCode = intent?.getStringExtra(EXTRA_LAUNCH_CODE)
            when (launchCode) {
                LAUNCH_CHECKOUT_LOGIN -> {
                }
                LAUNCH_CHECKOUT_CONTAINER_HUB -> {
                    navController.navigate(
                        CheckoutLoginFragmentDirections.actionLoginSuccess(),
                        navOptions {
                            // Popping the login entry as well means back from the hub does not
                            // return to login; with nothing left to pop, popNavigation finishes
                            // the activity.
                            popUpTo(R.id.nav_checkout_login) {
                                inclusive = true
                            }
                        }
                    )
                }
            }
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->
            val showHomeAsUp = destination.id == R.id.nav_checkout_confirmation
            updateUpButton(showHomeAsUp)
        }
    }

    override fun onBackPressed() {
        popNavigation()
    }

    private fun navigateToHome() {
        clearTopAndLaunchMainActivity(DeepLinkTarget.HomePageTarget)
    }

    private fun popNavigation() {
        val destination = navController.currentDestination
        when {
            destination?.id == R.id.nav_checkout_confirmation -> {
                navigateToHome()
            }
            // popBackStack returns false when there is no entry to pop, so back on the last
            // remaining screen closes checkout.
            !navController.popBackStack() -> finish()
        }
    }

    private fun clearTopAndLaunchMainActivity(target: DeepLinkTarget) {
        val mainActivity = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP removes activities above an existing MainActivity, this one included.
            // SINGLE_TOP hands the intent to that instance instead of creating a new one.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("DEEP_LINK", target)
        }
        startActivity(mainActivity)
    }

    class CheckoutNavigationViewModel : ViewModel() {

        private val _navigateToCartEventLd: MutableLiveData<ConsumableData<Unit>> = MutableLiveData()
        val navigateToCartEventLd: LiveData<ConsumableData<Unit>> = _navigateToCartEventLd

        fun navigateToCart() {
            // Each call makes a fresh wrapper, so every request arrives as a new event even though
            // the payload is always Unit.
            _navigateToCartEventLd.value = ConsumableData(Unit)
        }
    }
}
