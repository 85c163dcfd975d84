package cart

/**
 * The limit types of a cart's order-limit data; [value] is the form the service sends.
 */
enum class OrderLimitType(val value: String) {
    WARN("WARN"),
    MAX("MAX"),
    MIN("MIN"),
}
