package com.welnefen.commerce.activity

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import com.welnefen.commerce.R

class FutureOrderSummaryActivity : ModalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.b().apply {
                a(R.id.modalContent, NavHostFragment.create(R.navigation.nav_future_order))
                a()
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val navController = Navigation.findNavController(this, R.id.modalContent)
        // Navigates only on first creation; after recreation the controller keeps its current
        // destination.
        if (savedInstanceState == null) {
            navController.b(R.id.nav_future_order_fragment)
        }

        // On the summary destination the up button has no back action and the toolbar is hidden.
        navController.a { _, destination, _ ->
            val noBackAction = destination.h() == R.id.nav_future_order_fragment
            updateUpButton(noBackAction)

            if (destination.h() == R.id.nav_future_order_fragment) {
                hideToolbar();
            }
        }
    }

}
