package payment

import app.cart.AppliedVoucher
import app.cart.CartEntry
import app.cart.WelnefenCashWalletModel
import app.cart.OrderLimitDataModel
import app.cart.PromotionalMessagesModel
import app.order.timeslots.StoreDetailsModel
import com.welnefen.commerce.repo.CartRepository.PromiseTime
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import store.finder.Occasion
import java.math.BigDecimal
import java.util.Date

/**
 * Equality, hashCode and copy cover every property, so two instances differ if any single field
 * differs, including list order or a Date. isCvvRequired falls back to false only when the
 * argument is omitted; null still appears when a caller passes it explicitly. The grand total is
 * held as an exact BigDecimal, apart from the DisplayPriceModel fields.
 */
data class OrderSubmissionResult(
    val bottleDeposit: DisplayPriceModel?,
    val code: String,
    val appliedVouchers: List<AppliedVoucher>?,
    val welnefenEmailId: String,
    val customerInfo: CustomerInfo,
    val deliveryAddress: DeliveryDestination?,
    val deliveryCost: DisplayPriceModel?,
    val deliveryPointOfService: StoreDetailsModel?,
    val entries: List<CartEntry>,
    val oosEntries: String,
    val genericErrorMessage: String?,
    val grandTotalExactPrice: BigDecimal,
    val guid: String,
    val occasion: Occasion?,
    val orderDiscounts: DisplayPriceModel?,
    val orderNotes: String?,
    val orderPlaceTime: Date,
    val orderTotal: DisplayPriceModel,
    val appliedWelnefenCash: BigDecimal?,
    val maxTotalForWelnefenCash: BigDecimal?,
    val payments: List<PaymentResult>?,
    val earnedPoints: Int?,
    val productDiscounts: DisplayPriceModel?,
    val promiseTime: PromiseTime,
    val subTotal: DisplayPriceModel,
    val tipAmount: DisplayPriceModel?,
    val totalTax: DisplayPriceModel?,
    val carryOutType: String?,
    val payAtStoreDisabled: Boolean?,
    val payOnlineDisabled: Boolean?,
    val curbsideToolTipMsg: List<String>?,
    val hasAgeRestrictedItems: Boolean?,
    val appliedCouponAndPromotionCodes: List<String>,
    val estimatedDeliveryTime: Date?,
    val orderLimitData: OrderLimitDataModel?,
    val maxTip: Int,
    val subTotalLow: Boolean,
    val tipDollarAmount1: Int,
    val tipDollarAmount2: Int,
    val tipDollarAmount3: Int,
    val welnefenCashWallet: WelnefenCashWalletModel?,
    val messages: List<PromotionalMessagesModel>?,
    val isCvvRequired: Boolean? = false
)
