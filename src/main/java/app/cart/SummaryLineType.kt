package app.cart

/**
 * The kind of a line in an order summary ledger, in the order the converters add the lines.
 */
enum class SummaryLineType {
    SUBTOTAL,
    TIP,
    TAX,
    BOTTLE_DEPOSIT,
    DELIVERY_FEE,
    GIFT_CARD,
    WELNEFEN_CASH,
    TOTAL_PRICE,
}
