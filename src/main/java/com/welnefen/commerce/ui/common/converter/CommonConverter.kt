package com.welnefen.commerce.ui.common.converter

import android.net.Uri
import android.text.SpannableStringBuilder
import app.format2.TextFormatters
import app.model4.CaloriesModel
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.remote.json.menu.response.AllergenJson
import com.welnefen.commerce.remote.json.menu.response.CalorieJson
import com.welnefen.commerce.remote.json.menu.response.ImageSpecJson
import com.welnefen.commerce.remote.json.menu.response.OtherPropertySlots
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.welnefen.commerce.remote.json.menu.response.StockInfoJson
import com.welnefen.commerce.remote.json.menu.response.Value
import com.welnefen.commerce.service.ApiClientProvider
import com.welnefen.commerce.ui.common.DefaultPlaceholderImageSpec
import com.welnefen.commerce.ui.common.DrawableResImageSpec
import com.welnefen.commerce.ui.common.ImageSpec
import com.welnefen.commerce.ui.common.NetworkImageSpec
import com.welnefen.commerce.ui.common.ParcelableLocalImageSpec
import com.welnefen.commerce.ui.common.SizedImageSpec
import com.welnefen.commerce.ui.common.SizedImageSpecList
import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import remote.Environment
import store.finder.Occasion
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Utility functions for converting json entities to ViewModel items
 */
object CommonConverter {

