package ui.price

import android.content.Context
import android.text.SpannableStringBuilder
import app.format2.TextFormatters
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel

/**
 * Obtains a value from the priceModel, using the usePriceRange bool, then formats the
 * resulting string as a SpannableStringBuilder.
 * The priceRange is formatted when usePriceRange is true, otherwise the serviceFormattedValue.
 * If the priceModel or the chosen value is not available, an empty SpannableStringBuilder
 * is returned.
 */
fun Context.buildPriceText(
    priceModel: DisplayPriceModel?,
    usePriceRange: Boolean
): SpannableStringBuilder {
    // A null priceModel gives a null priceText, whichever field is chosen.
    val priceText = when {
        usePriceRange -> priceModel?.priceRange
        else -> priceModel?.serviceFormattedValue
    }
    // A range styles its last two characters, while a single value styles its first. An empty
    // builder means no price.
    return when {
        priceText == null ->  SpannableStringBuilder()
        usePriceRange -> TextFormatters.styleLastTwoChars(this, priceText)
        else -> TextFormatters.styleFirstChar(this, priceText)
    }
}
