/*
 * Converts ActiveModifier objects to and from JSON objects using Moshi, handing each field to one
 * of three value adapters built once in the constructor. fromJson accepts keys in any order and
 * collects them in local nullable slots. It builds the object only after the closing brace, so a
 * required key that never appeared fails after the whole object has been read. toJson writes all
 * six keys in a fixed order, and the coverage type is the only field allowed to be null.
 */
package com.welnefen.commerce.ui.pdp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier", "PublicApiImplicitType", "unused")
public class ActiveModifierJsonAdapter(moshi: Moshi) : JsonAdapter<ActiveModifier>() {
  /**
   * The position of each name here is the index selectName returns, so these names must stay in
   * step with branches 0 to 5 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modifierName", "groupCode",
      "modifierCode", "modifierVariantCode", "modifierCoverageType", "removable")

  /**
   * This single String adapter serves all four string fields, not only modifierName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "modifierName")

  /**
   * A JSON null and an absent key both leave the coverage type null, and neither one is an error.
   */
  private val nullableModifierCoverageTypeAdapter: JsonAdapter<ModifierCoverageType?> =
      moshi.adapter<ModifierCoverageType?>(ModifierCoverageType::class.java, emptySet(),
      "modifierCoverageType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "removable")

  public override fun toString(): String = "GeneratedJsonAdapter(ActiveModifier)"

  /**
   * A required field fails in one of two ways: an explicit JSON null throws at once with the
   * reader path, while a key that never appears throws "missing" once the object has been read.
   */
  public override fun fromJson(reader: JsonReader): ActiveModifier {
    var modifierName: String? = null
    var groupCode: String? = null
    var modifierCode: String? = null
    var modifierVariantCode: String? = null
    var modifierCoverageType: ModifierCoverageType? = null
    var removable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not listed in options returns -1. If a key repeats, its later value overwrites the
      // earlier one.
      when (reader.selectName(options)) {
        0 -> modifierName = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'modifierName' was null at ${reader.path}")
        1 -> groupCode = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'groupCode' was null at ${reader.path}")
        2 -> modifierCode = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'modifierCode' was null at ${reader.path}")
        3 -> modifierVariantCode = stringAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'modifierVariantCode' was null at ${reader.path}")
        // This is the only field with no null check, which matches its nullable constructor
        // parameter.
        4 -> modifierCoverageType = nullableModifierCoverageTypeAdapter.fromJson(reader)
        5 -> removable = booleanAdapter.fromJson(reader) ?:
            throw JsonDataException("Non-null value 'removable' was null at ${reader.path}")
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with its name, or the next selectName would start
          // reading at a value instead of a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActiveModifier(
        modifierName = modifierName ?:
            throw JsonDataException("Required property 'modifierName' missing at ${reader.path}"),
        groupCode = groupCode ?:
            throw JsonDataException("Required property 'groupCode' missing at ${reader.path}"),
        modifierCode = modifierCode ?:
            throw JsonDataException("Required property 'modifierCode' missing at ${reader.path}"),
        modifierVariantCode = modifierVariantCode ?:
            throw JsonDataException("Required property 'modifierVariantCode' missing at ${reader.path}"),
        modifierCoverageType = modifierCoverageType,
        removable = removable ?:
            throw JsonDataException("Required property 'removable' missing at ${reader.path}")
    )
  }

  public override fun toJson(writer: JsonWriter, value: ActiveModifier?) {
    // Null is rejected here, so a nullable ActiveModifier needs the nullSafe wrapper that the
    // message names.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("modifierName")
    stringAdapter.toJson(writer, value.modifierName)
    writer.name("groupCode")
    stringAdapter.toJson(writer, value.groupCode)
    writer.name("modifierCode")
    stringAdapter.toJson(writer, value.modifierCode)
    writer.name("modifierVariantCode")
    stringAdapter.toJson(writer, value.modifierVariantCode)
    writer.name("modifierCoverageType")
    // If the coverage type is null, whether the key still appears in the output depends on the
    // writer's serializeNulls setting.
    nullableModifierCoverageTypeAdapter.toJson(writer, value.modifierCoverageType)
    writer.name("removable")
    booleanAdapter.toJson(writer, value.removable)
    writer.endObject()
  }
}
