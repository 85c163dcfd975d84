package app.cart

/**
 * One line of a cart: a product, or a deal that holds several products. [selfList] is the products
 * of the line; [findByCode] finds one of them by its product code.
 */
interface CartEntry {
    val selfList: List<CartProductEntryModel>

    fun findByCode(code: String): CartProductEntryModel?
}
