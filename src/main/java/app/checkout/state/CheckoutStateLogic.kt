/*
 * Holds the mutable state of one checkout session: fulfilment details, the chosen payment channel
 * and method, new and saved card data, tips, rewards cash, the gift card, and the load results of
 * each remote call. The host feeds it through setters and select/update calls, and
 * buildCheckoutState turns the current state into a CheckoutDisplayModel for the screen.
 * buildCheckoutState needs updateStore and timeSlot to have been set first; it also needs
 * paymentChannel and paymentMethod, or it throws ValidationException. All remote work goes out
 * through a CheckoutDataLoader. submitPayment validates, builds a SubmitOrderRequest and
 * dispatches it, and keeps that request so submitAciOrder can resend it with a checkout ID token.
 * A separate last method is remembered for each channel, so switching between online and in-person
 * payment restores the earlier choice.
 */
package app.checkout.state

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.cart.AmountParser
import app.cart.CartModel2
import app.format2.TextFormatters
import app.order.timeslots.StoreAddress
import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.PricingLogic
import com.welnefen.commerce.remote.json.checkout.request.GiftCardInfo
import com.welnefen.commerce.remote.json.checkout.request.GiftCardValidationRequestJson
import com.welnefen.commerce.remote.json.checkout.response.CheckoutIdResponse
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.cart.OrderTimeSlot
import com.welnefen.commerce.ui.checkout.Payment
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import com.welnefen.commerce.util.AlphanumericValidator
import com.newrelic.agent.android.NewRelic
import com.zentero.mobile.connect.payment.card.BaseCardPaymentParams
import com.zentero.mobile.connect.payment.card.CardPaymentParams
import store.finder.ServiceType
import tip.TipSize
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Calendar
import java.util.Locale
import payment.AciCardDetails
import payment.BankCardData
import payment.BankCardValidationErrors
import payment.ValidationException as BankCardValidationException
import payment.CarryoutFulfillment
import payment.CheckoutDisplayModel
import payment.CustomerInfo
import payment.DefaultPaymentOption
import payment.DeliveryFulfillment
import payment.EDeliveryFulfillment
import payment.FulfillmentStore
import payment.GiftCardInputErrorState
import payment.GiftCardResultModel
import payment.GooglePayResponseData
import payment.InPersonPayment
import payment.NewCardPaymentMethod
import payment.NewOrSavedCardState
import payment.NullPaymentTarget
import payment.OnlinePayment
import payment.OrderSubmissionResult
import payment.PaymentCardDetails
import com.welnefen.commerce.ui.checkout.OnlinePaymentMethod
import payment.PaymentOption
import payment.PaymentType
import payment.SavedCardInfo
import payment.SavedCardPaymentMethod

/**
 * State management logic for the checkout flow.
 */
