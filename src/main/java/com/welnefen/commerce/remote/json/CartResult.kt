/*
 * Declares the cart fields that several response types expose, as read-only properties, so code
 * can read totals, entries, errors and fulfilment settings from any of them through one type.
 * Every property is nullable, including the Int and Boolean values, so a field missing from a
 * response reads as null and each reader has to handle that case.
 */
package com.welnefen.commerce.remote.json

import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.remote.json.cart.response.MessagesJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson

/**
 * What a cart, a placed order and a future order share on the wire: the cart result, campaign
 * result, submit-order and future-order responses all carry these fields.
 */
interface CartResult {
    /**
     * Error details can arrive in four separate properties (errorCode, errorMessage, dddErrorCode,
     * errors), so a reader that checks only one can miss an error carried by another. Money totals
     * are PriceJson, while welnefenCash is a plain String.
     */
    val appliedVouchers: List<AppliedVoucherJson>?
    val code: String?
    val deliveryCost: PriceJson?
    val displayOrderPromiseTime: String?
    val promiseType: String?
    val estTime: Int?
    val entries: List<CartEntryJson>?
    val guid: String?
    val subTotal: PriceJson?
    val totalPriceWithTax: PriceJson?
    val totalTax: PriceJson?
    val welnefenCash: String?
    val appliedPromotions: List<AppliedPromotionJson>?
    val bottleDeposit: PriceJson?
    val errorMessage: String?
    val errorCode: String?
    val dddErrorCode: String?
    val errors: List<HybrisErrorJson>?
    val orderLimitSpecialWarnMsg: String?
    val orderLimitData: OrderLimitDataJson?
    val carryOutType: String?
    val payAtStoreDisabled: Boolean?
    val payOnlineDisabled: Boolean?
    val curbsideToolTipMsg: List<String>?
    val hasAgeRestrictedItems: Boolean?
    val maxTip: Int?
    val subTotalLow: Boolean?
    val tipDollarAmount1: Int?
    val tipDollarAmount2: Int?
    val tipDollarAmount3: Int?
    val welnefenCashWallet: WelnefenCashWalletJson?
    val messages: List<MessagesJson>?
    val isCvvRequired: Boolean?
    val type: String?
    val orderDiscounts: PriceJson?
    val productDiscounts: PriceJson?
    val totalDiscounts: PriceJson?
    val totalPrice: PriceJson?
    val offersExpired: Boolean?
    val occasionType: String?
    val contactInfo: ContactInfoJson?
    val deliveryAddress: DeliveryAddressJson?
}
