/*
 * Converts checkout data between the app's models and the JSON bodies sent to and received from
 * the commerce backend. Outgoing orders start at toSubmitOrderRequest, which picks one payment
 * encoding by the kind of active payment source and delegates to toPaymentRequest,
 * toPaymentInfoJson or toWalletPaymentInfo. New cards are sent through toSubmitNewCardRequest, and
 * the reply is checked by toNewCardResult. Responses become view models: some missing optional
 * values get empty strings, zeros or the DEFAULT_ constants, and missing required values throw.
 * The object holds no mutable state, so its functions can be called in any order.
 */
package checkout

import app.checkout.state.CheckoutStateLogic
import com.welnefen.commerce.remote.json.cart.request.CountryJson
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.cart.request.StateRegionJson
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.remote.json.checkout.request.CardTypeJson
import com.welnefen.commerce.remote.json.checkout.request.PayAtDeliveryInfoJson
import com.welnefen.commerce.remote.json.checkout.request.PaymentInfoJson
import com.welnefen.commerce.remote.json.checkout.request.SubmitNewCardRequestJson
import com.welnefen.commerce.remote.json.checkout.request.SubmitOrderRequestJson
import com.welnefen.commerce.remote.json.checkout.request.TipAmount
import com.welnefen.commerce.remote.json.checkout.response.GetSavedCardsResultJson
import com.welnefen.commerce.remote.json.checkout.response.GiftCardResultJson
import com.welnefen.commerce.remote.json.checkout.response.PaymentInfoResponseJson
import com.welnefen.commerce.remote.json.checkout.response.PaymentResultJson
import com.welnefen.commerce.remote.json.checkout.response.SubmitAndFutureOrderResultJson
import com.welnefen.commerce.remote.json.checkout.response.SubmitNewCardResultJson
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.common.converter.CommonConverter.parseIsoDateSeconds
import com.welnefen.commerce.ui.common.converter.CommonConverter.parseIsoDateWithZone
import com.welnefen.commerce.ui.common.converter.CommonConverter.toBigDecimalPrice
import com.welnefen.commerce.ui.common.converter.CommonConverter.toDisplayPrice
import com.welnefen.commerce.ui.common.converter.CommonConverter.toDisplayPriceOrFree
import com.welnefen.commerce.ui.order.cart.converter.CartConverter
import com.welnefen.commerce.ui.order.cart.converter.CartConverter.toAppliedVoucher
import com.welnefen.commerce.ui.order.cart.converter.CartConverter.toContactInfo
import com.welnefen.commerce.ui.order.cart.converter.CartConverter.toDeliveryDestination
import com.welnefen.commerce.ui.order.cart.converter.CartConverter.toFuturePromiseTime
import com.welnefen.commerce.ui.order.cart.converter.CartConverter.toMessage
import com.welnefen.commerce.ui.order.cart.converter.CartConverter.toOrderLimit
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.util.DateUtil
import com.newrelic.agent.android.NewRelic
import com.welnefen.commerce.ui.order.cart.exception.CartValidationException as MissingValueException
import java.math.BigDecimal
import store.finder.Occasion
import payment.BankCardData
import payment.CardBrand
import payment.CustomerInfo
import payment.GiftCardResultModel
import payment.OrderSubmissionResult
import payment.PaymentCardDetails
import payment.PaymentMethod4
import payment.PaymentResult
import payment.PaymentTypeEnum
import payment.SavedCardInfo
import payment.SavedCardPaymentMethod
import payment.VantivCardData
import remote.Environment
import store.converter.StoreConverter

/**
 * A stateless singleton, so every function's result depends only on its arguments.
 */
object CheckoutConverter {
    /**
     * These fallbacks are public and fill the tip settings in toSubmitOrderResult when the
     * response omits them; for example, a missing maxTip becomes 100.
     */
    const val DEFAULT_MAX_TIP = 100
    const val DEFAULT_ENABLED = false
    const val DEFAULT_TIP_AMOUNT_1 = 2
    const val DEFAULT_TIP_AMOUNT_2 = 3
    const val DEFAULT_TIP_AMOUNT_3 = 4

