/*
 * Reads and writes ModifierVariantPricingModel with Moshi. The two code strings are required and
 * must not be null, while value is an optional BigDecimal. Unknown keys are skipped, and the model
 * is built only after the object closes, so the keys may come in any order.
 */
package com.welnefen.commerce.logic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ModifierVariantPricingModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifierVariantPricingModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("modifierCode",
      "modifierVariantCode", "value")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "modifierCode")

  /**
   * The declared type admits null, so whatever this adapter yields for value is stored without a
   * null check.
   */
  private val valueAdapter: JsonAdapter<BigDecimal?> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "value")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ModifierVariantPricingModel").append(')') }

  override fun fromJson(reader: JsonReader): ModifierVariantPricingModel {
    var modifierCode: String? = null
    var modifierVariantCode: String? = null
    var value_: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> modifierCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifierCode",
            "modifierCode", reader)
        1 -> modifierVariantCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifierVariantCode",
            "modifierVariantCode", reader)
        // Unlike the code fields, this branch has no unexpectedNull guard, so a null result from
        // valueAdapter is kept as it is.
        2 -> value_ = valueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // value is passed straight through. An input such as
    // {"modifierCode":"a","modifierVariantCode":"b"} therefore gives a model whose value is null
    // instead of failing with missingProperty.
    return ModifierVariantPricingModel(
        modifierCode = modifierCode ?: throw Util.missingProperty("modifierCode", "modifierCode", reader),
        modifierVariantCode = modifierVariantCode ?: throw Util.missingProperty("modifierVariantCode",
            "modifierVariantCode", reader),
        value = value_
    )
  }

  /**
   * Writes modifierCode, modifierVariantCode and then value, and hands the possibly null value to
   * valueAdapter.
   */
  override fun toJson(writer: JsonWriter, value_: ModifierVariantPricingModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modifierCode")
    stringAdapter.toJson(writer, value_.modifierCode)
    writer.name("modifierVariantCode")
    stringAdapter.toJson(writer, value_.modifierVariantCode)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
