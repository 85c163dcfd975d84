/*
 * Helpers for order screens: counting items in cart entries, mapping occasion, pickup type and
 * sign-in state to fixed names, and opening MainActivity on a deep-link target. A deal entry
 * counts as the sum of its products' display quantities. The name mappers return "all" for null or
 * unmatched values.
 */
package com.welnefen.commerce.logic

import android.content.Intent

import androidx.fragment.app.FragmentActivity

import app.cart.CartDealEntryModel
import app.cart.CartEntry
import app.cart.CartProductEntryModel

import com.welnefen.commerce.activity.MainActivity
import com.welnefen.commerce.navigation.deeplink.DeepLinkTarget
import com.welnefen.commerce.repo.account.AccountRepository

import store.finder.Occasion
import store.finder.PickupType

object OrderHelper {

    /**
     * Example: a product with display quantity 2 plus a deal holding products of quantity 1 and 3
     * gives 6. Entry types other than these two count as 0.
     */
    private fun countEntry(entry: CartEntry): Int = when (entry) {
        is CartProductEntryModel -> countLeaf(entry)
        is CartDealEntryModel -> entry.products.sumBy(::countLeaf)
        else -> 0
    }

    private fun countLeaf(product: CartProductEntryModel): Int = product.displayQuantity

    /**
     * This is true only when the logged-in state has a loaded value equal to true. A null state or
     * a missing value gives false.
     */
    private fun isSignedIn(): Boolean =
        AccountRepository.getInstance().loggedInState.value?.valueOrNull == true

    fun countEntries(entries: Iterable<CartEntry>): Int = entries.sumBy(::countEntry)



    // Derived attribute builders

    fun orderTypeName(occasion: Occasion?): String = when (occasion) {
        Occasion.Carryout -> "Carryout"
        Occasion.Delivery -> "Delivery"
        else -> "all"
    }

    fun fulfillmentTypeName(pickupType: PickupType?): String = when (pickupType) {
        PickupType.IN_STORE -> "IN_STORE"
        PickupType.CURBSIDE -> "CURBSIDE"
        else -> "all"
    }

    fun customerTypeName(signedIn: Boolean): String = if(signedIn) "current" else "anonymous"

    // Order deep link handling

    fun openDeepLink(activity: FragmentActivity, deepLinkTarget: DeepLinkTarget) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.apply {
            // If MainActivity is already in the task, the activities above it are removed and the
            // existing instance receives this intent instead of a new one being created.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // The receiver must read the target under this same key. DeepLinkTarget must match a
            // putExtra overload, such as Parcelable or Serializable.
            putExtra("DEEP_LINK", deepLinkTarget)
        }
        activity.startActivity(intent)
    }

    // Feature Flags
    fun isFeatureEnabled(): Boolean = false
}
