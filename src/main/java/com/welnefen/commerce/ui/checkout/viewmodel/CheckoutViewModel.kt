package com.welnefen.commerce.ui.checkout.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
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
import com.welnefen.commerce.logic.HybrisErrorMappings
import com.welnefen.commerce.logic.LoadErrorTransformer
import com.welnefen.commerce.data.OneShot
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.remote.json.checkout.request.GiftCardValidationRequestJson
import com.welnefen.commerce.remote.json.checkout.response.CheckoutIdResponse
import com.welnefen.commerce.repo.CartCallFactory
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.service.RetrofitResponseHandler
import checkout.CheckoutConverter
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.rokt.RoktAttributes
import com.welnefen.commerce.rokt.RoktClientImpl
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.cart.model.CartId
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import payment.BankCardData
import payment.BankCardValidationErrors
import payment.CustomerInfo
import payment.CheckoutDisplayModel
import payment.GiftCardInputErrorState
import payment.GiftCardResultModel
import payment.GooglePayResponseData
import payment.NewOrSavedCardState
import payment.OrderSubmissionResult
import payment.SavedCardInfo
import payment.SavedCardPaymentMethod
import payment.VantivCardData
import store.finder.Occasion
import store.finder.ServiceType
import tip.TipSize
import java.math.BigDecimal

/**
 * Activity-scoped state of the checkout: it holds the [CheckoutStateLogic] of the current cart,
 * publishes its display model as [checkoutState], and runs the logic's requests through
 * [CheckoutDataLoader].
 */
class CheckoutViewModel(val guestCheckout: Boolean) : ViewModel() {

    /** Null until [loadCheckout] has a cart. */
    var checkout: CheckoutStateLogic? = null

    val dataLoader = CheckoutDataLoader()

    val checkoutState = MutableLiveData<LoadResult<CheckoutDisplayModel>>(IdleState())
    val payNowEnabled = MutableLiveData(false)
    val deliveryAvailable = MutableLiveData(false)
    val placingOrder = MutableLiveData(false)
    val submitting = MutableLiveData(false)
    val orderTotal = MutableLiveData<Double>()
    val cvvDialogTrigger = MutableLiveData<Boolean>()
    val cardDialogTrigger = MutableLiveData<Boolean>()
    val submitEvent = MutableLiveData<OneShot<Unit>>()
    /** Set when the custom rewards cash amount was redeemed: the custom cash screen closes. */
    val popBackStackEvent = MutableLiveData(false)
    /** The container shows the Google Pay button instead of the place-order button while true. */
    val isGooglePaySelected = MutableLiveData(false)
    private val submitResult = MutableLiveData<LoadResult<Unit>>(IdleState())
    private val paymentProviderName = MutableLiveData("")
    private val googlePayReadyEvent = MutableLiveData<OneShot<Boolean>>()

    /** The guest's contact details, kept until the checkout of the cart is built. */
    private var guestCustomerInfo: CustomerInfo? = null

    /** Set by the confirmation when the tip was changed there, so the placement waits. */
    var tipEdited = false
    private var roktEligible = false

    val checkoutId: String?
        get() = checkout?.checkoutId

    fun getSubmitResult(): MutableLiveData<LoadResult<Unit>> = submitResult
    fun getPaymentProviderName(): MutableLiveData<String> = paymentProviderName
    fun getGooglePayReadyEvent(): MutableLiveData<OneShot<Boolean>> = googlePayReadyEvent

    /** Builds the checkout of the session's cart once; later calls only republish it. */
    fun loadCheckout() {
        if (checkout == null) {
            val order = CartRepository.getInstance().result.value?.valueOrNull
            if (order == null) {
                checkoutState.value = ErrorResult(LoadError(detail = "There is no cart to check out"))
                return
            }
            val details = order.orderFulfillmentValue
            checkout = CheckoutStateLogic(
                isAuthenticated = !guestCheckout,
                customerInfo = guestCustomerInfo ?: details.contactInfo ?: CustomerInfo.empty,
                occasion = ServiceType.fromString(details.occasion.name) ?: ServiceType.Carryout,
                cart = order.cartModelValue,
                canEditCart = true
            ).apply {
                // The cart's store, time and destination; payment starts online with the default card.
                updateStore(details.storeInfo.identifier, details.storeInfo.address)
                timeSlot = details.orderTime
                deliveryDestination = details.deliveryDestination
                changePaymentChannel(FulfillmentChannel.ONLINE)
                selectDefaultCard()
                errorCallback = { message -> cvvError.value = message }
                submitStateCallback = { sent -> orderSent = sent; submitState.value = sent }
            }
            // A signed-in customer pays with a card of the account's wallet as well.
            if (!guestCheckout) checkout?.requestSavedCardRefresh(dataLoader, false)
        }
        payNowEnabled.value = true
        refreshCheckoutState()
    }

