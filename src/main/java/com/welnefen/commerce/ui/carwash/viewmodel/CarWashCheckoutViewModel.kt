package com.welnefen.commerce.ui.carwash.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.checkout.state.CheckoutStateLogic
import app.checkout.state.CheckoutStateLogic.FulfillmentChannel
import app.checkout.state.CheckoutStateLogic.SubmitOrderRequest
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.checkout.request.GiftCardValidationRequestJson
import com.welnefen.commerce.remote.json.checkout.response.CheckoutIdResponse
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.service.RetrofitResponseHandler
import com.welnefen.commerce.ui.carwash.repository.CarWashRepository2
import com.welnefen.commerce.ui.checkout.viewmodel.CheckoutViewModel
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.util.DateUtil
import checkout.CheckoutConverter
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import payment.BankCardData
import payment.BankCardValidationErrors
import payment.CheckoutDisplayModel
import payment.CustomerInfo
import payment.GiftCardInputErrorState
import payment.GooglePayResponseData
import payment.NewOrSavedCardState
import payment.OrderSubmissionResult
import payment.SavedCardInfo
import payment.SavedCardPaymentMethod
import payment.VantivCardData
import store.finder.ServiceType
import java.math.BigDecimal

/**
 * Activity-scoped state of the car-wash checkout: the [CheckoutStateLogic] of the car-wash cart
 * (an e-delivery at the car-wash store), published as [checkoutState]; its requests run in the
 * coroutines of this package through [CheckoutDataLoader].
 */
class CarWashCheckoutViewModel(val isGuest: Boolean) : ViewModel() {

    /** Null until [loadCheckout] finds the car-wash cart. */
    var controller: CheckoutStateLogic? = null

    val dataLoader = CheckoutDataLoader()

    val checkoutState = MutableLiveData<LoadResult<CheckoutDisplayModel>>(IdleState())
    /** Empty while a request of the container runs; the container shows its loading view then. */
    val loadingState = MutableLiveData<LoadResult<Unit>>(IdleState())
    val isGooglePaySelected = MutableLiveData(false)
    /** False until the checkout is built: the container shows its progress bar until then. */
    val isContentReady = MutableLiveData(false)
    /** Set once the reloaded cart is in the checkout. */
    val showAlert = MutableLiveData(false)
    val showWelnefenCash = MutableLiveData(false)
    /** Empty while a Google Pay checkout id is being fetched. */
    val unitResult = MutableLiveData<LoadResult<Unit>>(IdleState())
    /** The payment provider of the last checkout id, lowercased. */
    val validationMessage = MutableLiveData("")
    /** Fires when a Google Pay checkout id came back. */
    val errorEvents = MutableLiveData<OneShot<Boolean>>()
    /** Fires when an order is placed: the modules check their forms. */
    val loading = MutableLiveData<Boolean>()
    /** Fires when a module starts the checkout over. */
    val processing = MutableLiveData<Boolean>()
    /** Whether a new card may be saved to the account. */
    val paymentSaveEnabled = MutableLiveData(false)
    /** Whether the saved card lets the order be placed (the submit module writes it). */
    val canSubmit = MutableLiveData<Boolean?>()
    /** Set when a Google Pay payment through ACI needs its CVV checked. */
    val cvvDialogTrigger = MutableLiveData<Boolean>()
    /** The amount the order charges; zero skips the card step of a submission. */
    val tipAmount = MutableLiveData<Double>()
    /** The CVV message of a saved-card order the logic held back; the saved cards module clears it with "". */
    val cvvNumber = MutableLiveData<String>()
    /** True when the order went out; false when a saved ACI card lacks its zip code. */
    val saveCardChecked = MutableLiveData<Boolean>()

    /** The CVV typed for the selected saved card. */
    var cvvNumberValue: String?
        get() = controller?.cvvNumber
        set(value) { controller?.cvvNumber = value }

