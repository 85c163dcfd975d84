/*
 * Watches the LiveData of one cart request, registered both as its Observer and as a lifecycle
 * observer of owner. It drops both registrations on the first non-empty result or on ON_STOP. A
 * successful coupon removal shows a toast. An error for one of the listed request types shows a
 * load error dialog in the fragment's child fragment manager, found by tag so only one shows at a
 * time.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.dialog.LoadErrorDialogFragment

// Observes a single cart request until it leaves the empty state or the owner stops.
class CartStatusObserver(
    private val requestType: String,
    private val fragment: CarWashCartFragment,
    private val liveData: LiveData<LoadResult<Unit>>,
    private val owner: LifecycleOwner
) : Observer<LoadResult<Unit>>,
    LifecycleObserver {
    private fun unsubscribe() {
        liveData.removeObserver(this)
        owner.lifecycle.removeObserver(this)
    }

    override fun onChanged(status: LoadResult<Unit>) {
        // An EmptyState keeps the observer attached, so only the first non-empty value is handled;
        // later emissions are never seen.
        if (status !is EmptyState<*>) {
            unsubscribe()
        }
        if (status is SuccessState<*>) {
            if (requestType == "REMOVE_COUPON") {
                Toast.makeText(
                    appContext,
                    R.string.message_coupon_removed,
                    Toast.LENGTH_LONG
                ).show()
            }
        } else if (status is ErrorResult<*>) {
            // Request types not in this list get no dialog on error.
            when (requestType) {
                "ADD_TO_CART", "REMOVE_COUPON", "APPLY_COUPON", "REMOVE_FROM_CART", "UPDATE_CART" -> {
                    // Checking the tag first stops a second error from stacking another dialog
                    // over one that is still showing.
                    if (fragment.childFragmentManager.findFragmentByTag("ERROR_DIALOG") == null) {
                        LoadErrorDialogFragment.Companion.newInstance(status.error, null).show(
                            fragment.childFragmentManager,
                            "ERROR_DIALOG"
                        )
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop() {
        unsubscribe()
    }
}
