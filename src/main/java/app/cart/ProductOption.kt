package app.cart

/**
 * The option a recommended product is added to the cart under; the id may be absent.
 */
data class ProductOption(val id: String?)