    /** The zip code typed for the selected saved card (ACI). */
    var zipCode: String?
        get() = controller?.zipCode
        set(value) { controller?.zipCode = value }

    /** The saved card chosen in the saved cards module: the card the order is paid with. */
    var savedCardPaymentMethod: SavedCardPaymentMethod? = null
        set(value) {
            field = value
            value?.let { controller?.selectSavedCard(it.token.subscriptionId) }
            refreshCheckoutState()
        }

    /** What is left to pay by card once a gift card is taken off: the order's total. */
    var tipAmountValue: Double?
        get() = tipAmount.value
        set(value) {
            controller?.orderTotal = value?.let { BigDecimal.valueOf(it) }
            tipAmount.value = value
        }

    /** The ACI checkout id of the last checkout id request. */
    val sessionId: String?
        get() = controller?.checkoutId

    /** The payment gateway that Google Pay tokenises for. */
    val googlePayGateway: String
        get() = controller?.paymentProvider.orEmpty()

    /** Builds the checkout of the car-wash cart once; later calls only republish it. */
    fun loadCheckout() {
        if (controller == null) {
            val order = CarWashRepository2.instance.cartResult().value?.valueOrNull
            if (order == null) {
                checkoutState.value = ErrorResult(LoadError(detail = "There is no car wash cart to check out"))
                return
            }
            val details = order.orderFulfillment
            controller = CheckoutStateLogic(
                isAuthenticated = !isGuest,
                customerInfo = details.contactInfo?.let { CartConverter.toContactInfo(it) } ?: CustomerInfo.empty,
                occasion = ServiceType.EDelivery,
                cart = order.cartModel,
                canEditCart = false
            ).apply {
                updateStore(details.storeInfo.identifier, details.storeInfo.address)
                // A wash has no pickup time: the cart's occasion is sent with slot "0" at the current time.
                timeSlot = OrderTimeSlot("0", DateUtil.getCurrentTime())
                changePaymentChannel(FulfillmentChannel.ONLINE)
                selectDefaultCard()
                errorCallback = { message -> this@CarWashCheckoutViewModel.cvvNumber.value = message }
                submitStateCallback = { sent -> saveCardChecked.value = sent }
            }
            if (!isGuest) controller?.requestSavedCardRefresh(dataLoader, false)
        }
        isContentReady.value = true
        showAlert.value = true
        refreshCheckoutState()
    }

    fun initialize(context: Context?) {
        context?.let { dataLoader.attachContext(it) }
    }

    fun refreshCheckoutState() {
        val logic = controller ?: return
        tipAmount.value = logic.orderTotal?.toDouble()
        isGooglePaySelected.value = logic.paymentMethod == CheckoutStateLogic.PaymentMethodCode.GOOGLE_PAY
        checkoutState.value = try {
            SuccessState(logic.buildCheckoutState())
        } catch (e: Exception) {
            ErrorResult(LoadError(cause = e))
        }
    }

    /** After the saved cards load: a signed-in customer without cards pays with a new one. */
    fun refreshAvailability() {
        if (controller?.paymentMethod == null) controller?.selectDefaultCard()
    }

    fun placeOrder() {
        val logic = controller ?: return
        loading.value = true
        logic.submitPayment(dataLoader, logic.paymentMethod == CheckoutStateLogic.PaymentMethodCode.GOOGLE_PAY)
        refreshCheckoutState()
    }

    /** The save-card box of the new card form. */
    fun resetCart() {
        controller?.toggleSaveCard()
        refreshCheckoutState()
    }

    fun setBankCardErrors(errors: BankCardValidationErrors) {
        controller?.updateCardInfo { errors }
        refreshCheckoutState()
    }

    fun updateCardData(update: (BankCardData) -> BankCardData) {
        controller?.updateCardData(update)
        refreshCheckoutState()
    }

    fun selectPaymentCard(state: NewOrSavedCardState) {
        controller?.newOrSavedCard = state
    }