    private val TAG = CheckoutConverter::class.java.simpleName

    private const val SUCCESS_MESSAGE = "Success"

    private const val MAX_PAYMENT_ATTEMPTS = 4

    /**
     * The exception is built once on first use, and every failure in toNewCardResult throws this
     * same instance, so all of them carry the same message.
     */
    private val CARD_SUBMIT_ERROR: Exception by lazy {
        Exception("Error submitting new card")
    }

    /*
        Order Request/Response
     */

    // === Submit Order Request ===
    fun toSubmitOrderRequest(
        occasionType: Occasion?,
        request: CheckoutStateLogic.SubmitOrderRequest,
        total: Double?,
    ): SubmitOrderRequestJson {
        // Assembles the order body from the checkout state; the payment branch depends on both the
        // occasion and the order total.
        val orderNotes = request.orderNotesText
        // Pay-at-delivery info goes only on delivery orders where the customer did not choose to
        // pay online; pickup orders, and delivery orders paid online, send null.
        val payAtDeliveryInfo = if (occasionType == Occasion.Delivery && !request.isPayOnlineRequest) {
            PayAtDeliveryInfoJson(request.inPersonPaymentMethod?.name)
        } else {
            null
        }
        // Only an exact 0.0 total skips payment info. A null total is not equal to 0.0, so it
        // still builds payment info, and a total of 12.5 does too.
        val activePaymentInfo: PaymentInfoJson? = if (total != 0.0) {
            // Each payment source kind maps to its own JSON shape; any other source kind sends no
            // payment info.
            when (val payment = request.activePaymentSource) {
                is CheckoutStateLogic.SavedCardPayment -> toPaymentRequest(
                    payment.token, request.saveCardFlag, request.browserFingerprint
                )
                is CheckoutStateLogic.GooglePayPayment -> toPaymentInfoJson(payment.googlePayToken)
                is CheckoutStateLogic.AciCheckoutIdPayment -> {
                    // The ACI checkout id is sent as a wallet payment, with the Google Pay wallet
                    // id and the save flag forced to false.
                    toWalletPaymentInfo(payment.checkoutId)
                }
                is CheckoutStateLogic.CheckoutIdToken -> {
                    // This token sends only the checkout id and the user's save-card choice, with
                    // no card details.
                    val checkoutId = payment.checkoutId
                    val saveCardFlag = request.saveCardFlag
                    PaymentInfoJson(
                        saveInAccount = saveCardFlag,
                        checkoutId = checkoutId
                    )
                }
                is CheckoutStateLogic.AciBankCardPayment -> {
                    // ACI bank cards send the stored card id with CVV, postal code and browser
                    // fingerprint; unlike the CheckoutIdToken branch, no save-card flag is sent.
                    val paymentToken = payment.aciBankCardToken
                    val aciPaymentCardId = paymentToken.aciPaymentCardId
                    val cardType = CardTypeJson(paymentToken.cardType)
                    val cvvNumber = paymentToken.cvvNumber
                    val postalCode = paymentToken.zipCode
                    val browserFingerprint = request.browserFingerprint
                    PaymentInfoJson(
                        cardType = cardType,
                        aciPaymentCardId = aciPaymentCardId,
                        cvv = cvvNumber,
                        postalCode = postalCode,
                        browserFingerprint = browserFingerprint
                    )
                }
                else -> null
            }
        } else {
            null
        }
        val cashAmount = request.cashAmount
        // The tip is sent as the string form of its value, so a tip of 2.5 goes out as "2.5"; a
        // null tip leaves tipAmount null.
        val tipAmount = request.tipValue?.let { TipAmount(it.toString()) }
        // A null delivery address passes through as null, as pickup orders need.
        val deliveryAddress = toDeliveryAddressJson(request.deliveryAddress)
        val giftCard = request.giftCard
        return SubmitOrderRequestJson(
            orderNotes,
            payAtDeliveryInfo = payAtDeliveryInfo,
            paymentInfo = activePaymentInfo,
            welnefenCash = cashAmount,
            tipAmount = tipAmount,
            deliveryAddress = deliveryAddress,
            giftCardInfo = giftCard
        )
    }

