/*
 * Maps payment-related network responses into UI models and builds the Google Pay request body.
 * Saved-card lists go through toPaymentCardList, which maps each entry with toPaymentCardModel; a
 * single card result uses toPaymentCard. Assessment responses are rebuilt from their nested token
 * properties and event. The functions keep no state. Both card mappers throw when the expiry month
 * or year is missing, so one incomplete card makes a whole list conversion fail.
 */
package app.account.converter

import com.welnefen.commerce.remote.json.account.request.GPayPaymentInfoRequestJson
import com.welnefen.commerce.remote.json.account.response.AssessmentEvent
import com.welnefen.commerce.remote.json.account.response.CreateAssessmentResponseJson
import com.welnefen.commerce.remote.json.account.response.TokenProperties
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson
import com.welnefen.commerce.remote.json.checkout.request.CardTypeJson
import com.welnefen.commerce.remote.json.checkout.response.GetSavedCardsResultJson
import com.welnefen.commerce.remote.json.checkout.response.PaymentInfoResponseJson
import com.welnefen.commerce.remote.json.checkout.response.PaymentInfoResultJson
import com.welnefen.commerce.remote.json.checkout.response.SubmitNewCardResultJson
import com.welnefen.commerce.ui.account.model.CardTypeModel
import com.welnefen.commerce.ui.account.model.NewCardVantivResponseModel
import com.welnefen.commerce.ui.account.model.PaymentCardListModel
import com.welnefen.commerce.ui.account.model.PaymentCardModel
import com.welnefen.commerce.ui.account.model.PaymentCartModel
import com.welnefen.commerce.util.DateUtil
import app.model3.AssessmentEventModel
import app.model3.CreateAssessmentResponseModel
import app.model3.TokenPropertiesModel
import checkout.CheckoutConverter
import payment.GooglePayResponseData

object PaymentCardsConverter {

    /**
     * Card limit used when the saved-cards response does not supply maxCardsAllowedToAdd.
     */
    private const val DEFAULT_MAX_CARDS = 6

    /**
     * Copies the token, site key and expected action one to one into the event model that
     * toAssessmentResult nests in its result.
     */
    private fun toAssessmentRequest(event: AssessmentEvent): AssessmentEventModel {
        return AssessmentEventModel(
            token = event.token,
            siteKey = event.siteKey,
            expectedAction = event.expectedAction
        )
    }

    /**
     * Maps one entry of the saved-cards list. Unlike toPaymentCard, it keeps the response's
     * defaultPayment flag and car-wash flag, treating a missing car-wash flag as false.
     */
    private fun toPaymentCardModel(json: PaymentInfoResponseJson): PaymentCardModel {
        // Expiration is plain interpolation with no padding added, so month 7 and year 2027 give
        // "7/2027". The expired flag comes from DateUtil.isExpired only when both parts are
        // present, and a missing part throws. Other missing strings become empty.
        return PaymentCardModel(
            cardNumber = json.cardNumber.orEmpty(),
            cardNetwork = CheckoutConverter.parseCardType(json.cardType?.code),
            expiration = "${json.expiryMonth}/${json.expiryYear}"
                .takeUnless { json.expiryMonth == null || json.expiryYear == null }
                ?: throw Exception("expiration value is required"),
            expired = json.expiryMonth?.let { month -> json.expiryYear?.let { year -> DateUtil.isExpired(month, year) } }
                ?: throw Exception("expiration value is required"),
            issueNumber = json.issueNumber.orEmpty(),
            subscriptionId = json.subscriptionId.orEmpty(),
            id = json.id.orEmpty(),
            defaultPayment = json.defaultPayment,
            isCarWashSubscribed = json.isCarWashSubscribed ?: false,
            walletPaymentId = json.walletPaymentId.orEmpty()
        )
    }

    private fun toTokenPropertiesModel(properties: TokenProperties): TokenPropertiesModel {
        return TokenPropertiesModel(properties.valid, properties.hostname, properties.action, properties.createTime)
    }

