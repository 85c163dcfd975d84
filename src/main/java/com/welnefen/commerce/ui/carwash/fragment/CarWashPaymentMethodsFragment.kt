/*
 * Shows the saved payment cards and an optional Google Pay row for a car-wash subscription, and
 * submits the user's choice. A card list loaded through the activity-scoped
 * PaymentMethodsViewModel fills the adapter and decides whether the Google Pay row is shown and
 * preselected. Choosing a card or the Google Pay row flips the view model's acquirer-token flag
 * and updates the on-screen selection. The action button reads that flag: it either saves the
 * selected card as the subscription method or opens the Google Pay sheet and submits the token
 * that returns. Both submit paths show a progress bar, pop back on success, and show at most one
 * error dialog under a shared tag.
 */
package com.welnefen.commerce.ui.carwash.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.base.BaseNavFragment
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.databinding.ProgressRecyclerBinding4
import com.welnefen.commerce.dialog.AlertDialogFragment
import com.welnefen.commerce.dialog.LoadErrorDialogFragment
import com.welnefen.commerce.extensions.CurrencyExtensions
import com.welnefen.commerce.ui.account.model.PaymentCardListModel
import com.welnefen.commerce.ui.account.model.PaymentCardModel
import com.welnefen.commerce.ui.account.model.SubscriptionMethodSelectionModel
import com.welnefen.commerce.ui.account.repository.AccountRepositoryHolder
import com.welnefen.commerce.ui.account.repository.PaymentCardsRepository
import com.welnefen.commerce.ui.account.viewmodel.PaymentMethodsViewModel
import com.welnefen.commerce.ui.carwash.adapter.CarWashPaymentMethodsAdapter
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutGooglePayViewModel
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutSavedCardsViewModel
import com.welnefen.commerce.util.GooglePayConfig
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.account.converter.PaymentCardsConverter
import payment.GooglePaySuccessResult
import java.math.BigDecimal
import org.json.JSONObject

class CarWashPaymentMethodsFragment : BaseNavFragment() {

    override fun getTitle(): String {
        return getString(AppResources.StringRes.paymentMethods)
    }
    private val paymentMethodsViewModel: PaymentMethodsViewModel by activityViewModels()

    /**
     * Set in onCreate from the activity's ViewModelProvider, so this fragment shares these
     * instances with other screens in the same activity.
     */
    private lateinit var checkoutViewModel: CheckoutSavedCardsViewModel
    private lateinit var checkoutGpayViewModel: CheckoutGooglePayViewModel
    private lateinit var dataBinding: ProgressRecyclerBinding4
    /**
     * Rebuilt in each onViewCreated; it stays null only before the first view exists.
     */
    private var adapter: CarWashPaymentMethodsAdapter? = null
    /**
     * Holds the non-expired, non-wallet cards from the last successful load; the selection methods
     * change isCardSelectedState on these same models in place.
     */
    private var cards: List<PaymentCardModel> = listOf()
    /**
     * Both flags are read once, when the fragment instance is constructed, so a later Remote
     * Config fetch does not change them for this instance.
     */
    private val googlePayEnabled = FirebaseRemoteConfig.getInstance().getBoolean("google_pay_enabled")
    private val carWashSubscriptionGooglePayEnabled = FirebaseRemoteConfig.getInstance().getBoolean("carwash_subscription_google_pay_enabled")
    /**
     * Must be created before checkReadyToPay and requestGooglePayPaymentData run, which onCreate
     * guarantees.
     */
    private lateinit var paymentsClient: PaymentsClient

    // Handles when a payment card model used in a subscription selected.
    private val onSubscriptionSelected: (SubscriptionMethodSelectionModel) -> Unit = { model ->
        paymentMethodsViewModel.setSubscriptionMethodSelection(model)
    }

    // Function to navigate to adding a payment method
    private fun navigateToAddPaymentMethod() {
        findNavController().navigate(AppResources.ViewIds.addPaymentMethodAction)
    }

    private val onAddPaymentClicked: () -> Unit = {
        navigateToAddPaymentMethod()
    }