    // === Submit Order Result ===

    @Throws(MissingValueException::class)
    fun toSubmitOrderResult(
        json: SubmitAndFutureOrderResultJson,
        environment: Environment
    ): OrderSubmissionResult {

        //get and convert the cash value if present in JSON
        val appliedCash: BigDecimal? = json.welnefenCash?.let {
            try {
                //return BigDecimal if successful, null if invalid
                BigDecimal(it)
            } catch (e: NumberFormatException) {
                null // Return null for invalid numbers
            }
        }

        //add coupon and promotion data payload
        val couponsAsSequence: Sequence<String> = json.appliedPromotions
            ?.asSequence()
            ?.mapNotNull { appliedPromotionJson ->
                appliedPromotionJson.couponCodes?.asSequence()
            }
            ?.flatten() ?: emptySequence()

        // Map applied promotions to their promotion codes
        val promotionsAsSequence: Sequence<String> = json.appliedPromotions
            ?.asSequence()
            ?.mapNotNull { it.promotion?.code }
            ?: emptySequence()

        // Coupons come first, then promotion codes, and distinct drops repeats. If a coupon and a
        // promotion share the code SAVE10, it appears once. The log line below still uses the raw,
        // non-distinct lists.
        val couponsAndPromotions: Sequence<String> =
            (couponsAsSequence + promotionsAsSequence).distinct()

        // These locals only feed the verbose log line; the result object reads the JSON again.
        val totalCost = json.orderTotal
        val orderDiscounts = json.orderDiscounts
        val couponsCodes = couponsAsSequence.joinToString()
        val promotionCodes = promotionsAsSequence.joinToString()
        val cash = appliedCash

        // Logged through the New Relic agent; codes are joined with joinToString's default ", "
        // separator, and an empty list logs as an empty string.
        NewRelic.logVerbose(
            "Order submissionr result- Order total: $totalCost, Order discounts: $orderDiscounts, "
           + "Applied Acme’s Cash: $cash, Applied coupons: $couponsCodes, Applied promotions: $promotionCodes"
        )

        // Four fields are required and throw MissingValueException when absent or unparseable.
        // orderTotal is checked twice, as an exact price and as a display price, along with
        // orderPlaceTime and subTotal. Price fields that may be absent go through
        // toDisplayPriceOrFree, and tip settings fall back to the DEFAULT_ constants.
        return OrderSubmissionResult(
            bottleDeposit = toDisplayPriceOrFree(json.bottleDeposit),
            code = json.code.orEmpty(),
            appliedVouchers = json.appliedVouchers?.map { toAppliedVoucher(it) },
            welnefenEmailId = json.welnefenEmailId.orEmpty(),
            customerInfo = json.contactInfo?.let { toContactInfo(it) } ?: CustomerInfo.empty,
            deliveryAddress = json.deliveryAddress?.let { toDeliveryDestination(it) },
            deliveryCost = toDisplayPriceOrFree(json.deliveryCost),
            deliveryPointOfService = StoreConverter.toStore(json.deliveryPointOfService),
            entries = CartConverter.buildCartEntriesFromResponse(json, environment),
            oosEntries = CartConverter.buildOosEntryNumbers(json),
            genericErrorMessage = json.errorMessage,
            grandTotalExactPrice = toBigDecimalPrice(json.orderTotal)
                ?: throw MissingValueException("orderTotal value is required"),
            guid = json.guid.orEmpty(),
            occasion = Occasion.fromString(json.occasionType),
            orderDiscounts = toDisplayPriceOrFree(json.orderDiscounts),
            orderNotes = json.orderNotes,
            orderPlaceTime = parseIsoDateWithZone(json.orderPlaceTime.orEmpty())
                ?: throw MissingValueException("orderPlaceTime is required"),
            orderTotal = toDisplayPrice(json.orderTotal)
                ?: throw MissingValueException("orderTotal is required"),
            appliedWelnefenCash = appliedCash,
            maxTotalForWelnefenCash = json.maxTotalForWelnefenCash?.toBigDecimalOrNull(),
            payments = json.payments?.map { toPaymentResult(it) },
            productDiscounts = toDisplayPriceOrFree(json.productDiscounts),
            promiseTime = toFuturePromiseTime(json),
            subTotal = toDisplayPrice(json.subTotal)
                ?: throw MissingValueException("subTotal is required"),
            tipAmount = toDisplayPriceOrFree(json.tipAmount),
            totalTax = toDisplayPriceOrFree(json.totalTax),
            earnedPoints = json.earnedPoints,
            carryOutType = json.carryOutType,
            payAtStoreDisabled = json.payAtStoreDisabled,
            payOnlineDisabled = json.payOnlineDisabled,
            curbsideToolTipMsg = json.curbsideToolTipMsg,
            hasAgeRestrictedItems = json.hasAgeRestrictedItems ?: false,
            appliedCouponAndPromotionCodes = couponsAndPromotions.toList(),
            estimatedDeliveryTime = parseIsoDateSeconds(json.estimatedDeliveryTime.orEmpty()),
            orderLimitData = json.orderLimitData?.let { toOrderLimit(it) },
            maxTip = json.maxTip ?: DEFAULT_MAX_TIP,
            subTotalLow = json.subTotalLow ?: DEFAULT_ENABLED,
            tipDollarAmount1 = json.tipDollarAmount1 ?: DEFAULT_TIP_AMOUNT_1,
            tipDollarAmount2 = json.tipDollarAmount2 ?: DEFAULT_TIP_AMOUNT_2,
            tipDollarAmount3 = json.tipDollarAmount3 ?: DEFAULT_TIP_AMOUNT_3,
            welnefenCashWallet = json.welnefenCashWallet?.let { CartConverter.toWelnefenCashWallet(it) },
            messages = json.messages?.map { toMessage(it) }
        )
    }