    /**
     * A missing code or guid becomes an empty string.
     */
    fun toPaymentCart(json: CartAndCampaignResultJson): PaymentCartModel {
        return PaymentCartModel(json.code.orEmpty(), json.guid.orEmpty())
    }

    /**
     * Arguments are positional. orderId, message and reportGroup pass through as received, while
     * the other strings default to empty. The raw type is wrapped in CardTypeModel.
     */
    fun toNewCardResponse(json: SubmitNewCardResultJson): NewCardVantivResponseModel {
        return NewCardVantivResponseModel(
            json.paypageRegistrationId.orEmpty(),
            json.bin.orEmpty(),
            CardTypeModel(json.type),
            json.firstSix.orEmpty(),
            json.lastFour.orEmpty(),
            json.litleTxnId.orEmpty(),
            json.orderId,
            json.message,
            json.reportGroup,
            json.id.orEmpty()
        )
    }

    /**
     * Uses the same expiration rules and exceptions as toPaymentCardModel. However, defaultPayment
     * and isCarWashSubscribed are always false here, whatever the response says.
     */
    fun toPaymentCard(paymentCardJson: PaymentInfoResultJson): PaymentCardModel {
        return PaymentCardModel(
            cardNumber = paymentCardJson.cardNumber.orEmpty(),
            cardNetwork = CheckoutConverter.parseCardType(paymentCardJson.cardType?.code),
            expiration = "${paymentCardJson.expiryMonth}/${paymentCardJson.expiryYear}"
                .takeUnless { paymentCardJson.expiryMonth == null || paymentCardJson.expiryYear == null }
                ?: throw Exception("expiration value is required"),
            expired = paymentCardJson.expiryMonth?.let { month ->
                paymentCardJson.expiryYear?.let { year -> DateUtil.isExpired(month, year) }
            } ?: throw Exception("expiration value is required"),
            issueNumber = paymentCardJson.issueNumber.orEmpty(),
            subscriptionId = paymentCardJson.subscriptionId.orEmpty(),
            id = paymentCardJson.id.orEmpty(),
            defaultPayment = false,
            isCarWashSubscribed = false,
            walletPaymentId = paymentCardJson.walletPaymentId.orEmpty()
        )
    }

    /**
     * Each missing field has a fallback: the limit becomes DEFAULT_MAX_CARDS (6), the captcha
     * threshold becomes 0, and a missing payments list becomes empty. A card without expiry data
     * throws out of the whole call.
     */
    fun toPaymentCardList(paymentCardListJson: GetSavedCardsResultJson): PaymentCardListModel {
        return PaymentCardListModel(
            maxCardsAllowedToAdd = paymentCardListJson.maxCardsAllowedToAdd ?: DEFAULT_MAX_CARDS,
            cardAttemptToShowCaptcha = paymentCardListJson.cardAttemptToShowCaptcha ?: 0,
            cards = paymentCardListJson.payments?.map(::toPaymentCardModel) ?: emptyList()
        )
    }

    /**
     * Score, reasons and name pass through unchanged; only tokenProperties and event are converted
     * into their own model types.
     */
    fun toAssessmentResult(json: CreateAssessmentResponseJson): CreateAssessmentResponseModel {
        return CreateAssessmentResponseModel(
            tokenProperties = toTokenPropertiesModel(json.tokenProperties),
            score = json.score,
            reasons = json.reasons,
            event = toAssessmentRequest(json.event),
            name = json.name
        )
    }


    /**
     * Fields Google Pay data does not supply are sent as empty strings by position. The card is
     * always marked default payment, with wallet id "androidpay".
     */
    fun toGooglePayRequest(data: GooglePayResponseData): GPayPaymentInfoRequestJson {
        // isCarWashSubscribed is always false for a Google Pay card, and the token and card
        // details are the only values taken from the response besides the network.
        return GPayPaymentInfoRequestJson(
            CardTypeJson(data.cardNetwork),
            "",
            data.cardDetails,
            "",
            "",
            data.token,
            "",
            "",
            "",
            defaultPayment = true,
            walletPaymentId = "androidpay",
            isCarWashSubscribed = false
        )
    }
}
