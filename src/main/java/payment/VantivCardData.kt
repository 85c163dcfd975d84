/*
 * Card details that pass subscriptionId and cardType to PaymentCardDetails, adding BIN, digits,
 * expiry and ids.
 */
package payment

class VantivCardData(cardType: String, val firstSix: String, val lastFour: String, val expiryMonth: String, val expiryYear: String, subscriptionId: String, val bin: String, val vantivTxnId: String, val id: String) :
    PaymentCardDetails(subscriptionId, cardType)