    /**
     * A wallet id of "androidpay" forces GOOGLE_PAY whatever paymentMode says. Otherwise
     * paymentMode is looked up, and the method can be null when it is unknown. A missing card type
     * code gives CardBrand.OTHER.
     */
    fun toPaymentResult(result: PaymentResultJson): PaymentResult {
        val paymentMethod = if (result.paymentInfo?.walletPaymentId == "androidpay") {
            PaymentMethod4.GOOGLE_PAY
        } else {
            PaymentMethod4.fromValueOrNull(result.paymentMode)
        }
        val pType: PaymentTypeEnum? = PaymentTypeEnum.fromName(result.paymentType)
        val cardType = parseCardType(result.paymentInfo?.cardType?.code)
        val cardName = result.paymentInfo?.cardType?.name
        val cardNumber: String? = result.paymentInfo?.cardNumber
        val amount = result.plannedAmount
        val issueNumber = result.paymentInfo?.issueNumber
        return PaymentResult(
            paymentMethod,
            pType,
            cardType,
            cardName,
            cardNumber,
            amount,
            issueNumber
        )
    }
    /*
        Payment Request/Response
     */

    fun toGiftCard(giftCardResultJson: GiftCardResultJson): GiftCardResultModel {
        // Every missing field becomes an empty string or BigDecimal.ZERO, so the model never holds
        // nulls.
        return GiftCardResultModel(
            cardNumber = giftCardResultJson.cardNumber ?: "",
            giftCardAmount = giftCardResultJson.giftCardAmount ?: BigDecimal.ZERO,
            giftCardBalanceAmount = giftCardResultJson.giftCardBalanceAmount ?: BigDecimal.ZERO,
            remainingAmount = giftCardResultJson.remainingAmount ?: BigDecimal.ZERO,
            totalCartAmount = giftCardResultJson.totalCartAmount ?: BigDecimal.ZERO,
            encryptedString = giftCardResultJson.encryptedString ?: ""
        )
    }

