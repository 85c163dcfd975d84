/*
 * Holds one decoded cart response: Moshi parses the JSON into this data class, and callers mostly
 * read it through the CartResult interface it implements. Every property is nullable and has no
 * default, so a key that is absent from the payload becomes null rather than failing the parse.
 * Readers must therefore null-check each value before use, including the totals, the entries and
 * the error fields.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.welnefen.commerce.remote.json.AppliedPromotionJson
import com.welnefen.commerce.remote.json.AppliedVoucherJson
import com.welnefen.commerce.remote.json.CartEntryJson
import com.welnefen.commerce.remote.json.WelnefenCashWalletJson
import com.welnefen.commerce.remote.json.DeliveryPointOfServiceJson
import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.welnefen.commerce.remote.json.OrderLimitDataJson
import com.welnefen.commerce.remote.json.CartResult
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonClass

/**
 * generateAdapter = true makes Moshi build an adapter for this class at compile time, so parsing
 * needs no runtime reflection. The first four constructor properties are not overrides, so they
 * are reachable only through this concrete type and not through CartResult. Being a data class, it
 * compares by value, so two responses with equal fields are equal, and copy can change single
 * fields.
 */
@JsonClass(generateAdapter = true)
data class CartResultJson(
    val deliveryPointOfService: DeliveryPointOfServiceJson?,
    val requestedDateSlot: String?,
    val requestedTimeSlot: String?,
    val welnefenCashError: Boolean?,
    override val type: String?,
    override val appliedVouchers: List<AppliedVoucherJson>?,
    override val code: String?,
    override val deliveryCost: PriceJson?,
    override val displayOrderPromiseTime: String?,
    override val promiseType: String?,
    override val estTime: Int?,
    override val entries: List<CartEntryJson>?,
    override val guid: String?,
    override val orderDiscounts: PriceJson?,
    override val productDiscounts: PriceJson?,
    override val subTotal: PriceJson?,
    override val totalDiscounts: PriceJson?,
    override val totalPrice: PriceJson?,
    override val totalPriceWithTax: PriceJson?,
    override val totalTax: PriceJson?,
    override val welnefenCash: String?,
    override val offersExpired: Boolean?,
    override val appliedPromotions: List<AppliedPromotionJson>?,
    override val bottleDeposit: PriceJson?,
    override val occasionType: String?,
    override val contactInfo: ContactInfoJson?,
    override val deliveryAddress: DeliveryAddressJson?,
    override val errorMessage: String?,
    override val errorCode: String?,
    override val dddErrorCode: String?,
    override val errors: List<HybrisErrorJson>?,
    override val orderLimitSpecialWarnMsg: String?,
    override val orderLimitData: OrderLimitDataJson?,
    override val carryOutType: String?,
    override val payAtStoreDisabled: Boolean?,
    override val payOnlineDisabled: Boolean?,
    override val curbsideToolTipMsg: List<String>?,
    override val hasAgeRestrictedItems: Boolean?,
    override val maxTip: Int?,
    override val subTotalLow: Boolean?,
    override val tipDollarAmount1: Int?,
    override val tipDollarAmount2: Int?,
    override val tipDollarAmount3: Int?,
    override val welnefenCashWallet: WelnefenCashWalletJson?,
    override val messages: List<MessagesJson>?,
    override val isCvvRequired: Boolean?
) : CartResult
