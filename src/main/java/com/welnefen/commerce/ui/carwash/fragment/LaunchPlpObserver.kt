/*
 * Watches the result of an order load for the landing fragment and, on success, does one of two
 * things. For a subscription it either asks the user to pick a store or saves the store and
 * navigates. Otherwise it opens the product listing through the fragment's openPlp. Each result is
 * written to viewModel.formFields under "launchPlp", followed by clearFormFields. Only a success
 * removes the observer from $orderResult; empty and error results leave it attached for later
 * emissions.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.fragment.findNavController
import app.checkout.CarWashOrderModel
import com.welnefen.commerce.R
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.carwash.CarWashLocationActivity
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository3
import commerce.ui.model.ValueHolder

internal class LaunchPlpObserver(
    private val isSubscription: Boolean,
    private val `$selectedStore`: CartRepository.StoreInfo?,
    private val fragment: CarWashLandingPageFragment,
    private val `$orderResult`: LiveData<LoadResult<CarWashOrderModel>>
) : Observer<LoadResult<CarWashOrderModel>>, LifecycleObserver {
    /**
     * Runs inside the fragment's scope, so requireActivity, startActivityForResult,
     * findNavController and viewModel all belong to that fragment.
     */
    override fun onChanged(status: LoadResult<CarWashOrderModel>) = fragment.run {
        when (status) {
            is SuccessState -> {
                when (isSubscription) {
                    true -> {
                        // Store selection opens only when neither the constructor store nor the
                        // loaded order has one; request code 100 is the code the fragment gets
                        // back with the result.
                        if (`$selectedStore` == null && status.data?.orderFulfillmentValue?.storeInfo == null) {
                            // No store known yet: let the user pick one first
                            val intent = Intent(requireActivity(), CarWashLocationActivity::class.java)
                            intent.putExtra("REQUEST_TYPE", "CAR_WASH_SUBSCRIPTION_STORE_SELECTION")
                            startActivityForResult(intent, 100)
                        } else {
                            // The order's store wins over the constructor store; if both are set,
                            // the order's storeInfo is used. The branch condition ensures at least
                            // one is non-null here.
                            val store = status.data?.orderFulfillmentValue?.storeInfo ?: `$selectedStore`

                            // The chosen store is published to the shared CarWashRepository3 state
                            // and persisted by its code before the navigation below.
                            CarWashRepository3.instance.mutableState.value = store
                            // Store the selected store for future use
                            Prefs.CarWashPrefs.CarWashStorePreference().setValue(
                                ValueHolder(store?.storeIdentifier?.code)
                            )
                            findNavController().navigate(R.id.Oi)
                        }
                    }

                    false -> {
                        // Follow standard openPlp flow
                        val plpLauncherStore = status.data?.orderFulfillmentValue?.storeInfo
                        // Both stores go to openPlp, and either may be null.
                        openPlp(`$selectedStore`, plpLauncherStore)
                    }
                }
                // The observer is detached only after a success, so later emissions on
                // $orderResult cannot launch the flow again.
                viewModel.formFields["launchPlp"] = "SUCCESS_RESULT"
                viewModel.clearFormFields()
                `$orderResult`.removeObserver(this@LaunchPlpObserver)
            }

            else -> if (status is EmptyState) {
                // An empty result counts as in progress and keeps the observer attached.
                viewModel.formFields["launchPlp"] = "IN_PROGRESS_RESULT"
                viewModel.clearFormFields()
            } else {
                LoadError(detail = "unexpected result")
                // Other results are marked as errors but stay observed, so a later success can
                // still launch.
                viewModel.formFields["launchPlp"] = "ERROR_RESULT"
                viewModel.clearFormFields()
            }
        }
    }
}