    private fun startGooglePayFlow() {
        // The flag is true after a card was chosen and false after the Google Pay row was chosen
        // or a subscribed Google Pay wallet was found on load.
        if(!paymentMethodsViewModel.isAcquirerTokenEnabled()){
            // Open Google Pay here
            requestGooglePayPaymentData(BigDecimal.ZERO, paymentMethodsViewModel.getPaymentProvider())

            // Tokens arrive through the activity-scoped Google Pay view model, so only results
            // marked as a successful car-wash subscription are submitted. Other checkout results
            // in the same activity are ignored. Each tap on the action button replaces the earlier
            // observer, and a token already held before the tap is not submitted.
            val heldToken = checkoutGpayViewModel.googlePayTokens.value
            // Removes every observer this view lifecycle owns on googlePayTokens, not only the one
            // added by an earlier tap.
            checkoutGpayViewModel.googlePayTokens.removeObservers(viewLifecycleOwner)
            checkoutGpayViewModel.googlePayTokens.observe(viewLifecycleOwner){
                val isCarWashSubscription =it.isCarWashSubscription
                if (it !== heldToken && isCarWashSubscription && it.isSuccessful) {
                    submitGooglePayToken(it)
                }
            }
        } else{
            // The saved-card path submits whatever selection onSubscriptionSelected last stored in
            // the view model.
            loadSubscriptionPaymentMethod()
        }
    }

    /**
     * Keeps the indicator icon, the container's selected state and its background colour in step;
     * onGooglePayOptionClicked depends on the selected state to ignore repeat taps.
     */
    private fun updateGooglePaySelection(isSelectedTemp: Boolean) {
        dataBinding.apply {
            ivGpaySelectedIndicator.visibility = if (isSelectedTemp) View.VISIBLE else View.GONE
            googlePayOptionContainer.isSelected = isSelectedTemp
            if(isSelectedTemp)
                googlePayOptionContainer.setBackgroundColor(appContext.getColor(AppResources.ColorRes.paymentOptionSelected))
            else
                googlePayOptionContainer.setBackgroundColor(appContext.getColor(AppResources.ColorRes.paymentOptionDefault))
        }
    }

