/*
 * Runs the payment step of checkout. It loads checkout data into a view model scoped to the
 * activity and shows either a place-order button or a Google Pay layout. A successful order
 * submission then becomes purchase tracking, a cleared cart and navigation to confirmation. Two
 * observers of checkoutState divide the work: observePaymentState drives the button label, the
 * full-screen loading overlay and the error dialogs, while the observer in onViewCreated waits for
 * a successful submission and finishes the order, first fetching a customer id when the buyer is a
 * guest. The window is marked FLAG_SECURE from onPause until onResume or onDestroyView.
 */
package com.welnefen.commerce.ui.checkout.fragment

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.format2.TextFormatters
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvent
import com.welnefen.commerce.analytics.AnalyticsEvents
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.CdpProfileEventModel
import com.welnefen.commerce.analytics.ProductItem
import com.welnefen.commerce.analytics.SfmcCdpAnalyticsEvents
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ScrollableButtonBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.fragment.checkout.CheckoutContainerFragmentDirections
import com.welnefen.commerce.logic.OrderHelper
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.remote.json.account.request.GuestCidRequestJson
import com.welnefen.commerce.ui.account.repository.PersonalInfoRepository
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.common.FullScreenLoadStateViewHelper
import com.welnefen.commerce.ui.order.cart.viewmodel.CartViewModel
import com.welnefen.commerce.ui.util.MyPersonalInfoConstants
import com.welnefen.commerce.util.GooglePayConfig
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.welnefen.commerce.repo.rewards.OffersRepository
import payment.CheckoutDisplayModel
import payment.OrderSubmissionResult
import payment.calculateTotal
import store.finder.Occasion
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

class CheckoutContainerFragment : BaseNavFragment() {

    /**
     * Scoped to the activity through requireActivity, so checkoutState and checkoutId outlive this
     * fragment's view and are the same instance for any fragment of that activity.
     */
    private lateinit var viewModel: CheckoutViewModel
    /**
     * Also scoped to the activity, so the fragment and its activity read and write the same
     * googlePayAmount and googlePayTokens.
     */
    private lateinit var checkoutGooglePayViewModel: CheckoutGooglePayViewModel
    /**
     * Created in onCreate, before any click can reach requestPayment, which loads payment data
     * through it.
     */
    private lateinit var paymentsClient: PaymentsClient
    private lateinit var binding: ScrollableButtonBinding
    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks reach views through safe calls,
     * so work that arrives after teardown touches nothing.
     */
    private var checkoutViews: CheckoutViews? = null
    private var isRegistered: Boolean = false
    /**
     * Non-empty only after a successful guest lookup. From then on the completion observer returns
     * early for guest orders, so later emissions do not start a second lookup or a second
     * completeOrder.
     */
    private var guestCid: String? = null

    private val cartViewModel: CartViewModel by viewModels()

    override var pageName: String = "CheckoutPaymentPage"

    override fun getTitle(): String = getString(R.string.payment_title)