    fun updateCustomerInfo(customerInfo: CustomerInfo) {
        guestCustomerInfo = customerInfo
        checkout?.customerInfo = customerInfo
    }

    fun setUp(context: Context?) {
        context?.let { dataLoader.attachContext(it) }
    }

    fun refreshCheckoutState() {
        val logic = checkout ?: return
        val model = logic.buildCheckoutState()
        orderTotal.value = logic.orderTotal?.toDouble()
        onlineChannel.value = logic.isOnlineChannel()
        bypassPayment.value = logic.isBypassPaymentAllowed()
        isGooglePaySelected.value = logic.paymentMethod == CheckoutStateLogic.PaymentMethodCode.GOOGLE_PAY
        checkoutState.value = SuccessState(model)
    }

    /** Set once the cart was reloaded for this checkout. */
    private var cartReloaded = false

    // The first refresh (the summary's, as the checkout opens) reloads the cart from the back end, which sets the default tip;
    // later ones, each time the checkout's view comes back from a sub-screen, republish it, so a tip chosen there stays.
    fun refresh() {
        if (cartReloaded || checkout == null) return refreshCheckoutState()
        cartReloaded = true
        reload()
    }

    fun loadCheckoutDetails() {
        checkout?.let { it.isCheckoutReady = true }
    }

    fun reload() {
        val cartId = checkout?.cart?.cartId ?: return
        viewModelScope.launch { reloadCart(this@CheckoutViewModel, cartId, true) }
    }

    /** True once redeemed points are in the cart; the redeem points screen leaves on the checkout that follows. */
    val redeemCompleted = MutableLiveData(false)

    /** After points are redeemed: the cart is reloaded with the rewards cash they bought. */
    fun reloadCheckout() {
        redeemCompleted.value = true
        reload()
    }

    fun selectCashPayment() {
        checkout?.selectCash()
        refreshCheckoutState()
    }

    fun selectCheckPayment() {
        checkout?.selectCheckIfEnabled()
        refreshCheckoutState()
    }

    fun selectFulfillmentChannel(channel: FulfillmentChannel) {
        checkout?.changePaymentChannel(channel)
        refreshCheckoutState()
    }

    fun setAgeVerified(verified: Boolean) {
        checkout?.isPaymentCleared = verified
        refreshCheckoutState()
    }

    fun placeOrder() {
        val logic = checkout ?: return
        orderSent = false
        logic.submitPayment(dataLoader, logic.paymentMethod == CheckoutStateLogic.PaymentMethodCode.GOOGLE_PAY)
        // An order the logic held back asks the modules to show what stops it (the age check).
        if (!orderSent) cardDialogTrigger.value = true
        refreshCheckoutState()
    }

    // The saved cards module: its selection, CVV and zip code, and what the logic reports on them.
    private val savedCardsEnabled = MutableLiveData(false)
    private val cvvError = MutableLiveData<String>()
    private val submitState = MutableLiveData<Boolean>()
    private val onlineChannel = MutableLiveData<Boolean>()
    private val bypassPayment = MutableLiveData<Boolean>()
    private var orderSent = false

    fun displayModelResult(): LiveData<LoadResult<CheckoutDisplayModel>> = checkoutState
    fun savedCardsEnabled(): LiveData<Boolean> = savedCardsEnabled
    fun setSavedCardsEnabled(enabled: Boolean) {
        savedCardsEnabled.value = enabled
    }

    /** The CVV message of a saved-card order the logic held back; the module clears it with "". */
    fun canSubmitOrder(): MutableLiveData<String> = cvvError

    /** True when the order went out; false when a saved ACI card lacks its zip code. */
    fun saveLastPaymentMethod(): LiveData<Boolean> = submitState
    fun isOnlineChannel(): LiveData<Boolean> = onlineChannel
    fun isBypassPaymentAllowed(): LiveData<Boolean> = bypassPayment

    fun selectSavedCard(card: SavedCardPaymentMethod) {
        checkout?.selectSavedCard(card.token.subscriptionId)
        refreshCheckoutState()
    }

