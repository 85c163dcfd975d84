package app.format

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.annotation.StyleRes
import app.format2.TextAppearanceHelper
import app.format2.TextFormatters
import app.format2.TextScaleSpan
import com.welnefen.commerce.AppResources.StringRes
import com.welnefen.commerce.AppResources.StyleIds
import com.welnefen.commerce.core.appContext
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale

/**
 * Class used to format various pieces of data to display based on context.
 */
    object TextFormatter {

    fun highlightText(text: String, highlightedText: String): CharSequence {
        return SpannableStringBuilder(text).apply {
            // Only the first occurrence of highlightedText is styled.
            val index = text.indexOf(highlightedText)
            if (index < 0) return@apply
            val context = appContext
            TextAppearanceHelper.applyTextAppearanceSpan(
                context,
                this,
                StyleIds.TextAppearance_Highlighted,
                index,
                index + highlightedText.length
            )
        }
    }

    /**
     * Formats cash amount string to highlight cash symbol and cash amount value.
     */
    fun formatCashAmount(
        context: Context,
        cashAmount: String,
        text: String? = null,
        textAppearance: Int = StyleIds.TextAppearance_CashAmount
    ): SpannableStringBuilder {
        // Null text is treated as empty.
        val originalStr = text ?: ""
        val cashAmountStart = originalStr.indexOf(cashAmount)
        val cashAmountEnd = cashAmountStart + cashAmount.length
        val cashSymbol = context.getString(StringRes.cash_symbol)
        // The symbol is searched on its own, independent of where the amount sits.
        val symbolStart = originalStr.indexOf(cashSymbol)

        return SpannableStringBuilder().apply {
            append(originalStr)
            if (cashAmountStart < 0) return@apply
            TextAppearanceHelper.applyTextAppearanceSpan(
                context,
                this,
                textAppearance,
                cashAmountStart,
                cashAmountEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The scale span runs from the symbol through the first character of the amount. With
            // the symbol at 0 and the amount at 1, it covers 0 to 2: the symbol plus the first
            // digit.
            setSpan(
                TextScaleSpan(),
                symbolStart,
                cashAmountStart + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    fun formatPoints(points: BigDecimal): String {
        // Always uses US grouping with two decimals, whatever the device locale: 1234.5 gives
        // "1,234.50".
        return String.format(Locale.US, "%,.2f", points)
    }

    /**
     * US grouping regardless of device locale: 1234567 gives "1,234,567".
     */
    fun formatInteger(value: Int) = NumberFormat.getInstance(Locale.US).format(value).toString()

    /**
     * Formats strings for values with units next to it. For example 3 miles. The last char length
     * is calculated based the unit string's length. For example "mile" = 4.
     */
    fun formatValueWithUnits(context: Context?, value: String, units: String) =
        TextFormatters.styleLastChars(
            context ?: appContext,
            value,
            units.length,
            StyleIds.TextAppearance_Value,
            StyleIds.TextAppearance_Units
        )

    /**
     * Formats strings for values with units next to it. For example 3 miles. The last char length
     * is calculated based the unit string's length. For example "mizzle" = 6.
     */
    fun formatValueWithUnitsStyled(context: Context?, value: String, units: String): SpannableStringBuilder {
        // The same style is passed for both the value and the units, so the two parts render
        // alike.
        @StyleRes val style = StyleIds.TextAppearance_ValueWithUnits
        return TextFormatters.styleLastChars(context ?: appContext, value, units.length, style, style)
    }
}
