/*
 * Decodes and encodes CtaJson objects with Moshi. Both the label and action keys are matched by
 * position in a prebuilt options table and go through one shared nullable string adapter. Decoding
 * fills local variables as keys arrive, so key order in the JSON does not matter and absent keys
 * stay null. Encoding writes both names in a fixed order.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [CtaJson].
 */
public class CtaJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CtaJson>() {
  /**
   * Index order here is what the when branches match: label is 0 and action is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "action")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "label")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("CtaJson").append(')') }

  public override fun fromJson(reader: JsonReader): CtaJson {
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
        label,
        action
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CtaJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
