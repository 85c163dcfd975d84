/*
 * Hosts the checkout navigation graph inside a modal frame and routes back/up presses, Google Pay
 * results and view-model events. onCreate builds the container, adds the NavHostFragment once and
 * observes CheckoutViewModel2 to leave for the cart or the profile screen. onPostCreate resolves
 * the NavController, applies the launch code's starting route and ties destination changes to the
 * up arrow. Google Pay results arrive in onActivityResult and are parsed into tokens published on
 * an activity-scoped view model. Leaving for home or the cart relaunches MainActivity with a deep
 * link, and a real destroy clears the Flutter engine's cart.
 */
package com.welnefen.commerce.ui.checkout

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import androidx.navigation.NavHostController
import androidx.navigation.NavController
import com.welnefen.commerce.R
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.core.WelnefenApplication
import com.welnefen.commerce.databinding.FrameOverlayBinding
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.ui.account.MyProfileSubItemsActivity
import com.welnefen.commerce.ui.checkout.fragment.CheckoutFragmentDirections
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel2
import com.welnefen.commerce.util.GooglePayConfig
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.AutoResolveHelper
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONException
import org.json.JSONObject
import payment.GooglePayResponseData
import payment.GooglePaySuccessResult

@AndroidEntryPoint
@Instrumented
class CheckoutActivity : CheckoutBaseActivity() {

    /**
     * Only assigned in onPostCreate, so back handling or navigation before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * Activity-scoped: a result emission sends the user to the cart, a processingState emission
     * opens the profile sub-items screen.
     */
    private lateinit var checkoutNavigationViewModel: CheckoutViewModel2

    private lateinit var paymentsClient: PaymentsClient

    // Activity scope: the checkout fragments read the Google Pay tokens from the same instance.
    private val checkoutViewModel: CheckoutGooglePayViewModel by lazy {
        ViewModelProvider(this).get(CheckoutGooglePayViewModel::class.java)
    }

    companion object {

        /**
         * Read once, on a fresh start in onPostCreate; the LAUNCH_CODE values below pick the
         * starting route.
         */
        const val EXTRA_LAUNCH_CODE = "LAUNCH_CODE"

        const val LAUNCH_CODE_FIRST = "1"
        const val LAUNCH_CODE_SECOND = "2"
        const val LAUNCH_CODE_THIRD = "3"
        private val TAG = CheckoutActivity::class.java.simpleName

        /**
         * Both request codes go through the same success path; only REQUEST_CODE_SAVE_PAYMENT sets
         * the last flag of GooglePaySuccessResult to true.
         */
        const val REQUEST_CODE_PAYMENT = 991
        const val REQUEST_CODE_SAVE_PAYMENT = 992

        const val GOOGLE_PAY_ENABLED = "google_pay_enabled"

    }

    private fun navigateToHome() {
        launchMainWithDeepLink(DeepLinkTarget.HomePageTarget.instance)
    }

    /**
     * Shared by system back and toolbar up. On the completion screen, back leaves checkout for
     * home instead of popping; elsewhere it pops the graph and finishes once nothing is left to
     * pop.
     */
    private fun handleBackNavigation() {
        val dest = navController.currentDestination
        if (dest?.id == R.id.checkoutCompleteFragment) {
            navigateToHome()
        } else {
            val controller = navController
            // An NavHostController controller is popped through NewRelic's NavigationController. In both
            // branches a false result finishes the activity.
            if (controller !is NavHostController) {
                if (!controller.popBackStack()) finish()
            } else {
                if (!NavigationController.popBackStack(controller)) finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored after super has seen them.
        when (requestCode) {
            REQUEST_CODE_PAYMENT, REQUEST_CODE_SAVE_PAYMENT -> when (resultCode) {
                RESULT_OK -> {
                    // Null data or unreadable PaymentData skips token handling, yet success is
                    // still logged below.
                    data?.let { intent ->
                        PaymentData.getFromIntent(intent)?.let { handlePaymentSuccess(it, requestCode) }
                    }
                    NewRelic.logVerbose("Payment method success")
                }

                RESULT_CANCELED                                -> {
                    NewRelic.logVerbose("Payment method cancelled")
                }

                // Google Pay resolution error
                1                                              -> {
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    // A null status skips both the error log and the message.
                    status?.let {
                        logPaymentError(it.statusCode)
                        NewRelic.logVerbose("Payment method error")
                    }
                }
            }
        }
    }

    override fun onBackPressed() = handleBackNavigation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContentView()
        // After recreation the FragmentManager restores the existing host, so adding again would
        // stack a second NavHostFragment.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.navHostContainer, NavHostFragment.create(R.navigation.checkout_navigation))
            }.commit()
        }
        checkoutNavigationViewModel = ViewModelProvider(this).get(CheckoutViewModel2::class.java)
        // Any emission, whatever its value, leaves checkout for the cart.
        checkoutNavigationViewModel.result.observe(this) {
            onCartUpdate()
        }
        paymentsClient = GooglePayConfig.createPaymentsClient(this)

