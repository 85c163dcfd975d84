/*
 * Opens the cart as a modal. Its content is a NavHostFragment on the cart graph, started with any
 * fragment arguments passed in the intent. It also observes the shared cart repository's
 * add-to-order events, for this activity's lifecycle.
 */
package com.welnefen.commerce.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.data.ConsumableData
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.AddToOrderEvent
import com.welnefen.commerce.extensions.setCustomBackground
import com.google.android.material.appbar.AppBarLayout

class CartActivity : ModalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appBarLayout = findViewById<AppBarLayout>(R.id.topAppBar)
        appBarLayout.setCustomBackground(this, R.drawable.denim_tile_red)

        // Only on first creation; after recreation the restored host keeps its original arguments.
        when(savedInstanceState == null) {
            true -> {
                // Null when the intent has no extras, in which case the graph starts without
                // arguments.
                val args = intent.extras?.let { CartActivityArgs.fromBundle(it) }
                val childFragmentManager = supportFragmentManager
                childFragmentManager.beginTransaction().run {
                    add(R.id.modalContent, NavHostFragment.create(R.navigation.nav_cart, args?.fragmentArgs))
                    commit()
                }
            }
            false -> {
            }
        }

        // Registered again on every onCreate; the lifecycle owner removes the observer when this
        // activity is destroyed.
        CartRepository.instance.lastAddToOrderEventLd.observe(this, observer)
    }

    /**
     * A property initializer, so it exists before onCreate registers it; null values are skipped,
     * and each other value gets tryConsume with its result ignored.
     */
    private val observer = Observer<ConsumableData<AddToOrderEvent>> { data : ConsumableData<AddToOrderEvent>? ->
        data ?: return@Observer
        data.tryConsume()
    }
}
