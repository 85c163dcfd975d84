/*
 * Holds one cart's totals, delivery and store choice, entries, vouchers and promotional messages
 * as a single value. Entries are CartEntry values, so a deal entry can stand in the list next to
 * other entry kinds and expose its products through findByCode and selfList.
 */
package app.cart

import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import java.math.BigDecimal
import payment.CustomerInfo

/**
 * As a data class, equals, hashCode and copy cover every constructor property. The many nullable
 * Boolean flags have three states, and null is not the same as false. grandTotalExactPrice is a
 * BigDecimal, apart from the DisplayPriceModel display totals.
 */
data class CartModel constructor(
    val bottleDeposit: DisplayPriceModel?,
    val code: String,
    val appliedVouchers: List<AppliedVoucherModel>?,
    val customerInfo: CustomerInfo,
    val deliveryAddress: DeliveryDestination?,
    val deliveryCost: DisplayPriceModel?,
    val deliveryPointOfService: CartRepository.StoreInfo,
    val entries: List<CartEntry>,
    val genericErrorMessage: String?,
    val grandTotalExactPrice: BigDecimal,
    val guid: String,
    val orderDiscounts: DisplayPriceModel?,
    val orderTotal: DisplayPriceModel,
    val appliedWelnefenCash: BigDecimal?,
    val productDiscounts: DisplayPriceModel?,
    val subTotal: DisplayPriceModel,
    val totalTax: DisplayPriceModel?,
    val carryOutType: String?,
    val payAtStoreDisabled: Boolean?,
    val payOnlineDisabled: Boolean?,
    val curbsideToolTipMsg: List<String>?,
    val favorite: Boolean?,
    val occasionType: String?,
    val ledgerEntries: List<CartLedgerLine>,
    val hasAgeRestrictedItems: Boolean?,
    val messages: List<PromotionalMessagesModel>?,
) {

    /**
     * This replaces the generated toString. It joins every property in declaration order after a
     * fixed label, and any null property prints as the text null.
     */
    override fun toString(): String =
        "CampaignModel(bottleDeposit=" + bottleDeposit + ", code=" + code + ", appliedVouchers=" + appliedVouchers +
            ", customerInfo=" + customerInfo + ", deliveryAddress=" + deliveryAddress + ", deliveryCost=" + deliveryCost +
            ", deliveryPointOfService=" + deliveryPointOfService + ", entries=" + entries +
            ", genericErrorMessage=" + genericErrorMessage + ", grandTotalExactPrice=" + grandTotalExactPrice +
            ", guid=" + guid + ", orderDiscounts=" + orderDiscounts + ", orderTotal=" + orderTotal +
            ", appliedWelnefenCash=" + appliedWelnefenCash + ", productDiscounts=" + productDiscounts +
            ", subTotal=" + subTotal + ", totalTax=" + totalTax + ", carryOutType=" + carryOutType +
            ", payAtStoreDisabled=" + payAtStoreDisabled + ", payOnlineDisabled=" + payOnlineDisabled +
            ", curbsideToolTipMsg=" + curbsideToolTipMsg + ", favorite=" + favorite + ", occasionType=" + occasionType +
            ", ledgerEntries=" + ledgerEntries + ", hasAgeRestrictedItems=" + hasAgeRestrictedItems +
            ", messages=" + messages + ")"
}