    private val TAG = CommonConverter::class.java.simpleName
    /**
     * The formatters below are shared by every caller of this object, so each is used under a lock
     * on itself. timeZoneDateFormat also has its time zone changed on each call.
     */
    private val isoDateFormatWithZone = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    private val isoDateMinuteFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.US)
    private val timeZoneDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
    private const val inStockStatus = "inStock"
    const val currencySymbol = "\$"

    private const val currencyCodeUsd = "USD"
    private const val imageSpecMissingUrlMessage = "imageSpec is missing URL"

    /**
     * Normalizes Product Offer nested status property to boolean value
     * @return true if stock info exists and is not in stock. False if stock info is missing.
     */
    fun isOutOfStock(json: StockInfoJson?): Boolean {
        // Any status other than "inStock" counts as out of stock. Missing stock info or a missing
        // status counts as in stock, so this returns false.
        return json != null && json.stockLevelStatus != null && json.stockLevelStatus != inStockStatus
    }

    /**
     * Loop through the list of `OtherPropertySlots` objects, extract the key and value,
     * with the value inside being cast to a `Value` object. Return a new `HashMap` with
     * the property key string as the key and the value's inner value, of type `String`, as the value.
     *
     * @return      a HashMap with key of type `String` and value of type `String`.
     */
    fun toPropertyMap(list: List<OtherPropertySlots>?): HashMap<String, String> {
        // Keys are unique, so a later slot with the same key overwrites an earlier one.
        val result = HashMap<String, String>()
        val adapter = ApiClientProvider.moshi.adapter(Value::class.java)
        list?.iterator()?.forEach { slot ->
            try {
                val value = adapter.fromJsonValue(slot.value)
                val innerValue = value?.value
                // Only String inner values with a non-null key are kept. Numbers, booleans, nested
                // objects and null keys are dropped without error.
                if (innerValue is String && slot.key != null) {
                    result[slot.key] = innerValue
                }
            } catch (e: Exception) {
                // Properties that fail to convert are skipped.
            }
        }
        return result
    }

    /**
     * Parsing starts at the first character and ignores trailing text. A value with seconds such
     * as "…T10:15:30" parses here with ":30" ignored. Any failure gives null.
     */
    fun parseIsoDateMinute(isoDate: String) : Date? = try {
        synchronized(isoDateMinuteFormat) { isoDateMinuteFormat.parse(isoDate) }
    } catch (e: Exception) {
        null
    }

    /**
     * The Z pattern reads an RFC 822 offset such as "-0500" and converts the result to an absolute
     * instant.
     */
    fun parseIsoDateWithZone(isoDate: String) : Date? = try {
        synchronized(isoDateFormatWithZone) { isoDateFormatWithZone.parse(isoDate) }
    } catch (e: Exception) {
        null
    }

    fun parseIsoCalendar(isoDate: String) : Calendar? = runCatching {
        // This is a return from parseIsoCalendar itself, so a string that cannot be parsed gives
        // null without building a Calendar.
        val date = parseIsoDateWithZone(isoDate) ?: return null
        // The fixed part "yyyy-MM-ddTHH:mm:ss" is 19 characters, so the offset starts at index 19.
        // For "…T10:15:00-0500" the suffix "-0500" becomes the ID "GMT-0500".
        val timeZoneString = isoDate.substring(19)
        val timeZone = TimeZone.getTimeZone("GMT$timeZoneString")
        // The instant comes from the parsed date. The zone only changes which local fields the
        // Calendar reports, so they match the offset written in the string.
        return@runCatching Calendar.getInstance().apply {
            timeInMillis = date.time
            this.timeZone = timeZone
        }
    }.getOrNull()

    /**
     * The string has no offset, so its wall-clock time is read in the given zone instead of the
     * device default.
     */
    fun parseIsoDateInTimeZone(isoDate: String, timeZone: TimeZone) : Date? = try {
        // Setting the zone and parsing must happen under the same lock. Otherwise another caller
        // could switch the zone between the two steps.
        synchronized(timeZoneDateFormat) {
            timeZoneDateFormat.timeZone = timeZone
            timeZoneDateFormat.parse(isoDate)
        }
    } catch (e: Exception) {
        null
    }

    /**
     * No offset is read here, so the time is taken in the device's default zone. A trailing offset
     * is ignored.
     */
    fun parseIsoDateSeconds(isoDate: String) : Date? = try {
        synchronized(isoDateFormat) { isoDateFormat.parse(isoDate) }
    } catch (e: Exception) {
        null
    }

    fun parseServiceType(serviceType: String?): Occasion? {
        // Matching ignores case. Null, empty or any other value gives null.
        val serviceTypeLower = serviceType?.lowercase()
        return when {
            serviceTypeLower == "carryout" -> Occasion.Carryout
            serviceTypeLower == "delivery" -> Occasion.Delivery
            else -> null
        }
    }

    /**
     * Convert Price json to a User Friendly display price.
     *
     * @param priceJson Price json
     * @return DisplayPriceModel user friendly display price
     */
    fun toDisplayPrice(priceJson: PriceJson?): DisplayPriceModel? {
        priceJson ?: return null
        return priceJson.run {
            // Both the service-formatted text and the raw value are required, otherwise no model
            // is built.
            if (formattedValue != null && value != null) {
                // "USD" is shown as "$". Any other ISO code is used as the prefix text itself, and
                // a missing code gives an empty prefix.
                val currency = currencyIso?.let { iso -> if (iso == currencyCodeUsd) currencySymbol else iso } ?: ""
                discount?.let {
                    DisplayPriceModel(
                        serviceFormattedValue = formattedValue,
                        serviceExactValue = value,
                        currencyPrefix = currency,
                        discount = discount,
                        priceRange = priceRange ?: "")
                } ?: DisplayPriceModel(formattedValue, value, currency, priceRange = priceRange ?: "")
            } else {
                null
            }
        }
    }

    /**
     * Convert Price json to a User Friendly display price, with the price formatted from the exact value.
     * @param priceJson Price json
     * @return DisplayPriceModel user friendly display price
     */
    fun toFormattedDisplayPrice(priceJson: PriceJson?): DisplayPriceModel? {
        priceJson ?: return null
        return priceJson.run {
            if (formattedValue != null && value != null) {

                // format the exact value instead of using the service's formatted value
                val exactPrice = toBigDecimalPrice(priceJson)?.let {
                    return@let (TextFormatters.formatPrice(it).toString())
                }.orEmpty()
                val currency = currencyIso?.let { iso -> if (iso == currencyCodeUsd) currencySymbol else iso } ?: ""

                discount?.let {
                    DisplayPriceModel(
                        serviceFormattedValue = exactPrice,
                        serviceExactValue = value,
                        currencyPrefix = currency,
                        discount = discount,
                        priceRange = priceRange ?: "")
                } ?: DisplayPriceModel(exactPrice, value, currency, priceRange = priceRange ?: "")
            } else {
                null
            }
        }
    }

    /**
     * Convert Price json to a BigDecimal price.
     * @param priceJson Price json
     * @return BigDecimal
     */
    fun toBigDecimalPrice(priceJson: PriceJson?): BigDecimal? {
        // Returns null when value is missing or is not a decimal string, such as "abc" or "".
        val exactValue = priceJson?.value ?: return null
        val currency = priceJson.currencyIso?.trim()

        if (currency == currencyCodeUsd) {
            return try {
                BigDecimal(exactValue)
            } catch (nfe: NumberFormatException) {
                null
            }
        }
        return try {
            BigDecimal(exactValue)
        } catch (nfe: NumberFormatException) {
            null
        }
    }

    /**
     * Convert image spec model to a network loaded image spec
     */
    fun toImageSpec(
        model: ImageSpecJson?,
        environment: Environment,
        loading: ParcelableLocalImageSpec? = null,
        error: ParcelableLocalImageSpec? = loading
    ): ImageSpec {
        // A relative path is resolved against the environment's base URL. encodedPath replaces the
        // base URL's whole path, so "/img/a.png" on a base with path "/api" gives "/img/a.png" on
        // that host.
        val imageUri = model?.url?.let { url ->
            if (Uri.parse(url).isAbsolute) {
                url
            } else {
                Uri.parse(environment.endpoint.baseUrl)
                    .buildUpon()
                    .encodedPath(url)
                    .build()
                    .toString()
            }
        }
        // A null URL is kept as null. A missing loading or error image falls back to the default
        // placeholder.
        return NetworkImageSpec(imageUri, loading ?: DefaultPlaceholderImageSpec, error ?: DefaultPlaceholderImageSpec)
    }

    /** Converts a url, which may be relative or a fully qualified URL, into an ImageSpec for the view models.
     *
     * @param url the url to convert
     */
    fun toNetworkImageSpecFromUrl(
        url: String?,
        environment: Environment,
        loading: ParcelableLocalImageSpec? = null,
        error: ParcelableLocalImageSpec? = loading
    ): NetworkImageSpec {

        val imageUri = url?.let{
            if (Uri.parse(it).isAbsolute) {
                it
            } else {
                Uri.parse(environment.endpoint.baseUrl)
                    .buildUpon()
                    .encodedPath(it)
                    .build()
                    .toString()
            }
        }
        return NetworkImageSpec(imageUri, loading ?: DefaultPlaceholderImageSpec, error ?: DefaultPlaceholderImageSpec)
    }

    /**
     * Convert a URL to an image spec in the view models.
     */
    fun urlToImageSpec(url: String?,
                       loading: ParcelableLocalImageSpec? = null,
                       error: ParcelableLocalImageSpec? = loading): NetworkImageSpec {
        return NetworkImageSpec(
            // the url is kept whether or not it is absolute
            url = url?.also { Uri.parse(it).isAbsolute },
            placeholderImage = loading ?: DefaultPlaceholderImageSpec,
            errorImage = error ?: DefaultPlaceholderImageSpec)
    }

    /**
     * Converts a list of json image specs into a list of sized image specs.
     */
    @Deprecated("Going away soon. Use convertImageModel.")
    private fun toSizedImageSpecs(
        modelList: List<SizedImageSpecJson>?,
        environment: Environment,
        loading: ParcelableLocalImageSpec? = null,
        error: ParcelableLocalImageSpec? = loading
    ): List<SizedImageSpec> {
        return modelList?.map { model ->
            SizedImageSpec(
                model.width ?: 0,
                model.height ?: 0,
                toImageSpec(model, environment, loading = loading, error = error),
                model.altText
            )
        } ?: emptyList()
    }

    /**
     * Converts a list of json image specs into a single sized image spec list.
     */
    fun toImageSpecList(
        modelList: List<SizedImageSpecJson>?,
        environment: Environment,
        loading: ParcelableLocalImageSpec? = null,
        error: ParcelableLocalImageSpec? = loading
    ): ImageSpec = SizedImageSpecList(toSizedImageSpecs(modelList, environment,
        loading = loading, error = error))

    /**
     * Convert a Calorie json object to a CaloriesModel
     */
    fun toCalorieInfo(calorieJson: CalorieJson?): CaloriesModel? {
        calorieJson ?: return null
        val calories = calorieJson.calorie ?: return null
        // The raw text is kept even when it is not a whole number. In that case only the numeric
        // value is null, for example "120-250" gives null.
        val calorieValue = try {
            calories.trim().toInt()
        } catch (nfe: NumberFormatException) {
            null
        }
        return CaloriesModel(calories, calorieValue, calorieJson.calorieUnit, calorieJson.totalUnits, calorieJson.formattedCalorie)
    }

    /**
     * Convert a list of Allergen json objects to a list of Allergen Models
     */
    fun toAllergenModels(allergenList: List<AllergenJson>?, environment: Environment): List<AllergenModel> {
        // Allergens without a name are dropped, so the result can be shorter than the input.
        return allergenList?.mapNotNull { toAllergenModel(it, environment) } ?: emptyList()
    }

    /**
     * Convert an Allergen json objects to an Allergen Model
     */
    private fun toAllergenModel(allergen: AllergenJson, environment: Environment): AllergenModel? {
        val name = allergen.name ?: return null
        return AllergenModel(
            name = name,
            imageSpec = toImageSpec(allergen.icon, environment, loading = allergenIcon(allergen.code))
        )
    }

    private fun allergenIcon(code: String?): DrawableResImageSpec? {
        // Codes are matched in lower case. An unknown code gives null, and the icon's loading
        // image then becomes the default placeholder.
        return when (code?.lowercase(Locale.getDefault())) {
            "eggs" -> DrawableResImageSpec(AppResources.DrawableRes.allergen_eggs)
            "fish" -> DrawableResImageSpec(AppResources.DrawableRes.allergen_fish)
            "milk" -> DrawableResImageSpec(AppResources.DrawableRes.allergen_milk)
            "peanuts" -> DrawableResImageSpec(AppResources.DrawableRes.allergen_peanuts)
            "sesame" -> DrawableResImageSpec(AppResources.DrawableRes.allergen_sesame)
            "soy" -> DrawableResImageSpec(AppResources.DrawableRes.allergen_soy)
            "tree nuts" -> DrawableResImageSpec(AppResources.DrawableRes.allergen_tree_nuts)
            "wheat" -> DrawableResImageSpec(AppResources.DrawableRes.allergen_wheat)
            else -> null
        }
    }

    /**
     * Transform a price json into a price model with the price multiplied by the quantity
     *
     * @param priceJson - price json
     * @param quantity - an integer representing the quantity to multiply the price by
     * @return DisplayPriceModel - a model representing the price to be displayed
     */
    fun createTotalPrice(priceJson: PriceJson?, quantity: Int?): DisplayPriceModel? {
        val priceModel = toDisplayPrice(priceJson)
        val quantityBigDecimal: BigDecimal? = quantity?.let {
            try {
                BigDecimal(it)
            } catch (nfe: NumberFormatException) {
                null
            }
        }
        val priceBigDecimal: BigDecimal? = priceModel?.serviceExactValue?.let {
            try {
                BigDecimal(it)
            } catch (nfe: NumberFormatException) {
                null
            }
        }
        // With no usable price, the total is the text "0.00". The scales of price and quantity
        // add: "2.50" × 3 gives 7.50, shown as "$7.50".
        val formattedFinalPrice = quantityBigDecimal?.let { priceBigDecimal?.multiply(it) } ?: "0.00"

        // build spannable string of price -> currencyPrefix + formattedFinalPrice
        val priceString = SpannableStringBuilder().append(priceModel?.currencyPrefix ?: "").append(formattedFinalPrice.toString()).toString()

        return DisplayPriceModel(
            serviceFormattedValue = priceString,
            serviceExactValue = formattedFinalPrice.toString(),
            currencyPrefix = priceModel?.currencyPrefix.toString(),
            priceRange = priceJson?.priceRange ?: ""
        )
    }

    /**
     * Convert Price json to a User Friendly display price. Returns null when the value is
     * missing, unless the formatted value is 'FREE', or when the value is not a number.
     * @param priceJson Price json
     * @return DisplayPriceModel user friendly display price
     */
    fun toDisplayPriceOrFree(priceJson: PriceJson?): DisplayPriceModel? {
        priceJson ?: return null
        val bigDecimalPrice: BigDecimal
        try {
            // Apart from a missing value on a FREE price, any value that is not a decimal string
            // makes the whole result null.
            if (priceJson.value.isNullOrEmpty() && priceJson.formattedValue != "FREE") {
                return null
            }
            bigDecimalPrice = if (priceJson.value.isNullOrEmpty()) BigDecimal.ZERO else BigDecimal(priceJson.value)
        } catch (nfe: NumberFormatException) {
            return null
        }
        // compareTo ignores scale, so "0", "0.0" and "0.00" all count as zero, where equals would
        // treat them as different.
        return if (bigDecimalPrice.compareTo(BigDecimal.ZERO) == 0) {
            toDisplayPrice(PriceJson(priceJson.currencyIso, priceJson.formattedValue, if (priceJson.value.isNullOrEmpty()) "0" else priceJson.value, priceJson.discount, priceJson.priceRange ?: ""))
        } else {
            toDisplayPrice(priceJson)
        }
    }

}