    // region Subscription Payment
    private fun loadSubscriptionPaymentMethod() {
        val subscriptionSelection = paymentMethodsViewModel.getSubscriptionMethodSelection()
        // With no stored selection the id falls back to an empty string and is still sent to
        // updateCard.
        val paymentId : String = subscriptionSelection?.id?:""
        val repository = PaymentCardsRepository.instance
        repository.updateCard(paymentId)
            .observe(viewLifecycleOwner) { loadResult ->
                if (loadResult is SuccessState<*>) {
                    dataBinding.progressBar.visibility = View.GONE
                    findNavController().popBackStack()
                } else if (loadResult is EmptyState) {
                    dataBinding.progressBar.visibility = View.VISIBLE
                } else if (loadResult is ErrorResult) {
                    dataBinding.progressBar.visibility = View.GONE
                    // The shared tag lets only one error dialog exist at a time, even if several
                    // error results arrive.
                    if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                        val errors = loadResult.error.errors
                        // A null or empty error list shows no dialog; the progress bar is still
                        // hidden.
                        if (!errors.isNullOrEmpty()) {
                            // Only the first error's message is shown, and the generic string is
                            // used when that message is null.
                            val errorMessage = errors[0]?.message ?: getString(AppResources.StringRes.somethingWentWrong)
                            val alertDialog = AlertDialogFragment.newInstance(errorMessage, getString(AppResources.StringRes.errorTitle), getString(AppResources.StringRes.alertOk))
                            alertDialog.setListener(object : AlertDialogFragment.AlertDialogListener {
                                override fun onPositiveClick() {
                                }

                                override fun onNegativeClick() {
                                    alertDialog.dismiss()
                                }

                                override fun onDismiss() {
                                }
                            })
                            alertDialog.show(childFragmentManager, ERROR_DIALOG_TAG)
                        }
                    }
                }
            }
    }
    // endregion

    // region GooglePay
    private fun submitGooglePayToken(paymentResult: GooglePaySuccessResult) {
        // The wallet response data is converted to a request body and sent through the account
        // repository to store the Google Pay method.
        val googlePaySuccessResult: GooglePaySuccessResult = paymentResult
        AccountRepositoryHolder
            .getInstance()
            .createGPayCard(
                PaymentCardsConverter.toGooglePayRequest(googlePaySuccessResult.responseData)
            )
            .observe(viewLifecycleOwner) { loadResult ->
                if (loadResult is SuccessState<*>) {
                    dataBinding.progressBar.visibility = View.GONE
                    findNavController().popBackStack()
                } else if (loadResult is EmptyState) {
                    dataBinding.progressBar.visibility = View.VISIBLE
                } else if (loadResult is ErrorResult) {
                    dataBinding.progressBar.visibility = View.GONE
                    if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                        val errors = loadResult.error.errors
                        if (!errors.isNullOrEmpty()) {
                            val errorMessage = errors[0]?.message ?: getString(AppResources.StringRes.somethingWentWrong)
                            val alertDialog = AlertDialogFragment.newInstance(errorMessage, getString(AppResources.StringRes.errorTitle), getString(AppResources.StringRes.alertOk))
                            alertDialog.setListener(object : AlertDialogFragment.AlertDialogListener {
                                override fun onPositiveClick() {
                                }

                                override fun onNegativeClick() {
                                    alertDialog.dismiss()
                                }

                                override fun onDismiss() {
                                }
                            })
                            alertDialog.show(childFragmentManager, ERROR_DIALOG_TAG)
                        }
                    }
                }
            }
    }

    // endregion

    // region Fragment Lifecycle and UI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setup activity-scoped checkout ViewModels
        checkoutViewModel = ViewModelProvider(requireActivity()).get(CheckoutSavedCardsViewModel::class.java)
        checkoutGpayViewModel = ViewModelProvider(requireActivity()).get(CheckoutGooglePayViewModel::class.java)
        paymentsClient = GooglePayConfig.createPaymentsClient(requireActivity())
        // The readiness check runs only when both Remote Config flags are on; otherwise
        // googlePayEnabled in the shared view model is not written by this fragment.
        if(googlePayEnabled && carWashSubscriptionGooglePayEnabled){
            checkReadyToPay()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        dataBinding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.carWashPaymentMethods, container, false)
        return dataBinding.root
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root's bottom edge so the action button stays above the system navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(dataBinding.root) { view, insets ->
            applyWindowInsetsPadding(view, insets)
        }

        // Wires the adapter's three callbacks: a subscription choice is stored in the view model,
        // a card tap runs onCardModelSelected, and the add row navigates to the add-payment
        // destination.
        adapter = CarWashPaymentMethodsAdapter(view.context).apply {

            subscriptionSelectedListener = onSubscriptionSelected

            cardSelectedListener = { card ->
                onCardModelSelected(card)
            }

            addCardListener = onAddPaymentClicked
        }

        // The cart's code is stored in the shared GooglePayConfig before any payment request is
        // built; it becomes null when there is no cart.
        val merchantOrderId = CarWashRepository2.getInstance().cartId
        GooglePayConfig.merchantOrderId = merchantOrderId?.code
        // Every card-list emission is handled as long as this view exists, so a reload also
        // refreshes the Google Pay row and the card list.
        paymentMethodsViewModel.getPaymentCardListResult().observe(viewLifecycleOwner) { loadResult ->
            handleCardsResult(adapter!!, loadResult)
        }
        dataBinding.googlePayOptionContainer.setOnClickListener {
            onGooglePayOptionClicked(adapter!!, it)
        }
        dataBinding.recyclerView.apply {
            // The qualified reference is needed because inside apply the bare name adapter means
            // the RecyclerView's own property.
            adapter = this@CarWashPaymentMethodsFragment.adapter
            layoutManager = LinearLayoutManager(requireActivity())
        }

        dataBinding.actionButton.setOnClickListener {
            startGooglePayFlow()
        }
    }

    /**
     * Runs only when the row is not selected yet, so repeated taps do no work. It clears the
     * acquirer-token flag and every card's selected state, then redraws the list with the Google
     * Pay flag passed as true.
     */
    private fun onGooglePayOptionClicked(adapterObj: CarWashPaymentMethodsAdapter, it: View) {
        if (!it.isSelected) {
            it.isSelected = true
            paymentMethodsViewModel.setAcquirerTokenEnabled(false)
            cards.forEach {
                it.isCardSelectedState = false
            }
            adapterObj.setPaymentCards(cards, true)
            adapterObj.notifyDataSetChanged()
            updateGooglePaySelection(true)
        }
    }

    /**
     * Sets the acquirer-token flag, so the action button saves a card, and deselects the Google
     * Pay row. Only cards whose id equals the chosen one stay selected; a null card matches only
     * cards whose id is null.
     */
    private fun onCardModelSelected(card: PaymentCardModel?) {
        paymentMethodsViewModel.setAcquirerTokenEnabled(true)
        updateGooglePaySelection(false)

        cards.forEach {
            it.isCardSelectedState = (card?.id == it.id)
        }
        adapter?.setPaymentCards(cards, false)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Chooses the view state from the load result; a null data value on success hides the Google
     * Pay row and leaves an empty card list.
     */
    private fun handleCardsResult(adapter: CarWashPaymentMethodsAdapter, loadResult: LoadResult<*>) {
        var carWashPlanSubscribed = false
        if (loadResult is SuccessState<*>) {
            dataBinding.progressBar.visibility = View.GONE
            val accountModel = loadResult.data as PaymentCardListModel?
            val googlePayAvailable = accountModel?.cards?.filter {
                it.walletPaymentId == "androidpay"
            }

            // The row needs at least one such wallet entry and both Remote Config flags; if any
            // one is missing it stays hidden.
            if (googlePayAvailable.isNullOrEmpty() || !googlePayEnabled || !carWashSubscriptionGooglePayEnabled) {
                dataBinding.googlePayOptionContainer.visibility = View.GONE
            } else {
                dataBinding.googlePayOptionContainer.visibility = View.VISIBLE
                val googleSubscription = googlePayAvailable.find {
                    it.isCarWashSubscribed
                }
                // This stays false whenever the row is hidden, even when a wallet entry is
                // subscribed.
                carWashPlanSubscribed = googleSubscription?.isCarWashSubscribed == true
                if(googleSubscription?.isCarWashSubscribed == true){
                    dataBinding.ivGpaySelectedIndicator.visibility = View.VISIBLE
                    dataBinding.googlePayOptionContainer.setBackgroundColor(appContext.getColor(AppResources.ColorRes.paymentOptionSelected))
                    // Preselects Google Pay for the action button when a wallet entry already
                    // holds the car-wash subscription.
                    paymentMethodsViewModel.setAcquirerTokenEnabled(false)
                }
            }
            // Example: cards A (valid), B (androidpay, subscribed) and C (expired) with both flags
            // on give a visible, preselected Google Pay row and a list containing only A, passed
            // with true.
            cards = accountModel?.cards?.filter { !it.expired && it.walletPaymentId != "androidpay" }.orEmpty()
            adapter.setPaymentCards(cards, carWashPlanSubscribed)
        } else if (loadResult is EmptyState) {
            dataBinding.progressBar.visibility = View.VISIBLE
        } else if (loadResult is ErrorResult) {
            dataBinding.progressBar.visibility = View.GONE
            if (childFragmentManager.findFragmentByTag(ERROR_DIALOG_TAG) == null) {
                LoadErrorDialogFragment.newInstance(loadResult.error).show(childFragmentManager, ERROR_DIALOG_TAG)
            }
        }
    }

    /**
     * Only the bottom inset is applied, and the left, top and right padding are reset to 0.
     * Returning CONSUMED stops child views from receiving these insets.
     */
    private fun applyWindowInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(0, 0, 0, systemBars.bottom)
        return WindowInsetsCompat.CONSUMED
    }

    // endregion
    companion object {
        /**
         * One tag is shared by all three error paths, which keeps to one error dialog at a time in
         * childFragmentManager.
         */
        private const val ERROR_DIALOG_TAG = "errorDialog"
        /**
         * AutoResolveHelper reports the Google Pay sheet's result to the host activity under this
         * request code, not to this fragment.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }

    // region GooglePay
    private fun checkReadyToPay() {
        // Returns without any check when the base request JSON or the parsed request is null,
        // leaving readiness unchanged.
        val isReadyToPayJson = GooglePayConfig.getBasePaymentData() ?: return
        val request = IsReadyToPayRequest.fromJson(isReadyToPayJson.toString()) ?: return

        val task = paymentsClient.isReadyToPay(request)
        // The check is asynchronous; its result is handled in onReadyToPayResult when the task
        // completes.
        task.addOnCompleteListener { openTask ->
            onReadyToPayResult(openTask)
        }
    }

    private fun onReadyToPayResult(completedTask: Task<Boolean>) {
        try {
            // getResult rethrows the task's ApiException, which is caught and logged; a null
            // result also leaves the readiness value unchanged.
            val result = completedTask.getResult(ApiException::class.java)
            result?.let {
                updateGooglePayReadiness(it)
            }
        } catch (exception: ApiException) {
            Log.w("isReadyToPay failed", exception)
        }
    }


    private fun requestGooglePayPaymentData(amount: BigDecimal, merchantId: String) {
        // The amount is turned into cents with CurrencyExtensions; startGooglePayFlow always
        // passes zero and sends the payment provider as merchantId.
        val paymentDataJson: JSONObject? =
            GooglePayConfig.buildPaymentData(with(CurrencyExtensions) { amount.toCents() }, merchantId)
        // A request that cannot be built is logged and no sheet opens; a JSON that the library
        // cannot parse returns silently.
        if (paymentDataJson == null) {
            Log.e("RequestPayment", "Can't fetch payment data request")
            return
        }

        val request =  PaymentDataRequest.fromJson(paymentDataJson.toString())
        request ?: return
        val openTask = paymentsClient.loadPaymentData(request)
        // Opens the Google Pay sheet; the resulting token reaches this screen only through the
        // googlePayTokens observer added in startGooglePayFlow.
        AutoResolveHelper.resolveTask(openTask, requireActivity(), LOAD_PAYMENT_DATA_REQUEST_CODE)
    }

    private fun updateGooglePayReadiness(ready: Boolean) {
        // Writes to the activity-scoped view model so other screens sharing it see the same
        // readiness value.
        checkoutGpayViewModel.googlePayEnabled.value = ready
    }


    // endregion
}
