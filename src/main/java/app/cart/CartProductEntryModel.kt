/*
 * Describes one product line in the cart as a CartEntry and answers that interface's selfList and
 * findByCode from its own data alone. The list holds only this entry, and lookup matches only this
 * entry's own code.
 */
package app.cart

import com.welnefen.commerce.analytics.StringPair
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.order.cart.model.CartModifier
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel

data class CartProductEntryModel(
    val name: String,
    val productType: String,
    val baseProductCode: String?,
    val code: String,
    val qualifierDescription: String?,
    val modifiers: List<CartModifier>,
    val image: ImageSpec,
    val displayQuantity: Int,
    val quantity: Int,
    val displayPrice: DisplayPriceModel,
    val originalDisplayPrice: DisplayPriceModel?,
    val cartEntryId: Int,
    val cartDisplayEntryId: Int,
    val isCustomizable: Boolean,
    val isDeal: Boolean,
    val removedModifiers: List<RemovedModifier>?,
    val appliedOffers: List<AppliedOfferModel>?,
    val maxQuantity: Int,
    val analyticsCategories: StringPair,
    val singleModifierGroup: Boolean,
    val categoryCode: String?,
    val baseProductPrice: Double,
    val isNewWingProduct : Boolean
) : CartEntry {

    /**
     * Built on first read and then cached, so repeated selfList reads return the same one-element
     * list.
     */
    private val selfListLazy = lazy {
        listOf(this)
    }

    override val selfList: List<CartProductEntryModel>
        get() = selfListLazy.value
    /**
     * Exact string equality on this entry's code; any other code yields null rather than a further
     * search.
     */
    override fun findByCode(code: String): CartProductEntryModel? {
        return if (this.code == code) this else null
    }
}