    fun setNewOrSavedCard(state: NewOrSavedCardState) {
        checkout?.newOrSavedCard = state
    }

    fun clearCardSelection() {
        checkout?.selectNewCard()
        refreshCheckoutState()
    }

    fun setCvvNumber(cvv: String) {
        checkout?.cvvNumber = cvv
    }

    fun setZipCode(zipCode: String) {
        checkout?.zipCode = zipCode
    }

    fun getPaymentProvider(): String = checkout?.paymentProvider ?: ""

    /** What is left to pay by card once a gift card is taken off: the order's total. */
    fun updateRemainingAmount(amount: Double) {
        checkout?.orderTotal = BigDecimal.valueOf(amount)
        orderTotal.value = amount
    }

    /** Google Pay was chosen: neither a new nor a saved card is selected any more. */
    fun resetCheckoutResult() {
        checkout?.selectGooglePayIfReady()
        refreshCheckoutState()
    }

    fun resetSubmitResult() {
        submitResult.value = IdleState()
        checkout?.resetSubmitStatus()
    }

    fun submitGooglePayResponse(response: GooglePayResponseData) {
        checkout?.googlePayResponseData = response
        checkout?.selectGooglePayIfReady()
        refreshCheckoutState()
    }

    fun validateCvv(errorMessage: String?) {
        cvvDialogTrigger.value = errorMessage != null
    }

    fun updateCardData(update: (BankCardData) -> BankCardData) {
        checkout?.updateCardData(update)
        refreshCheckoutState()
    }

    fun updateCardValidationErrors(errors: BankCardValidationErrors) {
        checkout?.updateCardInfo { errors }
        refreshCheckoutState()
    }

    fun setPaymentEnabled(enabled: Boolean) {
        payNowEnabled.value = enabled
    }

    fun resetCheckout() {
        checkout?.resetPaymentStatus()
        refreshCheckoutState()
    }

    fun resetPayment() {
        checkout?.toggleSaveCard()
        refreshCheckoutState()
    }

    fun updatePaymentMethod(giftCard: GiftCardResultModel?) {
        checkout?.giftCard = giftCard
        refreshCheckoutState()
    }

    fun autoTipOfCheckoutState(autoTip: Boolean) {
        if (autoTip) checkout?.applyDefaultTip()
        refreshCheckoutState()
    }

    fun setPickupOptIn(optIn: Boolean) {
        checkout?.isSmsOptIn = optIn
    }

    fun reportError(error: GiftCardInputErrorState) {
        checkout?.error = error
        refreshCheckoutState()
    }

    fun validateGiftCard(request: GiftCardValidationRequestJson) = dataLoader.validateGiftCard(request)

    fun setGiftCardOpen(open: Boolean) {
        checkout?.isGiftCardOpen = open
        refreshCheckoutState()
    }

    /** A card is applied only by its validation; false takes an applied card off. */
    fun setGiftCardApplied(applied: Boolean) {
        if (!applied) checkout?.giftCard = null
        refreshCheckoutState()
    }

    /** Takes the card off and closes the form, with one state that tells the module to clear it. */
    fun resetGiftCard() {
        checkout?.apply {
            giftCard = null
            isGiftCardOpen = false
            isGiftCardReset = true
        }
        refreshCheckoutState()
    }

    fun setGiftCardReset(reset: Boolean) {
        checkout?.isGiftCardReset = reset
        refreshCheckoutState()
    }

    /** An error state whose code and message are both null clears the error. */
    fun setGiftCardError(error: GiftCardInputErrorState) {
        checkout?.error = error.takeIf { it.errorCode != null || it.errorMessage != null }
        refreshCheckoutState()
    }

    fun setCashSectionActive(active: Boolean) {
        checkout?.isEditingCashReward = active
        refreshCheckoutState()
    }

    /** The custom rewards cash amount as typed; republished only when it changed. */
    fun setCustomWelnefenCashValue(value: BigDecimal) {
        if (checkout?.updateWelnefenCash(value) == true) refreshCheckoutState()
    }

    /** Redeems the custom rewards cash amount on the cart. */
    fun setCustomWelnefenCash(amount: BigDecimal) {
        checkout?.requestWelnefenCash(dataLoader, amount)
    }

    /** Drops the custom rewards cash amount that was typed but not redeemed. */
    fun resetCashSection() {
        checkout?.welnefenCashValue = null
        refreshCheckoutState()
    }