    /**
     * Builds the body that registers a new card; the report group is fixed to "appAndroid".
     */
    fun toSubmitNewCardRequest(
        bankcard: BankCardData,
        cartId: CartId,
        payPageId: String
    ): SubmitNewCardRequestJson {
        // orderId keeps only the last 25 characters of the cart guid. For example, a 36-character
        // guid loses its first 11, and a guid of 25 characters or fewer is kept whole.
        return SubmitNewCardRequestJson(
            paypageId = payPageId,
            reportGroup = "appAndroid",
            id = cartId.code,
            orderId = cartId.guid.takeLast(25),
            accountNumber = bankcard.cardNumber,
            cvv = bankcard.cvv
        )
    }

    /**
     * Accepts the reply only when message equals "Success" exactly, with the same case. Every
     * remaining field except the expiry must be present, or the shared CARD_SUBMIT_ERROR is
     * thrown. Expiry month and year come from the entered card, not from the response.
     */
    fun toNewCardResult(
        bankcard: BankCardData,
        json: SubmitNewCardResultJson
    ): VantivCardData {
        // Any other message, null included, counts as failure before any field is read.
        if (json.message != SUCCESS_MESSAGE) {
            throw CARD_SUBMIT_ERROR
        }
        // paypageRegistrationId becomes subscriptionId and litleTxnId becomes vantivTxnId;
        // toPaymentRequest later reads these back for VantivCardData tokens.
        return VantivCardData(
            cardType = json.type ?: throw CARD_SUBMIT_ERROR,
            firstSix = json.firstSix ?: throw CARD_SUBMIT_ERROR,
            lastFour = json.lastFour ?: throw CARD_SUBMIT_ERROR,
            expiryMonth = bankcard.expirationMonth,
            expiryYear = bankcard.expirationYear,
            subscriptionId = json.paypageRegistrationId
                ?: throw CARD_SUBMIT_ERROR,
            bin = json.bin ?: throw CARD_SUBMIT_ERROR,
            vantivTxnId = json.litleTxnId ?: throw CARD_SUBMIT_ERROR,
            id = json.id ?: throw CARD_SUBMIT_ERROR
        )
    }

    /**
     * The arguments are positional, so their order must match the ContactInfoJson constructor:
     * names, email, phone, then the two opt-in flags.
     */
    fun toContactInfoJson(customerInfo: CustomerInfo): ContactInfoJson {
        return ContactInfoJson(
            customerInfo.firstName,
            customerInfo.lastName,
            customerInfo.email,
            customerInfo.phone,
            customerInfo.emailOptin,
            customerInfo.smsOptin
        )
    }

    /**
     * Maps one stored payment to a selectable card. A missing id becomes an empty string, but a
     * missing card type, card number or either expiry part throws.
     */
    @Throws(Exception::class)
    fun toSavedCard(json: PaymentInfoResponseJson): SavedCardPaymentMethod {
        val id = json.id ?: ""
        val cardType = json.cardType?.code
            ?: throw Exception("cardType value is required")

        val tokenId = PaymentCardDetails(id, cardType)

        // takeLast keeps the whole number when it has fewer than four characters, so a short value
        // passes through unchanged.
        val lastFour = json.cardNumber?.takeLast(4)
            ?: throw Exception("cardNumber value is required")

        // Both expiry parts must be present. The label joins them as month/year with a slash, and
        // DateUtil decides the expired flag from the same two values.
        val (expiration, isExpired) =
            if (json.expiryMonth == null || json.expiryYear == null)
                throw Exception("expiration value is required") else
                "${json.expiryMonth}/${json.expiryYear}" to
                    DateUtil.isExpired(json.expiryMonth, json.expiryYear)

        // The card starts unselected, with no CVV or ZIP code. isAndroidPayCard is null when
        // walletPaymentId is absent, and true only for "androidpay".
        return SavedCardPaymentMethod(
            token = tokenId,
            lastDigits = lastFour,
            expiration = expiration,
            expired = isExpired,
            network = parseCardType(json.cardType.code),
            defaultPayment = json.defaultPayment,
            isAndroidPayCard = json.walletPaymentId?.let { it == "androidpay" },
            isCardSelected = false,
            cvv = null,
            zipCode = null
        )
    }

