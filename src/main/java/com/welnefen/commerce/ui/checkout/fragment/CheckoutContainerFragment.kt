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
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import cart.toAmount
import checkout.CheckoutData
import checkout.Order
import checkout.amountDue
import checkout.coveredAmount
import com.welnefen.commerce.R
import com.welnefen.commerce.analytics.AnalyticsEvent
import com.welnefen.commerce.analytics.AnalyticsProduct
import com.welnefen.commerce.analytics.AnalyticsTracker
import com.welnefen.commerce.analytics.ConversionTracker
import com.welnefen.commerce.analytics.EcommerceTracker
import com.welnefen.commerce.analytics.OrderAnalytics
import com.welnefen.commerce.analytics.PurchaseItem
import com.welnefen.commerce.analytics.PurchaseParams
import com.welnefen.commerce.base.BaseFragment
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.FragmentCheckoutContainerBinding
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.AmountFormatter
import com.welnefen.commerce.extensions.hideKeyboard
import com.welnefen.commerce.logic.CartMath
import com.welnefen.commerce.logic.CustomerIdentity
import com.welnefen.commerce.navigation.safeNavigate
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.citrus.CitrusRepository
import com.welnefen.commerce.ui.account.repository.ProfileRepository
import com.welnefen.commerce.ui.checkout.CheckoutActivity
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutStateViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.common.LoadingDialogUi
import com.welnefen.commerce.ui.order.cart.viewmodel.CartViewModel
import com.welnefen.commerce.ui.order.menu.repository.MenuFilter
import com.welnefen.commerce.ui.order.menu.repository.MenuRepository
import com.welnefen.commerce.util.GooglePayConfig
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import device.DeviceInfo
import occasion.OccasionType
import com.welnefen.commerce.repo.rewards.OffersRepository
import requests.GuestCidRequestBuilder
import java.math.BigDecimal
import java.util.Currency
import java.util.Locale

class CheckoutContainerFragment : BaseFragment() {

    private lateinit var viewModel: CheckoutViewModel
    private lateinit var checkoutGooglePayViewModel: CheckoutGooglePayViewModel
    private lateinit var paymentsClient: PaymentsClient
    private lateinit var binding: FragmentCheckoutContainerBinding
    private var checkoutViews: CheckoutViews? = null
    private var isRegistered: Boolean = false
    private var guestCid: String? = null

    private val cartViewModel: CartViewModel by viewModels()

    private val checkoutStateViewModel: CheckoutStateViewModel by activityViewModels()

    override var pageName: String = "CheckoutPaymentPage"

    override fun getTitle(): String = getString(R.string.L4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An unknown login state counts as not registered.
        isRegistered = AccountRepository.getInstance().isLoggedIn.value?.data
            ?: false
        // The view model is scoped to the activity, so the same instance is returned to any caller
        // using this activity as owner.
        viewModel = ViewModelProvider(requireActivity(), CheckoutViewModel.provideFactory()).get(CheckoutViewModel::class.java)
        checkoutGooglePayViewModel = ViewModelProvider(requireActivity()).get(CheckoutGooglePayViewModel::class.java)
        paymentsClient = GooglePayConfig.createPaymentsClient(requireActivity())
        // The load is started in onCreate, so it runs once per fragment instance rather than on
        // every view recreation.
        viewModel.loadCheckout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckoutContainerBinding.inflate(inflater)
        val views = CheckoutViews(binding)
        viewModel.setUp(context)

        views.placeOrderButton.setOnClickListener {
            activity?.hideKeyboard()
            viewModel.placeOrder()
            trackCheckoutAction(views.placeOrderButton.text.toString())
        }

        views.googlePayButton.setOnClickListener {
            activity?.hideKeyboard()
            // Each amount falls back to zero when checkout data has not loaded yet. The charge is
            // the amount due minus what the applied balance covers: for example, 25.00 due with
            // 10.00 covered sends 15.00 to the payment sheet.
            val total = viewModel.checkoutData.value?.data?.let { amountDue(it) }
                ?: BigDecimal.ZERO
            val covered = viewModel.checkoutData.value?.data?.appliedBalance?.let { coveredAmount(it, total) }
                ?: BigDecimal.ZERO
            val requiresConfirmation = viewModel.checkoutData.value?.data?.cart?.requiresConfirmation == true
            // This blocks only when confirmation is required and explicitly false. A null value
            // lets the payment go ahead.
            if (requiresConfirmation && viewModel.confirmationAccepted.value == false) {
                viewModel.requestConfirmation()
                return@setOnClickListener
            }
            // The same net amount is stored with a currency symbol and passed, unformatted, to
            // requestPayment below.
            checkoutGooglePayViewModel.googlePayAmount.setValue(
                AmountFormatter.withCurrencySymbol(AmountFormatter.format(total.subtract(covered)))
            )
            requestPayment(total.subtract(covered), viewModel.orderCode)
        }
        checkoutViews = views
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The flag is set on the activity's window, so it is cleared here to keep it from
        // outlasting this view.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        checkoutViews = null
    }

