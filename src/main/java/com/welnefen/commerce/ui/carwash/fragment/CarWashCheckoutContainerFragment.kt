/*
 * Runs the car wash checkout screen. It loads checkout data through an activity-scoped
 * CarWashCheckoutViewModel, switches between a place-order button and a Google Pay area, and turns
 * the view model's submission status into a loading state, an error dialog or a completed order. A
 * place-order click goes to the view model. A Google Pay click builds a payment request for the
 * total minus any applicable gift card amount, and payment results come back through the
 * activity-scoped CheckoutResultViewModel. After a successful submission, a logged-in user goes
 * straight to completeCheckout, while a guest with no stored customer id first has one requested.
 * View references live in ContainerViews, which exists only between onCreateView and
 * onDestroyView.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.checkout.CarWashOrderModel
import app.cart.AmountParser
import app.format2.TextFormatters
import app.cart.CartProductEntryModel
import app.cart.CartEntry
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.SfmcAnalytics
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ScrollProgressBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.logic.MarketingCloudProfile
import com.welnefen.commerce.prefs.Prefs
import com.welnefen.commerce.remote.json.account.request.GuestCidRequestJson
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.carwash.CarWashCartActivity
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.carwash.viewmodel.CarWashCheckoutViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutResultViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutSavedCardsViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.order.cart.viewmodel.CartViewModel
import com.welnefen.commerce.ui.util.MyPersonalInfoConstants
import com.welnefen.commerce.util.GooglePayConfig
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.newrelic.agent.android.instrumentation.Instrumented
import java.math.BigDecimal
import store.finder.Occasion
import payment.CheckoutDisplayModel
import payment.OrderSubmissionResult
import payment.calculateApplicableAmount
import payment.calculateTotal

@Instrumented
class CarWashCheckoutContainerFragment() : BaseNavFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the first view is created.
     */
    private lateinit var checkoutContainerBinding: ScrollProgressBinding
    /**
     * Taken from the activity's ViewModelProvider, so any other fragment of the same activity that
     * asks for this view model gets the same instance.
     */
    private lateinit var viewModel: CarWashCheckoutViewModel
    private lateinit var checkoutSharedViewModel: CheckoutSavedCardsViewModel
    private lateinit var checkoutGooglePayViewModel: CheckoutGooglePayViewModel
    private lateinit var paymentsClient: PaymentsClient

    private val cartViewModel: CartViewModel by viewModels()
    private val checkoutViewModel: CheckoutResultViewModel by activityViewModels()

    private var guestCheckout: Boolean = false

    /**
     * Stays null until a guest customer id lookup succeeds. While it is null or empty, a
     * successful guest submission starts that lookup instead of completing checkout directly.
     */
    private var guestCid: String? = null

    /**
     * Set in onCreateView and cleared in onDestroyView. Every callback that touches the views goes
     * through it with a null check, so events that arrive without a view are ignored.
     */
    private var containerViews: ContainerViews? = null

    override var pageName: String = "CheckoutPaymentPage"

    companion object {
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"

        fun createInstance(): CarWashCheckoutContainerFragment {
            return CarWashCheckoutContainerFragment()
        }
    }

    /**
     * Everything here is shared with the activity or does not depend on the view, so it is set up
     * once per fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guestCheckout = !AccountRepository.getInstance().isLoggedIn

        viewModel = ViewModelProvider(requireActivity(), CarWashCheckoutViewModel.factory)
            .get(CarWashCheckoutViewModel::class.java)
        checkoutSharedViewModel = ViewModelProvider(requireActivity()).get(CheckoutSavedCardsViewModel::class.java)
        checkoutGooglePayViewModel = ViewModelProvider(requireActivity()).get(CheckoutGooglePayViewModel::class.java)
        paymentsClient = GooglePayConfig.createPaymentsClient(requireActivity())

        // Loading starts before any view exists. The observers added in onViewCreated still
        // receive the latest checkout value when they attach, because LiveData redelivers it.
        viewModel.loadCheckout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout without attaching it, because the fragment manager adds the returned
        // root itself.
        checkoutContainerBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_carwash_checkout_container, container, false
        )
        viewModel.initialize(this.context)
        // The views are wrapped and the click listeners are attached before the wrapper is
        // published in containerViews. This way every later callback sees fully wired views.
        val views = ContainerViews(checkoutContainerBinding)
        views.placeOrderButton.setOnClickListener { onPlaceOrderClick(views) }
        views.googlePayButton.setOnClickListener { onGooglePayClick() }
        containerViews = views
        return checkoutContainerBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the secure flag set in onPause, so the activity's other screens are not left
        // blocked from screenshots after this view is gone.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        containerViews = null
    }

    override fun onPause() {
        super.onPause()
        // Sets the window background to the checkout colour before adding the secure flag while
        // the screen is paused.
        activity?.window?.decorView?.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.checkout_background)
        )
        // Keep checkout content out of screenshots and the recents screen while paused.
        activity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // Lifts the secure flag that onPause set, so screenshots work again while the screen is in
        // the foreground.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(checkoutContainerBinding.root) { v, windowInsets ->
            val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Only the bottom inset is applied, so the content clears the system bars.
            v.setPadding(0, 0, 0, bars.bottom)

            // Return CONSUMED if we don't want the window insets to keep being
            // passed down to descendant views.
            WindowInsetsCompat.CONSUMED
        }
        // This observer is registered before the completion observer below. On each checkoutState
        // change, handlePaymentState therefore runs first.
        observeCheckoutState()

        // EmptyState means still loading. Every other state shows the content. handlePaymentState
        // drives the same state controller, so the most recent emission from either source decides
        // what is shown.
        viewModel.loadingState.observe(viewLifecycleOwner, Observer { loadingState ->
            val viewState = containerViews?.stateController ?: return@Observer
            when (loadingState) {
                is EmptyState -> viewState.showLoading()
                else -> viewState.showSuccess()
            }
        })

        checkoutViewModel.resultEvents.observe(viewLifecycleOwner) { event ->
            val result = event.take() ?: return@observe
            viewModel.onPaymentResult(result)
        }

        // An anonymous observer is used so it can remove itself with this once a logged-in
        // checkout has completed.
        viewModel.checkoutState.observe(viewLifecycleOwner, object : Observer<LoadResult<CheckoutDisplayModel>> {
            override fun onChanged(value: LoadResult<CheckoutDisplayModel>) {
                if (value is SuccessState) {
                    val state = value.data.submissionStatus
                    if (state is SuccessState) {
                        // A guest is completed only through requestGuestCid. If a guest customer
                        // id is already stored, or customerInfo is null, this branch does nothing.
                        if (value.data.isGuestUser) {
                            if (guestCid.isNullOrEmpty()) {
                                value.valueOrNull?.customerInfo?.let { customerInfo ->
                                    requestGuestCid(
                                        customerInfo.firstName, customerInfo.lastName,
                                        customerInfo.email, customerInfo.phone,
                                        state.data
                                    )
                                    // Returns from onChanged. The guest path continues
                                    // asynchronously in requestGuestCid.
                                    return
                                }
                            }
                        } else {
                            completeCheckout(state.data)
                            // Removed after the first completion, so a later SuccessState emission
                            // does not navigate to confirmation a second time.
                            viewModel.checkoutState.removeObserver(this)
                        }
                    }
                }
            }
        })
        // True shows the Google Pay area and hides the place-order button. False or null does the
        // reverse.
        viewModel.isGooglePaySelected.observe(viewLifecycleOwner, Observer { paymentVisible ->
            setLoadingVisibility(paymentVisible)
        })
        viewModel.isContentReady.observe(viewLifecycleOwner, Observer { bindCheckoutVisibility(it) })
    }

    override fun getTitle(): String = getString(R.string.checkout_title)

    /**
     * The status is nullable because it can come directly from a LiveData value. Only an exact
     * true counts as Google Pay selected.
     */
    private fun setLoadingVisibility(status: Boolean?) {
        containerViews?.placeOrderButton?.visibility = if (status == true) View.GONE else View.VISIBLE
        containerViews?.googlePayLayout?.visibility = if (status == true) View.VISIBLE else View.GONE
    }

    private fun observeCheckoutState() {
        viewModel.checkoutState.observe(viewLifecycleOwner) { handlePaymentState(it) }
    }

    /**
     * Decides the loading, error or content state for each checkoutState emission. A null result
     * falls into the else branch and shows loading.
     */
    private fun handlePaymentState(resultState: LoadResult<CheckoutDisplayModel>?) {
        val viewState = containerViews?.stateController ?: return
        // Any emission that carries data restores the standard place-order label.
        resultState?.valueOrNull?.let { resetPlaceOrderLabel() }
        when (resultState) {
            is SuccessState -> {
                when (val processState = resultState.data.submissionStatus) {
                    is EmptyState, is SuccessState -> viewState.showLoading()
                    is ErrorResult -> {
                        val checkoutDisplay = resultState.data
                        handleCheckoutError(
                            processState.error,
                            checkoutDisplay.cart.genericErrorMessage,
                            checkoutDisplay.cart.dddErrorCode
                        )
                        // After an error the content is shown again and the submission state is
                        // reset, so the user can retry. The reset also stops the same error from
                        // being handled again on the next emission.
                        viewState.showSuccess()
                        viewModel.resetSubmissionState()
                    }
                    else -> viewState.showSuccess()
                }
            }
            is ErrorResult -> viewState.showError(resultState.error)
            else -> viewState.showLoading()
        }
    }

    /**
     * While not ready, only the progress bar is visible. Once ready, the content, button and
     * bottom layout all become visible.
     */
    private fun bindCheckoutVisibility(isReady: Boolean) {
        with(checkoutContainerBinding) {
            progressBar.visibility = if (isReady) View.GONE else View.VISIBLE
            linearLayout.visibility = if (isReady) View.VISIBLE else View.GONE
            button.visibility = if (isReady) View.VISIBLE else View.GONE
            bottomLayout.visibility = if (isReady) View.VISIBLE else View.GONE
        }
        // bottomLayout is the same view as the Google Pay area. Without re-applying the selection,
        // the place-order button and the Google Pay area would both stay visible once the content
        // is ready.
        if (isReady) setLoadingVisibility(viewModel.isGooglePaySelected.value)
    }

    private fun resetPlaceOrderLabel() {
        containerViews?.placeOrderButton?.text = appResources.getString(R.string.place_order)
    }

    /**
     * The click is tracked with the button's current text, which handlePaymentState resets to the
     * place-order label whenever data arrives.
     */
    private fun onPlaceOrderClick(views: ContainerViews) {
        activity?.hideKeyboard()
        viewModel.placeOrder()
        trackPlaceOrderClick(views.placeOrderButton.text.toString())
    }

    private fun onGooglePayClick() {
        activity?.hideKeyboard()
        // Missing checkout data counts as zero. For example, a total of 25.00 with 10.00 of
        // applicable gift card amount displays and requests 15.00.
        val total = viewModel.checkoutState.value?.valueOrNull?.calculateTotal() ?: BigDecimal.ZERO
        val giftCardAmount = viewModel.checkoutState.value?.valueOrNull?.giftCardResult
            ?.calculateApplicableAmount(total) ?: BigDecimal.ZERO
        // The formatted amount is published in the shared Google Pay view model before the payment
        // sheet is requested.
        checkoutGooglePayViewModel.googlePayAmount.value =
            TextFormatters.formatPrice(total.subtract(giftCardAmount)).toString()
        requestPayment(total.subtract(giftCardAmount), viewModel.googlePayGateway)
    }

    /**
     * If the request JSON cannot be built, the failure is logged and nothing is shown. If
     * PaymentDataRequest.fromJson returns null, the request is dropped without a log.
     */
    private fun requestPayment(price: BigDecimal, gateway: String) {
        val paymentDataRequestJson = GooglePayConfig.getPaymentDataRequest(TextFormatters.formatPrice(price, "").toString(), gateway)
        if (paymentDataRequestJson == null) {
            Log.e("RequestPayment", "Can't fetch payment data request")
            return
        }
        val request = PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
        if (request != null) {
            // AutoResolveHelper delivers the outcome to the activity with the request code chosen
            // for this gateway, not to this fragment.
            AutoResolveHelper.resolveTask(
                paymentsClient.loadPaymentData(request),
                requireActivity(),
                GooglePayConfig.getRequestCode(gateway)
            )
        }
    }

    /**
     * The event is labelled with the button text as the action and the checkout page string as the
     * label.
     */
    private fun trackPlaceOrderClick(buttonText: String) {
        AnalyticsTracker.logEvent(
            AnalyticsEvents.buildEvent("Checkout") {
                it.putString("action", buttonText)
                it.putString("label", getString(R.string.analytics_checkout_page))
            }
        )
    }

    /**
     * Holds the binding's views for a single view lifetime. The state controller is bound to the
     * navigation controller that exists when the view is created.
     */
    private inner class ContainerViews(root: ScrollProgressBinding) {
        val scrollView: NestedScrollView = root.scrollView
        val stateController: FullScreenLoadStateViewHelper =
            FullScreenLoadStateViewHelper(root.root, this@CarWashCheckoutContainerFragment.findNavController())
        val placeOrderButton: Button = root.button
        val googlePayButton: View = root.view
        val googlePayLayout: LinearLayout = root.bottomLayout
    }

    /**
     * Used for OPTError messages. Confirming navigates to the car wash cart and then finishes the
     * activity.
     */
    private val alertListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {}

        override fun onPositiveClick() {
            findNavController().navigate(R.id.carWashCartFragment)
            activity?.finish()
        }

        override fun onNegativeClick() {}
    }

    /**
     * Scrolls vertically so the top of the view lines up with the top of the scroll view, and
     * keeps the current horizontal scroll.
     */
    fun scrollToView(view: View) {
        val rect = Rect()
        computeViewOffset(view, rect)
        containerViews?.scrollView?.let { it.smoothScrollTo(it.scrollX, rect.top) }
    }

    /**
     * getDrawingRect gives the rect in the view's own coordinates, and
     * offsetDescendantRectToMyCoords moves it into the scroll view's coordinates. When
     * containerViews is null, the rect keeps the view-local values.
     */
    fun computeViewOffset(view: View, rect: Rect) {
        view.getDrawingRect(rect)
        (containerViews?.scrollView)?.offsetDescendantRectToMyCoords(view, rect)
    }

    /**
     * Requests a customer id for the guest. Checkout completes on success and on error, so the
     * guest id lookup never blocks order confirmation. Intermediate states are ignored.
     */
    private fun requestGuestCid(
        firstName: String?,
        lastName: String?,
        email: String?,
        phoneNumber: String?,
        submissionResult: OrderSubmissionResult
    ) {
        // Null names and contact details become empty strings. The constructor takes the phone
        // number before the email.
        val request = GuestCidRequestJson(
            firstName.orEmpty(), lastName.orEmpty(), phoneNumber.orEmpty(), email.orEmpty(), MyPersonalInfoConstants.GUEST_CUSTOMER_SOURCE
        )
        PersonalInfoRepository.instance.fetchGuestCid(request).observe(viewLifecycleOwner) {
            if (it is SuccessState) {
                // On success the profile is read from the repository's result LiveData, not from
                // the emitted value. A null profile leaves guestCid null and skips the profile
                // update.
                val pii = PersonalInfoRepository.instance.result.value?.valueOrNull
                guestCid = pii?.customerMasterNumber

                pii?.let { info ->
                    MarketingCloudProfile.updateProfile(
                        info.firstName,
                        info.lastName,
                        info.email,
                        info.phoneNumber,
                        info.customerMasterNumber
                    )
                }
                // Personal info is refreshed with true before navigating to confirmation.
                PersonalInfoRepository.instance.fetchPersonalInfo(true)
                completeCheckout(submissionResult)
                return@observe
            }
            if (it is ErrorResult) {
                completeCheckout(submissionResult)
            }
        }
    }

    /**
     * Analytics are logged while the order data is at hand. The activity result, repository notice
     * and cleared store preference come next, and navigation comes last because it leaves this
     * screen.
     */
    private fun completeCheckout(order: OrderSubmissionResult) {
        trackOrderPlaced(order)
        SfmcAnalytics.trackOrderSubmission(order)
        activity?.setResult(Activity.RESULT_OK)
        CarWashRepository2.instance.onCheckoutSucceeded()
        Prefs.CarWashPrefs.CarWashStorePreference().clear()
        findNavController().navigate(CarWashCheckoutContainerFragmentDirections.actionToOrderConfirmation())
    }

    private fun trackOrderPlaced(order: OrderSubmissionResult) {
        // Curbside is true only when carryOutType is exactly CURBSIDE.
        val isCurbside = order.carryOutType == "CURBSIDE"
        // Each cart entry expands into its product models, and each model becomes one analytics
        // item with its quantity.
        val items = order.entries.asSequence()
            .flatMap { it.toItemSequence() }
            .map { toOrderItemAnalytics(it) }
            .toList()
        // A missing occasion is reported as Carryout. The payment type comes from the first
        // payment, or is null when there is none.
        val occasion = order.occasion ?: Occasion.Carryout
        val paymentType = order.payments?.firstOrNull()?.paymentTypeEnum
        val storeCode = order.deliveryPointOfService?.identifier?.code
        AnalyticsTracker.logEvent(
            AnalyticsEvents.purchase(
                order.guid,
                order.code,
                order.appliedCouponAndPromotionCodes,
                occasion,
                isCurbside,
                AccountRepository.getInstance().isLoggedIn,
                order.subTotal.priceValue,
                order.totalTax?.priceValue,
                order.bottleDeposit?.priceValue,
                order.deliveryCost?.priceValue,
                paymentType,
                storeCode,
                items
            )
        )
    }

    /**
     * Shows at most one dialog per error. The checks run in a fixed order: checkout dialog errors,
     * customer field, pickup time field, OPTError with a message, and then any other error.
     */
    private fun handleCheckoutError(
        error: LoadError,
        message: String?,
        errorField: String?
    ) {
        // If a dialog with the error tag is already showing, the new error is dropped so dialogs
        // do not stack.
        if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
            if (isCheckoutDialogError(error, errorField)) {
                showCheckoutErrorDialog(error)
                return
            }
            if (isCustomerError(errorField)) {
                showCustomerErrorDialog(message)
                return
            }
            if (isPickupTimeError(errorField)) {
                showPickupTimeErrorDialog(message)
                return
            }
            // An OPTError with a null displayMessage shows nothing and does not observe the cart.
            if (error is CheckoutViewModel.OPTError) {
                val errorMessage = error.displayMessage
                if (errorMessage != null) {
                    showAlertDialog(
                        errorMessage,
                        positiveButtonText = appResources.getString(R.string.ok),
                        listener = alertListener,
                        tag = ERROR_DIALOG_TAG
                    )
                    return
                }
            } else {
                // An error whose displayMessage equals this code gets no dialog, but the cart is
                // still observed.
                if (error.displayMessage != "300052") {
                    LoadErrorDialogFragment.newInstance(error).show(childFragmentManager, ERROR_DIALOG_TAG)
                }
                observeCarWashCart()
            }
        }
    }

    /**
     * Observes the car wash cart result only until it yields a non-empty value, then removes
     * itself. It keeps that LiveData active while the cart loads.
     */
    private fun observeCarWashCart() {
        val cartData = CarWashRepository2.instance.cartResult()
        cartData.observe(viewLifecycleOwner, object : Observer<LoadResult<CarWashOrderModel>> {
            override fun onChanged(value: LoadResult<CarWashOrderModel>) {
                if (value !is EmptyState) {
                    cartData.removeObserver(this)
                }
            }
        })
    }

    /**
     * Because && binds tighter than ||, a CardSubmissionError always qualifies. A
     * DoorDashDriveError qualifies only with a non-null field other than customer or pickup_time.
     * For example, a DoorDashDriveError on the customer field falls through to the customer
     * dialog.
     */
    private fun isCheckoutDialogError(error: LoadError, errorField: String?): Boolean {
        return error is CheckoutViewModel.CardSubmissionError ||
            error is CheckoutViewModel.DoorDashDriveError &&
            errorField != null && errorField != "customer" && errorField != "pickup_time"
    }

    /**
     * True only for the exact field name customer.
     */
    private fun isCustomerError(errorField: String?): Boolean {
        return errorField != null && errorField == "customer"
    }

    /**
     * True only for the exact field name pickup_time.
     */
    private fun isPickupTimeError(errorField: String?): Boolean {
        return errorField != null && errorField == "pickup_time"
    }

    /**
     * Builds an AlertDialogFragment, attaches the listener, and shows it in the child fragment
     * manager under the given tag. handleCheckoutError looks up dialogs by that tag.
     */
    private fun showAlertDialog(
        title: String,
        message: String? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        listener: AlertDialogFragment.AlertDialogListener,
        tag: String
    ) {
        val dialog = AlertDialogFragment.newInstance(title, message, positiveButtonText, negativeButtonText)
        dialog.setListener(listener)
        dialog.show(childFragmentManager, tag)
    }

    private fun showCheckoutErrorDialog(error: LoadError) {
        // Uses the generic error text when the error has no display message.
        val message = error.displayMessage ?: getString(R.string.generic_error_message)
        val dialog = AlertDialogFragment.newInstance(message, positiveButtonText = getString(R.string.ok))
        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {
                // Dismissing the dialog and tapping its button take the same path. For a
                // DoorDashDriveError the activity is already finishing, so the dialog is not
                // dismissed explicitly.
                if (handleDoorDashError(error) != null) {
                    dialog.dismiss()
                }
            }

            override fun onPositiveClick() {
                if (handleDoorDashError(error) != null) {
                    dialog.dismiss()
                }
            }

            override fun onNegativeClick() {}
        })
        dialog.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    private fun showCustomerErrorDialog(message: String?) {
        // A null message creates no dialog, so nothing is shown. A non-null message gets a
        // cancelable dialog with a single got-it button.
        val dialog = if (message != null) {
            AlertDialogFragment.newInstance(
                message,
                positiveButtonText = getString(R.string.got_it),
                negativeButtonText = null,
                cancelable = true)
        } else {
            null
        }
        dialog?.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {}

            override fun onPositiveClick() {
                dialog?.dismiss()
            }

            override fun onNegativeClick() {}
        })
        dialog?.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    private fun showPickupTimeErrorDialog(message: String?) {
        // Same behaviour as the customer error dialog: nothing for a null message, otherwise a
        // cancelable got-it dialog under the error tag.
        val dialog = if (message != null) {
            AlertDialogFragment.newInstance(
                message,
                positiveButtonText = getString(R.string.got_it),
                negativeButtonText = null,
                cancelable = true)
        } else {
            null
        }
        dialog?.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {}

            override fun onPositiveClick() {
                dialog?.dismiss()
            }

            override fun onNegativeClick() {}
        })
        dialog?.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    // Returns null once a DoorDash error has sent the user back and closed the activity.
    private fun handleDoorDashError(error: LoadError): Boolean? {
        // A DoorDashDriveError sends the user to the car wash cart and finishes the activity.
        // Every other error returns true.
        if (error is CheckoutViewModel.DoorDashDriveError) {
            findNavController().navigate(R.id.carWashCartFragment)
            activity?.finish()
            return null
        }
        return true
    }

    /**
     * Converts one product model into an analytics cart entry for the purchase event.
     */
    private fun toOrderItemAnalytics(modifier: CartProductEntryModel): AnalyticsEvents.CartEntry {
        // A variant is reported under its own code, with the product code as parent.
        val item = ProductItem(
            modifier.code,
            modifier.baseProductCode,
            modifier.name,
            modifier.analyticsCategories,
            modifier.displayPrice.priceValue
        )
        // The quantity comes from the product model itself, not from the cart entry it was
        // expanded from.
        return AnalyticsEvents.CartEntry(item, modifier.quantity)
    }

    /**
     * Lazily exposes an entry's selfList, so the flatMap in trackOrderPlaced goes through every
     * product model of every entry.
     */
    private fun CartEntry.toItemSequence(): Sequence<CartProductEntryModel> =
        selfList.asSequence()

}
