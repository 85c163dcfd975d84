/*
 * One cart summary row: kind, title, displayed price and optional discount text.
 */
package app.cart

import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel

data class CartLedgerLine(
    val entry: SummaryLineType,
    val title: String,
    val value: DisplayPriceModel,
    val discount: String?,
)
