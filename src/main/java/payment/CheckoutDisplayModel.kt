/*
 * Holds one immutable snapshot of what the checkout screen shows: customer and fulfillment
 * details, the chosen payment, the cart, tip and cash-reward amounts, gift-card entry state and
 * the current fulfillment channel. As a Kotlin data class it gets generated equals and copy, so a
 * changed state is a copied instance with different fields.
 */
package payment

import app.cart.CartModel2
import app.checkout.state.CheckoutStateLogic.FulfillmentChannel
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.ui.checkout.Payment
import java.math.BigDecimal

/**
 * Submission, cash redemption, cash removal and gift-card redemption each keep their own
 * LoadResult, so each request's progress is tracked separately.
 */
data class CheckoutDisplayModel(
    val isGuestUser: Boolean,
    val customerInfo: CustomerInfo,
    val fulfillment: Fulfillment,
    val payment: Payment,
    val cart : CartModel2,
    val cashRewardBalance: BigDecimal?,
    val editingCashReward: Boolean,
    val tipValue: BigDecimal?,
    val customTipValue: BigDecimal?,
    val submissionStatus : LoadResult<OrderSubmissionResult>,
    val redeemWelnefenCashStatus : LoadResult<Unit>,
    val removeWelnefenCashStatus : LoadResult<Unit>,
    val displayExpiredOffersDialog: Boolean,
    val nowMillis : Long,
    val hasAgeRestrictedItems: Boolean,
    val googlePayAvailabilityOrRequired: Boolean,
    val maxTip: Int?,
    val subTotalLow: Boolean?,
    val tipDollarAmount1: Int?,
    val tipDollarAmount2: Int?,
    val tipDollarAmount3: Int?,
    val customWelnefenCashValue: BigDecimal?,
    val customCashUpdated: Boolean?,
    val giftCardOpenState: Boolean?,
    val giftCardResult: GiftCardResultModel?,
    val redeemGiftCardStatus : LoadResult<Unit>,
    val giftCardApplied: Boolean,
    val giftCardInputErrorState: GiftCardInputErrorState?,
    val giftCardReset: Boolean,
    val currentPaymentChannel: FulfillmentChannel
)
