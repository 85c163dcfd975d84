/*
 * Converts checkout data in both directions between network JSON and domain models. Responses
 * (saved cards, a new-card submission, an order submission and its payments) become domain
 * objects, and checkout state becomes request JSON for card and order submission. The object holds
 * no mutable state, so its functions can be called in any order. When a required response field is
 * missing, conversion throws instead of filling in a default. Order requests pass through
 * createPaymentInfoJson and createDeliveryAddressJson, and they carry payment info only when the
 * active card is a tokenized card with a non-null token.
 */
package com.welnefen.commerce.ui.converter

import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.remote.json.cart.request.CountryJson
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.cart.request.StateRegionJson
import com.welnefen.commerce.remote.json.checkout.request.CardTypeJson
import com.welnefen.commerce.remote.json.checkout.response.GetSavedCardsResultJson
import com.welnefen.commerce.remote.json.checkout.request.PayAtDeliveryInfoJson
import com.welnefen.commerce.remote.json.checkout.request.PaymentInfoJson
import com.welnefen.commerce.json.checkout.PaymentInfoResultJson
import com.welnefen.commerce.remote.json.checkout.response.PaymentResultJson
import com.welnefen.commerce.remote.json.checkout.request.SubmitNewCardRequestJson
import com.welnefen.commerce.remote.json.checkout.response.SubmitNewCardResultJson
import com.welnefen.commerce.remote.json.checkout.request.SubmitOrderRequestJson
import com.welnefen.commerce.remote.json.checkout.response.SubmitOrderResultJson
import com.welnefen.commerce.remote.json.checkout.request.TipAmount
import remote.Environment
import store.finder.Occasion
import payment.BankCardData
import com.welnefen.commerce.ui.checkout.BankCardToken
import com.welnefen.commerce.ui.checkout.CardNetwork
import app.checkout.state.CheckoutStateLogic
import payment.CustomerInfo
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.checkout.NewBankCardToken
import payment.OrderSubmissionResult
import com.welnefen.commerce.ui.checkout.PaymentMode
import payment.PaymentResult
import payment.PaymentType
import payment.SavedCardPaymentMethod
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.util.DateUtil

import java.math.BigDecimal

/**
 * Collects conversion functions between network JSON types and view models for checkout results and submissions.
 */
object CheckoutConverter {

    private val TAG = CheckoutConverter::class.java.simpleName
    /**
     * takeLast keeps this many trailing characters of the card number, so "4111111111111111"
     * yields "1111", and a shorter string is kept whole.
     */
    private const val LAST_DIGIT_COUNT = 4
    /**
     * Constant report group sent with every new-card submission request.
     */
    private const val VANTIV_REPORT_GROUP = "appAndroid"
    /**
     * One shared exception instance, created on first use, is thrown for every failed card
     * submission, whatever the cause.
     */
    private val SUBMIT_CARD_EXCEPTION: Exception by lazy { Exception("Error submitting new card") }
    /**
     * The response message must equal this exactly, case included, for a card submission to count
     * as successful.
     */
    private const val SUBMIT_CARD_SUCCESS = "Success"

    /**
     * Converts saved card result json to a domain model for card payments
     */
    fun convertGetSavedCardsResultJson(json: GetSavedCardsResultJson): List<SavedCardPaymentMethod> {
        // A null payments list yields an empty list. Any entry lacking subscriptionId, a card type
        // code, cardNumber, expiryMonth or expiryYear throws, and the whole call fails. Expiration
        // text joins month and year with a slash.
        return json.payments?.map { convertPaymentInfoResultJson(it) }.orEmpty()
    }

    /**
     * Converts a saved card json to a domain [SavedCardPaymentMethod]
     */
    fun convertPaymentInfoResultJson(json: PaymentInfoResultJson) = SavedCardPaymentMethod(
        token = BankCardToken(
            json.subscriptionId ?: throw Exception("subscriptionId value is required"),
            json.cardType?.code ?: throw Exception("cardType value is required"),
        ),
        lastFourDigits = json.cardNumber?.takeLast(LAST_DIGIT_COUNT)
            ?: throw Exception("cardNumber value is required"),
        expirationDesc =
        if (json.expiryMonth != null && json.expiryYear != null) "${json.expiryMonth}/${json.expiryYear}"
        else throw Exception("expiration value is required"),
        isExpired = DateUtil.isExpired(json.expiryMonth, json.expiryYear),
        cardNetwork = convertCardType(json.cardType!!.code)
    )

    /**
     * Converts a single payment result JSON to a domain [PaymentResult].
     */
    fun convertPaymentResult(result: PaymentResultJson) = PaymentResult(
        paymentMode = PaymentMode.safeValueOf(result.paymentMode),
        paymentType = PaymentType.safeValueOf(result.paymentType),
        cardNetwork = convertCardType(result.paymentInfo?.cardType?.code),
        cardAccountName = result.paymentInfo?.cardType?.name,
        lastFourDigitsCardNumber = result.paymentInfo?.cardNumber
    )

