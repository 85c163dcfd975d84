/*
 * Turns an order submission result into the cart model, its ordered price ledger and the cart
 * page's promotions state, and compares carts by product quantities. toCartModel copies the result
 * field by field and defaults nullable flags to false. It builds the ledger lines through
 * buildPriceLines and addPriceLine. buildCartState then derives the rewards summary from that cart
 * through buildLimitInfo, which relies on the three limit checks. countQuantities and
 * hasSameQuantities work on entry lists alone and share no state with the rest.
 */
package com.welnefen.commerce.logic

import androidx.annotation.StringRes
import app.cart.AppliedCodes
import app.cart.CartEntry
import app.cart.CartLedgerLine
import app.cart.CartModel2
import app.cart.CartProduct
import app.cart.CartProductEntryModel
import app.cart.CartPromotionsModel
import cart.OrderLimitType
import app.cart.RewardsSummary
import app.cart.SummaryLineType
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appContext
import com.welnefen.commerce.ui.order.cart.model.CartId
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import java.math.BigDecimal
import payment.OrderSubmissionResult
import store.finder.Occasion

object CartDisplayLogic {

    //orderSubmissionResponse functions
    fun toCartModel(
        orderSubmissionResult: OrderSubmissionResult,
    ): CartModel2 {
        // isEmpty is derived from the entries rather than read from the result, and
        // orderLimitSpecialWarnMsg is left null, so a cart built here never takes the
        // special-warning branch in buildLimitInfo; null pay-at-store, pay-online, age-restriction
        // and CVV flags become false.
        return CartModel2(
            cartId          = CartId(
                guid        = orderSubmissionResult.guid,
                code        = orderSubmissionResult.code
            ),
            isEmpty         = orderSubmissionResult.entries.isEmpty(),
            appliedVouchers = orderSubmissionResult.appliedVouchers.orEmpty(),
            promiseTime     = orderSubmissionResult.promiseTime,
            productEntries  = orderSubmissionResult.entries,
            oosEntries      = orderSubmissionResult.oosEntries,
            carWashCategoryCode = null,
            subTotal        = orderSubmissionResult.subTotal,
            appliedWelnefenCash = orderSubmissionResult.appliedWelnefenCash,
            maxTotalForWelnefenCash = orderSubmissionResult.maxTotalForWelnefenCash,
            grandTotalDisplayPrice = orderSubmissionResult.orderTotal,
            grandTotalExactPrice = orderSubmissionResult.grandTotalExactPrice,
            ledgerEntries   = buildPriceLines(orderSubmissionResult),
            genericErrorMessage = orderSubmissionResult.genericErrorMessage,
            errorCode       = null,
            dddErrorCode    = null,
            orderLimitSpecialWarnMsg = null,
            orderLimitData  = orderSubmissionResult.orderLimitData,
            carryOutType    = orderSubmissionResult.carryOutType,
            payAtStoreDisabled = orderSubmissionResult.payAtStoreDisabled ?: false,
            payOnlineDisabled = orderSubmissionResult.payOnlineDisabled ?: false,
            curbsideToolTipMsg = orderSubmissionResult.curbsideToolTipMsg.orEmpty(),
            hasAgeRestrictedItems = orderSubmissionResult.hasAgeRestrictedItems ?: false,
            appliedCouponAndPromotionCodes = orderSubmissionResult.appliedCouponAndPromotionCodes,
            maxTip = orderSubmissionResult.maxTip,
            subTotalLow = orderSubmissionResult.subTotalLow,
            tipDollarAmount1 = orderSubmissionResult.tipDollarAmount1,
            tipDollarAmount2 = orderSubmissionResult.tipDollarAmount2,
            tipDollarAmount3 = orderSubmissionResult.tipDollarAmount3,
            welnefenCashWallet = orderSubmissionResult.welnefenCashWallet,
            messages = orderSubmissionResult.messages.orEmpty(),
            isCvvRequired = orderSubmissionResult.isCvvRequired ?: false
        )
    }

    /**
     * A warn limit lets checkout continue, so isCheckoutEnabled must be exactly true; a null
     * orderLimitData or null flag gives false.
     */
    private fun isWarnLimit(cartmodel: CartModel2): Boolean {
        return cartmodel.orderLimitData?.isCheckoutEnabled == true &&
                cartmodel.orderLimitData?.limitType == OrderLimitType.WARN.value

    }

    /**
     * A max limit blocks checkout, so unlike the warn check this needs isCheckoutEnabled to be
     * false; warn and max can never both hold for one cart.
     */
    fun isMaxLimit(cartModel: CartModel2): Boolean {
        return cartModel.orderLimitData?.isCheckoutEnabled == false &&
                cartModel.orderLimitData?.limitType == OrderLimitType.MAX.value

    }

