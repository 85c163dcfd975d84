/*
 * Reads and writes CaptureOrderFulfillmentResultJson as a JSON object through Moshi. All five
 * fields are nullable, so fromJson never throws for a missing or null member, and an empty object
 * {} gives a result with every field null. Unknown names are skipped, and toJson writes every
 * field name in a fixed order.
 */
package com.welnefen.commerce.json.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

@Suppress("DEPRECATION")
class CaptureOrderFulfillmentResultJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CaptureOrderFulfillmentResultJson>() {
  /**
   * The position of each name is the index that the when branches in fromJson match on, so both
   * must be changed together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "code",
      "promiseTime", "estTime", "errorMessage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "type")

  /**
   * javaObjectType requests the boxed Integer adapter so that estTime can be null. A non-integer
   * number such as 12.5 fails while reading.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "estTime")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CaptureOrderFulfillmentResultJson").append(')') }

  override fun fromJson(reader: JsonReader): CaptureOrderFulfillmentResultJson {
    var type: String? = null
    var code: String? = null
    var promiseTime: String? = null
    var estTime: Int? = null
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears more than once, the later value replaces the earlier one.
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> code = nullableStringAdapter.fromJson(reader)
        2 -> promiseTime = nullableStringAdapter.fromJson(reader)
        3 -> estTime = nullableIntAdapter.fromJson(reader)
        4 -> errorMessage = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields never seen stay null, so a missing member and an explicit null produce the same
    // result.
    return CaptureOrderFulfillmentResultJson(
        type = type,
        code = code,
        promiseTime = promiseTime,
        estTime = estTime,
        errorMessage = errorMessage
    )
  }

  override fun toJson(writer: JsonWriter, value: CaptureOrderFulfillmentResultJson?) {
    // Only non-null values can be written here. Writing a null result requires wrapping this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("promiseTime")
    nullableStringAdapter.toJson(writer, value.promiseTime)
    writer.name("estTime")
    nullableIntAdapter.toJson(writer, value.estTime)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }
}
