/*
 * Turns menu and cart JSON responses into UI models: dates, prices, order occasions, image specs,
 * calories, allergens and stock flags. The shared state is the SimpleDateFormat instances, which
 * are not thread-safe, so every parse holds that formatter's lock. Image conversions, whether
 * single, sized lists or allergen icons, all go through convertImageModel, which resolves relative
 * paths against the Environment's image endpoint. Price helpers parse the string value with
 * BigDecimal and return null, or a "0.00" total, on missing or malformed input instead of
 * throwing.
 */
package com.welnefen.commerce.ui.converter

import android.net.Uri
import android.text.SpannableStringBuilder
import com.welnefen.commerce.R
import com.welnefen.commerce.remote.json.menu.response.AllergenJson
import com.welnefen.commerce.remote.json.menu.response.CalorieJson
import com.welnefen.commerce.remote.json.menu.response.ImageSpecJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.welnefen.commerce.remote.json.menu.response.StockInfoJson
import remote.Environment
import store.finder.Occasion
import com.welnefen.commerce.ui.common.DrawableResImageSpec
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.common.DefaultPlaceholderImageSpec
import com.welnefen.commerce.ui.common.NetworkImageSpec
import com.welnefen.commerce.ui.common.ParcelableLocalImageSpec
import com.welnefen.commerce.ui.common.SizedImageSpec
import com.welnefen.commerce.ui.common.SizedImageSpecList
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import app.model4.CaloriesModel
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CommonConverter {

    private val TAG = CommonConverter::class.java.simpleName

    /**
     * The Z pattern needs a trailing numeric offset such as -0500, so the parsed instant does not
     * depend on the device time zone.
     */
    private val DATE_FORMAT_ISO_8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    /**
     * Compared case-sensitively in convertIsOutOfStock, so a status differing only in case counts
     * as out of stock.
     */
    private const val STOCK_STATUS_IN_STOCK = "inStock"
    /**
     * This has no seconds and no zone, so text is read in the default time zone the formatter
     * picked up when it was created.
     */
    private val DEALS_DATE_FORMAT_ISO_8601 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)
    const val CURRENCY_PREFIX_USD = "$"
    /**
     * The ISO 8601 format for an implicit time zone
     *
     * NOTE: Because this format has no time zone, you must set the time zone on the parser if you
     *       use it.
     */
    private val DATE_FORMAT_ISO_8601_NO_TZ = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    /**
     * Any parse failure yields null rather than an exception; the lock stops concurrent callers
     * from corrupting the shared formatter.
     */
    fun convertIso8601Date(isoDate: String): Date? =
        try {
            synchronized(DATE_FORMAT_ISO_8601) {
                DATE_FORMAT_ISO_8601.parse(isoDate)
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Returns the numeric value only, e.g. "12.50" gives 12.50, while a null json, a null value or
     * text like "abc" gives null.
     */
    fun convertPriceValue(priceJson: PriceJson?): BigDecimal? {
        if (priceJson == null) return null
        val value = priceJson.value ?: return null
        val currencyIso = priceJson.currencyIso?.trim()
        val usesUSDCurrency = currencyIso == "USD"

        return try {
            BigDecimal(value)
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * Both formattedValue and value are required. The prefix maps null to "", "USD" to "$", and
     * passes any other code through unchanged, so "CAD" becomes the prefix "CAD".
     */
    fun convertDisplayPrice(priceJson: PriceJson?): DisplayPriceModel? {
        if (priceJson == null) {
            return null
        }
        val formattedValue = priceJson.formattedValue
        val value = priceJson.value

        if (formattedValue == null || value == null) {
            return null
        } else {
            val usesUSDCurrency: String = when (priceJson.currencyIso) {
                null -> ""
                "USD" -> "$"
                else -> priceJson.currencyIso
            }
            return DisplayPriceModel(formattedValue, value, usesUSDCurrency)
        }
    }

    /**
     * The return inside the catch exits the whole function. Missing, empty, non-numeric and zero
     * values all give null, so "0.00" is hidden and "1.50" goes on to convertDisplayPrice, which
     * can still return null when formattedValue is absent.
     */
    fun convertOptionalDisplayPrice(priceJson: PriceJson?): DisplayPriceModel? =
        (priceJson ?: return null).let { price ->
            val value = price.value
            if (value == null || value.isEmpty()) {
                null
            } else {
                val doubleValue = try {
                    BigDecimal(value)
                } catch (e: NumberFormatException) {
                    return null
                }
                if (doubleValue.compareTo(BigDecimal.ZERO) != 0) {
                    convertDisplayPrice(price)
                } else {
                    null
                }
            }
        }

    /**
     * Never returns null. A value of "2.50" with quantity 3 yields 7.50 and the text "$7.50". A
     * missing price, an unparsable value or a null quantity makes the total the string "0.00".
     */
    fun getTotalBasePriceForDisplayQuantity(basePriceJson: PriceJson?, quantity: Int?): DisplayPriceModel {
        val basePrice = convertDisplayPrice(basePriceJson)
        val basePriceBigDecimalQty = quantity?.let { BigDecimal(it) }
        val basePriceBigDecimal: BigDecimal? = try {
            basePrice?.serviceExactValue?.let { BigDecimal(it) }
        } catch (e: NumberFormatException) {
            null
        }
        // The result is either a BigDecimal or the String fallback, which is why both uses below
        // go through toString.
        val totalBasePrice = basePriceBigDecimalQty?.let { basePriceBigDecimal?.multiply(it) } ?: "0.00"
        val prefixedPriceString = SpannableStringBuilder()
            .append(basePrice?.currencyPrefix ?: "").append(totalBasePrice.toString()).toString()
        return DisplayPriceModel(prefixedPriceString, totalBasePrice.toString(), basePrice?.currencyPrefix.toString())
    }

    /**
     * Matching ignores case, so "CarryOut" maps to Carryout; null or any other value maps to null.
     */
    fun convertOccasionType(jsonValue: String?): Occasion? =
        when (jsonValue?.lowercase()) {
            "carryout" -> Occasion.Carryout
            "delivery" -> Occasion.Delivery
            else -> null
        }

    /*
     * Implied time zone
     *
     * This version of the conversion uses an implied time zone.  It is not in the specified ISO 8601
     * format.
     */

    fun convertIso8601DateImplicitTz(isoDate: String, timeZone: TimeZone): Date? =
            try
            {
                // The zone is set and used inside the same lock, so another caller cannot swap it
                // between those two steps. It stays on the shared formatter after the call.
                synchronized(DATE_FORMAT_ISO_8601_NO_TZ)
                {
                    DATE_FORMAT_ISO_8601_NO_TZ.timeZone = timeZone
                    DATE_FORMAT_ISO_8601_NO_TZ.parse(isoDate)
                }
            } catch (e: Exception)
            {
                null
            }

    /**
     * The instant comes from convertIso8601Date. The zone is rebuilt from the text after the first
     * 19 characters, the length of the date-time part, so a suffix "-0500" becomes "GMT-0500". The
     * Calendar shows the same instant in that zone.
     */
    fun convertIso8601DateExplicitTz(isoDate: String): Calendar? =
        convertIso8601Date(isoDate)?.let { date ->
            try
            {
                TimeZone.getTimeZone("GMT" + isoDate.substring(19))
            } catch (t: Throwable)
            {
                null
            }?.let { timeZone ->
                Calendar.getInstance().apply {
                    timeInMillis = date.time
                    this.timeZone = timeZone
                }
            }
        }

    // CONVERTER FUNCTION FOR SIZEDIMAGESPECJSON
    // Convert a list of SizedImageSpecJsons to SizedImageSpecs. Missing dimensions become 0.
    private fun convertImageModels(
        images: List<SizedImageSpecJson>?,
        envService: Environment,
        loadingImageSpec: ParcelableLocalImageSpec? = null,
        errorImageSpec: ParcelableLocalImageSpec? = loadingImageSpec
    ): List<SizedImageSpec> =
        images?.map { imageSpec ->
            // Convert and build the image spec
            val builtImageSpec = CommonConverter.convertImageModel(
                imageSpec,
                envService,
                loadingImageSpec,
                errorImageSpec
            )

            // Grab dimensions of raw data image specs
            val height = imageSpec.height ?: 0
            val width = imageSpec.width ?: 0

            // Generate the SizedImageSpec
            SizedImageSpec(width, height, builtImageSpec)
        } ?: emptyList()

    /**
     * A null list gives an empty SizedImageSpecList, not null. The error spec defaults to the
     * placeholder.
     */
    fun convertMultiImageModel(
        imageSpecJsons: List<SizedImageSpecJson>?,
        environment: Environment,
        placeholder: ParcelableLocalImageSpec? = null,
        error: ParcelableLocalImageSpec? = placeholder
    ): ImageSpec =
        convertImageModels(imageSpecJsons, environment, placeholder, error).let {
            SizedImageSpecList(it)
        }

    // CONVERTER FUNCTIONS FOR CALORIEJSON
    // Convert a single CalorieJson to a CaloriesModel.
    fun convertCalories(calorieJson: CalorieJson?): CaloriesModel? =
        calorieJson?.let { nutritionalInfo ->
            // Get the calorie measurement, and transform it into the Int calories amount as well.
            val nutritionalCalories = nutritionalInfo.calorie
            // Null calories become the text "null", which fails toIntOrNull. A value like "  250 "
            // parses to 250, while "250 kcal" gives null even though the raw string is kept.
            val calorieValue = nutritionalCalories?.trim()
                .toString().toIntOrNull()

            // If calories isn't null then create a CaloriesModel.
            nutritionalCalories?.let {
                // The model keeps both the raw string and the parsed Int, and the Int may be null.
                CaloriesModel(
                    it,
                    calorieValue,
                    nutritionalInfo.calorieUnit,
                    nutritionalInfo.totalUnits,
                    nutritionalInfo.formattedCalorie
                )
            }
        }

    // CONVERTER FUNCTIONS FOR ALLERGENJSON
    // Given a nullable list of AllergenJson, returns the models of those that have a name
    fun convertAllergens(
        allergens: List<AllergenJson>?,
        environment: Environment
    ): List<AllergenModel> = allergens?.mapNotNull { convertAllergen(it, environment) } ?: emptyList()

    // Given an AllergenJson, returns a model, or null if it has no name
    private fun convertAllergen(allergen: AllergenJson, envService: Environment): AllergenModel? =
        allergen.name?.let { name ->
            AllergenModel(
                name,
                convertImageModel(allergen.icon, envService, getAllergenPlaceholderImageSpec(allergen.code))
            )
        }

    // Given an icon code, returns the placeholder image spec for it
    private fun getAllergenPlaceholderImageSpec(icon: String?): DrawableResImageSpec? =
        when (icon?.lowercase()) {
            "milk" -> DrawableResImageSpec(R.drawable.ic_allergen_milk)
            "fish" -> DrawableResImageSpec(R.drawable.ic_allergen_fish)
            "peanuts" -> DrawableResImageSpec(R.drawable.ic_allergen_peanuts)
            "tree nuts" -> DrawableResImageSpec(R.drawable.ic_allergen_tree_nuts)
            "sesame" -> DrawableResImageSpec(R.drawable.ic_allergen_sesame)
            "soy" -> DrawableResImageSpec(R.drawable.ic_allergen_soy)
            "eggs" -> DrawableResImageSpec(R.drawable.ic_allergen_eggs)
            "wheatandgluten" -> DrawableResImageSpec(R.drawable.ic_allergen_wheat)
            else -> null
        }

    // IMAGE SPEC CONVERTER FUNCTIONS
    // Relative image paths are resolved against the environment's image endpoint. Missing
    // placeholder and error specs fall back to the default placeholder.
    fun convertImageModel(
        path: String?,
        environment: Environment,
        placeholder: ParcelableLocalImageSpec? = null,
        error: ParcelableLocalImageSpec? = placeholder
    ): ImageSpec {
        // A URI with a scheme is kept as given. A relative path replaces the base URL's own path
        // instead of being appended to it. A null path gives a null URL.
        val parsedUrl = path?.let { path ->
            val url = Uri.parse(path)
            if (url.isAbsolute) path else {
                val base = Uri.parse(environment.imageEndpoint.baseUrl)
                base.buildUpon().encodedPath(path).build().toString()
            }
        }

        // The error spec defaults to the placeholder, so passing only a placeholder covers both
        // states; with neither, both use DefaultPlaceholderImageSpec.
        val finalLoadingSpec = placeholder ?: DefaultPlaceholderImageSpec
        val finalErrorSpec = error ?: DefaultPlaceholderImageSpec
        return NetworkImageSpec(
            parsedUrl,
            finalLoadingSpec,
            finalErrorSpec
        )
    }

    /**
     * Resolves the same way as the String overload, using the json's url; a null json or url gives
     * a null URL.
     */
    fun convertImageModel(
        imageSpecJson: ImageSpecJson?,
        environment: Environment,
        placeholder: ParcelableLocalImageSpec? = null,
        error: ParcelableLocalImageSpec? = placeholder
    ): ImageSpec {
        val path = imageSpecJson?.url

        val parsedUrl = path?.let { path ->
            val url = Uri.parse(path)
            if (url.isAbsolute) path else {
                val base = Uri.parse(environment.imageEndpoint.baseUrl)
                base.buildUpon().encodedPath(path).build().toString()
            }
        }

        val finalLoadingSpec = placeholder ?: DefaultPlaceholderImageSpec
        val finalErrorSpec = error ?: DefaultPlaceholderImageSpec
        return NetworkImageSpec(
            parsedUrl,
            finalLoadingSpec,
            finalErrorSpec
        )
    }

    /**
     * DateFormat.parse(String) may stop before the end of the text, so a string carrying seconds
     * or an offset after the minutes still parses and that tail is ignored.
     */
    fun convertDealsExpirationIso8601Date(isoDate: String): Date? =
        try {
            synchronized(DEALS_DATE_FORMAT_ISO_8601) {
                DEALS_DATE_FORMAT_ISO_8601.parse(isoDate)
            }
        } catch (e: Exception) {
            null
        }

    //Returns the out of stock status based on its defined statuses
    fun convertIsOutOfStock(stockInfoJson: StockInfoJson?): Boolean =
        stockInfoJson?.let {
            val stockStatus = it.stockLevelStatus
            return stockStatus != null && stockStatus != STOCK_STATUS_IN_STOCK
        } ?: false
}