    /**
     * Same shape as isMaxLimit but for the minimum limit type; both of these block checkout.
     */
    private fun isMinLimit(cartmodel: CartModel2): Boolean {
        return cartmodel.orderLimitData?.isCheckoutEnabled == false &&
                cartmodel.orderLimitData?.limitType == OrderLimitType.MIN.value

    }

    // ---------------------------------------------------------------------------------------
    // 1. Build Rewards summary
    // ---------------------------------------------------------------------------------------
    private fun buildLimitInfo(cartmodel: CartModel2?): RewardsSummary {
        // With no cart at all every message is null and checkout is off.
        cartmodel ?: return RewardsSummary(
            warnMsg = null,
            error = null,
            errorLimit = null,
            isCheckoutEnabled = false
        )

        // A null isEmpty fails the "== false" test, so an unknown cart state is treated
        // like an empty cart and no limit applies.
        val isMaxLimitEnabled = cartmodel.isEmpty == false &&
                cartmodel.isEmpty == false &&
                isMaxLimit(cartmodel)

        val isWarnLimitEnabled =
            cartmodel.isEmpty == false && isWarnLimit(cartmodel)

        // A non-empty special warning message wins over the limit's own message. A max limit also
        // reports its message here, so the same text then appears in both warnMsg and errorLimit.
        val warnMessage = when {
            isWarnLimitEnabled && !cartmodel.orderLimitSpecialWarnMsg.isNullOrEmpty() ->
                cartmodel.orderLimitSpecialWarnMsg
            isWarnLimitEnabled -> cartmodel.orderLimitData?.message
            isMaxLimitEnabled -> cartmodel.orderLimitData?.message
            else -> null
        }

        // Checkout starts enabled for any cart known to be non-empty; only the min or max branches
        // below can switch it off.
        var isCheckout = cartmodel.isEmpty == false

        // A min limit replaces any generic error with the limit message; otherwise a blank or null
        // generic error becomes null. Example: a max-limited cart whose genericErrorMessage is
        // "Try again" gets error "Try again", and errorLimit is set to the limit message.
        val errorMessage = if (
            cartmodel.isEmpty == false &&
            isMinLimit(cartmodel)
        ) {
            // isMinLimit already requires isCheckoutEnabled to be false, so this always sets
            // isCheckout to false.
            isCheckout = cartmodel.orderLimitData?.isCheckoutEnabled ?: false
            cartmodel.orderLimitData?.message
        } else {
            cartmodel.genericErrorMessage?.takeIf { it.isNotBlank() }
        }

        // Set for min and max limits but not for warn, since only those two block checkout.
        val errorLimit =
            if (
                (cartmodel.isEmpty == false &&
                        isMinLimit(cartmodel)) ||
                (cartmodel.isEmpty == false &&
                        isMaxLimit(cartmodel))
            ) {
                // Both min and max require isCheckoutEnabled to be false, so isCheckout ends
                // false whenever errorLimit is set.
                isCheckout = cartmodel.orderLimitData?.isCheckoutEnabled ?: false
                cartmodel.orderLimitData?.message
            } else {
                null
            }

        // -------------------------
        // Return final summary
        // -------------------------
        return RewardsSummary(
            warnMsg = warnMessage,
            error = errorMessage,
            errorLimit = errorLimit,
            isCheckoutEnabled = isCheckout
        )
    }

    // ---------------------------------------------------------------------------------------
    // 2. Form price line-item list
    // ---------------------------------------------------------------------------------------
    const val PREPAID      = "PREPAID"
    const val POSTPAID     = "POSTPAID"
    const val DELIVERY_TYPE= "DELIVERY"
    const val CHECK_TYPE   = "check"
    const val MIN_MODE     = "MIN"
    const val MAX_MODE     = "MAX"
    const val DELIVERY_FEE_KEY = "DELIVERY_FEE"
    const val BOTTLE_DEPOSIT_FEE_KEY = "BOTTLE_DEPOSIT_FEE"


