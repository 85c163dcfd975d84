/*
 * Converts ProductVariantModel to and from a JSON object with nine named fields, using one
 * delegate adapter per field type taken from the Moshi instance at construction. fromJson collects
 * each recognised field into a local variable and skips unknown names. It builds the model only
 * after the object is closed, so an absent required field is reported at that point. toJson writes
 * the field names in a fixed order. The options table, the when branches in fromJson and the name
 * order in toJson must stay in step, because selectName returns a position in that table.
 */
package com.welnefen.commerce.ui.order.plp.model

import com.welnefen.commerce.ui.order.cart.model.DisplayPriceModel
import com.welnefen.commerce.ui.order.pdp.model.AllergenModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import kotlin.collections.emptySet
import app.model4.CaloriesModel

class ProductVariantModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProductVariantModel>() {
    /**
     * selectName returns the index of the matched name in this list, so 0 is code and 8 is
     * isSellableOnline; reordering or inserting a name here shifts every branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
        "qualifiers", "displayBasePrice", "basePrice", "calorieInfo", "allergens", "isOutOfStock",
        "dietaryWarningMessage", "isSellableOnline")

    /**
     * A null result from this adapter is treated as an error for code, so it must not be used for
     * optional string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "code")

    private val listOfVariantQualifierModelAdapter: JsonAdapter<List<VariantQualifierModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, VariantQualifierModel::class.java),
        emptySet(), "qualifiers")

    private val nullableDisplayPriceModelAdapter: JsonAdapter<DisplayPriceModel?> =
        moshi.adapter(DisplayPriceModel::class.java, emptySet(), "displayBasePrice")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "basePrice")

    private val nullableCaloriesModelAdapter: JsonAdapter<CaloriesModel?> =
        moshi.adapter(CaloriesModel::class.java, emptySet(), "calorieInfo")

    private val listOfAllergenModelAdapter: JsonAdapter<List<AllergenModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AllergenModel::class.java),
        emptySet(), "allergens")

    /**
     * Both isOutOfStock and isSellableOnline read through this adapter, and both branches reject a
     * null result.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isOutOfStock")

    private val nullableCharSequenceAdapter: JsonAdapter<CharSequence?> =
        moshi.adapter(CharSequence::class.java, emptySet(), "dietaryWarningMessage")

    override fun toString(): String = "GeneratedJsonAdapter(ProductVariantModel)"

    /**
     * Each local starts as null, meaning not seen yet. A repeated key overwrites the earlier
     * value, so the last occurrence wins. A required field fails in one of two ways: an explicit
     * JSON null throws unexpectedNull inside the loop, and an absent key throws missingProperty
     * after the object is closed.
     */
    override fun fromJson(reader: JsonReader): ProductVariantModel {
        var code: String? = null
        var qualifiers: List<VariantQualifierModel>? = null
        var displayBasePrice: DisplayPriceModel? = null
        var basePrice: BigDecimal? = null
        var calorieInfo: CaloriesModel? = null
        var allergens: List<AllergenModel>? = null
        var isOutOfStock: Boolean? = null
        var dietaryWarningMessage: CharSequence? = null
        var isSellableOnline: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // On a match, selectName has already consumed the name. On -1 the name is still
            // pending, which is why only the -1 branch calls skipName.
            when (reader.selectName(options)) {
                0 ->
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                1 -> qualifiers = listOfVariantQualifierModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("qualifiers", "qualifiers", reader)
                // Optional fields treat null and absence alike, so both {"basePrice": null} and an
                // object with no basePrice key leave basePrice null.
                2 -> displayBasePrice = nullableDisplayPriceModelAdapter.fromJson(reader)
                3 -> basePrice = nullableBigDecimalAdapter.fromJson(reader)
                4 -> calorieInfo = nullableCaloriesModelAdapter.fromJson(reader)
                5 -> allergens = listOfAllergenModelAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allergens", "allergens", reader)
                6 -> isOutOfStock = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isOutOfStock", "isOutOfStock", reader)
                7 -> dietaryWarningMessage = nullableCharSequenceAdapter.fromJson(reader)
                8 -> isSellableOnline = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSellableOnline", "isSellableOnline", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including a nested object or array, so
                    // the next loop turn starts at the following name.
                    reader.skipValue()
                }
            }
        }
        // The required-field checks below run only after the whole object is read, so a missing
        // code is reported even when it is the only field absent.
        reader.endObject()
        // For example, {"code":"A","qualifiers":[],"allergens":[],"isOutOfStock":false} fails here
        // with missingProperty for isSellableOnline, and adding "isSellableOnline":true makes it
        // succeed with the three price, calorie and warning fields null.
        return ProductVariantModel(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            qualifiers = qualifiers ?: throw Util.missingProperty("qualifiers", "qualifiers", reader),
            displayBasePrice = displayBasePrice,
            basePrice = basePrice,
            calorieInfo = calorieInfo,
            allergens = allergens ?: throw Util.missingProperty("allergens", "allergens", reader),
            isOutOfStock = isOutOfStock ?: throw Util.missingProperty("isOutOfStock", "isOutOfStock", reader),
            dietaryWarningMessage = dietaryWarningMessage,
            isSellableOnline = isSellableOnline ?: throw Util.missingProperty("isSellableOnline",
                    "isSellableOnline", reader) )
    }

    override fun toJson(writer: JsonWriter, value: ProductVariantModel?) {
        // A null value is refused instead of being written as JSON null, so this adapter on its
        // own never emits a top-level null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Names are written in the same order as the options table, and each value goes through
        // the same delegate adapter that fromJson reads it with.
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("qualifiers")
        listOfVariantQualifierModelAdapter.toJson(writer, value.qualifiers)
        writer.name("displayBasePrice")
        nullableDisplayPriceModelAdapter.toJson(writer, value.displayBasePrice)
        writer.name("basePrice")
        nullableBigDecimalAdapter.toJson(writer, value.basePrice)
        writer.name("calorieInfo")
        nullableCaloriesModelAdapter.toJson(writer, value.calorieInfo)
        writer.name("allergens")
        listOfAllergenModelAdapter.toJson(writer, value.allergens)
        writer.name("isOutOfStock")
        booleanAdapter.toJson(writer, value.isOutOfStock)
        writer.name("dietaryWarningMessage")
        nullableCharSequenceAdapter.toJson(writer, value.dietaryWarningMessage)
        writer.name("isSellableOnline")
        booleanAdapter.toJson(writer, value.isSellableOnline)
        writer.endObject()
    }
}