    /** "Add a card" in the saved cards module: the order is paid with a new card. */
    fun submitCart() {
        controller?.selectNewCard()
        refreshCheckoutState()
    }

    fun setPaymentSaveEnabled(enabled: Boolean) {
        paymentSaveEnabled.value = enabled
    }

    fun setGooglePayResponse(response: GooglePayResponseData) = changeCheckout {
        googlePayResponseData = response
        selectGooglePayIfReady()
    }

    fun validateCvv(errorMessage: String?) = cvvDialogTrigger.setValue(errorMessage != null)

    /** A payment that failed may be tried again. */
    fun finalizeCart() {
        controller?.resetPaymentStatus()
        refreshCheckoutState()
    }

    /** Clears a failed submission once the container has shown it. */
    fun resetSubmissionState() {
        controller?.resetPaymentStatus()
    }

    /** A card added on the payment screen: the saved cards are loaded again. */
    fun onPaymentResult(result: LoadResult<Boolean>) {
        if (result is SuccessState) controller?.requestSavedCardRefresh(dataLoader, true)
    }

    fun setDeliveryDetails(giftCard: payment.GiftCardResultModel?) {
        controller?.giftCard = giftCard
        refreshCheckoutState()
    }

    fun setUseWelnefenCash(use: Boolean) {
        showWelnefenCash.value = use
    }

    fun reportError(error: GiftCardInputErrorState) {
        controller?.error = error
        refreshCheckoutState()
    }

    /** The gift card module shows on an online payment only. */
    fun isGiftCardEnabled(): Boolean = controller?.isOnlineChannel() == true

    fun validateGiftCard(request: GiftCardValidationRequestJson) = dataLoader.validateGiftCard(request)

    /** The gift card module's form state. */
    fun setGiftCardOpen(open: Boolean) = changeCheckout { isGiftCardOpen = open }

    /** A card is applied only by its validation; false takes an applied card off. */
    fun setGiftCardApplied(applied: Boolean) = changeCheckout { if (!applied) giftCard = null }

    fun setGiftCardReset(reset: Boolean) = changeCheckout { isGiftCardReset = reset }

    /** An error state whose code and message are both null clears the error. */
    fun setGiftCardInputError(state: GiftCardInputErrorState) =
        changeCheckout { error = state.takeIf { it.errorCode != null || it.errorMessage != null } }

    /** Takes the applied card off the cart. */
    fun resetGiftCard() {
        viewModelScope.launch { RemoveGiftCardCoroutine(this@CarWashCheckoutViewModel)() }
    }

    /** After the card came off the cart: the form closes, once told to clear itself. */
    fun setUseGiftCard(removed: Boolean) {
        if (!removed) return
        changeCheckout { isGiftCardOpen = false; isGiftCardReset = true }
        controller?.isGiftCardReset = false
    }

    /** Changes the checkout and publishes it at once. */
    private inline fun changeCheckout(change: CheckoutStateLogic.() -> Unit) {
        controller?.change()
        refreshCheckoutState()
    }

