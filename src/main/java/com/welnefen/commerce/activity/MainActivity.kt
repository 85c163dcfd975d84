package com.welnefen.commerce.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.PageNames
import com.welnefen.commerce.base.BaseFragment
import com.welnefen.commerce.ui.order.cart.CartActivityArgs
import com.welnefen.commerce.ui.order.occasion.occasionselection.fragment.OccasionSelectorFragment
import com.welnefen.commerce.databinding.MainActivityBinding
import com.welnefen.commerce.navigation.deeplink.DeepLinkMapper
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.ui.carwash.model.QrCodeRedemptionModel
import com.welnefen.commerce.util.ExternalIntentHelper
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkRoute
import payment.AciCardParamModel

/**
 * The tab shell: home, order, rewards, locations and profile tabs over the bottom navigation,
 * hosted by the main graph. Links reach it as the "DEEP_LINK" extra (a DeepLinkTarget), through
 * onNewIntent when it is already open, or as a VIEW intent that DeepLinkMapper maps.
 */
@AndroidEntryPoint
class MainActivity : ModelPaymentActivity() {

    private lateinit var binding: MainActivityBinding

    private lateinit var navController: NavController

    /** A link target for the home screen, which takes it when it resumes. */
    var homeDeepLink: DeepLinkTarget? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initPaymentProvider()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The order settings header (the cart's occasion, store and time) over the tabs: its order
        // state is what the menu's order-type check (FoodMenuFragment.applyOrderType) waits for. Added
        // before the tabs, it starts first and reports the cart's first state before a tab's screen
        // reloads the cart (BaseCartNavFragment.onStart), as it has when a link reaches an open shell.
        if (supportFragmentManager.findFragmentById(binding.secondaryFragmentContainer.id) == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.secondaryFragmentContainer.id, OccasionSelectorFragment())
                .commitNow()
        }
        val containerId = binding.primaryFragmentContainer.id
        // After recreation the fragment manager restores the host; adding it again would stack a
        // second one.
        val host = supportFragmentManager.findFragmentById(containerId) as? NavHostFragment
            ?: NavHostFragment.create(R.navigation.main_navigation).also {
                supportFragmentManager.beginTransaction()
                    .replace(containerId, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        navController = host.navController

        binding.bottomNavigation.setOnItemSelectedListener { item ->
            if (item.itemId != tabOf(navController.currentDestination?.id)) {
                navController.navigate(item.itemId)
            }
            true
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            tabOf(destination.id)?.let { binding.bottomNavigation.menu.findItem(it)?.isChecked = true }
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(BottomNavVisibility(), true)

        if (savedInstanceState == null) {
            handleDeepLink(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleDeepLink(intent)
    }

    override fun inject() {
        super.inject()
        (generatedComponent() as MainActivityInjector).injectMainActivity(this)
    }

    /** The analytics page name of the fragment shown in the current tab, or "" when it has none. */
    fun getCurrentPageName(): String =
        (currentFragment() as? BaseFragment)?.pageName.orEmpty()

    fun trackSearchPage() {
        AnalyticsTracker.logScreen(this, PageNames.searchProductPage)
    }

    fun setCheckedMenuItem(itemId: Int) {
        binding.bottomNavigation.menu.findItem(itemId)?.isChecked = true
    }

    fun submitAciCard(card: AciCardParamModel) {
        requestCheckoutInfo(card)
    }

    private fun currentFragment() =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment

    private fun handleDeepLink(intent: Intent) {
        @Suppress("DEPRECATION")
        val target = intent.getParcelableExtra<DeepLinkTarget>("DEEP_LINK")
            ?: intent.data?.let { DeepLinkMapper.mapDeepLink(DeepLinkRoute(it.toString())) }
            ?: return
        intent.removeExtra("DEEP_LINK")
        intent.data = null
        when (target) {
            is DeepLinkTarget.ExternalBrowserTarget -> ExternalIntentHelper.openUrl(target.url)
            is DeepLinkTarget.MenuRootWithOccasionTarget ->
                navController.navigate(R.id.action_tab_order, bundleOf("occasion" to target.occasion))
            is DeepLinkTarget.SubMenuTarget ->
                navController.navigate(R.id.action_tab_order, bundleOf("subMenuCode" to target.category))
            is DeepLinkTarget.ProfileRootTarget ->
                navController.navigate(R.id.action_tab_profile, bundleOf("fromDeepLink" to true))
            is DeepLinkTarget.CarWashSubscriptionManagementRootTarget ->
                navController.navigate(R.id.nav_graph_car_wash, bundleOf("deeplinkSubscription" to true))
            is DeepLinkTarget.QrCodeRedemptionTarget -> navController.navigate(R.id.nav_graph_car_wash, bundleOf(
                "qrCodeRedemptionData" to QrCodeRedemptionModel(target.clientId, target.storeId, target.deviceId, target.deviceType)))
            is DeepLinkTarget.CartTarget ->
                navController.navigate(R.id.nav_cart, CartActivityArgs(null).toBundle())
            // As the bottom navigation does, a link to the tab already shown leaves it in place.
            else -> destinationOf(target).let { destination ->
                // The home screen opens the other targets (its openDeepLink's screens) when it resumes.
                if (destination == null) homeDeepLink = target
                if ((destination ?: R.id.action_tab_home) != tabOf(navController.currentDestination?.id)) {
                    // A deals link names the group the deals screen opens (its groupCode argument).
                    navController.navigate(destination ?: R.id.action_tab_home,
                        (target as? DeepLinkTarget.DealsTarget)?.let { bundleOf("groupCode" to it.dealCode) })
                }
            }
        }
    }

    private fun destinationOf(target: DeepLinkTarget): Int? = when (target) {
        is DeepLinkTarget.HomePageTarget -> R.id.action_tab_home
        is DeepLinkTarget.MenuRootTarget -> R.id.action_tab_order
        is DeepLinkTarget.DealsTarget -> R.id.nav_tab_order_deals
        is DeepLinkTarget.ReorderTarget -> R.id.nav_tab_order_reorder
        is DeepLinkTarget.RewardsTarget -> R.id.nav_tab_rewards
        is DeepLinkTarget.LocationsTarget -> R.id.action_tab_locations
        is DeepLinkTarget.CarWashRootTarget, is DeepLinkTarget.CarWashHomeRootTarget -> R.id.nav_graph_car_wash
        else -> null
    }

    /** The bottom-navigation item of a destination of the main graph. */
    private fun tabOf(destinationId: Int?): Int? = when (destinationId) {
        R.id.nav_tab_home -> R.id.action_tab_home
        R.id.nav_tab_order_menu, R.id.nav_tab_order_deals, R.id.nav_tab_order_reorder -> R.id.action_tab_order
        R.id.nav_tab_rewards -> R.id.nav_tab_rewards
        R.id.nav_tab_locations -> R.id.action_tab_locations
        R.id.nav_tab_profile -> R.id.action_tab_profile
        else -> null
    }

    /** Shows the bottom navigation only under the screens that ask for it. */
    private inner class BottomNavVisibility : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: androidx.fragment.app.FragmentManager, f: androidx.fragment.app.Fragment) {
            if (f is BaseFragment && f === currentFragment()) {
                binding.bottomNavigation.visibility = if (f.isBottomNavVisible()) View.VISIBLE else View.GONE
            }
        }
    }
}
