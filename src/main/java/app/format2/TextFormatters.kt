/*
 * Turns raw values into display text: phone numbers, city/state/zip lines, prices, calorie
 * descriptions and dates, plus Android spannable text in which parts such as currency symbols,
 * first or last characters, emphasized modifiers or point counts carry their own styles. Every
 * date function goes through the SimpleDateFormat instances held as properties of this object, so
 * a pattern or time-zone change on one of them is seen by every later caller. Price text is built
 * by formatPrice, which formatQuantityPrice and buildPriceText reuse. The spannable builders
 * record the current length before each append and then span from that offset to the new length,
 * so each style covers exactly the piece just added.
 */
package app.format2

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import app.customization.CustomizationSummaryLineModel
import app.format.TextFormatter
import app.model4.CaloriesModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.logic.PricingLogic
import com.welnefen.commerce.ui.checkout.model.DeliveryDestination
import com.welnefen.commerce.ui.order.occasion.delivery.model.DeliveryAddressDetails
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TextFormatters {
    val isoDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    val shortDate = SimpleDateFormat("MMM dd, yyyy", Locale.US)
    val slashDate = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    val spacedDate = SimpleDateFormat("MM dd yy", Locale.US)
    /**
     * Same pattern as slashDate; only formatUsDate reads it.
     */
    val slashDateAlt = SimpleDateFormat("MM/dd/yyyy", Locale.US)
    val cardExpiry = SimpleDateFormat("MM/yy", Locale.US)
    val monthYear = SimpleDateFormat("MMM yyyy", Locale.US)
    val dayMonth = SimpleDateFormat("EEEE, MMM d", Locale.US)
    val timeOfDay = SimpleDateFormat("h:mma", Locale.US)
    /**
     * Captures three digits, three digits, then all remaining digits, so "5551234567" splits as
     * 555 / 123 / 4567; the pattern is compiled on first use.
     */
    private val phoneRegex: Regex by lazy { Regex("(\\d{3})(\\d{3})(\\d+)") }
    /**
     * Passed to RelativeSizeSpan, so the raised last character is drawn at 60% of the surrounding
     * size.
     */
    private const val superscriptSize = 0.6f
    private const val currencySymbolSize = 0.75f

    fun formatPhone(number: String): String {
        // Every match in the string is rewritten, so "5551234567" becomes "(555) 123-4567"; input
        // with fewer than seven consecutive digits passes through unchanged.
        return phoneRegex.replace(number, "($1) $2-$3")
    }

    fun formatDashedPhone(number: String): String {
        return phoneRegex.replace(number, "$1-$2-$3")
    }

    fun joinCityStateZip(city: String, state: String, zip: String): String {
        return appResources.getString(AppResources.StringRes.city_state_zip, city, state, zip)
    }

    fun joinCityState(strOne: String, strTwo: String): String {
        return String.format("%s, %s", strOne, strTwo)
    }

    fun formatDestination(destination: DeliveryDestination?): String? {
        // A null destination gives null rather than an empty line.
        return destination?.let { joinCityStateZip(it.city, it.state, it.zip) }
    }

    fun formatAddressDetails(details: DeliveryAddressDetails?): String? {
        return details?.let { joinCityStateZip(it.city, it.state, it.zip) }
    }

    fun digitsOnly(number: String): String {
        val result = StringBuilder()
        for (char in number) {
            if (char.isDigit()) {
                result.append(char)
            }
        }
        return result.toString()
    }

    fun maskNumber(number: String?): String {
        // "0" is treated like a missing number and yields an empty string.
        if (number.isNullOrBlank() || number == "0") {
            return ""
        }
        // The first three characters are replaced and the rest kept, so "12345" becomes "***45",
        // and any value of three or fewer characters becomes just "***".
        return if (number.length > 3) {
            "***" + number.subSequence(3, number.length)
        } else {
            "***"
        }
    }

    fun formatPrice(exactPrice: BigDecimal, currencyPrefix: String = "$", omitZeroCents: Boolean = false): CharSequence {
        val price = with(PricingLogic) { exactPrice.roundToCents() }
        // toInt drops the fraction, so for 12.50 dollars is 12 and the remainder 0.50 scaled by
        // 100 gives 50 cents.
        val dollars = price.toInt()
        val dollarsWithNoCents = BigDecimal.valueOf(dollars.toLong())
        val cents = price.subtract(dollarsWithNoCents).scaleByPowerOfTen(2).toInt()
        // The whole-dollar resource is chosen only when the caller asks for it and the rounded
        // cents are zero, as with 12.00.
        return if (omitZeroCents && cents == 0) {
            appResources.getString(AppResources.StringRes.price_whole_dollars, currencyPrefix, dollars)
        } else {
            appResources.getString(AppResources.StringRes.price_dollars_cents, currencyPrefix, dollars, cents)
        }
    }

    fun formatQuantityPrice(exactPrice: BigDecimal, quantity: Int, currencyPrefix: String = "$"): CharSequence {
        return appResources.getString(
            AppResources.StringRes.price_with_quantity,
            formatPrice(exactPrice, currencyPrefix, false),
            quantity
        )
    }

    fun formatSuperscriptCurrency(inputText: CharSequence, currencySymbol: String = "$"): CharSequence {
        return SpannableStringBuilder().apply {
            // The symbol is appended first and its span starts at the length before the append, so
            // the span covers the symbol alone.
            var start = length
            append(currencySymbol)
            setSpan(TextScaleSpan(currencySymbolSize), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(inputText)
            // Only the final character is raised and shrunk
            start = length - 1
            setSpan(SuperscriptSpan(), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(RelativeSizeSpan(superscriptSize), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Chooses among three resources by which fields are present: blank caloriesPerUnitString gives
     * null, a missing unitName gives value only, a missing totalUnits gives value with unit,
     * otherwise value, unit and total.
     */
    fun formatAddressLine(model: CaloriesModel?): String? {
        return when {
            model == null -> null
            model.caloriesPerUnitString.isBlank() -> null
            model.unitName.isNullOrBlank() -> {
                appResources.getString(
                    AppResources.StringRes.calories_value,
                    model.caloriesPerUnitString
                )
            }
            model.totalUnits.isNullOrBlank() -> {
                appResources.getString(
                    AppResources.StringRes.calories_value_with_unit,
                    model.caloriesPerUnitString,
                    model.unitName
                )
            }
            else -> {
                appResources.getString(
                    AppResources.StringRes.calories_value_with_unit_and_total,
                    model.caloriesPerUnitString,
                    model.unitName,
                    model.totalUnits
                )
            }
        }
    }

    fun formatAddressWithLabel(model: CaloriesModel?): String? {
        // Null from formatAddressLine stays null, so no label is wrapped around missing calorie
        // text.
        val text = formatAddressLine(model)
        return text?.let {
            appResources.getString(AppResources.StringRes.calories_label, it)
        }
    }

    fun formatSlashDate(millis: Long): String {
        return slashDate.format(Date(millis)).toString()
    }

    fun formatIsoDate(isoDate: String): String {
        // Any failure, not only ParseException, falls back to the unavailable-date resource.
        val date = try {
            TextFormatters.isoDate.parse(isoDate)
        } catch (_: Throwable) {
            null
        }
        return if (date != null) {
            shortDate.format(date)
        } else {
            appResources.getString(AppResources.StringRes.date_unavailable)
        }
    }

    @Throws(ParseException::class)
    fun isoToSlashDate(isoDate: String): String {
        // Unlike formatIsoDate, a bad input throws ParseException to the caller.
        val date = TextFormatters.isoDate.parse(isoDate)
        return slashDate.format(date)
    }

    fun slashToIsoDate(isoDate: String): String {
        // Tries the slash pattern first, then the space-separated two-digit-year pattern; if both
        // fail the result is an empty string.
        return try {
            val date = slashDate.parse(isoDate)
            TextFormatters.isoDate.format(date).toString()
        } catch (e: Exception) {
            try {
                val date = spacedDate.parse(isoDate)
                TextFormatters.isoDate.format(date)
            } catch (e2: Exception) {
                ""
            }
        }
    }

    fun parseSlashDateMillis(date: String): Long {
        return try {
            slashDate.parse(date).time
        } catch (e: Exception) {
            // An unparsable date is replaced by the current time rather than an error.
            Calendar.getInstance().timeInMillis
        }
    }

    fun clampToTwoDigits(value: Int): String {
        // Caps at 99, so 150 gives "99"; negative values are not raised.
        return minOf(value, 99).toString()
    }

    fun formatUsDate(date: Date): String {
        return slashDateAlt.format(date)
    }

    fun formatCardExpiry(expDate: String): String {
        return try {
            val date = cardExpiry.parse(expDate)
            monthYear.format(date).toString()
        } catch (_: Exception) {
            // An expiry that does not match MM/yy is shown as given.
            expDate
        }
    }

    fun formatDollarAmount(price: BigDecimal, suffix: String? = null): String {
        // HALF_UP at two places, so 3.456 gives "$3.46" and 2.345 gives "$2.35".
        val amount = "$" + price.setScale(2, RoundingMode.HALF_UP)
        return if (suffix != null) amount + suffix else amount
    }

    fun formatDollarString(price: String, suffix: String? = null): String {
        // The first dollar sign is literal and the second starts the template, so "4.99" gives
        // "$4.99".
        val amount = "$$price"
        return if (suffix != null) amount + suffix else amount
    }

    fun formatDayMonth(calendar: Calendar): String {
        val millis = calendar.timeInMillis
        val timeZone = calendar.timeZone
        // The shared formatter keeps this zone after the call, so it is set again from the
        // calendar each time before formatting.
        dayMonth.timeZone = timeZone
        return dayMonth.format(millis)
    }

    fun formatDayMonthAndTime(calendar: Calendar): String {
        return formatDayMonth(calendar) + " " + formatTime(calendar)
    }

    fun formatTime(calendar: Calendar): String {
        val millis = calendar.timeInMillis
        val timeZone = calendar.timeZone
        timeOfDay.timeZone = timeZone
        // The formatter yields "AM"/"PM" in Locale.US; lowercasing turns "3:05PM" into "3:05pm".
        return timeOfDay.format(millis).lowercase(Locale.ROOT)
    }

    fun styleLastTwoChars(
        context: Context,
        s: String?,
        style: Int = AppResources.StyleIds.trailing_text
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(s)
        val end = s?.length ?: 0
        if (end > 0) {
            // Strings shorter than two characters start at 0, so "12.99" styles "99" while "7"
            // styles the whole string.
            val start = maxOf(end - 2, 0)
            TextAppearanceHelper.applyTextAppearanceSpan(context, builder, style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(TextScaleSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    fun styleLastChars(
        context: Context,
        s: String?,
        numberOfChars: Int = 0,
        style: Int = AppResources.StyleIds.emphasis_text,
        firstStyle: Int = AppResources.StyleIds.emphasis_text
    ): SpannableStringBuilder {
        // The first character is styled before the tail, so a short string can carry both styles
        // on the same characters.
        val builder = styleFirstChar(context, s, firstStyle)
        val end = s?.length ?: 0
        // With the default numberOfChars of 0, start equals end and the span covers nothing; a
        // count longer than the string skips the tail span.
        if (end >= numberOfChars) {
            val start = end - numberOfChars
            TextAppearanceHelper.applyTextAppearanceSpan(context, builder, style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    fun styleFirstChar(
        context: Context,
        s: String?,
        style: Int = AppResources.StyleIds.emphasis_text
    ): SpannableStringBuilder {
        val builder = SpannableStringBuilder(s)
        if ((s?.length ?: 0) > 0) {
            TextAppearanceHelper.applyTextAppearanceSpan(context, builder, style, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(TextScaleSpan(), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    fun styleCurrencyText(
        context: Context,
        inputText: String,
        textStyle: Int,
        symbolStyle: Int,
        currencySymbol: String = "$"
    ): CharSequence {
        return SpannableStringBuilder().apply {
            // Splitting on the symbol means every part after the first was preceded by one, so
            // "From $5 to $9" gives "From ", "5 to ", "9" and a symbol is re-added before the
            // second and third.
            inputText.split(currencySymbol).forEachIndexed { i, part ->
                if (i > 0) {
                    val start = length
                    append(currencySymbol)
                    TextAppearanceHelper.applyTextAppearanceSpan(context, this, symbolStyle, start, length)
                    setSpan(TextScaleSpan(), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Empty parts add no text, so "$5" yields only the styled symbol and "5".
                if (part.isNotEmpty()) {
                    val start = length
                    append(part)
                    TextAppearanceHelper.applyTextAppearanceSpan(context, this, textStyle, start, length)
                }
            }
        }
    }

    fun styleDollarSigns(
        context: Context,
        s: String?,
        style: Int = AppResources.StyleIds.emphasis_text
    ): SpannableStringBuilder {
        // Spacing around dashes happens before positions are found, so "$5-$9" becomes "$5 - $9"
        // and the signs are at 0 and 5.
        val updatedString = s?.replace("-", " - ")
        val builder = SpannableStringBuilder(updatedString)
        // A null input gives an empty position list and an empty builder.
        val positions = updatedString?.indices?.filter { updatedString[it] == '$' } ?: emptyList()
        for (position in positions) {
            val start = position
            val end = position + 1
            TextAppearanceHelper.applyTextAppearanceSpan(context, builder, style, start, end)
            builder.setSpan(TextScaleSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    fun getPrimaryLine(details: DeliveryAddressDetails?): String? {
        return details?.line1
    }

    fun styleVoucherText(
        context: Context,
        voucher: String,
        text: String? = null,
        style: Int = AppResources.StyleIds.voucher_text
    ): SpannableStringBuilder {
        val string = text ?: context.getString(AppResources.StringRes.customization_title_voucher, voucher)
        // The voucher text is located inside the finished string so the style covers only that
        // substring.
        val start = string.indexOf(voucher)
        val end = start + voucher.length
        val spannable = SpannableStringBuilder().apply {
            append(string)
        }
        TextAppearanceHelper.applyTextAppearanceSpan(context, spannable, style, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    fun buildLineItemText(context: Context, lineModel: CustomizationSummaryLineModel, style: Int): CharSequence {
        val delimiter = context.getString(AppResources.StringRes.separator_bullet)
        return SpannableStringBuilder().apply {
            lineModel.modifiers.forEach { text ->
                if (isNotEmpty()) {
                    append(delimiter)
                }
                val textStart = length
                append(text.title)
                val textEnd = length
                // Every modifier's title is appended, but only emphasized ones get the style.
                if (text.isEmphasized) {
                    TextAppearanceHelper.applyTextAppearanceSpan(
                        context, this, style, textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
    }

    fun buildPriceText(
        context: Context,
        sequence: CharSequence?,
        price: BigDecimal,
        sequence1: CharSequence?,
        labelStyle: Int,
        currencyStyle: Int,
        amountStyle: Int
    ): CharSequence {
        return SpannableStringBuilder().apply {
            if (sequence != null) {
                append(sequence)
                // The label is appended to an empty builder, so its span can start at 0.
                TextAppearanceHelper.applyTextAppearanceSpan(context, this, labelStyle, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            var start = length
            append("$")
            TextAppearanceHelper.applyTextAppearanceSpan(context, this, currencyStyle, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(TextScaleSpan(), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // An empty prefix is passed because the dollar sign was already appended with its own
            // style.
            val amount = formatPrice(price, "", false)
            start = length
            append(amount)
            TextAppearanceHelper.applyTextAppearanceSpan(context, this, amountStyle, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (sequence1 != null) {
                start = length
                append(sequence1)
                TextAppearanceHelper.applyTextAppearanceSpan(context, this, labelStyle, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    fun buildPointsText(
        context: Context,
        leading: CharSequence?,
        points: Int,
        trailing: CharSequence?,
        sequenceStyle: Int,
        pointsStyle: Int
    ): CharSequence {
        return SpannableStringBuilder().apply {
            if (leading != null) {
                append(leading)
                TextAppearanceHelper.applyTextAppearanceSpan(context, this, sequenceStyle, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The leading space separates the count from any leading text.
            val pointsString = " ${TextFormatter.formatInteger(points)} Points"
            val start = length
            append(pointsString)
            TextAppearanceHelper.applyTextAppearanceSpan(context, this, pointsStyle, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (trailing != null) {
                // Recorded before the append so the sequence style covers only the trailing text.
                val end = length
                append(trailing)
                TextAppearanceHelper.applyTextAppearanceSpan(context, this, sequenceStyle, end, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