    /**
     * Runs the requests of [CheckoutStateLogic] in the view model's scope and writes their
     * results back into it.
     */
    inner class CheckoutDataLoader : CheckoutStateLogic.CheckoutDataLoader {

        override fun getPaymentProviderAndCheckoutId(isChargeAmountEnabled: Boolean, totalAmount: String?) {
            viewModelScope.launch {
                val holder = Ref.ObjectRef<LoadResult<CheckoutIdResponse>>()
                holder.element = IdleState()
                FetchCheckoutIdCoroutine(isChargeAmountEnabled, this@CarWashCheckoutViewModel, totalAmount ?: "0", holder)()
                refreshCheckoutState()
            }
        }

        override fun validateGiftCard(request: GiftCardValidationRequestJson) {
            viewModelScope.launch {
                ValidateGiftCardCoroutine(this@CarWashCheckoutViewModel, this@CheckoutDataLoader, request).execute()
                refreshCheckoutState()
            }
        }

        override fun submitCheckout(request: SubmitOrderRequest) = submitOrder(request)

        override fun dispatchSubmitRequest(request: SubmitOrderRequest) = submitOrder(request)

        override fun submitOrder(request: SubmitOrderRequest) {
            viewModelScope.launch { SubmitOrderCoroutine(this@CarWashCheckoutViewModel, this@CheckoutDataLoader, request).execute() }
        }

        override fun requestOrderRefresh() {
            val cartId = controller?.cart?.cartId ?: return
            viewModelScope.launch { ReloadCartCoroutine(this@CarWashCheckoutViewModel, cartId)() }
        }

        override fun requestCardRefresh(hideLoading: Boolean) {
            viewModelScope.launch { LoadSavedCardsCoroutine(this@CarWashCheckoutViewModel)() }
        }

        override fun requestPaymentRefresh() = refreshCheckoutState()

        /** A car wash takes no rewards cash. */
        override fun applyWelnefenCash(amount: BigDecimal) = refreshCheckoutState()

        override fun hideLoading() {
            loadingState.value = IdleState()
        }

        override fun attachContext(context: Context) {
            viewModelScope.launch { FetchBlackBoxCoroutine(context, this@CarWashCheckoutViewModel)() }
        }

        fun resetState() = refreshCheckoutState()

        /** A new card is tokenised with the card gateway before the order is sent. */
        fun isGiftCardValid(source: CheckoutStateLogic.PaymentSource?, total: BigDecimal): Boolean =
            source is CheckoutStateLogic.GooglePayPayment && total > BigDecimal.ZERO

        /** Registers the card with the gateway; a refused card throws with the gateway's message. */
        suspend fun getCreditCardTokenStatic(cardData: BankCardData, cartId: CartId): VantivCardData =
            CheckoutViewModel.tokenizeCard(cardData, cartId)

        fun applyCardSubmissionStatic(
            token: VantivCardData,
            request: SubmitOrderRequest
        ): Pair<SubmitOrderRequest?, LoadResult<OrderSubmissionResult>?> =
            Pair(request.copy(activePaymentSource = CheckoutStateLogic.SavedCardPayment(token)), null)

        fun buildAddressStatic(token: String, cardDetails: String, cardNetwork: String): SavedCardInfo =
            SavedCardInfo(cardNetwork.lowercase(), token, cardDetails)

        fun buildPaymentAttemptStatic(
            card: SavedCardInfo,
            request: SubmitOrderRequest,
            payment: CheckoutStateLogic.GooglePayPayment
        ): Pair<SubmitOrderRequest?, LoadResult<OrderSubmissionResult>?> =
            Pair(request.copy(activePaymentSource = CheckoutStateLogic.GooglePayPayment(card)), null)

        /** Sends the order and converts the server's answer; any failure becomes an error result. */
        suspend fun checkAndSubmitOrderStatic(request: SubmitOrderRequest): LoadResult<OrderSubmissionResult> =
            try {
                val call = CartCallFactory.submitOrder(!isGuest, request.cartIdentifier, null, request, tipAmount.value)
                when (val result = RetrofitResponseHandler.executeSync(call)) {
                    is SuccessState -> SuccessState(CheckoutConverter.toSubmitOrderResult(result.data, CartCallFactory.getServices().environment))
                    is ErrorResult -> result.withType()
                    else -> ErrorResult(LoadError(detail = "Unexpected submit order result"))
                }
            } catch (t: Throwable) {
                ErrorResult(LoadError(cause = t))
            }
    }

    companion object {
        /** Signed-in users check out with their account; everybody else as a guest. */
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CarWashCheckoutViewModel(!AccountRepository.getInstance().isLoggedIn) as T
        }
    }
}