    /**
     * Converts card type string to CardNetwork
     */
    private fun convertCardType(type: String?): CardNetwork {
        // Matching is exact string equality on lowercase codes. Null, unknown codes and different
        // casing such as "VISA" all fall to OTHER.
        return when (type) {
            "jcb" -> CardNetwork.JCB
            "visa" -> CardNetwork.VISA
            "amex" -> CardNetwork.AMERICAN_EXPRESS
            "master" -> CardNetwork.MASTER_CARD
            "discover" -> CardNetwork.DISCOVER
            "diners" -> CardNetwork.DINERS_CLUB
            else -> CardNetwork.OTHER
        }
    }

    /**
     * Converts the card submission response to a [NewBankCardToken], failing unless every field is present
     */
    fun convertSubmitNewCardResultJson(
        bankcard: BankCardData,
        json: SubmitNewCardResultJson,
    ): NewBankCardToken {
        // Returning Nothing lets this helper sit on the right of each elvis operator below, so any
        // missing field aborts the conversion.
        fun throwException(): Nothing {
            // Throws the shared instance, so callers see the same message whichever field was
            // missing.
            throw SUBMIT_CARD_EXCEPTION
        }
        // Success is decided by the message alone. Any other message, including null, throws
        // before any field is read.
        return if (json.message == SUBMIT_CARD_SUCCESS) {
            // Card type, first six, last four, bin and id come from the response.
            // paypageRegistrationId is stored as subscriptionId and litleTxnId as vantivTxnId.
            // Expiry month and year are taken from the submitted card data, not the response.
            NewBankCardToken(
                cardType = json.type ?: throwException(),
                firstSix = json.firstSix ?: throwException(),
                lastFour = json.lastFour ?: throwException(),
                expiryMonth = bankcard.expirationMonth,
                expiryYear = bankcard.expirationYear,
                subscriptionId = json.paypageRegistrationId ?: throwException(),
                bin = json.bin ?: throwException(),
                vantivTxnId = json.litleTxnId ?: throwException(),
                id = json.id ?: throwException()
            )
        } else {
            // Reached for any non-success message. It throws the same instance as a missing field,
            // so the two failures cannot be told apart.
            throw SUBMIT_CARD_EXCEPTION
        }
    }

    /**
     * Converts [SubmitOrderResultJson] to [OrderSubmissionResult]
     */
    fun convertSubmitOrderResult(json: SubmitOrderResultJson, environment: Environment) = OrderSubmissionResult(
        bottleDeposit = CommonConverter.convertOptionalDisplayPrice(json.bottleDeposit),
        code = json.code.orEmpty(),
        appliedVouchers = json.appliedVouchers?.map(CartConverter::convertVoucher),
        welnefenEmailId = json.welnefenEmailId.orEmpty(),
        contactInfo = json.contactInfo?.let(CartConverter::convertContactInfo) ?: CustomerInfo.DEFAULT_EMPTY,
        deliveryAddress = json.deliveryAddress?.let(CartConverter::convertDeliveryAddress),
        deliveryCost = CommonConverter.convertOptionalDisplayPrice(json.deliveryCost),
        deliveryPointOfService = StoreConverter.convertStoreDetailsJson(json.deliveryPointOfService),
        cartItems = CartConverter.convertCartEntries(json, environment),
        errorMessage = json.errorMessage,
        orderTotal = CommonConverter.convertPriceValue(json.orderTotal) ?: throw CartValidationException("orderTotal value is required"),
        guid = json.guid.orEmpty(),
        occasionType = Occasion.parseFromName(json.occasionType),
        orderDiscounts = CommonConverter.convertOptionalDisplayPrice(json.orderDiscounts),
        orderNotes = json.orderNotes,
        orderPlaceTime = CommonConverter.convertIso8601Date(json.orderPlaceTime.orEmpty()) ?: throw CartValidationException("orderPlaceTime is required"),
        orderTotalPrice = CommonConverter.convertDisplayPrice(json.orderTotal) ?: throw CartValidationException("orderTotal is required"),
        welnefenCash = json.welnefenCash?.let {
            // An unparseable welnefenCash string becomes null rather than failing the order. By
            // contrast, a missing orderTotal, orderPlaceTime or subTotal throws
            // CartValidationException.
            try {
                // Parses the string as given and keeps its scale, so "5.00" stays at two decimal
                // places while "5" has none.
                BigDecimal(it)
            } catch (_: NumberFormatException) {
                null
            }
        },
        payments = json.payments?.map(::convertPaymentResult),
        earnedPoints = json.earnedPoints,
        productDiscounts = CommonConverter.convertOptionalDisplayPrice(json.productDiscounts),
        promiseTime = CartConverter.convertDisplayOrderPromiseTime(json),
        subTotal = CommonConverter.convertDisplayPrice(json.subTotal) ?: throw CartValidationException("subTotal is required"),
        tipAmount = CommonConverter.convertOptionalDisplayPrice(json.tipAmount),
        totalTax = CommonConverter.convertOptionalDisplayPrice(json.totalTax),
        carryOutType = json.carryOutType,
        payAtStoreDisabled = json.payAtStoreDisabled,
        payOnlineDisabled = json.payOnlineDisabled,
        curbsideToolTipMsg = json.curbsideToolTipMsg,
        hasAgeRestrictedItems = json.hasAgeRestrictedItems ?: false
    )