        // The emitted Boolean is passed on as the fromSignup extra.
        checkoutNavigationViewModel.processingState.observe(this) {
                fromSignup -> openProfileSubItems(fromSignup)
        }
    }

    override fun onDestroy() {
        // Rotation and other configuration changes keep the cart; only a real end of the activity
        // clears it.
        if (!isChangingConfigurations) {
            WelnefenApplication.instance.flutterEngine.clearCart()
        }
        super.onDestroy()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The cast throws if the container holds anything other than the NavHostFragment added in
        // onCreate.
        navController = (supportFragmentManager.findFragmentById(R.id.navHostContainer) as NavHostFragment).navController

        if (savedInstanceState == null) {
            // Only on first creation, so a restored back stack is kept; a missing or unknown code
            // stays on the graph's start destination.
            intent?.getStringExtra(EXTRA_LAUNCH_CODE)?.let {
                    launchCode ->
                when (launchCode) {
                    LAUNCH_CODE_FIRST  -> {} // Do nothing
                    // The second route pops checkoutStartFragment inclusively, so back from it
                    // skips the start screen; the third route keeps the start screen beneath it.
                    LAUNCH_CODE_SECOND -> navController.navigate(CheckoutFragmentDirections.actionSecond(), navOptions { configureNavOptions(this) })
                    LAUNCH_CODE_THIRD  -> navController.navigate(CheckoutFragmentDirections.actionThird())
                }
            }
        }
        // NavController calls a new listener at once with the current destination, so the up arrow
        // is set right away.
        navController.addOnDestinationChangedListener { controller, destination, argument -> onDestinationChanged(controller, destination, argument) }
    }

    /**
     * Always reports up as handled, even when handleBackNavigation finished the activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        handleBackNavigation()
        return true
    }

    /**
     * popUpTo with inclusive removes checkoutStartFragment itself, not just the screens above it.
     */
    private fun configureNavOptions(builder: NavOptionsBuilder) {
        builder.popUpTo(R.id.checkoutStartFragment) {
            configurePopUpTo(this)
        }
    }

    private fun configurePopUpTo(builder: PopUpToBuilder) {
        builder.inclusive = true
    }

    private fun onCartUpdate() {
        navigateToCart()
    }

    private fun navigateToCart() {
        launchMainWithDeepLink(DeepLinkTarget.CartTarget.instance)
    }

    private fun openProfileSubItems(fromSignup: Boolean) {
        val intent = Intent(this, MyProfileSubItemsActivity::class.java)
        // Fixed values for the target screen's extras; only fromSignup varies.
        intent.putExtra("launch_code", "6")
        intent.putExtra("fromSignup", fromSignup)
        startActivity(intent)
    }

    /** Puts the host of the checkout graph into the modal's frame, under its toolbar. */
    private fun setupContentView() {
        // Relies on the first child of the content view being bound with FrameOverlayBinding; with
        // no binding, no container exists and the fragment add in onCreate throws for a missing
        // view id.
        val modalRoot = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        DataBindingUtil.getBinding<FrameOverlayBinding>(modalRoot)?.frameContainer
            ?.addView(FrameLayout(this).apply { id = R.id.navHostContainer })
    }

    /** The completion and top-level screens show no up arrow. */
    private fun setTopLevelDestination(isTopLevel: Boolean) {
        supportActionBar?.setDisplayHomeAsUpEnabled(!isTopLevel)
    }

    /**
     * For example, entering checkoutTopLevelFragment hides the up arrow, and any other destination
     * shows it.
     */
    private fun onDestinationChanged(controller: NavController, destination: NavDestination, argument: Bundle?) {
        val id = destination.id
        setTopLevelDestination(id == R.id.checkoutCompleteFragment || id == R.id.checkoutTopLevelFragment)
    }

    /** Get a payment token  */
    @Suppress("DEPRECATION")
    private fun handlePaymentSuccess(paymentData: PaymentData, requestCode: Int) {
        // A null JSON string returns without logging.
        val paymentInfo = paymentData.toJson() ?: return
        // Any missing key, such as an info object without billingAddress, throws JSONException,
        // which is caught below, so no tokens are published.
        try {
            val paymentMethodData =
                JSONObject(paymentInfo).getJSONObject("paymentMethodData")
            val paymentMethodType = paymentMethodData.getString("type")
            val paymentToken = paymentMethodData.getJSONObject("tokenizationData")
                .getString("token")
            val cardNetwork = paymentMethodData.getJSONObject("info")
                .getString("cardNetwork")
            val cardFriendlyPaymentName = paymentMethodData.getJSONObject("info")
                .getString("cardDetails")
            val zipCode = paymentMethodData.getJSONObject("info")
                .getJSONObject("billingAddress").getString("postalCode")
            // setValue needs the main thread, which onActivityResult runs on; the fragments
            // observing googlePayTokens get the result directly.
            checkoutViewModel.googlePayTokens.setValue(
                GooglePaySuccessResult(
                    GooglePayResponseData(
                        paymentMethodType,
                        paymentToken,
                        cardNetwork,
                        cardFriendlyPaymentName,
                        zipCode
                    ), true, false, requestCode == REQUEST_CODE_SAVE_PAYMENT
                )
            )

            Log.d("GooglePaymentToken", "Token retrieved")
            NewRelic.logVerbose("GooglePaymentToken success - token retrieved")
        } catch (e: JSONException) {
            Log.e("handlePaymentSuccess", "Error: $e")
            NewRelic.logWarning("GooglePaymentToken error - $e")
        }
    }

    private fun logPaymentError(statusCode: Int) {
        val status: String = String.format("Error code: %d", statusCode)
        Log.w("loadPaymentData failed", status)
        NewRelic.logWarning("loadPaymentData failed with error code: $statusCode")
    }

    private fun launchMainWithDeepLink(target: com.welnefen.commerce.navigation.deeplink.DeepLinkTarget) {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP reuses a running MainActivity, removes the activities above it
        // (this one included) and delivers the intent to it through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("DEEP_LINK", target)
        startActivity(intent)
    }

}
