/*
 * Converts OptionFilterMode to and from a JSON object with the single key filterMode, whose string
 * value may be null or absent. Unknown keys are skipped, and an object without filterMode still
 * produces an instance holding null.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OptionFilterModeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OptionFilterMode>() {
  /**
   * 38 is the exact length: 21 prefix characters, 16 for the type name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("OptionFilterMode").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("filterMode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "filterMode")

  public override fun fromJson(reader: JsonReader): OptionFilterMode {
    var filterMode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If filterMode appears more than once, the last value read is the one kept.
        0 -> filterMode = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OptionFilterMode(
        filterMode
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OptionFilterMode?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("filterMode")
    nullableStringAdapter.toJson(writer, value_.filterMode)
    writer.endObject()
  }
}
