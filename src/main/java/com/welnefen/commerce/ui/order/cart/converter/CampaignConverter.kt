/*
 * Turns a combined cart-and-campaign response into a CartModel, filling most fields through
 * CommonConverter, CartConverter and StoreConverter and falling back to empty strings, false or
 * empty objects when optional values are absent. The summary ledger is built first by a private
 * helper that appends one line per price in a fixed order and resolves each label from string
 * resources through appContext. Conversion stops with CartValidationException when the subtotal or
 * total price cannot become a display price. A separate entry point builds store info from a
 * delivery point of service and gives null when no store identifier can be made.
 */
package com.welnefen.commerce.ui.order.cart.converter

import androidx.annotation.StringRes
import app.cart.CartLedgerLine
import app.cart.CartModel
import app.cart.SummaryLineType
import app.order.timeslots.StoreAddress
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.remote.json.DeliveryPointOfServiceJson
import com.welnefen.commerce.remote.json.cart.response.CartAndCampaignResultJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.common.converter.CommonConverter
import com.welnefen.commerce.ui.order.occasion.stores.model.StoreIdentifier
import payment.CustomerInfo
import remote.Environment
import store.converter.StoreConverter
import com.welnefen.commerce.ui.order.cart.exception.CartValidationException
import java.math.BigDecimal

/**
 * Converter for campaign (cart and campaign result) data.
 * Converts [CartAndCampaignResultJson] to [CartModel], centralizing the logic for building
 * the summary ledger from the price JSON fields (subtotal, tax, bottle deposit, delivery fee).
 */
object CampaignConverter {

    private val TAG: String = CampaignConverter::class.java.simpleName