    /**
     * Login state is read once here. loadCheckout starts before the view exists; because LiveData
     * replays its latest value, observers attached in onViewCreated still see a result that has
     * already arrived.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRegistered = AccountRepository.getInstance().isLoggedIn
        viewModel = ViewModelProvider(requireActivity(), CheckoutViewModel.provideFactory()).get(CheckoutViewModel::class.java)
        checkoutGooglePayViewModel = ViewModelProvider(requireActivity()).get(CheckoutGooglePayViewModel::class.java)
        paymentsClient = GooglePayConfig.createPaymentsClient(requireActivity())
        viewModel.loadCheckout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScrollableButtonBinding.inflate(inflater)
        val views = CheckoutViews(binding)
        viewModel.setUp(context)

        // The keyboard is hidden before submitting. Tracking sends the button's current text,
        // which updateOrderTypeText sets from the occasion, so the action is the pickup, curbside
        // or delivery label.
        views.placeOrderButton.setOnClickListener {
            activity?.hideKeyboard()
            viewModel.placeOrder()
            trackCheckoutAction(views.placeOrderButton.text.toString())
        }

        views.googlePayButton.setOnClickListener {
            activity?.hideKeyboard()
            // The amount falls back to zero when checkout data has not loaded yet; the total
            // already takes off what the applied balance covers.
            val total = viewModel.checkoutState.value?.valueOrNull?.calculateTotal()
                ?: BigDecimal.ZERO
            // The same amount is stored with a currency symbol and passed, unformatted, to
            // requestPayment below.
            checkoutGooglePayViewModel.googlePayAmount.setValue(
                TextFormatters.formatPrice(total).toString()
            )
            // A null checkoutId becomes an empty string here; the same id is used to build the
            // request and to choose its request code.
            requestPayment(total, viewModel.checkoutId.orEmpty())
        }
        checkoutViews = views
        return binding.root
    }

    /**
     * Clearing FLAG_SECURE keeps the flag from staying on the activity window after this view is
     * gone. Nulling checkoutViews releases the binding's views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        checkoutViews = null
    }

    /**
     * While paused, the decor view gets the paused background colour and FLAG_SECURE is set. The
     * platform then leaves the window's contents out of screenshots and the recent-apps preview.
     */
    override fun onPause() {
        super.onPause()
        activity?.window?.decorView?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.paused_window_background
            )
        )

        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    /**
     * Only FLAG_SECURE is undone here. The background colour set in onPause is not reset in this
     * method.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePaymentState()

        // The Google Pay result that the activity posts is handed to the view model.
        checkoutGooglePayViewModel.googlePayTokens.observe(viewLifecycleOwner) { result ->
            viewModel.submitGooglePayResponse(result.responseData)
        }

        // An object expression is used instead of a lambda so that onChanged can remove itself
        // through this. A registered user's order completes once and the observer is detached. A
        // guest's observer stays attached and relies on the guestCid guard.
        viewModel.checkoutState.observe(
            viewLifecycleOwner,
            object : Observer<LoadResult<CheckoutDisplayModel>> {
                override fun onChanged(t: LoadResult<CheckoutDisplayModel>) {
                    if (t is SuccessState) {
                        val orderResult = t.data.submissionStatus
                        if (orderResult is SuccessState) {
                            if (t.data.isGuestUser) {
                                // Once a guest order has a stored customer id, further emissions
                                // of the same success state are ignored.
                                if (!guestCid.isNullOrEmpty()) {
                                    return
                                }
                                t.data.customerInfo.let { contact ->
                                    fetchGuestCid(
                                        contact.firstName,
                                        contact.lastName,
                                        contact.phone,
                                        contact.email,
                                        orderResult.data
                                    )
                                }
                            } else {
                                completeOrder(orderResult.data, false)
                                viewModel.checkoutState.removeObserver(this)
                            }
                        }
                    }
                }
            }
        )

        // This toggles actionButton and footerLayout, the same binding views that the
        // payNowEnabled observer below sets. Whichever observer fires last decides their
        // visibility.
        viewModel.isGooglePaySelected
            .observe(viewLifecycleOwner) { showGooglePay ->
                checkoutViews?.placeOrderButton?.visibility = if (!showGooglePay) View.VISIBLE else View.GONE
                checkoutViews?.googlePayLayout?.visibility = if (showGooglePay) View.VISIBLE else View.GONE
            }

        // When payNowEnabled is false, only the progress bar is shown. When it is true, header and
        // action views appear; for example, true with isGooglePaySelected still null counts as not
        // selected and shows the place-order button.
        viewModel.payNowEnabled
            .observe(viewLifecycleOwner) { showCheckoutViews ->
                binding.progressBar.visibility = if (!showCheckoutViews) View.VISIBLE else View.GONE
                binding.headerLayout.visibility = if (showCheckoutViews) View.VISIBLE else View.GONE
                // Of the place-order button and the Google Pay layout, only the chosen one shows.
                val showGooglePay = viewModel.isGooglePaySelected.value == true
                binding.actionButton.visibility = if (showCheckoutViews && !showGooglePay) View.VISIBLE else View.GONE
                binding.footerLayout.visibility = if (showCheckoutViews && showGooglePay) View.VISIBLE else View.GONE
            }
    }

    /**
     * The event is skipped if the fragment has no context. The purchase is logged with the
     * order's total.
     */
    private fun sendFacebookPurchaseEvent(order: OrderSubmissionResult) {
        // The Bundle is built even when the logger is null, and logPurchase is then skipped by the
        // safe call. The US dollar currency from Locale.US is used both for the parameter and for
        // the purchase itself.
        val logger = context?.let { AppEventsLogger.newLogger(it) }
        val params = Bundle()
        params.putInt("fb_num_items", OrderHelper.countEntries(order.entries))
        params.putString("fb_currency", Currency.getInstance(Locale.US).toString())
        // Codes are joined with ", ", so ["A", "B"] is sent as "A, B". With no codes, a single
        // space is sent in place of an empty value.
        if (order.appliedCouponAndPromotionCodes.isNotEmpty()) {
            params.putString("coupon_code", TextUtils.join(", ", order.appliedCouponAndPromotionCodes))
        } else {
            params.putString("coupon_code", " ")
        }
        logger?.logPurchase(
            order.grandTotalExactPrice,
            Currency.getInstance(Locale.US),
            params
        )
    }

    /**
     * isCurbside is true only for carry-out type "CURBSIDE". A missing occasion is reported as
     * Carryout.
     */
    private fun logPurchaseAnalytics(order: OrderSubmissionResult, isGuest: Boolean) {
        // The registered flag is the inverse of isGuest. Only the first payment's type is
        // reported, and optional prices such as tax, bottle deposit and delivery cost pass as null
        // when missing.
        AnalyticsTracker.logEvent(
            AnalyticsEvents.purchase(
                order.guid,
                order.code,
                order.appliedCouponAndPromotionCodes,
                order.occasion ?: Occasion.Carryout,
                order.carryOutType == "CURBSIDE",
                !isGuest,
                order.subTotal.priceValue,
                order.totalTax?.priceValue,
                order.bottleDeposit?.priceValue,
                order.deliveryCost?.priceValue,
                order.payments?.firstOrNull()?.paymentTypeEnum,
                order.deliveryPointOfService?.identifier?.code,
                order.entries.flatMap { it.selfList }.map {
                    // Entries are flattened through selfList first, so each nested item becomes
                    // its own CartEntry carrying its own quantity.
                    AnalyticsEvents.CartEntry(
                        ProductItem(it.code, it.baseProductCode, it.name, it.analyticsCategories, it.displayPrice.priceValue),
                        it.quantity
                    )
                }
            )
        )
    }

    /**
     * All purchase tracking reads from the submitted order. After it, the local cart is reset,
     * offers reload on their next read, RESULT_OK is set on the activity, and the app navigates
     * to confirmation.
     */
    private fun completeOrder(order: OrderSubmissionResult, isGuest: Boolean) {
        sendFacebookPurchaseEvent(order)
        logPurchaseAnalytics(order, isGuest)
        // Setting RESULT_OK before navigating means the activity's caller receives that result
        // whenever the activity later finishes.
        activity?.setResult(Activity.RESULT_OK)
        CartRepository.getInstance().clear()
        OffersRepository.isForceRefresh = true
        findNavController().navigate(
            CheckoutContainerFragmentDirections.actionCheckoutSuccess()
        )
    }

    /**
     * The listener is attached before show, and the dialog lives in childFragmentManager under the
     * given tag. This lets handleLoadError find an open error dialog and skip showing another.
     */
    private fun showAlertDialog(
        message: String,
        title: String? = null,
        negativeButton: String? = null,
        positiveButton: String? = null,
        dialogListener: AlertDialogFragment.AlertDialogListener,
        tag: String
    ) {
        val dialog = AlertDialogFragment.newInstance(
            message,
            title,
            negativeButton,
            positiveButton
        )
        dialog.setListener(dialogListener)
        dialog.show(childFragmentManager, tag)
    }

    /**
     * Used for both view-model error dialogs in handleLoadError, where the only button is passed
     * as the negative one. Pressing it exits checkout; dismissing the dialog leaves the user where
     * they are.
     */
    private val dialogListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {
        }

        // This leaves checkout by popping the back stack through R.id.uh, then finishes the activity.
        override fun onNegativeClick() {
            findNavController()
                .popBackStack(R.id.uh, true)
            activity?.finish()
        }

        override fun onPositiveClick() {
        }
    }

    /**
     * Nothing is shown while a dialog tagged ERROR_DIALOG_TAG is open. Otherwise blocking errors
     * go to showLoadError, then the field selects the customer or pickup-time dialog, and the rest
     * go by error type. For example, a non-blocking error with field "pickup_time" shows the
     * cart's generic message in the pickup-time dialog.
     */
    private fun handleLoadError(error: LoadError, message: String?, field: String?) {
        if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
            if (isBlockingError(error, field)) {
                showLoadError(error)
            } else {
                when {
                    isCustomerField(field) -> showCustomerError(message)
                    isPickupTimeField(field) -> showPickupTimeError(message)
                    else -> {
                        if (error is CheckoutViewModel.OPTError) {
                            val errorMessage = error.displayMessage
                            // The message carries a title and a body separated by "___"
                            if (errorMessage != null && errorMessage.contains("___")) {
                                // For "Title___Body", the title is "Title" and the content is
                                // "Body". "Title___" gives empty but non-null content, so an empty
                                // body is still shown. For "A___B___C", piece C is dropped.
                                val pieces = error.displayMessage?.split("___")
                                val title = pieces?.getOrNull(0)
                                val content = pieces?.getOrNull(1)
                                if (content != null) {
                                    showAlertDialog(
                                        content,
                                        title,
                                        appResources.getString(R.string.checkout_error_ok),
                                        dialogListener = dialogListener,
                                        tag = ERROR_DIALOG_TAG
                                    )
                                }
                            } else {
                                // Without the separator, the whole message becomes the body with
                                // no title. A null message shows no dialog.
                                error.displayMessage?.let {
                                    showAlertDialog(
                                        it,
                                        negativeButton = appResources.getString(R.string.alert_ok),
                                        dialogListener = dialogListener,
                                        tag = ERROR_DIALOG_TAG
                                    )
                                }
                            }
                        } else {
                            // Other error types get the generic load-error dialog, except when
                            // displayMessage is exactly "300052"; then nothing is shown.
                            if (error.displayMessage != "300052") {
                                val dialogFragment = LoadErrorDialogFragment.newInstance(error)
                                dialogFragment.show(childFragmentManager, ERROR_DIALOG_TAG)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Card submission errors always block. Drive errors block only when the field is set to
     * something other than "customer" or "pickup_time". A drive error for "customer" therefore
     * goes to the customer dialog, and one with a null field falls through to the later branches.
     */
    private fun isBlockingError(error: LoadError, field: String?): Boolean {
        return error is CheckoutViewModel.CardSubmissionError ||
            (error is CheckoutViewModel.DoorDashDriveError && field != null && field != "customer" && field != "pickup_time")
    }

    private fun isCustomerField(field: String?): Boolean {
        return field != null && field == "customer"
    }

    private fun isPickupTimeField(field: String?): Boolean {
        return field != null && field == "pickup_time"
    }

    /**
     * The message falls back to the generic load-error text. Dismissing the dialog and pressing
     * its negative button behave the same: a drive error leaves checkout and finishes the
     * activity, and any other error only dismisses the dialog.
     */
    private fun showLoadError(error: LoadError) {
        val message = error.displayMessage ?: getString(R.string.checkout_load_error)
        var dialog = AlertDialogFragment.newInstance(
            message = message,
            negativeButtonText = getString(R.string.alert_ok)
        )
        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {
                val successHandler = handleDoorDashDriveError(error) != null
                if (successHandler) {
                    dialog.dismiss()
                }
            }

            override fun onNegativeClick() {
                val successHandler = handleDoorDashDriveError(error) != null
                if (successHandler) {
                    dialog.dismiss()
                }
            }

            override fun onPositiveClick() {
            }
        })
        dialog.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * A null message shows nothing. The dialog cannot be cancelled, and its listener acts only on
     * dismiss. It uses the shared tag, so handleLoadError shows no other error dialog while it is
     * open.
     */
    private fun showCustomerError(message: String?) {
        val dialog = message?.let {
            AlertDialogFragment.newInstance(
                message = it,
                negativeButtonText = getString(R.string.error_dialog_close),
                positiveButtonText = null,
                cancelable = false
            )
        }
        dialog?.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {
                dialog?.dismiss()
            }

            override fun onNegativeClick() {
            }

            override fun onPositiveClick() {
            }
        })
        dialog?.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Built exactly like the customer dialog, with the same close button, non-cancelable setting
     * and shared tag. Only the error source that routes here differs.
     */
    private fun showPickupTimeError(message: String?) {
        val dialog = message?.let {
            AlertDialogFragment.newInstance(
                message = it,
                negativeButtonText = getString(R.string.error_dialog_close),
                positiveButtonText = null,
                cancelable = false
            )
        }
        dialog?.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {
                dialog?.dismiss()
            }

            override fun onNegativeClick() {
            }

            override fun onPositiveClick() {
            }
        })
        dialog?.show(childFragmentManager, ERROR_DIALOG_TAG)
    }

    /**
     * Returns null after popping through R.id.uh and finishing the activity for a drive error, and
     * true for any other error. Callers dismiss the dialog only on a non-null result.
     */
    private fun handleDoorDashDriveError(error: LoadError): Boolean? {
        if (error is CheckoutViewModel.DoorDashDriveError) {
            findNavController()
                .popBackStack(R.id.uh, true)
            activity?.finish()
            return null
        } else {
            return true
        }
    }

    /**
     * The amount is formatted with an empty second argument, unlike the value stored for display
     * in onCreateView. A null request JSON is logged and abandons the payment, and a null parsed
     * request does nothing.
     */
    private fun requestPayment(amount: BigDecimal, orderID: String) {
        val jsonObject = GooglePayConfig.getPaymentDataRequest(
            TextFormatters.formatPrice(amount, "").toString(),
            orderID
        )
        if (jsonObject == null) {
            Log.e("RequestPayment", "Can't fetch payment data request")
            return
        }
        val request = PaymentDataRequest.fromJson(jsonObject.toString())
        request?.let {
            // AutoResolveHelper returns the result to the activity under the request code that
            // GooglePayConfig gives for this order id. The activity's posted result then reaches
            // the googlePayTokens observer.
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(it), requireActivity(), GooglePayConfig.getRequestCode(orderID))
        }
    }

    /**
     * The lookup is observed with the view lifecycle, so a result arriving after the view is
     * destroyed is not delivered. A successful lookup and a failed one both end in completeOrder,
     * so tracking and navigation do not depend on the lookup succeeding. Other states are ignored.
     */
    private fun fetchGuestCid(
        firstName: String,
        lastName: String,
        phone: String,
        email: String,
        order: OrderSubmissionResult
    ) {
        val guestJson = GuestCidRequestJson(firstName, lastName, phone, email, MyPersonalInfoConstants.GUEST_CUSTOMER_SOURCE)
        PersonalInfoRepository.instance.fetchGuestCid(guestJson).observe(viewLifecycleOwner) { guest ->
            when (guest) {
                is SuccessState -> {
                    // The stored profile is read from PersonalInfoRepository, not from the lookup
                    // response, and it sets the guest id that gates re-entry in the checkoutState
                    // observer.
                    val storedAccount = PersonalInfoRepository.instance.result.value?.valueOrNull
                    // If no stored account is present, guestCid stays null and the guard in the
                    // completion observer does not block another lookup.
                    this.guestCid = storedAccount?.customerMasterNumber
                    // The profile update runs only when the stored account has an email. Missing
                    // names and phone number are sent as empty strings.
                    storedAccount?.email?.let { accountEmail ->
                        SfmcCdpAnalyticsEvents.updateProfile(
                            CdpProfileEventModel(
                                storedAccount.firstName.orEmpty(),
                                storedAccount.lastName.orEmpty(),
                                accountEmail,
                                storedAccount.phoneNumber.orEmpty()
                            ),
                            false,
                            true
                        )
                    }
                    // The stored guest profile is dropped before the refresh.
                    PersonalInfoRepository.instance.fetchPersonalInfo(true)
                    completeOrder(order, true)
                }

                is ErrorResult -> completeOrder(order, true)
                else -> Unit
            }
        }
    }

    /**
     * Logs a "Checkout" event whose action is the given text and whose label is the fixed checkout
     * page label.
     */
    private fun trackCheckoutAction(action: String) {
        AnalyticsTracker.logEvent(
            AnalyticsEvents.buildEvent("Checkout") {
                it.putString("action", action)
                it.putString("label", getString(R.string.checkout_page_label))
            }
        )
    }

    /**
     * The label is chosen by occasion: carryout with "CURBSIDE" uses place_order_curbside, other
     * carryout uses place_order_pickup, and delivery uses place_order_delivery.
     */
    private fun updateOrderTypeText(it: CheckoutDisplayModel) {
        val orderType = it.fulfillment.occasion
        val deliverType = it.fulfillment.carryOutType
        checkoutViews?.placeOrderButton?.text = appResources.getString(
            when (orderType) {
                Occasion.Carryout -> if (deliverType == "CURBSIDE") R.string.place_order_curbside else R.string.place_order_pickup
                else -> R.string.place_order_delivery
            }
        )
    }

    private fun observePaymentState() {
        // Overlay mapping: a checkout load error shows the error view, and other non-success
        // states show loading. Inside a successful load, a submission that is empty or succeeded
        // keeps loading visible, and a submission error shows the dialog and reveals the content.
        viewModel.checkoutState.observe(viewLifecycleOwner) { result ->
            checkoutViews?.dialogUi?.let { dialogUi ->
                result.valueOrNull?.let {
                    // This runs on every emission that carries a value, so the button label
                    // follows changes to fulfillment.
                    updateOrderTypeText(it)
                }
                when (result) {
                    is SuccessState -> {
                        when (val orderResult = result.data.submissionStatus) {
                            is EmptyState,
                            is SuccessState -> dialogUi.showLoading()

                            is ErrorResult -> {
                                handleLoadError(
                                    orderResult.error,
                                    result.data.cart.genericErrorMessage,
                                    result.data.cart.dddErrorCode
                                )
                                dialogUi.showSuccess()
                                // Resetting the submission result keeps the same error from
                                // producing another dialog on the next emission.
                                viewModel.resetSubmitResult()
                            }

                            else -> dialogUi.showSuccess()
                        }
                    }

                    is ErrorResult -> dialogUi.showError(result.error)

                    else -> dialogUi.showLoading()
                }
            }
        }
    }

    /**
     * Scrolls vertically so that the view's top lines up with the scroll view's top, keeping the
     * current horizontal offset. With no views bound, nothing scrolls.
     */
    fun scrollToView(view: View) {
        // Get deepChild Offset
        val childOffset = Rect()
        offsetRectToContainer(view, childOffset)
        // Scroll to child.
        checkoutViews?.scrollView?.let { scrollView ->
            scrollView.smoothScrollTo(scrollView.scrollX, childOffset.top)
        }
    }

    /**
     * The view's drawing rect, in its own coordinates, is translated into the scroll view's
     * coordinates. The platform throws when the view is not a descendant of that scroll view.
     */
    fun offsetRectToContainer(view: View, rect: Rect) {
        view.getDrawingRect(rect)
        checkoutViews?.scrollView?.offsetDescendantRectToMyCoords(view, rect)
    }

    /**
     * Gives the binding's views names for their roles. The loading overlay helper is built once
     * per view with the fragment's nav controller, so it is only valid while checkoutViews is set.
     */
    private inner class CheckoutViews(rootBinding: ScrollableButtonBinding) {
        val scrollView: NestedScrollView = rootBinding.scrollView
        val dialogUi: FullScreenLoadStateViewHelper =
            FullScreenLoadStateViewHelper(
                rootBinding.root,
                this@CheckoutContainerFragment.findNavController(),
            )
        val placeOrderButton: Button = rootBinding.actionButton
        val googlePayButton: View = rootBinding.divider
        val googlePayLayout: LinearLayout = rootBinding.footerLayout
    }

    companion object {
        /**
         * Shared by every error dialog here. handleLoadError's lookup by this tag is what keeps
         * error dialogs from stacking.
         */
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"

        /**
         * Takes no arguments and sets none; the fragment reads all its data from the view models.
         */
        fun newInstance(): CheckoutContainerFragment {
            return CheckoutContainerFragment()
        }
    }
}
