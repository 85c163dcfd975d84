package app.cart

import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import java.math.BigDecimal

/**
 * Reads the exact amount of a display price. A missing price or an exact value that is not a
 * number gives null.
 */
object AmountParser {
    internal fun parse(price: DisplayPriceModel?): BigDecimal? = price?.priceValue
}
