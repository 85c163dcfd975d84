/*
 * Holds one immutable snapshot of a shopping cart: identifiers, line entries, totals, vouchers,
 * tip presets, payment flags and error fields. Its only behaviour is one query over
 * productEntries; everything else is plain values.
 */
package app.cart

import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import java.math.BigDecimal

/**
 * Every parameter except updatedTimestampMillis must be passed; that one defaults to 0. The
 * generated equals compares all fields, so two snapshots that differ only in timestamp are
 * unequal. In hasNestedEntries, null or empty appliedOffers counts as none, entries that are not
 * CartProductEntryModel are skipped, and an empty productEntries list yields false.
 */
data class CartModel2(
    val cartId: CartId,
    val isEmpty: Boolean,
    val appliedVouchers: List<AppliedVoucherModel>,
    val promiseTime: CartRepository.PromiseTime,
    val productEntries: List<CartEntry>,
    val oosEntries: String,
    val carWashCategoryCode: String?,
    val subTotal: DisplayPriceModel,
    val appliedWelnefenCash: BigDecimal?,
    val maxTotalForWelnefenCash: BigDecimal?,
    val grandTotalDisplayPrice: DisplayPriceModel,
    val grandTotalExactPrice: BigDecimal,
    val ledgerEntries: List<CartLedgerLine>,
    val genericErrorMessage: String?,
    val errorCode: String?,
    val dddErrorCode: String?,
    val updatedTimestampMillis: Long = 0,
    val orderLimitSpecialWarnMsg: String?,
    val orderLimitData: OrderLimitDataModel?,
    val carryOutType: String?,
    val payAtStoreDisabled: Boolean,
    val payOnlineDisabled: Boolean,
    val curbsideToolTipMsg: List<String>?,
    val hasAgeRestrictedItems: Boolean?,
    val appliedCouponAndPromotionCodes: List<String>,
    val maxTip: Int,
    val subTotalLow: Boolean,
    val tipDollarAmount1: Int,
    val tipDollarAmount2: Int,
    val tipDollarAmount3: Int,
    val welnefenCashWallet: WelnefenCashWalletModel?,
    val messages: List<PromotionalMessagesModel>,
    val isCvvRequired: Boolean
) {
    // True when any product entry carries at least one applied offer.
    fun hasNestedEntries(): Boolean = productEntries
        .any { it is CartProductEntryModel && !it.appliedOffers.isNullOrEmpty() }
}
