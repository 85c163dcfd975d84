package com.welnefen.commerce.logic

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.CartRepository
import com.welnefen.commerce.repo.account.AccountRepository
import com.welnefen.commerce.storefinder.CarryoutOccasion
import store.finder.Occasion
import com.welnefen.commerce.ui.converter.StoreConverter
import app.cart.CartDealEntryModel
import com.welnefen.commerce.ui.model.CartEntryModel
import app.cart.CartProductEntryModel
import java.math.BigDecimal
import java.util.Locale

object OrderLogic {

    /**
     * A missing or unsuccessful login value counts as logged out.
     */
    private val isLoggedIn: Boolean
        get() = AccountRepository.getInstance().loggedInState.value?.successfulData == true

    /**
     * Returns the smallest postpaid maximum limit amount for the given occasion.
     */
    fun getAdvancePaymentThreshold(occasion: Occasion?): BigDecimal? {
        // Several limits can match; the smallest amount wins. The result is null when no order has
        // loaded, there is no payment info, or no limit matches. The occasion name is uppercased
        // to compare with occasionType.
        return getStorePaymentInfo()?.limits?.filter {
            it.limitType == "MAX" &&
                    it.paymentType == "POSTPAID" &&
                    it.occasionType == occasion?.name.toString().uppercase(Locale.ROOT)
        }?.minByOrNull { it.amount }?.amount
    }

    /**
     * Returns a string value repr. a carryout occasion, or "all" when there is none.
     */
    fun getCarryoutOccasionString(occasion: CarryoutOccasion?): String {
        return when(occasion) {
            CarryoutOccasion.IN_STORE -> "IN_STORE"
            CarryoutOccasion.CURBSIDE -> "CURBSIDE"
            else -> "all"
        }
    }

    /**
     * Returns the smallest prepaid minimum limit amount for delivery.
     */
    fun getDeliveryMinimumThreshold(): BigDecimal? {
        // Unlike the other thresholds, this always reads the DELIVERY prepaid MIN limits, whatever
        // the occasion.
        return getStorePaymentInfo()?.limits?.filter {
            it.limitType == "MIN" &&
                    it.occasionType == "DELIVERY" &&
                    it.paymentType == "PREPAID"
        }?.minByOrNull { it.amount }?.amount
    }

    /**
     * Returns a string value repr. an occasion, or "all" when there is none.
     */
    fun getOccasionString(occasion: Occasion?): String {
        return when(occasion) {
            Occasion.Carryout -> "Carryout"
            Occasion.Delivery -> "Delivery"
            else -> "all"
        }
    }

    /**
     * Returns the smallest prepaid maximum limit amount for the given occasion.
     */
    fun getOnlineMaximumThreshold(occasion: Occasion?): BigDecimal? {
        return getStorePaymentInfo()?.limits?.filter {
            it.limitType == "MAX" &&
                    it.paymentType == "PREPAID" &&
                        it.occasionType == occasion?.name.toString().uppercase(Locale.ROOT)
        }?.minByOrNull { it.amount }?.amount
    }

    private fun getStorePaymentInfo(): CartRepository.PaymentInfo? {
        // Reads only the current value, so every threshold is null until the order has loaded
        // successfully.
        val orderEntity = CartRepository.getInstance().liveData.value?.successfulData
        val storePaymentInfo = orderEntity?.orderFulfillment?.storePaymentInfo
        return StoreConverter.refreshPaymentLimitAmount(storePaymentInfo)
    }

    /**
     * Gets the user type for whether the user is logged in.
     */
    fun getUserType(isLoggedInForAnalytics: Boolean): String {
        return if (isLoggedInForAnalytics) "current" else "anonymous"
    }

    /**
     * Counts the total quantity of items in a cart, including the products inside deals.
     */
    fun countCartItems(entries: Iterable<CartEntryModel>): Int {
        // A deal adds the summed quantities of its products, not one. Entries of any other type
        // count as zero.
        return entries.sumOf { entry ->
            when (entry) {
                is CartProductEntryModel -> entry.displayQuantity
                is CartDealEntryModel -> entry.products.sumOf { it.displayQuantity }
                else -> 0
            }
        }
    }

    /**
     * Returns whether mocks are enabled.
     */
    fun isMocksEnabled(): Boolean {
        return false
    }

    /**
     * Opens MainActivity with the given deep link target.
     */
    fun navigateToDeepLinkTarget(activity: FragmentActivity, deepLinkTarget: DeepLinkTarget) {
        val newFlagIntent = Intent(activity, MainActivity::class.java).apply {
            // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity on the back stack is reused:
            // activities above it are finished and it gets the intent through onNewIntent instead
            // of being recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra("DEEP_LINK", deepLinkTarget)
        }
        activity.startActivity(newFlagIntent)
    }
}