    /** A gift card pays online only: the order sends it on the online channel. */
    fun isGiftCardAllowed(): Boolean = checkout?.isOnlineChannel() == true

    fun updateTipSize(tipSize: TipSize) {
        checkout?.applyTipSize(tipSize)
        refreshCheckoutState()
    }

    /** The custom tip amount (what the custom tip screen shows and edits). */
    fun updateTip(tip: BigDecimal) {
        checkout?.updateDeliveryTip(tip)
        refreshCheckoutState()
    }

    /** The tip the order pays: a preset's amount, or the custom amount once entered. */
    fun updateTipAmount(tip: BigDecimal) {
        checkout?.updateTipValue(tip)
    }

    fun updateTipValue(tip: BigDecimal) = updateTip(tip)

    fun isTippingAllowed(): Boolean = checkout?.isAllowTips == true

    fun updateDeliveryInstructions(instructions: String?) {
        checkout?.deliveryInstructions = instructions
    }

    fun updateOrderInstructions(instructions: String?) {
        checkout?.carryoutInstructions = instructions
    }

    /** Takes the suite line as it is typed: the field shows it already, so the state is not redrawn (that would type it in again). */
    fun updateDeliveryDestination(update: (DeliveryDestination) -> DeliveryDestination) {
        checkout?.updateDestination(update)
    }

    fun setRoktEligible(eligible: Boolean) {
        roktEligible = eligible
    }

    fun isRoktEligible(): Boolean = roktEligible

    /** The SDK is set up once by the application; the client only hands the placement request to it. */
    fun showRoktConfirmation() {
        roktEligible = false
        val order = checkoutState.value?.valueOrNull?.submissionStatus?.valueOrNull ?: return
        RoktClientImpl().selectPlacement("OrderConfirmation", RoktAttributes.Builder(
            order.customerInfo.email, order.customerInfo.firstName, order.customerInfo.lastName, order.customerInfo.phone,
            amount = order.grandTotalExactPrice.toPlainString(), country = "US", confirmationRef = order.code).build())
    }

