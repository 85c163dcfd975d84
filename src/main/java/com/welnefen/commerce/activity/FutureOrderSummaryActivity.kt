/*
 * Shows the future-order summary in a modal navigation host. onCreate adds the host only on a
 * fresh start, and onPostCreate opens the summary destination, then keeps the up button and
 * toolbar in step with each destination change.
 */
package com.welnefen.commerce.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import com.welnefen.commerce.R

class FutureOrderSummaryActivity : ModalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.modalContent, NavHostFragment.create(R.navigation.nav_future_order))
                commit()
            }
        }
    }

    /**
     * Runs after onCreate, so the host committed there can be found by modalContent; the first
     * navigation is skipped after recreation because the controller restores its own back stack.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val navController = Navigation.findNavController(this, R.id.modalContent)
        if (savedInstanceState == null) {
            navController.navigate(R.id.nav_future_order_fragment)
        }

        navController.addOnDestinationChangedListener { _, destination, _ ->
            val noBackAction = destination.id == R.id.nav_future_order_fragment
            updateUpButton(noBackAction)

            if (destination.id == R.id.nav_future_order_fragment) {
                hideToolbar();
            }
        }
    }

}
