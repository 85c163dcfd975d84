/*
 * Reads and writes ModifierPricingModel as a JSON object with Moshi, and matches its four keys by
 * their index in options. fromJson collects each key into a nullable local and skips any keys it
 * does not know. It builds the model only after endObject, so the keys may come in any order.
 * toJson writes all four keys in a fixed order and rejects a null model.
 */
package com.welnefen.commerce.logic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ModifierPricingModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModifierPricingModel>() {
  /**
   * The order of these names sets the indices 0 to 3 that the when branches in fromJson depend on.
   * If you reorder the names without changing the branches, values land in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupCode", "modifierCode",
      "defaultModifierVariantCode", "variants")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "groupCode")

  /**
   * Reads and writes the variants array by delegating each element to whatever adapter Moshi has
   * for ModifierVariantPricingModel.
   */
  private val variantsAdapter: JsonAdapter<List<ModifierVariantPricingModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ModifierVariantPricingModel::class.java), emptySet(), "variants")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ModifierPricingModel").append(')') }

  override fun fromJson(reader: JsonReader): ModifierPricingModel {
    var groupCode: String? = null
    var modifierCode: String? = null
    var defaultModifierVariantCode: String? = null
    var variants: List<ModifierVariantPricingModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options. For example, a key "price" is skipped
      // together with its whole value, even when that value is a nested object or array.
      when (reader.selectName(options)) {
        0 -> groupCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCode", "groupCode",
            reader)
        1 -> modifierCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifierCode",
            "modifierCode", reader)
        2 -> defaultModifierVariantCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("defaultModifierVariantCode", "defaultModifierVariantCode", reader)
        // A JSON null here fails at once with unexpectedNull. An empty array is accepted as an
        // empty list.
        3 -> variants = variantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variants",
            "variants", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty is thrown here. A key
    // that was present with a JSON null already failed inside the loop.
    return ModifierPricingModel(
        groupCode = groupCode ?: throw Util.missingProperty("groupCode", "groupCode", reader),
        modifierCode = modifierCode ?: throw Util.missingProperty("modifierCode", "modifierCode", reader),
        defaultModifierVariantCode = defaultModifierVariantCode ?: throw Util.missingProperty("defaultModifierVariantCode",
            "defaultModifierVariantCode", reader),
        variants = variants ?: throw Util.missingProperty("variants", "variants", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ModifierPricingModel?) {
    // The adapter does not write JSON null for a missing model, so nullable uses of this type have
    // to wrap it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupCode")
    stringAdapter.toJson(writer, value_.groupCode)
    writer.name("modifierCode")
    stringAdapter.toJson(writer, value_.modifierCode)
    writer.name("defaultModifierVariantCode")
    stringAdapter.toJson(writer, value_.defaultModifierVariantCode)
    writer.name("variants")
    variantsAdapter.toJson(writer, value_.variants)
    writer.endObject()
  }
}
