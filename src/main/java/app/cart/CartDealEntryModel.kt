/*
 * A deal cart entry that groups products under one deal and looks products up by code.
 */
package app.cart

data class CartDealEntryModel constructor(
    val dealId: String,
    val dealDescription: String,
    val dealName: String,
    val products: List<CartProductEntryModel>,
) : CartEntry {

    /**
     * Returns the first product whose code matches, or null when none matches or the list is
     * empty.
     */
    override fun findByCode(code: String): CartProductEntryModel? = products.firstOrNull { it.code == code }

    override val selfList: List<CartProductEntryModel>
        get() = products
}
