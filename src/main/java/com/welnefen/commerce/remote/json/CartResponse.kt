/*
 * Describes a cart answer from the commerce API: the cart's identifiers, its error fields, tip
 * presets, payment and order flags, entries and out-of-stock entries, price totals, the delivery
 * address, and applied vouchers and promotions. Every property is nullable and read-only, so each
 * reader must handle any field being absent.
 */
package com.welnefen.commerce.remote.json

import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.cart.response.ContactInfoJson
import com.welnefen.commerce.remote.json.cart.response.MessagesJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson

/**
 * The error fields sit beside the cart fields, so one answer can carry cart data and an error
 * together; readers should check both.
 */
interface CartResponse {
    /**
     * Like every member here, it is null when the answer leaves it out.
     */
    val type: String?
    val promiseType: String?
    val code: String?
    val guid: String?

    val errorCode: String?
    val errorMessage: String?
    val dddErrorCode: String?
    val errors: List<HybrisErrorJson>?

    val tipDollarAmount1: Int?
    val tipDollarAmount2: Int?
    val tipDollarAmount3: Int?
    val maxTip: Int?

    val maxTotalForWelnefenCash: String?
    val welnefenCash: String?
    val occasionType: String?
    val estTime: Int?
    val payOnlineDisabled: Boolean?
    val payAtStoreDisabled: Boolean?
    val offersExpired: Boolean?
    val hasAgeRestrictedItems: Boolean?
    val subTotalLow: Boolean?
    val orderLimitSpecialWarnMsg: String?
    val displayOrderPromiseTime: String?
    val carryOutType: String?
    val curbsideToolTipMsg: List<String>?
    val messages: List<MessagesJson>?
    val welnefenCashWallet: WelnefenCashWalletJson?
    val entries: List<CartEntryJson>?
    val oosEntries: List<CartEntryJson>?
    val contactInfo: ContactInfoJson?
    val subTotal: PriceJson?
    val bottleDeposit: PriceJson?
    val deliveryCost: PriceJson?
    val totalTax: PriceJson?
    val totalDiscounts: PriceJson?
    val totalPrice: PriceJson?
    val orderDiscounts: PriceJson?
    val productDiscounts: PriceJson?
    val totalPriceWithTax: PriceJson?
    val orderLimitData: OrderLimitDataJson?
    val deliveryAddress: DeliveryAddressJson?
    val appliedVouchers: List<AppliedVoucherJson>?
    val appliedPromotions: List<AppliedPromotionJson>?

    val isCvvRequired: Boolean?
}