class CheckoutStateLogic(
    private val isAuthenticated: Boolean,
    var customerInfo: CustomerInfo,
    val occasion: ServiceType,
    var cart: CartModel2,
    val canEditCart: Boolean
) {

// region fields and state

    var isSubmitting = false
    var isCheckoutReady = false
    /**
     * Written only by changePaymentChannel. buildCheckoutState reports it as the current channel,
     * falling back to ONLINE when it is null. Payment building reads paymentChannel instead, so
     * the two can differ until changePaymentChannel has run once.
     */
    var channelPreference: FulfillmentChannel? = null
    var carryoutInstructions: String? = null
    var deliveryInstructions: String? = null
    var deliveryDestination: DeliveryDestination? = null
    private val isLeaveAtDoor = false
    var orderTotal: BigDecimal? = null
    var saveCard: Boolean = false
    var isTipRequired: Boolean = false
    private var tipAmount: BigDecimal? = null
    private var customTipAmount: BigDecimal? = null
    var isSmsOptIn: Boolean = false
    var welnefenCashValue: BigDecimal? = null
    var isAllowTips: Boolean = false
    var isPaymentCleared: Boolean = false
    var skipAutoCardSelect: Boolean = false
    /**
     * Written only through setTipPercentage. Submit checks compare it with 0.0. Its starting value
     * of -1.0 is not 0.0, so those checks treat a never-set percentage the same as a nonzero one.
     */
    private val tipPercentage = MutableLiveData(-1.0)
    var giftCard: GiftCardResultModel? = null
    /** The gift card form is open (the guest tapped to add one); a validated card shows in its place. */
    var isGiftCardOpen: Boolean = false
    /** Set for the one state that clears the gift card form after the card is removed. */
    var isGiftCardReset: Boolean = false
    /** The rewards cash section is being edited (the custom amount screen is open). */
    var isEditingCashReward: Boolean = false
    /**
     * Set by submitPayment just before dispatch. submitAciOrder reads it back, so it stays null
     * until a request has been built.
     */
    private var pendingSubmitRequest: SubmitOrderRequest? = null
    private var storeId: StoreIdentifier? = null
    private var storeAddress: StoreAddress? = null
    var timeSlot: OrderTimeSlot? = null
    var isCheckAllowed = false
    var paymentChannel: FulfillmentChannel? = null
    var paymentMethod: PaymentMethodCode? = null
    /**
     * onlinePaymentMethod and inPersonPaymentMethod hold the last method chosen under each
     * channel. saveLastPaymentMethod fills them, and changePaymentChannel restores them.
     */
    private var onlinePaymentMethod: PaymentMethodCode? = null
    private var inPersonPaymentMethod: PaymentMethodCode? = null
    /**
     * Must match a saved card's token.subscriptionId. Both savedCardResult and
     * buildSavedCardSource look cards up by that field.
     */
    private var savedCardId: String? = null
    var cvvNumber: String? = null
    var zipCode: String? = null
    var error: GiftCardInputErrorState? = null
    var errorCallback: ((String) -> Unit)? = null
    var submitStateCallback: ((Boolean) -> Unit)? = null
    var googlePayResponseData: GooglePayResponseData? = null
    var newOrSavedCard: NewOrSavedCardState? = null
        set(value) {
            // Records the current method under the current channel before the new selection is
            // stored. Every card/Google Pay chooser that assigns this property therefore also
            // snapshots paymentMethod.
            saveLastPaymentMethod()
            field = value
        }
    /**
     * New-card entry state. updateCardData, updateCardInfo and toggleSaveCard replace it with
     * copies, and setPaymentStatus copies in server-side validation errors when a submission
     * fails.
     */
    private var cardState: NewCardPaymentMethod = NewCardPaymentMethod(
        BankCardData.empty, BankCardValidationErrors(), false)
    /**
     * Saved cards as last loaded. An empty list or an ErrorResult can auto-select a new card in
     * setSavedCardsResult.
     */
    private var savedCardsResult: LoadResult<List<SavedCardPaymentMethod>> = IdleState()
    var checkoutIdResult: LoadResult<CheckoutIdResponse> = IdleState()
    var browserFingerprint: String? = null
    var giftCardStatus: LoadResult<Unit> = IdleState()
    /**
     * Outcome of the last submission. submitPayment runs only while this is IdleState or
     * ErrorResult, which blocks a second submit while one is loading or has succeeded.
     */
    private var paymentStatus: LoadResult<OrderSubmissionResult> = IdleState()
    var orderStatus: LoadResult<Unit> = IdleState()
    var submitStatus: LoadResult<Unit> = IdleState()

// endregion fields and state

// region computed properties

    private val tipOrZero: BigDecimal
        get() = tipAmount ?: BigDecimal.ZERO

    /**
     * Carryout orders send carryoutInstructions. Every other occasion, including EDelivery, sends
     * deliveryInstructions.
     */
    private val instructions: String?
        get() = when (occasion) {
            ServiceType.Carryout -> carryoutInstructions
            else -> deliveryInstructions
        }

    /**
     * Null unless the order is a delivery paid online. In that case a missing tip is sent as zero
     * rather than null.
     */
    private val deliveryTip: BigDecimal?
        get() = if (isDeliveryOnline()) tipOrZero else null

    /**
     * Maps only CASH and CHECK. STORE_POS and every online code yield null here, even though
     * buildPaymentInstrument accepts STORE_POS.
     */
    private val inPersonMethod: PaymentType?
        get() = when (paymentMethod) {
            PaymentMethodCode.CASH -> PaymentType.CASH
            PaymentMethodCode.CHECK -> PaymentType.CHECK
            else -> null
        }

    /**
     * Lower-cased with Locale.ROOT so it can be compared to PROVIDER_ACI. While the checkout ID
     * has not loaded, it is the empty string.
     */
    val paymentProvider: String
        get() = checkoutIdResult.valueOrNull?.paymentProvider?.lowercase(Locale.ROOT) ?: ""

    val checkoutId: String?
        get() = checkoutIdResult.valueOrNull?.checkoutId

    /**
     * False until the checkout ID response has loaded, and also when that response carries no
     * acquirerToken.
     */
    val hasAcquirerToken: Boolean
        get() = checkoutIdResult.valueOrNull?.acquirerToken ?: false

// endregion computed properties

// region payment flow

    fun selectCash() {
        // Changes only the method, not paymentChannel. The choice is remembered under whichever
        // channel is current, and under neither if the channel is still null.
        paymentMethod = PaymentMethodCode.CASH
        saveLastPaymentMethod()
    }

    fun selectCheckIfEnabled() {
        // Does nothing when the store does not allow checks, so the previous method stays
        // selected.
        if (isCheckAllowed) {
            paymentMethod = PaymentMethodCode.CHECK
            saveLastPaymentMethod()
        }
    }

    /**
     * Requires hasAgeRestrictedItems to be exactly true; a null flag counts as false. Once
     * isPaymentCleared is set, this always returns false.
     */
    fun isBypassPaymentAllowed(): Boolean = !isPaymentCleared && cart.hasAgeRestrictedItems == true

    // The two-digit expiry year is prefixed with the current century before validation
    private fun isCardDataValid(card: CardPayment?): Boolean {
        if (card == null) return false
        val cardData = card.cardData
        val expiryYear = Calendar.getInstance().get(Calendar.YEAR).toString().take(2) + cardData.expirationYear
        // A null card fails at once. Otherwise all four checks must pass: the expiry is not in the
        // past, the month is valid, the four-digit year is valid and the CVV is valid.
        return !CardPaymentParams.isExpiryDateExpired(cardData.expirationMonth, expiryYear) &&
                CardPaymentParams.isExpiryMonthValid(cardData.expirationMonth) &&
                CardPaymentParams.isExpiryYearValid(expiryYear) &&
                BaseCardPaymentParams.isCvvValid(cardData.cvv)
    }

    private fun isCardNewAndInvalid(payment: PaymentSource?): Boolean {
        // True only for CARD_NEW. A source that is not a CardPayment, including null, counts as
        // invalid because isCardDataValid rejects null.
        return paymentMethod == PaymentMethodCode.CARD_NEW && !isCardDataValid(payment as? CardPayment)
    }

    private fun isCvvPlaceholder(): Boolean=
         cvvNumber.let {cvv-> cvv != null && cvv.isNotEmpty() && (cvv == "000" || cvv == "0000") }

    private fun isSavedCardTipRequired(): Boolean {
        val cvvRequired = cart.isCvvRequired
        // Gates the CVV checks in submitPayment. All three conditions must hold: a saved card is
        // selected, the cart requires a CVV, and tipPercentage is not 0.0 (the initial -1.0
        // passes).
        return  (paymentMethod == PaymentMethodCode.CARD_SAVED &&
                cvvRequired &&
                tipPercentage.value != 0.0)

    }

    private fun isCvvTooShort(): Boolean {
        // True for a null CVV or one shorter than three characters. For example, "12" is too
        // short, while "123" and "1234" are not.
        val cvvLength = cvvNumber.let { val length = cvvNumber?.length
            length == null || length < 3 }
        return cvvLength

    }

    /**
     * Applies only to a saved card under the PROVIDER_ACI provider. A null zip is checked as the
     * empty string, so the outcome for a missing zip depends on AlphanumericValidator.
     */
    private fun isAciZipMissing(): Boolean =
         paymentMethod == PaymentMethodCode.CARD_SAVED &&
                paymentProvider == PROVIDER_ACI &&
                !AlphanumericValidator.isAlphanumeric(zipCode ?: "")

    private fun canProceedWithCard(): Boolean {
        // Has a side effect: a pending CARD_NEEDS_SELECTION is turned into CARD_NEW and marked on
        // newOrSavedCard before the result is computed, so calling this can change the selected
        // method.
        if (paymentMethod == PaymentMethodCode.CARD_NEEDS_SELECTION) {
            selectNewCard()
            newOrSavedCard = NewOrSavedCardState(true, false)
        }
        return isBypassPaymentAllowed() || (paymentMethod == PaymentMethodCode.CARD_NEW && !cardState.serviceValidationErrors.isValid(
            paymentProvider
        ))

    }

    /**
     * Combines canProceedWithCard with the tip percentage. Because canProceedWithCard runs first,
     * its CARD_NEEDS_SELECTION conversion happens on every call, even when the tip check decides
     * the result.
     */
    private fun canSubmitOrder(): Boolean = canProceedWithCard() && (tipPercentage.value != 0.0 || isBypassPaymentAllowed())

    private fun saveLastPaymentMethod() {
        // Copies paymentMethod into the slot for the current channel. Callers run it before they
        // change paymentChannel or paymentMethod, so the value saved is the one about to be
        // replaced.
        when (paymentChannel) {
            FulfillmentChannel.ONLINE -> onlinePaymentMethod = paymentMethod
            FulfillmentChannel.IN_PERSON -> inPersonPaymentMethod = paymentMethod
            null -> Unit
        }
    }

    fun isOnlineChannel(): Boolean = paymentChannel == FulfillmentChannel.ONLINE

    private fun buildPaymentInstrument(): Payment {
        // Throws ValidationException when the channel or method is unset. The online branch wraps
        // the sources from buildPaymentSources together with the saved-card result.
        val channel = paymentChannel ?: throwMissingField("payment channel")
        val code = paymentMethod ?: throwMissingField("payment method code")
        return when (channel) {
            FulfillmentChannel.ONLINE -> OnlinePayment(buildPaymentSources(code), savedCardsResult)
            // In person accepts only CASH, CHECK and STORE_POS. Any card or Google Pay code
            // throws, so paymentMethod must be switched before the channel changes to IN_PERSON.
            FulfillmentChannel.IN_PERSON -> when (code) {
                PaymentMethodCode.CASH -> InPersonPayment(PaymentType.CASH)
                PaymentMethodCode.CHECK -> InPersonPayment(PaymentType.CHECK)
                PaymentMethodCode.STORE_POS -> InPersonPayment(PaymentType.STORE_POS)
                else -> throw ValidationException("$code is not allowed for $channel payments")
            }
        }
    }

    fun changePaymentChannel(newChannel: FulfillmentChannel) {
        val oldChannel = paymentChannel
        // Saves under the old channel before anything is reassigned. This is what lets the reverse
        // switch restore the method later.
        saveLastPaymentMethod()
        if (oldChannel == FulfillmentChannel.ONLINE && newChannel == FulfillmentChannel.IN_PERSON) {
            // Online to in-person: a remembered CASH, CHECK or STORE_POS is restored. Anything
            // else, including null, becomes CASH. For example, a first switch with nothing
            // remembered selects CASH.
            paymentMethod = if (isInPersonPaymentMethod(inPersonPaymentMethod)) inPersonPaymentMethod else PaymentMethodCode.CASH
        } else if (oldChannel == FulfillmentChannel.IN_PERSON && newChannel == FulfillmentChannel.ONLINE) {
            // In-person to online: the remembered online method is restored. With none remembered,
            // a guest gets CARD_NEEDS_SELECTION and a signed-in customer gets CARD_NEW. Switching
            // to the same channel, or from null, leaves paymentMethod unchanged.
            paymentMethod = onlinePaymentMethod ?: defaultCardMethod()
        }
        paymentChannel = newChannel
        channelPreference = newChannel

    }

    fun selectGooglePayIfReady() {
        saveLastPaymentMethod()
        val selection = newOrSavedCard
        // Switches to Google Pay only when the channel is not IN_PERSON and newOrSavedCard exists
        // with neither a new nor a saved card selected. Otherwise the method is left as it was.
        if (paymentChannel != FulfillmentChannel.IN_PERSON && selection != null &&
            !selection.isNewCardSelected && !selection.isSavedCardSelected
        ) {
            paymentMethod = PaymentMethodCode.GOOGLE_PAY
        }
    }

    fun selectNewCard() {
        saveLastPaymentMethod()
        paymentMethod = PaymentMethodCode.CARD_NEW
    }

    fun selectSavedCard(newSavedCardId: String) {
        saveLastPaymentMethod()
        savedCardId = newSavedCardId
        paymentMethod = PaymentMethodCode.CARD_SAVED
    }

    fun setSavedCardsResult(newSavedCardsResult: LoadResult<List<SavedCardPaymentMethod>>) {
        savedCardsResult = newSavedCardsResult
        // Auto-selects a new card when the saved list is empty or failed, the channel is online
        // and skipAutoCardSelect is false. An IdleState or loading result never triggers it.
        val shouldSelectNewCard =
            (newSavedCardsResult.valueOrNull?.isEmpty() == true || newSavedCardsResult is ErrorResult) &&
                    isOnlineChannel() &&
                    !skipAutoCardSelect
        if (shouldSelectNewCard) {
            selectNewCard()
            newOrSavedCard = NewOrSavedCardState(true, false)
        }
    }

    fun requestPaymentProvider(
        isChargeAmountEnabled: Boolean, dataLoader: CheckoutDataLoader,
        totalAmount: String?
    ) {
        // Passes both arguments straight through and logs the amount to NewRelic. Unlike
        // loadPaymentData, it does not check whether a checkout ID was already loaded.
        NewRelic.logVerbose("$TAG: Requesting payment provider and checkout ID with amount: $totalAmount, isGpayAci: $isChargeAmountEnabled")
        dataLoader.getPaymentProviderAndCheckoutId(isChargeAmountEnabled, totalAmount)
    }

    fun requestPaymentProviderAndCheckoutId(dataLoader: CheckoutDataLoader) {
        loadPaymentData(dataLoader, retryOnError = false)
    }



    private fun loadPaymentData(dataLoader: CheckoutDataLoader, retryOnError: Boolean) {
        // For a guest whose saved cards were never loaded, only the loading indicator is hidden.
        // The checkout ID is requested with no amount when it is null, idle, or failed with
        // retryOnError set; requestPaymentProviderAndCheckoutId passes false, so a failed load is
        // not retried from there.
        if (!isAuthenticated && isNotLoaded(savedCardsResult, retryOnError)) {
            dataLoader.hideLoading()
        }
        if (isNotLoaded(checkoutIdResult, retryOnError)) {
            NewRelic.logVerbose("$TAG: Loading payment provider and checkout ID")
            dataLoader.getPaymentProviderAndCheckoutId(totalAmount = null)
        }
    }

    /**
     * Always yields a single-element list. CASH, CHECK and STORE_POS throw here because they are
     * not online methods.
     */
    private fun buildPaymentSources(method: PaymentMethodCode): List<LoadResult<OnlinePaymentMethod>> =
        when (method) {
            PaymentMethodCode.CARD_NEW -> listOf(cardStateResult())
            PaymentMethodCode.CARD_SAVED -> listOf(savedCardResult())
            PaymentMethodCode.GOOGLE_PAY -> listOf(successResult())
            PaymentMethodCode.CARD_NEEDS_SELECTION -> listOf(needsSelectionResult())
            else -> throw ValidationException("$method is not allowed for $paymentChannel payments")
        }

    private fun cardStateResult(): LoadResult<NewCardPaymentMethod> = SuccessState(cardState)

    private fun savedCardResult(): LoadResult<SavedCardPaymentMethod> {
        val id = savedCardId ?: throwMissingField("saved card ID")
        // Throws if no card is selected. If the cards loaded but none matches the ID, it yields an
        // ErrorResult rather than throwing.
        return savedCardsResult.flatMapSuccess { findSavedCard(id, it) }
    }

    private fun successResult(): LoadResult<NullPaymentTarget> = SuccessState(NullPaymentTarget.INSTANCE)

    private fun needsSelectionResult(): LoadResult<DefaultPaymentOption> =
        SuccessState(DefaultPaymentOption())

    /**
     * Guests start in CARD_NEEDS_SELECTION; signed-in customers start with CARD_NEW.
     */
    private fun defaultCardMethod(): PaymentMethodCode =
        if (!isAuthenticated) PaymentMethodCode.CARD_NEEDS_SELECTION else PaymentMethodCode.CARD_NEW

// endregion payment flow

// region checkout submission

    fun setPaymentStatus(newStatus: LoadResult<OrderSubmissionResult>, dataLoader: CheckoutDataLoader) {
        // The status is stored first, so buildCheckoutState shows the error even while the
        // follow-up calls run.
        paymentStatus = newStatus
        if (newStatus is ErrorResult) {
            refreshSubmitStatus(dataLoader)
            // On a failed submission the shared CartRepository instance is cleared. Card
            // validation errors from the cause are then copied into cardState so the card form can
            // show them.
            CartRepository.getInstance().clear()
            dataLoader.hideLoading()
            (newStatus.error.cause as? BankCardValidationException)
                ?.let { exception ->
                    cardState = cardState.copy(serviceValidationErrors = exception.validationErrors)
                }
        }
    }

    fun applyTipSize(tipSize: TipSize) {
        // If the subtotal cannot be parsed, the call does nothing and the previous tip stays.
        val subtotal = AmountParser.parse(cart.subTotal)
        if (subtotal != null) {
            updateTipValue(tipSize.calculateTip(subtotal))
        }
    }

    fun updateTipValue(newTipValue: BigDecimal): Boolean {
        val oldValue = tipAmount
        // The stored tip is the rounded value, but the return value compares the old stored tip
        // with the unrounded input.
        tipAmount = with(PricingLogic) { newTipValue.roundToCents() }
        return oldValue != newTipValue
    }

    fun updateDestination(updateFunction: (DeliveryDestination) -> DeliveryDestination) {
        // Does nothing while no destination is set; the update function is applied only to an
        // existing one.
        deliveryDestination?.let {
            deliveryDestination = updateFunction(it)
        }
    }

    fun updateCardData(cardDataUpdateFunction: (BankCardData) -> BankCardData) {
        // updateCardData and updateCardInfo each replace one part of cardState and keep the
        // saveNewCard flag.
        cardState = cardState.copy(cardData = cardDataUpdateFunction(cardState.cardData))
    }

    fun setTipPercentage(value: Double) {
        tipPercentage.value = value
    }

    fun updateCardInfo(cardDataUpdateFunction: (BankCardValidationErrors) -> BankCardValidationErrors) {
        cardState = cardState.copy(serviceValidationErrors = cardDataUpdateFunction(cardState.serviceValidationErrors))
    }

    fun updateStore(newStoreId: StoreIdentifier, storeAddress: StoreAddress) {
        storeId = newStoreId
        this.storeAddress = storeAddress
    }

    fun buildCheckoutState(): CheckoutDisplayModel {
        // Throws ValidationException if the store ID or address is missing. Since this runs before
        // buildPaymentInstrument, store and time slot errors surface before payment errors.
        val fulfillment = FulfillmentStore(
            storeId = storeId ?: throwMissingField("store ID"),
            address = storeAddress ?: throwMissingField("store address"),
            acceptsChecks = isCheckAllowed
        )
        val currentSlot = timeSlot ?: throwMissingField("time slot")
        val promiseTime = cart.promiseTime
        val orderDate = getDateLabel(promiseTime)
        val orderTime = getTimeLabel(promiseTime)
        val carryOutType = cart.carryOutType
        // Only Delivery requires a destination. Carryout falls back to empty instructions, and
        // EDelivery carries the cart's category code.
        val fulfillmentDetails = when (occasion) {
            ServiceType.Carryout -> CarryoutFulfillment(
                store = fulfillment,
                timeSlot = currentSlot,
                day = orderDate,
                estimatedTime = orderTime,
                carryoutInstructions = carryoutInstructions ?: "",
                carryOutType = carryOutType
            )

            ServiceType.Delivery -> DeliveryFulfillment(
                store = fulfillment,
                timeSlot = currentSlot,
                day = orderDate,
                estimatedTime = orderTime,
                deliveryDestination = deliveryDestination ?: throwMissingField("delivery destination")
            )

            ServiceType.EDelivery -> EDeliveryFulfillment(
                store = fulfillment,
                timeSlot = currentSlot,
                day = orderDate,
                estimatedTime = orderTime,
                categoryCode = cart.carWashCategoryCode
            )
        }
        // Tip and custom tip are exposed only for an online delivery. Rewards cash removal status,
        // the expired-offers dialog and customCashUpdated are always fixed values here.
        return CheckoutDisplayModel(
            isGuestUser = !isAuthenticated,
            customerInfo = customerInfo,
            fulfillment = fulfillmentDetails,
            payment = buildPaymentInstrument(),
            cart = cart,
            cashRewardBalance = cart.welnefenCashWallet?.availableWelnefenCash,
            editingCashReward = isEditingCashReward,
            tipValue = if (isDeliveryOnline()) tipAmount else null,
            customTipValue = if (isDeliveryOnline()) customTipAmount else null,
            submissionStatus = paymentStatus,
            redeemWelnefenCashStatus = orderStatus,
            removeWelnefenCashStatus = IdleState(),
            displayExpiredOffersDialog = false,
            nowMillis = System.currentTimeMillis(),
            hasAgeRestrictedItems = cart.hasAgeRestrictedItems == true,
            googlePayAvailabilityOrRequired = paymentMethod == PaymentMethodCode.GOOGLE_PAY,
            maxTip = cart.maxTip,
            subTotalLow = cart.subTotalLow,
            tipDollarAmount1 = cart.tipDollarAmount1,
            tipDollarAmount2 = cart.tipDollarAmount2,
            tipDollarAmount3 = cart.tipDollarAmount3,
            customWelnefenCashValue = welnefenCashValue,
            customCashUpdated = null,
            giftCardOpenState = isGiftCardOpen,
            giftCardResult = giftCard,
            redeemGiftCardStatus = giftCardStatus,
            giftCardApplied = giftCard != null,
            giftCardInputErrorState = error,
            giftCardReset = isGiftCardReset,
            currentPaymentChannel = channelPreference ?: FulfillmentChannel.ONLINE
        )
    }

// endregion checkout submission

// region actions

    private fun buildGiftCardInfo(): GiftCardInfo? {
        // A gift card is sent only when paying online and when the validated card has an encrypted
        // string. Otherwise the request carries null.
        if (paymentChannel == FulfillmentChannel.ONLINE) {
            giftCard?.encryptedString?.let { return GiftCardInfo(it) }
        }
        return null
    }

    private fun buildGooglePaySource(): PaymentSource{
        NewRelic.logVerbose("$TAG: Building Google Pay tokenized card for submission")
        // With PROVIDER_ACI, Google Pay is sent as the checkout ID, with an unloaded ID sent as
        // "". Otherwise the card network, token and card details from the Google Pay response go
        // into a SavedCardInfo, and any missing field becomes "".
        return if (paymentProvider == PROVIDER_ACI) {
            AciCheckoutIdPayment(checkoutId ?: "")
        } else {
            val cardType = googlePayResponseData?.cardNetwork?.lowercase(Locale.US) ?:""
            val cardValidation = googlePayResponseData?.token ?: ""
            val listSavedCardForGPay = googlePayResponseData?.cardDetails ?:""

            GooglePayPayment( listSavedCardForGPay.let {
                SavedCardInfo(
                    cardType = cardType,
                    subscriptionId = cardValidation,
                    lastFour = it
                )
            })
        }
    }

    private fun buildSavedCardSource(): PaymentSource? {
        // With no card selected, this returns null and the order is not marked as paid online. A
        // selected ID that is absent from the loaded list, or a list that has not loaded, throws
        // ValidationException.
        val id = savedCardId ?: return null
        val card = savedCardsResult.valueOrNull?.firstOrNull { it.token.subscriptionId == id }
            ?: throwMissingField("saved card id: $id")
        return if (paymentProvider == PROVIDER_ACI) {
            AciBankCardPayment(
                AciCardDetails(
                    aciPaymentCardId = card.token.subscriptionId,
                    cardType = card.token.cardType,
                    cvvNumber = cvvNumber ?: "",
                    zipCode = zipCode ?: ""
                )
            )
        } else {
            SavedCardPayment(
                PaymentCardDetails(
                    subscriptionId = card.token.subscriptionId,
                    cardType = card.token.cardType,
                    cvvNumber = cvvNumber ?: ""
                )
            )
        }
    }

    /**
     * CASH, CHECK, STORE_POS and CARD_NEEDS_SELECTION give null. submitPayment uses that null to
     * set isPayOnlineRequest to false.
     */
    private fun buildSubmitPaymentSource(method: PaymentMethodCode):PaymentSource? =
        when (method) {
            PaymentMethodCode.CARD_NEW -> CardPayment(cardState.cardData, cardState.saveNewCard)
            PaymentMethodCode.CARD_SAVED -> buildSavedCardSource()
            PaymentMethodCode.GOOGLE_PAY -> buildGooglePaySource()
            else -> null
        }

    /**
     * Snapshot of everything one submission sends. submitAciOrder reuses a copy of it, with only
     * activePaymentSource replaced.
     */
    data class SubmitOrderRequest(
        val cartIdentifier: CartId,
        val isPayOnlineRequest: Boolean,
        val activePaymentSource: PaymentSource?,
        val inPersonPaymentMethod: PaymentType?,
        val orderNotesText: String?,
        val cashAmount: Double?,
        val tipValue: BigDecimal?,
        val deliveryAddress: DeliveryDestination?,
        val saveCardFlag: Boolean?,
        val isGooglePayPayment: Boolean,
        val giftCard: GiftCardInfo?,
        val browserFingerprint: String?
    )

    fun submitPayment(dataLoader: CheckoutDataLoader, isGooglePayPayment: Boolean) {
        /**
         * Returns silently unless the last submission is idle or failed, so a repeated tap while
         * loading does nothing.
         */
        if (!(paymentStatus is IdleState || paymentStatus is ErrorResult)) return
        /**
         * For a saved card needing a CVV, a short CVV is reported before a placeholder one. Either
         * way errorCallback gets the message and nothing is dispatched.
         */
        if (isSavedCardTipRequired()) {
            if (isCvvTooShort()) {
                errorCallback?.invoke(appResources.getString(R.string.cvv_length_error))
                return
            }
            if (isCvvPlaceholder()) {
                errorCallback?.invoke(appResources.getString(R.string.cvv_invalid_error))
                return
            }
        }

        if (!canSubmitOrder()) {
            // When Google Pay is requested outside the in-person channel, it overrides the
            // selected method before the payment source is built.
            if (isGooglePayPayment && paymentChannel != FulfillmentChannel.IN_PERSON) {
                paymentMethod = PaymentMethodCode.GOOGLE_PAY
            }

            // A saved card under PROVIDER_ACI with a zip that is not alphanumeric skips submission
            // and reports false to submitStateCallback.
            if (!isAciZipMissing()) {
                submitStateCallback?.invoke(true)
                val cartId = cart.cartId
                val paymentSource = buildSubmitPaymentSource(
                    paymentMethod ?: throwMissingField("payment method code")
                )
                // The submit state has already been reported as true by this point. The failure is
                // recorded only in paymentStatus, and no request is dispatched.
                if (isCardNewAndInvalid(paymentSource)) {
                    paymentStatus = ErrorResult(
                        LoadError("Invalid Card Details", null, "Invalid")
                    )
                    return
                }
                // Rewards cash is converted to Double here. The tip is sent only for online
                // delivery, and saveCardFlag is null unless the source is a new card.
                val request = SubmitOrderRequest(
                    cartIdentifier = cartId,
                    isPayOnlineRequest = paymentSource != null,
                    activePaymentSource = paymentSource,
                    inPersonPaymentMethod = inPersonMethod,
                    orderNotesText = instructions,
                    cashAmount = cart.appliedWelnefenCash?.toDouble(),
                    tipValue = deliveryTip,
                    deliveryAddress = deliveryDestination,
                    saveCardFlag = (paymentSource as? CardPayment)?.saveCard,
                    isGooglePayPayment = isGooglePayPayment,
                    giftCard = buildGiftCardInfo(),
                    browserFingerprint = browserFingerprint
                )
                // Stored before dispatch so submitAciOrder can resend the same request later.
                pendingSubmitRequest = request
                dataLoader.dispatchSubmitRequest(request)
                return
            }
            submitStateCallback?.invoke(false)
        }
    }

    fun submitAciOrder(dataLoader: CheckoutDataLoader) {
        NewRelic.logVerbose("$TAG: Submitting order with ACI")
        // Does nothing if submitPayment never built a request; otherwise only activePaymentSource
        // changes, and a missing checkout ID is sent as "".
        pendingSubmitRequest?.let {
            dataLoader.submitOrder(
                it.copy(
                    activePaymentSource = CheckoutIdToken(checkoutId ?: "")
                )
            )
        }
    }

    fun toggleSaveCard() {
        // Flips the save flag on the new-card state, which CardPayment then carries into the
        // request.
        cardState = cardState.copy(saveNewCard = !cardState.saveNewCard)
    }

    fun requestSavedCardRefresh(dataLoader: CheckoutDataLoader, hideLoading: Boolean) {
        dataLoader.requestCardRefresh(hideLoading)
    }

    fun refreshSubmitStatus(dataLoader: CheckoutDataLoader) {
        // refreshSubmitStatus, requestWelnefenCash and submitGiftCardValidation each skip their
        // loader call while their status is EmptyState.
        if (submitStatus !is EmptyState) {
            dataLoader.requestOrderRefresh()
        }
    }

    fun requestWelnefenCash(dataLoader: CheckoutDataLoader, amount: BigDecimal) {
        if (orderStatus !is EmptyState) {
            dataLoader.applyWelnefenCash(amount)
        }
    }

    fun requestPaymentRefresh(dataLoader: CheckoutDataLoader) {
        dataLoader.requestPaymentRefresh()
    }

    fun resetOrderStatus() {
        if (orderStatus !is EmptyState) {
            orderStatus = IdleState()
        }
    }

    fun resetSubmitStatus() {
        if (submitStatus !is EmptyState) {
            submitStatus = IdleState()
        }
    }

    fun resetPaymentStatus() {
        // Only a settled idle or failed status is cleared. A loading or successful submission
        // keeps its status.
        if (paymentStatus is IdleState || paymentStatus is ErrorResult) {
            paymentStatus = IdleState()
        }
    }

    fun submitGiftCardValidation(dataLoader: CheckoutDataLoader, request: GiftCardValidationRequestJson) {
        if (giftCardStatus !is EmptyState) {
            dataLoader.validateGiftCard(request)
        }
    }

    /**
     * True only when the store lists a payment type whose code is exactly "check" and that is
     * active. A null store or missing list gives false.
     */
    fun hasCheckPayment(selectedFulfillment: CartRepository.StoreDetails?): Boolean =
        selectedFulfillment?.paymentInfo?.paymentTypes
            ?.any { it.code == "check" && it.active }
            ?: false

    fun updateWelnefenCash(newCustomWelnefenCashValue: BigDecimal): Boolean {
        val oldValue = welnefenCashValue
        // As with tips, the rounded value is stored, but the change check compares the old value
        // with the unrounded input.
        welnefenCashValue = with(PricingLogic) { newCustomWelnefenCashValue.roundToCents() }
        return oldValue != newCustomWelnefenCashValue
    }

    fun updateDeliveryTip(newTipValue: BigDecimal): Boolean {
        val oldValue = customTipAmount
        // Writes customTipAmount, which only feeds the display model. The tip sent with an order
        // comes from tipAmount, set through updateTipValue.
        customTipAmount = with(PricingLogic) { newTipValue.roundToCents() }
        return oldValue != newTipValue
    }

    fun selectDefaultCard() {
        saveLastPaymentMethod()
        // Remembers the current method and then applies the guest/signed-in default from
        // defaultCardMethod.
        paymentMethod = defaultCardMethod()
    }

    fun applyDefaultTip() {
        // Runs only for Delivery. A low subtotal uses tipDollarAmount2 as a whole amount;
        // otherwise the tip is the parsed subtotal times TIP_RATE, for example 25.00 × 0.2 = 5.000
        // before rounding. If the subtotal cannot be parsed, nothing changes.
        if (occasion != ServiceType.Delivery) return
        val calculatedTipAmount = if (cart.subTotalLow) {
            BigDecimal.valueOf(cart.tipDollarAmount2.toLong())
        } else {
            AmountParser.parse(cart.subTotal)?.multiply(TIP_RATE)
        }
        calculatedTipAmount?.let { updateTipValue(it) }
    }

// endregion actions

// region models

    enum class FulfillmentChannel { ONLINE, IN_PERSON }

    /**
     * CASH, CHECK and STORE_POS are the in-person codes. The rest are built as online payment
     * sources.
     */
    enum class PaymentMethodCode { CASH, CHECK, CARD_NEW, CARD_SAVED, CARD_NEEDS_SELECTION, STORE_POS, GOOGLE_PAY }

    /**
     * New card → CardPayment. Saved card → SavedCardPayment, or AciBankCardPayment under
     * PROVIDER_ACI. Google Pay → GooglePayPayment, or AciCheckoutIdPayment under PROVIDER_ACI.
     * submitAciOrder sends CheckoutIdToken.
     */
    sealed interface PaymentSource
    class GooglePayPayment(
        val googlePayToken: SavedCardInfo
    ) : PaymentSource
    class CheckoutIdToken(val checkoutId: String) : PaymentSource
    class SavedCardPayment(val token: PaymentCardDetails) : PaymentSource
    class AciBankCardPayment(val aciBankCardToken: AciCardDetails) : PaymentSource
    class AciCheckoutIdPayment(val checkoutId: String) : PaymentSource
    class CardPayment(
        val cardData: BankCardData,
        val saveCard: Boolean
    ) : PaymentSource

// endregion models

// region helpers

    private fun isInPersonPaymentMethod(method: PaymentMethodCode?): Boolean =
        method == PaymentMethodCode.CASH || method == PaymentMethodCode.CHECK || method == PaymentMethodCode.STORE_POS

    /**
     * Returns Nothing, so it can sit on the right of an elvis operator and end the expression by
     * throwing.
     */
    private fun throwMissingField(field: String): Nothing =
        throw ValidationException("$field is missing")

    /**
     * True only when the occasion is Delivery and paymentChannel is ONLINE. A null channel counts
     * as not online.
     */
    fun isDeliveryOnline(): Boolean = occasion == ServiceType.Delivery && isOnlineChannel()

// endregion helpers

    companion object {
        // Limit checked by hasFewSavedCards.
        private const val MAX_SAVED_CARDS = 6

        // Compared against the lower-cased paymentProvider.
        private const val PROVIDER_ACI = "aci"

        private val TAG = CheckoutStateLogic::class.java.simpleName

        // Example: "1234" parses to 12.34 and formats as "$12.34". Non-digit characters are
        // dropped first, so "$12.34" gives the same result.
        fun formatTipFromDigits(input: String): String =
            formatTip(parseTipAmount(input))

        private val TIP_RATE = BigDecimal("0.2")

        // Treats the digits of the input as an amount in cents
        fun parseTipAmount(input: String):BigDecimal {
            val digits = input.filter { it.isDigit() }
            // Input with no digits becomes zero, and every digit counts as cents. For example, "5"
            // becomes 0.05.
            return (digits.toBigDecimalOrNull()?: BigDecimal.ZERO).scaleByPowerOfTen(-2)
        }

        fun formatTip(tipValue: BigDecimal): String {
            // Always formats in the US currency style, whatever the device locale.
            return NumberFormat.getCurrencyInstance(Locale.US).format(tipValue)
        }

        // Prefers the calendar day-and-month. If there is no calendar it uses the preformatted
        // text, and with no promise time it uses the unavailable string.
        fun getDateLabel(promiseTime: CartRepository.PromiseTime?): String =
            promiseTime?.let { time ->
                (time.calendar?.let { calendar -> TextFormatters.formatDayMonth(calendar) } ?:
                time.formatted)
            } ?: appResources.getString(R.string.promise_time_unavailable)

        fun getTimeLabel(promiseTime: CartRepository.PromiseTime?): String =
            promiseTime?.let { time ->
                when {
                    // For an immediate order, the minute countdown wins, then the calendar time.
                    // If both are missing, the when yields null and the unavailable string is
                    // used.
                    time.now -> time.estimateMinutes?.let { count ->
                        appResources.getString(R.string.promise_time_countdown, count)
                    } ?: time.calendar?.let { calendar ->
                        TextFormatters.formatTime(calendar)
                    }
                    else -> time.calendar?.let { calendar ->
                        TextFormatters.formatTime(calendar)
                    }
                }
            } ?: appResources.getString(R.string.promise_time_unavailable)

        // Anything other than an OnlinePayment gives false. An online payment whose cards are not
        // loaded counts as zero cards and gives true; six or more cards give false.
        fun hasFewSavedCards(payment: Payment?): Boolean =
            (payment as? OnlinePayment)
                ?.let { onlinePayment ->
                    val cardCount = onlinePayment.savedCards.valueOrNull?.size ?: 0
                    cardCount < MAX_SAVED_CARDS
                }
                ?: false

        private fun isNotLoaded(result: LoadResult<*>?, retryOnError: Boolean): Boolean {
            // Null and IdleState always count as not loaded. ErrorResult counts only when
            // retryOnError is true, and loading or success never counts.
            return result == null || result is IdleState || (retryOnError && result is ErrorResult)
        }

        private fun findSavedCard(
            cardId: String,
            cards: List<SavedCardPaymentMethod>
        ): LoadResult<SavedCardPaymentMethod> {
            // A missing card becomes an ErrorResult whose message carries the ID, so
            // savedCardResult reports it rather than throwing.
            return cards.firstOrNull { it.token.subscriptionId == cardId }?.let { SuccessState(it) }
                ?: ErrorResult(
                    LoadError(
                        displayMessage = "Saved card with id=$cardId not found"
                    )
                )
        }
    }

    /**
     * Every method returns Unit, so this class only issues requests through it. Results reach the
     * class through calls such as setPaymentStatus and setSavedCardsResult, or through its public
     * status fields.
     */
    interface CheckoutDataLoader {
        fun getPaymentProviderAndCheckoutId(isChargeAmountEnabled: Boolean = false, totalAmount: String?)
        fun validateGiftCard(request: GiftCardValidationRequestJson)
        fun submitCheckout(request: SubmitOrderRequest)
        fun dispatchSubmitRequest(request: SubmitOrderRequest)
        fun submitOrder(request: SubmitOrderRequest)
        fun requestOrderRefresh()
        fun requestCardRefresh(hideLoading: Boolean)
        fun requestPaymentRefresh()
        fun applyWelnefenCash(amount: BigDecimal)
        fun hideLoading()
        fun attachContext(context: Context)

    }
}