    /**
     * Runs the requests of [CheckoutStateLogic] in the view model's scope and writes their
     * results back into it.
     */
    inner class CheckoutDataLoader : CheckoutStateLogic.CheckoutDataLoader {

        private var context: Context? = null

        override fun getPaymentProviderAndCheckoutId(isChargeAmountEnabled: Boolean, totalAmount: String?) {
            viewModelScope.launch {
                val holder = Ref.ObjectRef<LoadResult<CheckoutIdResponse>>()
                holder.element = IdleState()
                PaymentProviderLoader(isChargeAmountEnabled, this@CheckoutViewModel, totalAmount ?: "0", holder).load()
                refreshCheckoutState()
            }
        }

        override fun validateGiftCard(request: GiftCardValidationRequestJson) {
            viewModelScope.launch { ValidateGiftCardRunner(this@CheckoutViewModel, this@CheckoutDataLoader, request).run() }
        }

        override fun submitCheckout(request: SubmitOrderRequest) = submitOrder(request)

        override fun dispatchSubmitRequest(request: SubmitOrderRequest) = submitOrder(request)

        override fun submitOrder(request: SubmitOrderRequest) {
            viewModelScope.launch { SubmitOrderRunner(this@CheckoutViewModel, request, this@CheckoutDataLoader).run() }
        }

        override fun requestOrderRefresh() = reload()

        override fun requestCardRefresh(hideLoading: Boolean) {
            viewModelScope.launch { SavedCardsLoader(this@CheckoutViewModel).load() }
        }

        override fun requestPaymentRefresh() = refreshCheckoutState()

        override fun applyWelnefenCash(amount: BigDecimal) {
            viewModelScope.launch {
                redeemWelnefenCash(this@CheckoutViewModel, amount, this@CheckoutDataLoader)
                refreshCheckoutState()
            }
        }

        override fun hideLoading() {
            submitting.value = false
        }

        override fun attachContext(context: Context) {
            this.context = context
            BlackBoxLoader(context, this@CheckoutViewModel).load()
        }

        fun resetLoader() = refreshCheckoutState()

        /** The body's own message wins; without one the cause is kept. */
        fun toErrorResult(message: String?, cause: Throwable): LoadResult<Unit> =
            if (message.isNullOrBlank()) ErrorResult(LoadError(cause = cause)) else ErrorResult(LoadError(displayMessage = message))

        /** A new card is tokenised with the card gateway before the order is sent. */
        fun isAciWithWelnefenCash(source: CheckoutStateLogic.PaymentSource?, subtotal: BigDecimal): Boolean =
            source is CheckoutStateLogic.CardPayment && subtotal > BigDecimal.ZERO

        /** A Google Pay token is sent with the order as a tokenised card. */
        fun isOnlineWithWelnefenCash(source: CheckoutStateLogic.PaymentSource?, subtotal: BigDecimal): Boolean =
            source is CheckoutStateLogic.GooglePayPayment && subtotal > BigDecimal.ZERO

        /**
         * Registers the card with the gateway; a refused card throws, so the order is not sent and
         * the gateway's message reaches the screen.
         */
        suspend fun getCreditCardToken(cardData: BankCardData, cartId: CartId): VantivCardData = tokenizeCard(cardData, cartId)

        fun toCardResult(
            token: VantivCardData,
            request: SubmitOrderRequest
        ): Pair<SubmitOrderRequest?, LoadResult<OrderSubmissionResult>?> =
            Pair(request.copy(activePaymentSource = CheckoutStateLogic.SavedCardPayment(token)), null)

        fun toAddressResult(token: String, cardDetails: String, cardNetwork: String): SavedCardInfo =
            SavedCardInfo(cardNetwork.lowercase(), token, cardDetails)

        fun updateCardResult(
            card: SavedCardInfo,
            request: SubmitOrderRequest,
            payment: CheckoutStateLogic.GooglePayPayment
        ): Pair<SubmitOrderRequest?, LoadResult<OrderSubmissionResult>?> =
            Pair(request.copy(activePaymentSource = CheckoutStateLogic.GooglePayPayment(card)), null)

        /** Sends the order and converts the server's answer; any failure becomes an error result. */
        suspend fun checkAndSubmitOrder(request: SubmitOrderRequest): LoadResult<OrderSubmissionResult> {
            val logic = checkout ?: return ErrorResult(LoadError(detail = "There is no checkout"))
            return try {
                val call = CartCallFactory.submitOrder(
                    !guestCheckout, request.cartIdentifier,
                    if (logic.occasion == ServiceType.Carryout) Occasion.Carryout else Occasion.Delivery,
                    request, orderTotal.value
                )
                when (val result = RetrofitResponseHandler.executeSync(call)) {
                    is SuccessState -> SuccessState(CheckoutConverter.toSubmitOrderResult(result.data, CartCallFactory.getServices().environment))
                    is ErrorResult -> result.withType()
                    else -> ErrorResult(LoadError(detail = "Unexpected submit order result"))
                }
            } catch (t: Throwable) {
                ErrorResult(LoadError(cause = t))
            }
        }
    }

    /** A failure of the card step of a submission; it always blocks the order. */
    class CardSubmissionError(cause: Throwable) :
        LoadError(displayMessage = (cause as? CardDeclinedException)?.error?.displayMessage, cause = cause)

    /** A message of the order service for the customer; a title and a body may be joined by "___". */
    class OPTError(displayMessage: String?) : LoadError(displayMessage = displayMessage)

    /** The delivery partner refused the order; the container leaves checkout after its dialog. */
    class DoorDashDriveError(displayMessage: String?) : LoadError(displayMessage = displayMessage)

    /** The card gateway refused the card; [error] carries its message. */
    class CardDeclinedException(val error: LoadError) : Exception(error.displayMessage ?: error.detail)

    companion object {
        /** Registers the card with the gateway (the checkout's and the car-wash checkout's); a refused card throws. */
        suspend fun tokenizeCard(cardData: BankCardData, cartId: CartId): VantivCardData {
            val payPageId = CartCallFactory.getServices().environment.vantivConfig.checkoutPayPageId
            val request = CheckoutConverter.toSubmitNewCardRequest(cardData, cartId, payPageId)
            return when (val result = RetrofitResponseHandler.executeSync(CartCallFactory.submitNewCard(request))) {
                is SuccessState -> CheckoutConverter.toNewCardResult(cardData, result.data)
                is ErrorResult -> throw CardDeclinedException(LoadErrorTransformer.transform(result.error, HybrisErrorMappings.generalHandlers))
                else -> throw CardDeclinedException(LoadError(detail = "Unexpected new card result"))
            }
        }

        /** Signed-in users check out with their account; everybody else as a guest. */
        fun provideFactory(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CheckoutViewModel(!AccountRepository.getInstance().isLoggedIn) as T
        }
    }
}
