/*
 * Converts a disruption disclaimer between a JSON object and DisruptionDisclaimerJson, whose three
 * fields are all nullable. fromJson reads names in any order and sends each known one to the
 * Boolean or String adapter that Moshi supplied at construction. It builds the object only after
 * endObject, and toJson writes the three names in one fixed order.
 */
package com.welnefen.commerce.json.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisruptionDisclaimerJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DisruptionDisclaimerJson>() {
  /**
   * selectName returns a name's position in this list, so the when branches in fromJson depend on
   * this order: closeable is 0, message is 1 and type is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("closeable",
      "message", "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "closeable")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  override fun fromJson(reader: JsonReader): DisruptionDisclaimerJson {
    var closeable: Boolean? = null
    var message: String? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> closeable = nullableBooleanAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the input leaves its field null; for example {"type":"x"} yields
    // closeable and message both null.
    return DisruptionDisclaimerJson(
        closeable = closeable,
        message = message,
        type = type
    )
  }

  override fun toJson(writer: JsonWriter, value: DisruptionDisclaimerJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("closeable")
    nullableBooleanAdapter.toJson(writer, value.closeable)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DisruptionDisclaimerJson").append(')')
    }
}
