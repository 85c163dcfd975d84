/*
 * Converts a call-to-action object between JSON and CtaJson: fromJson reads the label and action
 * keys into locals and builds the instance once the object closes, while toJson writes both keys
 * back in a fixed order. Both fields share one nullable String adapter from Moshi.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal class CtaJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CtaJson>() {
  /**
   * selectName returns a key's index in this list, so 0 means label and 1 means action; reordering
   * these names requires matching changes in the when branches below.
   */
  private val options: Options = Options.of("label", "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "label")

  override fun fromJson(reader: JsonReader): CtaJson {
    var label: String? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> label = nullableStringAdapter.fromJson(reader)
        1 -> action = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CtaJson(
        label = label,
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value: CtaJson?) {
    // A null value is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value.label)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CtaJson").append(')') }
}
