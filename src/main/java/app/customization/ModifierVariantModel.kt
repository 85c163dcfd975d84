/*
 * Immutable data for one modifier variant: its display text, price, calories, stock data and
 * topping count.
 */
package app.customization

import app.model4.CaloriesModel
import com.welnefen.commerce.remote.json.menu.response.StockInfoJson
import java.math.BigDecimal

/**
 * Every field has a default, so a no-argument instance has empty strings, a zero price and null
 * calories and stock.
 */
data class ModifierVariantModel(
    val code: String = "",
    val name: String = "",
    val definingIdentifierCode: String = "",
    val displayCalorieInfo: CaloriesModel? = null,
    val displayPrice: CharSequence? = "",
    val priceValue: BigDecimal? = BigDecimal.ZERO,
    val stockInfo: StockInfoJson? = null,
    val toppingCountValue: Int = 0
)