    /** Creates a list of CartLedgerLine pricing summary entries. */
    private fun buildPriceLines(
        orderSubmissionResult: OrderSubmissionResult
    ): ArrayList<CartLedgerLine> {

        // Lines are added in a fixed order: subtotal, tip, tax, bottle deposit, delivery fee.
        // addPriceLine drops any whose price is null, so the list may be shorter but keeps that
        // order.
        val lineItemList = ArrayList<CartLedgerLine>()

        // 1. SubTotal (mandatory)
        addPriceLine(
            lineItemList,
            SummaryLineType.SUBTOTAL,
            orderSubmissionResult.subTotal,
            AppResources.StringRes.label_subtotal
        )
        // 2. Tip (only when positive)
        if (
            orderSubmissionResult.tipAmount?.priceValue
                ?.compareTo(BigDecimal.ZERO) ?: -1 > 0
        ) {
            // The elvis binds tighter than the comparison, so a null tip or null priceValue
            // compares as -1 and, like a zero tip, adds no line; a tip of 2.50 compares as 1 and
            // is added.
            addPriceLine(
                lineItemList,
                SummaryLineType.TIP,
                orderSubmissionResult.tipAmount,
                AppResources.StringRes.label_tip
            )
        }

        // Tax, bottle deposit and delivery fee are added whenever present, even when the amount is
        // zero.
        addPriceLine(
            lineItemList,
            SummaryLineType.TAX,
            orderSubmissionResult.totalTax,
            AppResources.StringRes.label_tax
        )

        addPriceLine(
            lineItemList,
            SummaryLineType.BOTTLE_DEPOSIT,
            orderSubmissionResult.bottleDeposit,
            AppResources.StringRes.label_bottle_deposit
        )

        addPriceLine(
            lineItemList,
            SummaryLineType.DELIVERY_FEE,
            orderSubmissionResult.deliveryCost,
            AppResources.StringRes.label_delivery_fee
        )

        return lineItemList
    }
    /**
     * The label is resolved to text through appContext when the line is built, and every line made
     * here has a null discount; a null price adds nothing.
     */
    fun addPriceLine(
        list         : MutableList<CartLedgerLine>,
        entry        : SummaryLineType,
        price        : DisplayPriceModel?,
        @StringRes labelRes : Int
    ) {
        price?.let {
            list.add(
                CartLedgerLine(
                    entry           = entry,
                    title           = appContext.getString(labelRes),          // label
                    value           = it,               // DisplayPriceModel
                    discount        = null              // plain-amount lines
                )
            )
        }
    }

    // ---------------------------------------------------------------------------------------
    // 3. cartModel to page specific data class (CartViewState)
    // ---------------------------------------------------------------------------------------
    fun buildCartState(
        isValidPromiseTime     : Boolean,
        cart             : CartModel2?,
        nextSlot               : Occasion?,           // time-slot
        savings                : BigDecimal?,         // grand savings
        recommendedProduct     : List<CartProduct>?,
        associatedWithCoupons  : BigDecimal?           // savings tied to coupons
    ): CartPromotionsModel {

        // The rewards summary is recomputed from the cart on every call, so a null cart yields the
        // blocked-checkout summary. A null recommendation list becomes empty, while both savings
        // values pass through as given.
        return CartPromotionsModel(
            available             = isValidPromiseTime,
            wallet                = cart,
            rewardsSummary                    = buildLimitInfo(cart),
            couponsModel          = AppliedCodes.instance,
            savings               = savings,                        // grand total savings
            recommendations       = recommendedProduct    ?: emptyList(),
            totalSavings          = associatedWithCoupons
        )
    }

    // ---------------------------------------------------------------------------------------
    // 3. cartModel to page specific data class (CartViewState) when limit is null
    // ---------------------------------------------------------------------------------------
    fun buildCartStateNoLimit(
        isValidPromiseTime     : Boolean,
        cart             : CartModel2?,
        errorLimit             : String?,
        savings                : BigDecimal?,         // grand savings
        recommendedProduct     : List<CartProduct>?,
        associatedWithCoupons  : BigDecimal?           // savings tied to coupons
    ): CartPromotionsModel {

        // Same as buildCartState except that no rewards summary is built, so the page gets null
        // instead of limit messages.
        return CartPromotionsModel(
            available             = isValidPromiseTime,
            wallet                = cart,
            rewardsSummary                    = null,
            couponsModel          = AppliedCodes.instance,
            savings               = savings,                        // grand total savings
            recommendations       = recommendedProduct    ?: emptyList(),
            totalSavings          = associatedWithCoupons
        )
    }


    /**
     * Sums displayQuantity per product code across the selfList of every entry. Example: one entry
     * holding code A with quantity 1 and another holding A with 2 and B with 1 gives {A=3, B=1}.
     * Null and empty lists both give an empty map, as do entries whose selfList is empty.
     */
    fun countQuantities(entryList: List<CartEntry>?): Map<String, Int> =
        if (entryList.isNullOrEmpty()) emptyMap()
        else entryList
            .asSequence()
            .flatMap(::flattenItems)                                 // Sequence<CartProductEntryModel>
            .groupingBy { it.code }                                  // keyed by product code
            .fold(0) { acc, pm -> acc + pm.displayQuantity }         // Int accumulator

    /**
     * Only selfList items are counted; nothing else in an entry adds to the totals.
     */
    private fun flattenItems(
        couponEntry: CartEntry
    ): Sequence<CartProductEntryModel> =
        couponEntry.selfList.asSequence()

    /**
     * Returns true if [entriesA] and [entriesB] hold the same
     * quantity for every product code.
     */
    fun hasSameQuantities(
        entriesA: List<CartEntry>?,
        entriesB: List<CartEntry>?
    ): Boolean = countQuantities(entriesA) == countQuantities(entriesB)
}