    /**
     * A single malformed card makes toSavedCard throw, which fails the whole list; a null payments
     * list gives an empty list.
     */
    @Throws(Exception::class)
    fun toSavedCards(json: GetSavedCardsResultJson): List<SavedCardPaymentMethod> =
        json.payments?.map { toSavedCard(it) } ?: emptyList()


    /**
     * Matching is exact and case-sensitive, so "Visa", "VISA" and null all map to CardBrand.OTHER.
     */
    fun parseCardType(type: String?): CardBrand {
        return when (type) {
            "master" -> CardBrand.MASTER_CARD
            "visa" -> CardBrand.VISA
            "discover" -> CardBrand.DISCOVER
            "amex" -> CardBrand.AMERICAN_EXPRESS
            "jcb" -> CardBrand.JCB
            "diners" -> CardBrand.DINERS_CLUB
            else -> CardBrand.OTHER
        }
    }

    /**
     * Used by toSubmitOrderRequest for saved-card payments; it returns a non-null body for every
     * token type.
     */
    fun toPaymentRequest(
        token: PaymentCardDetails,
        saveCard: Boolean?,
        browserFingerprint: String?
    ): PaymentInfoJson {
        // Vantiv cards send the paypage registration id, kept as their subscription id, in
        // subscriptionId (the request has no paypageRegistrationId field), and they carry the
        // save-card flag. Other tokens instead send CVV, postal code and browser fingerprint, and
        // they drop the save-card flag.
        return when (token) {
            is VantivCardData -> PaymentInfoJson(
                cardType = CardTypeJson(token.cardType),
                firstSix = token.firstSix,
                lastFour = token.lastFour,
                expiryMonth = token.expiryMonth,
                expiryYear = token.expiryYear,
                bin = token.bin,
                vantivTxnId = token.vantivTxnId,
                subscriptionId = token.subscriptionId,
                saveInAccount = saveCard
            )
            else -> PaymentInfoJson(
                subscriptionId = token.subscriptionId,
                cardType = CardTypeJson(token.cardType),
                cvv = token.cvvNumber,
                postalCode = token.postalCode,
                browserFingerprint = browserFingerprint
            )
        }
    }

    /**
     * Map a saved Google Pay card
     * to build Payment Info Json
     */
    private fun toPaymentInfoJson(token: SavedCardInfo): PaymentInfoJson {
        // The Google Pay token travels in subscriptionId. Card fields that do not apply are
        // sent as empty strings, and the card is never saved.
        return PaymentInfoJson(
            cardType = CardTypeJson(token.cardType),
            firstSix = "",
            lastFour = token.lastFour,
            expiryMonth = "",
            expiryYear = "",
            bin = "",
            vantivTxnId = "",
            subscriptionId = token.subscriptionId,
            saveInAccount = false,
            walletPaymentId = "androidpay"
        )
    }

    /**
     * Unlike toPaymentInfoJson, which carries the Google Pay token in subscriptionId, this sends
     * the wallet token as checkoutId and fills no card fields.
     */
    private fun toWalletPaymentInfo(walletToken: String): PaymentInfoJson = PaymentInfoJson(
        saveInAccount = false,
        walletPaymentId = "androidpay",
        checkoutId = walletToken
    )

    /**
     * A null destination gives null.
     */
    private fun toDeliveryAddressJson(destination: DeliveryDestination?): DeliveryAddressJson? =
        destination?.run {
            // The region code joins country and state with a hyphen, so country "US" and state
            // "CA" give "US-CA", with "CA" as the short code. A missing latLng leaves both
            // coordinates null.
            DeliveryAddressJson(
                nickName,
                line1,
                line2,
                city,
                region = StateRegionJson(countryIsoCode, isocode = "$countryIsoCode-$state", isocodeShort = state),
                postalCode = zip,
                country = CountryJson(countryIsoCode, countryName),
                id = id,
                latitude = latLng?.latitude,
                longitude = latLng?.longitude
            )
        }
}
