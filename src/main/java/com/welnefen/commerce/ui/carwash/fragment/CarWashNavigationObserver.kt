/*
 * Drives the screen from the add-to-cart result. An empty result shows the progress bar. Success
 * hides the bar and navigates to the checkout destination. An error hides the bar and shows an
 * error dialog.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.dialog.LoadErrorDialogFragment

/**
 * Observes the result of adding an e-car wash to the cart.
 */
internal class CarWashNavigationObserver(
    private val fragment: SingleCarWashFragment
) : Observer<LoadResult<Unit>> {

    /**
     * This observer never removes itself, so it handles every later emission from the add-to-cart
     * LiveData while the view lifecycle is active.
     */
    override fun onChanged(status: LoadResult<Unit>) {
        when (status) {
            is SuccessState -> {
                fragment.binding.pbCarWashPlpProgressBar.visibility = View.GONE
                NavHostFragment.findNavController(fragment)
                    .navigate(R.id.action_carWashDtlsFragment_to_carWashCheckoutFragment)
            }

            is EmptyState -> {
                fragment.binding.pbCarWashPlpProgressBar.visibility = View.VISIBLE
            }

            is ErrorResult -> {
                fragment.binding.pbCarWashPlpProgressBar.visibility = View.GONE
                // The dialog goes through the child fragment manager under the tag ERROR_DIALOG,
                // which ties it to this fragment.
                LoadErrorDialogFragment.newInstance(status.error)
                    .show(fragment.childFragmentManager, "ERROR_DIALOG")
            }

            else -> LoadError(detail = "unexpected result")
        }
    }
}
