/*
 * Hosts the cart flow. On first creation it reads CartActivityArgs from the launching intent and
 * adds a NavHostFragment for nav_graph_cart, passing fragmentArgs as the graph's start arguments.
 * It observes CartRepository's recommendation events while alive and removes that observer in
 * onDestroy. The companion's theme id and store are shared by every instance, and the theme is
 * applied before super.onCreate.
 */
package com.welnefen.commerce.ui.order.cart

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.checkout.ItemRecommendations
import com.welnefen.commerce.R
import com.welnefen.commerce.core.WelnefenApplication
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.repo.CartRepository
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CartActivity : CartBaseActivity() {
    /**
     * This is instance state that is not saved, so it starts false again whenever the activity is
     * recreated.
     */
    private var keepCart: Boolean = false
    private val cartObserver = CartStateObserver()

    fun isKeepCart() = keepCart
    fun setKeepCart(value: Boolean) {
        keepCart = value
    }

    companion object CartActivityCompanion {
        var themeId: Int = R.style.CartTheme
        var store: String = ""
        var isRecreating: Boolean = false

        fun currentTheme(): Int = themeId

        fun currentStore(): String = store

        fun applyTheme(theme: Int) {
            themeId = theme
        }

        fun applyStore(store: String) {
            this.store = store
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that views built during creation use it.
        setTheme(currentTheme())
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the existing host, so adding another here
        // would stack a second NavHostFragment.
        if (savedInstanceState == null) {
            // Without extras, args is null and the graph starts with no arguments; extras that
            // lack fragmentArgs make fromBundle throw.
            val args = intent.extras?.let { CartActivityArgs.fromBundle(it) }

            supportFragmentManager.beginTransaction().apply {
                val bundle = args?.fragmentArgs
                val host = NavHostFragment.create(R.navigation.nav_graph_cart, bundle)
                add(R.id.navHostContainer, host)
                commit()
            }
        }

        CartRepository.getInstance().recommendationEvents.observe(this, cartObserver)
    }

    override fun onDestroy() {
        CartRepository.getInstance().recommendationEvents.removeObserver(cartObserver)
        // The cart is cleared only when the activity is really finishing and was not told to keep it.
        if (!isChangingConfigurations && !keepCart) {
            WelnefenApplication.instance.flutterEngine.clearCart()
        }
        super.onDestroy()
    }

    class CartStateObserver : Observer<OneShot<ItemRecommendations>?> {
        override fun onChanged(value: OneShot<ItemRecommendations>?) {
            // Each non-null event is taken and its result ignored.
            value?.take()
        }

    }
}