    /**
     * Fields are not validated up front: the ledger calls run before the constructor arguments, so
     * a missing subtotal fails inside addPriceLine first, and a missing totalPrice fails only
     * while the CartModel arguments are evaluated.
     */
    fun toCampaignModel(campaignResultJson: CartAndCampaignResultJson, environment: Environment): CartModel {
        // A welnefenCash value that doesn't parse as a number becomes null rather than failing the
        // whole conversion.
        val welnefenCashDecimal = campaignResultJson.welnefenCash?.let {
            try {
                it.toBigDecimal()
            } catch (e: NumberFormatException) {
                null
            }
        }
        val deliveryPointOfService = campaignResultJson.deliveryPointOfService
        // The elvis applies to the whole let result, so both a missing delivery point and a null
        // from toDeliveryPoint give a placeholder StoreInfo with eight blank address fields and an
        // identifier ending in false.
        val storeInfo = deliveryPointOfService?.let {
            StoreConverter.toDeliveryPoint(it)
        } ?: CartRepository.StoreInfo(
            StoreAddress("", "", "", "", "", "", "", ""),
            StoreIdentifier("", "", "", false)
        )

        // A missing or unconvertible totalPriceWithTax becomes zero, so an absent value gives a
        // grand total of 0.
        val orderTotalDecimal: BigDecimal? = CommonConverter.toBigDecimalPrice(campaignResultJson.totalPriceWithTax) ?: BigDecimal.ZERO

        // Lines are appended in call order, so the ledger reads subtotal, tax, bottle deposit,
        // delivery fee, with absent optional lines skipped and the rest keeping their relative
        // order.
        val ledger = mutableListOf<CartLedgerLine>()
        // Only the subtotal line is required; a null display price here throws instead of being
        // skipped.
        addPriceLine(ledger, SummaryLineType.SUBTOTAL, campaignResultJson.subTotal, AppResources.text.subtotal, required = true)
        addPriceLine(ledger, SummaryLineType.TAX, campaignResultJson.totalTax, AppResources.text.tax)
        addPriceLine(ledger, SummaryLineType.BOTTLE_DEPOSIT, campaignResultJson.bottleDeposit, AppResources.text.bottle_deposit)
        addPriceLine(ledger, SummaryLineType.DELIVERY_FEE, campaignResultJson.deliveryCost, AppResources.text.delivery_fee)

        // Defaults on missing JSON: code and guid become empty strings, favorite and
        // hasAgeRestrictedItems become false, customerInfo becomes CustomerInfo.empty, while
        // appliedVouchers, deliveryAddress and messages stay null rather than empty.
        return CartModel(
            bottleDeposit = CommonConverter.toDisplayPriceOrFree(campaignResultJson.bottleDeposit),
            code = campaignResultJson.code ?: "",
            appliedVouchers = campaignResultJson.appliedVouchers?.let {
                it.map { appliedVoucherJson -> CartConverter.toAppliedVoucher(appliedVoucherJson) }
            },
            customerInfo = campaignResultJson.contactInfo?.let {
                CartConverter.toContactInfo(it)
            } ?: CustomerInfo.empty,
            deliveryAddress = campaignResultJson.deliveryAddress?.let {
                CartConverter.toDeliveryDestination(it)
            },
            deliveryCost = CommonConverter.toDisplayPriceOrFree(campaignResultJson.deliveryCost),
            deliveryPointOfService = storeInfo,
            entries = CartConverter.buildCartEntriesFromResponse(campaignResultJson, environment),
            genericErrorMessage = campaignResultJson.errorMessage,
            grandTotalExactPrice = orderTotalDecimal ?: throw CartValidationException("orderTotal value is required"),
            guid = campaignResultJson.guid ?: "",
            orderDiscounts = CommonConverter.toDisplayPriceOrFree(campaignResultJson.orderDiscounts),
            orderTotal = CommonConverter.toDisplayPrice(campaignResultJson.totalPrice)
                ?: throw CartValidationException("orderTotal is required"),
            appliedWelnefenCash = welnefenCashDecimal,
            productDiscounts = CommonConverter.toDisplayPriceOrFree(campaignResultJson.productDiscounts),
            subTotal = CommonConverter.toDisplayPrice(campaignResultJson.subTotal)
                ?: throw CartValidationException("subTotal is required"),
            totalTax = CommonConverter.toDisplayPriceOrFree(campaignResultJson.totalTax),
            carryOutType = campaignResultJson.carryOutType,
            payAtStoreDisabled = campaignResultJson.payAtStoreDisabled,
            payOnlineDisabled = campaignResultJson.payOnlineDisabled,
            curbsideToolTipMsg = campaignResultJson.curbsideToolTipMsg,
            favorite = campaignResultJson.favorite ?: false,
            occasionType = campaignResultJson.occasionType,
            ledgerEntries = ledger,
            hasAgeRestrictedItems = campaignResultJson.hasAgeRestrictedItems ?: false,
            messages = campaignResultJson.messages?.let {
                it.map { messageJson -> CartConverter.toMessage(messageJson) }
            }
        )
    }

    /**
     * Appends one ledger line when the price converts to a display price, throws when a required
     * one does not, and otherwise leaves the ledger unchanged.
     */
    private fun addPriceLine(
        ledger: MutableList<CartLedgerLine>,
        type: SummaryLineType,
        price: PriceJson?,
        @StringRes labelRes: Int,
        required: Boolean = false
    ) {
        val display = CommonConverter.toDisplayPrice(price)
        // The label is resolved before the check so the exception message can name the line; this
        // needs appContext to be available even when the price is absent.
        val label = appContext.getString(labelRes)
        if (display == null && required) {
            throw CartValidationException("Invalid JSON for $label")
        }
        // An absent optional price drops its ledger line entirely, while the matching CartModel
        // fields for tax, bottle deposit and delivery cost go through toDisplayPriceOrFree
        // instead.
        if (display != null) {
            ledger.add(CartLedgerLine(type, label, display, price?.discount))
        }
    }

    /**
     * The address is always converted, but the result is null whenever StoreConverter cannot
     * produce a delivery store identifier.
     */
    fun toStoreDestination(deliveryPointOfServiceJson: DeliveryPointOfServiceJson): CartRepository.StoreInfo? {
        val storeAddress = StoreConverter.toAddress(deliveryPointOfServiceJson.address)
        val storeIdentifier = StoreConverter.toDeliveryStoreIdentifier(deliveryPointOfServiceJson)
        return if (storeIdentifier != null) {
            CartRepository.StoreInfo(storeAddress, storeIdentifier)
        } else {
            null
        }
    }
}
