/*
 * Converts ProductVariantModel to and from a JSON object with Moshi. Each field is handled by a
 * per-type adapter, fetched once from the Moshi instance when the adapter is built. fromJson
 * matches keys by index against the options table and stores values in nullable locals. It builds
 * the model only after the object closes, and throws JsonDataException when a required field is
 * null or absent. toJson writes all nine keys in one fixed order, and the same boolean adapter
 * serves both boolean fields.
 */
package com.welnefen.commerce.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal

class ProductVariantModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductVariantModel>() {
  /**
   * The position of each name here is the case number used in fromJson's when. Reordering or
   * inserting a name without updating those cases sends values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "qualifiers",
      "displayBasePrice",
      "basePrice",
      "calorieInfo",
      "allergens",
      "isOutOfStock",
      "dietaryWarningMessage",
      "isSellableOnline")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  private val listOfVariantQualifierModelAdapter:
      JsonAdapter<List<VariantQualifierModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VariantQualifierModel::class.java),
      emptySet(), "qualifiers")

  /**
   * Adapters typed as nullable accept a JSON null and return null, so these fields may be missing
   * or null without an error.
   */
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
   * Shared by isOutOfStock and isSellableOnline; the "isOutOfStock" label passed here affects only
   * the lookup.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOutOfStock")

  private val nullableCharSequenceAdapter: JsonAdapter<CharSequence?> =
      moshi.adapter(CharSequence::class.java, emptySet(), "dietaryWarningMessage")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ProductVariantModel").append(')') }

  override fun fromJson(reader: JsonReader): ProductVariantModel {
    reader.beginObject()
    // Every local starts as null, so after the loop null means the key never appeared. Required
    // fields are checked for that at construction.
    var code: String? = null
    var qualifiers: List<VariantQualifierModel>? = null
    var displayBasePrice: DisplayPriceModel? = null
    var basePrice: BigDecimal? = null
    var calorieInfo: CaloriesModel? = null
    var allergens: List<AllergenModel>? = null
    var isOutOfStock: Boolean? = null
    var dietaryWarningMessage: CharSequence? = null
    var isSellableOnline: Boolean? = null
    // If a key appears twice, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required field fails at once, with the path of that value. An
        // absent key fails later, after the object is closed.
        0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'code' was null at ${reader.path}")
        1 -> qualifiers = listOfVariantQualifierModelAdapter.fromJson(reader) ?: throw
            JsonDataException("Non-null value 'qualifiers' was null at ${reader.path}")
        2 -> displayBasePrice = nullableDisplayPriceModelAdapter.fromJson(reader)
        3 -> basePrice = nullableBigDecimalAdapter.fromJson(reader)
        4 -> calorieInfo = nullableCaloriesModelAdapter.fromJson(reader)
        5 -> allergens = listOfAllergenModelAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'allergens' was null at ${reader.path}")
        6 -> isOutOfStock = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isOutOfStock' was null at ${reader.path}")
        7 -> dietaryWarningMessage = nullableCharSequenceAdapter.fromJson(reader)
        8 -> isSellableOnline = booleanAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'isSellableOnline' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"code":"A","qualifiers":[]} passes the first two checks and then throws
    // "Required property 'allergens' missing".
    return ProductVariantModel(
        code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}"),
        qualifiers = qualifiers ?: throw JsonDataException(
            "Required property 'qualifiers' missing at ${reader.path}"),
        displayBasePrice = displayBasePrice,
        basePrice = basePrice,
        calorieInfo = calorieInfo,
        allergens = allergens ?: throw JsonDataException(
            "Required property 'allergens' missing at ${reader.path}"),
        isOutOfStock = isOutOfStock ?: throw JsonDataException(
            "Required property 'isOutOfStock' missing at ${reader.path}"),
        dietaryWarningMessage = dietaryWarningMessage,
        isSellableOnline = isSellableOnline ?: throw JsonDataException(
            "Required property 'isSellableOnline' missing at ${reader.path}")
    )
  }

  override fun toJson(writer: JsonWriter, value: ProductVariantModel?) {
    // A null model is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this order whatever order they were read in. Nullable fields are handed
    // to their adapters even when null.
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
