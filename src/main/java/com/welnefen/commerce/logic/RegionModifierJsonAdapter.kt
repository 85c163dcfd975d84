/*
 * Reads and writes RegionModifier, a JSON object made of three required strings, with Moshi.
 * fromJson gathers groupCode, modifierCode and modifierVariantCode into locals in any key order,
 * skips other keys, and builds the object after endObject. toJson writes the three keys back in
 * that same fixed order.
 */
package com.welnefen.commerce.logic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RegionModifierJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegionModifier>() {
  /**
   * selectName returns indices 0, 1 and 2 in this order, and they must stay in step with the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("groupCode", "modifierCode", "modifierVariantCode")

  /**
   * A single String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "groupCode")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RegionModifier").append(')') }

  override fun fromJson(reader: JsonReader): RegionModifier {
    var groupCode: String? = null
    var modifierCode: String? = null
    var modifierVariantCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> groupCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCode", "groupCode",
            reader)
        1 -> modifierCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modifierCode",
            "modifierCode", reader)
        // For example, {"groupCode":"g","modifierCode":"m","modifierVariantCode":null} fails here
        // with unexpectedNull before the object has been read to the end.
        2 -> modifierVariantCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modifierVariantCode", "modifierVariantCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks are needed for an absent key. For example, {"groupCode":"g","modifierCode":"m"}
    // reaches this point and throws missingProperty for modifierVariantCode.
    return RegionModifier(
        groupCode = groupCode ?: throw Util.missingProperty("groupCode", "groupCode", reader),
        modifierCode = modifierCode ?: throw Util.missingProperty("modifierCode", "modifierCode", reader),
        modifierVariantCode = modifierVariantCode ?: throw Util.missingProperty("modifierVariantCode",
            "modifierVariantCode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegionModifier?) {
    // A null argument is rejected rather than written as JSON null, so nullable uses of this type
    // need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupCode")
    stringAdapter.toJson(writer, value_.groupCode)
    writer.name("modifierCode")
    stringAdapter.toJson(writer, value_.modifierCode)
    writer.name("modifierVariantCode")
    stringAdapter.toJson(writer, value_.modifierVariantCode)
    writer.endObject()
  }
}
