/*
 * Describes a payment card to add to or save on an account: card type, first six and last four
 * digits, expiry, identifiers, and flags. Every field is optional, and all default to null except
 * isCarWashSubscribed, which defaults to false.
 */
package com.welnefen.commerce.remote.json.account.request

import com.welnefen.commerce.ui.account.model.CardTypeModel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddCardInfoRequestJson(
    val cardType: CardTypeModel? = null,
    val firstSix: String? = null,
    val lastFour: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val bin: String? = null,
    val subscriptionId: String? = null,
    val vantivTxnId: String? = null,
    val id: String? = null,
    val defaultPayment: Boolean? = null,
    val saveInAccount: Boolean? = null,
    val isCarWashSubscribed: Boolean? =false,
    val checkoutId: String? = null

)
