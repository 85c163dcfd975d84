/*
 * Carries one order summary as a plain value, with no logic of its own: line items, price
 * breakdown, vouchers, payments, customer and delivery details, and promise and delivery times all
 * arrive through the constructor.
 */
package payment

import app.cart.AppliedVoucherModel
import app.cart.CartEntry
import app.cart.CartLedgerLine
import app.order.timeslots.StoreDetailsModel
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import store.finder.Occasion
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

/**
 * Only isCvvRequired has a default (false), so every other property must be passed, with nulls
 * only where the type allows them. The generated equals, hashCode and copy cover every property.
 * Because ledgerEntries is a MutableList, its contents can change after construction, which
 * changes equality and hash results.
 */
data class FutureOrderSummaryResult(
    val bottleDeposit: DisplayPriceModel?,
    val code: String, val appliedVouchers: List<AppliedVoucherModel>?,
    val welnefenEmailId: String, val customerInfo: CustomerInfo,
    val deliveryAddress: DeliveryDestination?, val deliveryCost: DisplayPriceModel?,
    val deliveryPointOfService: StoreDetailsModel?, val entries: List<CartEntry>,
    val genericErrorMessage: String?, val grandTotalExactPrice: BigDecimal,
    val guid: String, val occasion: Occasion?, val orderDiscounts: DisplayPriceModel?,
    val orderNotes: String?, val orderPlaceTime: Date, val orderTotal: DisplayPriceModel,
    val appliedWelnefenCash: BigDecimal?, val payments: List<PaymentResult>?, val earnedPoints: Int?,
    val productDiscounts: DisplayPriceModel?,
    val displayOrderPromiseTime: String,
    val subTotal: DisplayPriceModel,
    val tipAmount: DisplayPriceModel?,
    val totalTax: DisplayPriceModel?, val carryOutType: String?,
    val payAtStoreDisabled: Boolean?, val payOnlineDisabled: Boolean?,
    val curbsideToolTipMsg: List<String>?,
    val futureOrderAvailable: Boolean?, val favorite: Boolean?, val occasionType: String?,
    val ledgerEntries: MutableList<CartLedgerLine>, val reorderProducts: String,
    val promiseTime: Date, val promiseTimeWithTimeZone: Calendar,
    val hasAgeRestrictedItems: Boolean?, val minsBeforePromiseTime: Int?,
    val minsAfterPromiseTime: Int?, val guestArrivalNotified: Boolean?,
    val thirdPartyDeliveryTrackingURL: String, val thirdPartyQuotedDeliveryTime: Date?,
    val estimatedDeliveryTime: Date?, val isCvvRequired : Boolean? = false
)