    override fun onPause() {
        super.onPause()
        // While paused, the window gets a solid background and FLAG_SECURE, so its content is
        // hidden from screenshots and the recent-apps thumbnail. onResume and onDestroyView clear
        // the flag again.
        activity?.window?.decorView?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.Z
            )
        )

        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }

    override fun onResume() {
        super.onResume()
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observePaymentState()

        // The loading dialog shows only while the order is in the Loading state.
        viewModel.placeOrderState.observe(viewLifecycleOwner) { state ->
            checkoutViews?.dialogUi?.let { dialogUi ->
                if (state is EmptyState) {
                    dialogUi.showLoading()
                } else {
                    dialogUi.hideLoading()
                }
            }
        }

        // Each navigation event is consumed once, so a re-observed event after view recreation
        // does not navigate again.
        viewModel.paymentNavigation.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { destination ->
                (activity as? CheckoutActivity)?.navigateToPayment(destination)
            }
        }

        // Each Google Pay result is consumed once before being handed to the view model.
        checkoutStateViewModel.googlePayResult.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { result ->
                viewModel.onGooglePayResult(result)
            }
        }

        // This is an object rather than a lambda so that "this" is the observer itself and can be
        // passed to q below.
        viewModel.checkoutData.observe(
            viewLifecycleOwner,
            object : Observer<LoadResult<CheckoutData>> {
                override fun onChanged(t: LoadResult<CheckoutData>?) {
                    if (t is SuccessState) {
                        val orderResult = t.value.orderResult
                        if (orderResult is SuccessState) {
                            if (t.value.isGuestCheckout) {
                                // Once a guest customer id is stored, later emissions return here,
                                // so the guest lookup and completeOrder do not run twice.
                                if (!guestCid.isNullOrEmpty()) {
                                    return
                                }
                                // If the guest contact is null, neither the lookup nor
                                // completeOrder runs for this emission.
                                t.data?.guestContact?.let { contact ->
                                    fetchGuestCid(
                                        contact.firstName,
                                        contact.lastName,
                                        contact.phoneNumber,
                                        contact.email,
                                        orderResult.value
                                    )
                                }
                            } else {
                                completeOrder(orderResult.value)
                                viewModel.checkoutData.q(this)
                            }
                        }
                    }
                }
            }
        )

        // Exactly one of the place-order button and the Google Pay layout is visible.
        viewModel.isGooglePaySelected
            .observe(viewLifecycleOwner) { showGooglePay ->
                checkoutViews?.placeOrderButton?.visibility = if (!showGooglePay) View.VISIBLE else View.GONE
                checkoutViews?.googlePayLayout?.visibility = if (showGooglePay) View.VISIBLE else View.GONE
            }

        // The progress bar and the checkout views are mutually exclusive.
        viewModel.isCheckoutReady
            .observe(viewLifecycleOwner) { showCheckoutViews ->
                binding.checkoutProgressbar.visibility = if (!showCheckoutViews) View.VISIBLE else View.GONE
                binding.llCheckout.visibility = if (showCheckoutViews) View.VISIBLE else View.GONE
                binding.btnPlaceOrder.visibility = if (showCheckoutViews) View.VISIBLE else View.GONE
                binding.llGooglePay.visibility = if (showCheckoutViews) View.VISIBLE else View.GONE
            }
    }

    /**
     * The event is skipped if the fragment has no context. fb_description carries product codes,
     * not names.
     */
    private fun sendFacebookPurchaseEvent(order: Order) {
        val productTypes = mutableListOf<String>()
        val productNames = mutableListOf<String>()
        val promoCodes = mutableListOf<String>()
        order.slots.map { orderSlot ->
            productTypes.addAll(
                orderSlot.items.map { item ->
                    item.productType
                }
            )
            productNames.addAll(
                orderSlot.items.map { item ->
                    item.productCode
                }
            )
        }
        if (!order.coupons.isNullOrEmpty()) {
            for (coupon in order.coupons.orEmpty()) {
                promoCodes.add(coupon.code)
            }
        }

        val logger = context?.let { AppEventsLogger.newLogger(it) }
        val params = Bundle()
        params.putInt("fb_num_items", CartMath.itemCount(order.slots))
        params.putString("fb_content_type", TextUtils.join(", ", productTypes))
        params.putString("fb_description", TextUtils.join(", ", productNames))
        // Locale.US resolves to the currency code "USD".
        params.putString("fb_currency", Currency.getInstance(Locale.US).toString())
        if (promoCodes.isNotEmpty()) {
            params.putString("coupon_code", TextUtils.join(", ", promoCodes))
        } else {
            // With no coupons the key is still sent, holding a single space.
            params.putString("coupon_code", " ")
        }
        logger?.logPurchase(
            order.totalAmount,
            Currency.getInstance(Locale.US),
            params
        )
    }

    /**
     * deliveryBool is true only for fulfillment method "CURBSIDE"; a null method gives false. A
     * missing occasion type is reported as Carryout.
     */
    private fun logPurchaseAnalytics(order: Order) {
        val subTotal = toAmount(order.subtotal)
        val tip = toAmount(order.tip)
        val deliveryBool = order.fulfillmentMethod?.let { (it == "CURBSIDE") } ?: false
        val items = order.slots
            .asSequence()
            .flatMap { orderSlot ->
                orderSlot.items
            }
            .map { item ->
                OrderAnalytics.Item(
                    AnalyticsProduct(
                        item.groupName?.takeIf { item.groupName != null } ?: item.name,
                        item.groupName?.let { item.name },
                        item.productCode,
                        item.category,
                        toAmount(item.price),
                    ),
                    item.totalQuantity
                )
            }.toList()
        val orderId = order.orderId
        OrderAnalytics.orderPlaced(
            orderId,
            order.orderNumber,
            order.transactionType,
            order.occasionType ?: OccasionType.Carryout,
            deliveryBool,
            AccountRepository.getInstance().customerType,
            toAmount(order.total),
            subTotal,
            tip,
            toAmount(order.tax),
            order.payments?.lastOrNull()?.method,
            order.store?.identifier?.code,
            items
        ).send()
    }

    /**
     * Each item here uses item.quantity, whereas logPurchaseAnalytics uses totalQuantity. A
     * missing price is sent as 0.0.
     */
    private fun sendAnalyticsPurchase(order: Order) {
        val productTypes = mutableListOf<String>()
        val productNames = mutableListOf<String>()
        val promoCodes = mutableListOf<String>()
        val items = mutableListOf<PurchaseItem>()

        order.slots.map { orderSlot ->
            orderSlot.items.forEach { item ->
                val price = item.price.priceValue?.toDouble() ?: 0.0
                items.add(
                    PurchaseItem(
                        item.name,
                        item.productCode,
                        item.quantity,
                        Currency.getInstance(Locale.US).toString(),
                        price,
                        item.name
                    )
                )
            }
        }

        order.slots.map { orderSlot ->
            productTypes.addAll(
                orderSlot.items.map { item ->
                    item.productType
                }
            )
            productNames.addAll(
                orderSlot.items.map { item ->
                    item.productCode
                }
            )
        }
        if (!order.coupons.isNullOrEmpty()) {
            for (coupon in order.coupons.orEmpty()) {
                promoCodes.add(coupon.code)
            }
        }

        val params = PurchaseParams(
            order.orderNumber,
            order.totalAmount.toDouble(),
            Currency.getInstance(Locale.US).toString(),
            order.store?.brand ?: "",
            order.occasionType?.name ?: "",
            order.occasionDetails.webName ?: "",
            if (promoCodes.isNotEmpty()) TextUtils.join(", ", promoCodes) else " ",
            items
        )

        EcommerceTracker.logPurchase(params)
    }

    /**
     * All purchase tracking reads from the Order object. After it, local cart, offers, Citrus
     * state and the menu filter are reset, RESULT_OK is set on the activity, and the app navigates
     * to confirmation.
     */
    private fun completeOrder(order: Order) {
        sendFacebookPurchaseEvent(order)
        sendAnalyticsPurchase(order)
        logPurchaseAnalytics(order)
        ConversionTracker.trackOrder(order)
        activity?.setResult(Activity.RESULT_OK)
        CartRepository.getInstance().clear()
        OffersRepository.clear()
        CitrusRepository.clear()
        MenuRepository.getInstance().setMenuFilter(MenuFilter())
        findNavController().safeNavigate(
            CheckoutContainerFragmentDirections.actionToOrderConfirmation()
        )
    }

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

    private val dialogListener = object : AlertDialogFragment.AlertDialogListener {
        override fun onDismiss() {
        }

        // This leaves checkout via b0 with R.id.uh, then finishes the activity.
        override fun onNegativeClick() {
            findNavController()
                .b0(R.id.uh)
            activity?.finish()
        }

        override fun onPositiveClick() {
        }
    }

    /**
     * Only one error dialog can exist at a time under ERROR_DIALOG_TAG, and a new error is dropped
     * while one is showing. The checks run in this order: blocking errors, customer field, pickup
     * time field, OPTError, then anything else.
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
                            val errorMessage = error.errorMessage
                            // The message carries a title and a body separated by "___"
                            if (errorMessage != null && errorMessage.contains("___")) {
                                // The contains check guarantees at least two pieces. "A___B" gives
                                // title "A" and body "B"; in "A___B___C" the third piece is
                                // ignored.
                                val pieces = error.errorMessage?.split("___")
                                val title = pieces?.getOrNull(0)
                                val content = pieces?.getOrNull(1)
                                if (content != null) {
                                    showAlertDialog(
                                        content,
                                        title,
                                        appResources().getString(R.string.w4),
                                        dialogListener = dialogListener,
                                        tag = ERROR_DIALOG_TAG
                                    )
                                }
                            } else {
                                error.errorMessage?.let {
                                    showAlertDialog(
                                        it,
                                        negativeButton = appResources().getString(R.string.ne),
                                        dialogListener = dialogListener,
                                        tag = ERROR_DIALOG_TAG
                                    )
                                }
                            }
                        } else {
                            // Errors whose message is exactly "300052" show no dialog at all.
                            if (error.errorMessage != "300052") {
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
     * A card submission error is always blocking. A CheckoutViewModel.DoorDashDriveError is
     * blocking only when it names a field other than "customer" or "pickup_time".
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

    private fun showLoadError(error: LoadError) {
        val message = error.errorMessage ?: getString(R.string.i5)
        var dialog = AlertDialogFragment.newInstance(
            message = message,
            negativeButtonText = getString(R.string.ne)
        )
        dialog.setListener(object : AlertDialogFragment.AlertDialogListener {
            override fun onDismiss() {
                // For the drive error, handleDoorDashDriveError leaves checkout and returns null,
                // so the dialog is only dismissed explicitly for other errors.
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

    private fun showCustomerError(message: String?) {
        // A null message shows no dialog. The dialog cannot be cancelled and closes on the
        // negative button.
        val dialog = message?.let {
            AlertDialogFragment.newInstance(
                message = it,
                negativeButtonText = getString(R.string.Hk),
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

    private fun showPickupTimeError(message: String?) {
        // A null message shows no dialog. The dialog cannot be cancelled and closes on the
        // negative button.
        val dialog = message?.let {
            AlertDialogFragment.newInstance(
                message = it,
                negativeButtonText = getString(R.string.Hk),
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
     * Callers check only for null. Null means checkout was left and the activity finished; true
     * means nothing was done.
     */
    private fun handleDoorDashDriveError(error: LoadError): Boolean? {
        if (error is CheckoutViewModel.DoorDashDriveError) {
            findNavController()
                .b0(R.id.uh)
            activity?.finish()
            return null
        } else {
            return true
        }
    }

    private fun requestPayment(amount: BigDecimal, orderID: String) {
        val jsonObject = GooglePayConfig.getPaymentDataRequest(
            AmountFormatter.format(amount),
            orderID
        )
        // Without a request JSON no payment sheet opens; the failure is only logged.
        if (jsonObject == null) {
            Log.e("RequestPayment", "Can't fetch payment data request")
            return
        }
        val request = PaymentDataRequest.fromJson(jsonObject.toString())
        request?.let {
            // The payment result is delivered to the activity under a request code derived from
            // the order id, not to this fragment.
            AutoResolveHelper.resolveTask(paymentsClient.loadPaymentData(it), requireActivity(), GooglePayConfig.getRequestCode(orderID))
        }
    }

    private fun fetchGuestCid(
        firstName: String,
        lastName: String,
        phone: String,
        email: String,
        order: Order
    ) {
        val guestJson = GuestCidRequestBuilder.build(firstName, lastName, phone, email, DeviceInfo.deviceId())
        ProfileRepository.getInstance().fetchGuestCid(guestJson).observe(viewLifecycleOwner) { guest ->
            when (guest) {
                is SuccessState -> {
                    // The stored profile is read from ProfileRepository, not from the lookup
                    // response, and it sets the guest id that gates re-entry in the checkoutData
                    // observer.
                    val storedAccount = ProfileRepository.getInstance().profile.value?.data
                    this.guestCid = storedAccount?.customerId
                    // Identification happens only when the stored profile has an email.
                    storedAccount?.email?.let { accountEmail ->
                        CustomerIdentity.identify(
                            accountEmail,
                            storedAccount.phoneNumber,
                            storedAccount.firstName,
                            storedAccount.lastName,
                            storedAccount.customerId
                        )
                    }
                    // The cache is cleared before the refresh.
                    ProfileRepository.getInstance().clearCache()
                    ProfileRepository.getInstance().refresh()
                    completeOrder(order)
                }

                is ErrorResult -> completeOrder(order)
            }
        }
    }

    private fun trackCheckoutAction(action: String) {
        AnalyticsTracker.trackEvent(
            AnalyticsEvent("Checkout", action, getString(R.string.pd))
        )
    }

    /**
     * The label is chosen by occasion: carryout with "CURBSIDE" uses Cf, other carryout uses Ef,
     * and delivery uses Df.
     */
    private fun updateOrderTypeText(it: CheckoutData) {
        val orderType = it.occasion.type
        val deliverType = it.cart.fulfillmentMethod
        checkoutViews?.placeOrderButton?.text = appResources().getString(
            when (orderType) {
                OccasionType.Carryout -> if (deliverType == "CURBSIDE") R.string.Cf else R.string.Ef
                OccasionType.Delivery -> R.string.Df
            }
        )
    }

    private fun observePaymentState() {
        viewModel.checkoutData.observe(viewLifecycleOwner) { result ->
            checkoutViews?.dialogUi?.let { dialogUi ->
                if (result != null) {
                    val model = result.data
                    model?.let {
                        updateOrderTypeText(it)
                    }
                }
                when (result) {
                    is SuccessState -> {
                        // Loading and Success both keep the loading dialog up; on Success it stays
                        // while completeOrder runs and navigates away.
                        when (val orderResult = result.value.orderResult) {
                            is EmptyState,
                            is SuccessState -> dialogUi.showLoading()

                            is ErrorResult -> {
                                handleLoadError(
                                    orderResult.error,
                                    result.value.cart.validationMessage,
                                    result.value.cart.validationField
                                )
                                dialogUi.hideLoading()
                                // Clearing the order result stops the same failure from being
                                // handled again when checkoutData re-emits.
                                viewModel.clearOrderResult()
                            }

                            else -> dialogUi.hideLoading()
                        }
                    }

                    is ErrorResult -> dialogUi.showError(result.error)

                    else -> dialogUi.showLoading()
                }
            }
        }
    }

    /**
     * childOffset.top is in the scroll view's coordinates, so it is used directly as the scroll
     * target. Nothing happens once the view is destroyed.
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
     * The rect is overwritten. The view must be a descendant of the scroll view, or
     * offsetDescendantRectToMyCoords throws IllegalArgumentException.
     */
    fun offsetRectToContainer(view: View, rect: Rect) {
        view.getDrawingRect(rect)
        checkoutViews?.scrollView?.offsetDescendantRectToMyCoords(view, rect)
    }

    /**
     * This holds views for one view lifecycle. It is nulled in onDestroyView, so the null-safe
     * calls in the observers do nothing afterwards.
     */
    private inner class CheckoutViews(rootBinding: FragmentCheckoutContainerBinding) {
        val scrollView: NestedScrollView = rootBinding.checkoutContainerScrollview
        val dialogUi: LoadingDialogUi =
            LoadingDialogUi(
                rootBinding.root,
                this@CheckoutContainerFragment.findNavController(),
            )
        val placeOrderButton: Button = rootBinding.btnPlaceOrder
        val googlePayButton: View = rootBinding.buyWithGooglePayBtn
        val googlePayLayout: LinearLayout = rootBinding.llGooglePay
    }

    companion object {
        private const val ERROR_DIALOG_TAG = "ERROR_DIALOG"

        fun newInstance(): CheckoutContainerFragment {
            return CheckoutContainerFragment()
        }
    }
}