    /**
     * Converts [DeliveryDestination] to a [DeliveryAddressJson]
     */
    private fun createDeliveryAddressJson(destination: DeliveryDestination?): DeliveryAddressJson? {
        // A null destination yields a null address in the request. The region isocode joins
        // country and state with a hyphen, so "US" and "TX" give "US-TX", and the state alone goes
        // into isocodeShort.
        return destination?.let {
            DeliveryAddressJson(
                line1 = it.line1,
                line2 = it.line2,
                city = it.city,
                region = StateRegionJson(
                    countryIso = it.countryIsoCode,
                    isocode = "${it.countryIsoCode}-${it.state}",
                    isocodeShort = it.state
                ),
                postalCode = it.zip,
                country = CountryJson(
                    isocode = it.countryIsoCode,
                    name = it.countryName
                ),
                id = it.id
            )
        }
    }

    /**
     * Converts delivery customer info to [ContactInfoJson]
     */
    fun createCustomerInfoJson(customerInfo: CustomerInfo): ContactInfoJson {
        // Copies fields one to one. The domain phone becomes contactNumber, and both opt-in flags
        // are passed through unchanged.
        return ContactInfoJson(
            firstName = customerInfo.firstName,
            lastName = customerInfo.lastName,
            email = customerInfo.email,
            contactNumber = customerInfo.phone,
            emailOptin = customerInfo.emailOptin,
            smsOptin = customerInfo.smsOptin,
        )
    }

    /**
     * Converts [BankCardToken] to a [PaymentInfoJson] object.
     *
     * If this is a [NewBankCardToken], then form a full payment info object
     * If this is an existing Saved Card Token, then only send the card type and subscription ID as the default payment
     */
    fun createPaymentInfoJson(token: BankCardToken, saveDefaultCardPaymentMethod: Boolean?): PaymentInfoJson {
        // A newly tokenized card sends its full details, and only this branch forwards the
        // caller's saveDefaultCardPaymentMethod flag.
        return if (token is NewBankCardToken) {
            PaymentInfoJson(
                cardType = CardTypeJson(token.cardType),
                firstSix = token.firstSix,
                lastDigits = token.lastFour,
                expiryMonth = token.expiryMonth,
                expiryYear = token.expiryYear,
                subscriptionId = token.subscriptionId,
                bin = token.bin,
                vantivTxnId = token.vantivTxnId,
                id = token.id,
                saveDefaultCardPaymentMethod = saveDefaultCardPaymentMethod,
            )
        } else {
            // A saved card sends only its type and subscription id, always marked as the default
            // payment. Here the save flag is ignored.
            PaymentInfoJson(
                cardType = CardTypeJson(token.cardType),
                defaultPayment = true,
                subscriptionId = token.subscriptionId,
            )
        }
    }

    /**
     * Creates [SubmitNewCardRequestJson]
     */
    fun createSubmitNewCardRequestJson(bankcard: BankCardData, cartId: CartId, payPageId: String): SubmitNewCardRequestJson {
        // orderId is the last 25 characters of the cart guid, so a 36-character guid loses its
        // first 11 and a shorter guid is sent whole. The card number and cvv are passed through as
        // given.
        return SubmitNewCardRequestJson(
            paypageId = payPageId,
            reportGroup = VANTIV_REPORT_GROUP,
            cartCode = cartId.code,
            orderId = cartId.guid.takeLast(25),
            accountNumber = bankcard.cardNumber,
            cvv2 = bankcard.cvv,
        )
    }

    /**
     * Creates [SubmitOrderRequestJson]
     */
    fun createSubmitOrderRequestJson(
        occasion: Occasion?,
        request: CheckoutStateLogic.SubmitOrderRequestModel,
    ) = SubmitOrderRequestJson(
        orderNotes = request.orderNotes,
        payAtDeliveryInfo = if (occasion == Occasion.Delivery && !request.isPayOnline) {
            // Pay-at-delivery info is built only for a delivery occasion when the customer is not
            // paying online. It carries the in-person method's name, or null when no method is
            // set.
            PayAtDeliveryInfoJson(request.inPersonPaymentMethod?.name)
        } else {
            // Pickup, any other or null occasion, or online payment sends no pay-at-delivery info.
            // Separately, a tip is sent as the string form of its value, and no tip object is sent
            // when the amount is null.
            null
        },
        paymentInfo = (request.activePaymentCard as? CheckoutStateLogic.TokenizedPaymentCard)
            ?.token?.let { createPaymentInfoJson(it, request.save) },
        welnefenCash = request.welnefenCash,
        tip = request.tipAmount?.let { TipAmount(value = it.toString()) },
        deliveryAddress = createDeliveryAddressJson(request.deliveryDestination)
    )
}
