/*
 * Hosts the car wash cart flow and receives Google Pay results. On a fresh start, onCreate adds a
 * NavHostFragment for the cart graph with the intent extras as start arguments, and it calls
 * initPaymentProvider on every creation. onPostCreate attaches a destination listener that shows
 * or hides the toolbar and picks its colors for each screen. Results for request codes 991 and 992
 * arrive in onActivityResult. A success is parsed from its JSON into GooglePayResponseData and
 * published on checkoutGooglePayViewModel.googlePayTokens; errors are only logged.
 */
package com.welnefen.commerce.ui.carwash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.ModalActivity
import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import org.json.JSONException
import org.json.JSONObject
import payment.GooglePayResponseData
import payment.GooglePaySuccessResult

class CarWashCartActivity : ModalActivity() {

    companion object {
        // -----------------------------------------------------------------------------------------------------
        // Callbacks
        // -----------------------------------------------------------------------------------------------------
        private fun onDestinationChanged(
            activity: CarWashCartActivity,
            controller: NavController?,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // Only the alert dialog and the cart dialog change toolbar visibility. Moving from the
            // alert dialog to an unlisted destination therefore leaves the toolbar hidden, while
            // still switching to non-default colors.
            val useDefaultColors =
                when (destination.id) {
                    R.id.google_pay_webview_fragment -> {
                        true
                    }

                    R.id.google_pay_alert_dialog_fragment -> {
                        activity.hideToolbar()
                        true
                    }

                    R.id.wash_cart_dialog_fragment -> {
                        activity.showToolbar()
                        false
                    }

                    else -> false
                }
            activity.applyToolbarColors(useDefaultColors)
        }

        // -----------------------------------------------------------------------------------------------------
        // Navigation
        // -----------------------------------------------------------------------------------------------------
        private fun createNavController(activity: CarWashCartActivity): NavController {
            // Valid only once the NavHostFragment added in onCreate is attached, which is why the
            // lazy field is first read in onPostCreate.
            return Navigation.findNavController(activity, R.id.navHostContainer)
        }
    }

    // -----------------------------------------------------------------------------------------------------
    // Variables
    // -----------------------------------------------------------------------------------------------------
    private val navController: NavController by lazy { createNavController(this@CarWashCartActivity) }

    // -----------------------------------------------------------------------------------------------------
    // Activity Methods
    // -----------------------------------------------------------------------------------------------------


    private fun logPaymentError(statusCodeValue: Int) {
        // For example, status code 8 becomes "Error code: 8". The failure text is used as the log
        // tag.
        val errorMessage: String = String.format("Error code: %d", statusCodeValue)
        Log.w("loadPaymentData failed", errorMessage)
    }

    private fun handlePaymentSuccess(paymentData: PaymentData, requestCode: Int) {

        // If the payment data has no JSON, nothing is published and observers keep their last
        // value.
        val paymentInfo: String = paymentData.toJson() ?: return

        // Every key below is required. For example, an info object without billingAddress throws
        // JSONException, and the whole result is dropped.
        try {
            val paymentMethodData: JSONObject =
                JSONObject(paymentInfo).getJSONObject("paymentMethodData")
            val paymentProvider: String = paymentMethodData.getString("type")
            val paymentToken: String =
                paymentMethodData.getJSONObject("tokenizationData").getString("token")
            val paymentCardNetwork: String =
                paymentMethodData.getJSONObject("info").getString("cardNetwork")
            val paymentCardDetails: String =
                paymentMethodData.getJSONObject("info").getString("cardDetails")
            val paymentBillingPostalCode: String =
                paymentMethodData.getJSONObject("info").getJSONObject("billingAddress")
                    .getString("postalCode")

            // The result is always successful here. The last flag is true only for request code 992.
            checkoutGooglePayViewModel.googlePayTokens.setValue(
                GooglePaySuccessResult(
                    GooglePayResponseData(
                        paymentProvider,
                        paymentToken,
                        paymentCardNetwork,
                        paymentCardDetails,
                        paymentBillingPostalCode
                    ), true, false, requestCode == 992
                )
            )
        } catch (error: JSONException) {
            // Only logged; googlePayTokens is not updated, so the checkout flow gets no signal for
            // a malformed response.
            Log.e("handlePaymentSuccess", "Error: $error")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes pass through super only and are not handled here.
        when (requestCode) {
            // Google Pay request codes; 992 is the auto reload request
            991,
            992 -> {
                // Result codes other than these three are ignored.
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // RESULT_OK without an intent ends silently, with nothing published.
                        data ?: return
                        val paymentData: PaymentData? = PaymentData.getFromIntent(data)
                        paymentData?.let { paymentDataSafe ->
                            handlePaymentSuccess(paymentDataSafe, requestCode)
                        }
                    }

                    // A cancel publishes nothing, so observers of googlePayTokens see no change.
                    Activity.RESULT_CANCELED -> {
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        // When the intent carries no status, nothing is logged.
                        val status: Status? = AutoResolveHelper.getStatusFromIntent(data)
                        status ?: return
                        logPaymentError(status.statusCode)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            val fragmentManager: FragmentManager = supportFragmentManager
            val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
            val args: Bundle? = intent.extras
            val navHostFragment: NavHostFragment =
                NavHostFragment.create(R.navigation.nav_graph_car_wash_cart, args)
            fragmentTransaction.add(R.id.navHostContainer, navHostFragment)
            fragmentTransaction.commit()
        }
        // Runs on recreation too, unlike the fragment setup above.
        initPaymentProvider()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // A newly added listener is also called at once for the current destination, so the
        // toolbar is set for the start screen or restored screen without waiting for navigation.
        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            onDestinationChanged(
                this@CarWashCartActivity,
                controller,
                destination,
                arguments
            )
        }
    }
}
