/*
 * Reads and writes HybrisErrorJson with Moshi. fromJson scans the object once and records in an
 * int bitmask which of the four defaulted fields it saw. It then calls the plain constructor if
 * all four were seen; otherwise it calls Kotlin's default-arguments constructor, looked up by
 * reflection and cached in constructorRef. toJson writes all five keys in a fixed order.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HybrisErrorJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisErrorJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "type",
      "subject",
      "reason",
      "errorCode"
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<HybrisErrorJson>? = null

  /**
   * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HybrisErrorJson").append(')')
  }

  override fun fromJson(reader: JsonReader): HybrisErrorJson {
    var message: String? = null
    var type: String? = null
    var subject: String? = null
    var reason: String? = null
    var errorCode: String? = null
    // Starts with every bit set; bit n set means constructor parameter n takes its default, and
    // reading type, subject, reason or errorCode clears bits 1 to 4.
    var mask0 = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> // message
            message = nullableStringAdapter.fromJson(reader)
        1 -> {
          // type
          type = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // subject
          subject = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // reason
          reason = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // errorCode
          errorCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches when bits 1 to 4 are all cleared, meaning every defaulted key was present, even with
    // a JSON null. Bit 0 stays set because message is never cleared.
    if (mask0 == 0xffffffe1.toInt()) {
      return HybrisErrorJson(
          message,
          type,
          subject,
          reason,
          errorCode
      )
    }
    // Example: JSON with only message and type leaves mask0 at 0xfffffffd, so subject, reason and
    // errorCode take their defaults; the trailing null fills the marker parameter.
    val localConstructor: Constructor<HybrisErrorJson>? = constructorRef
    val constructor: Constructor<HybrisErrorJson> = localConstructor ?:
        HybrisErrorJson::class.java.getDeclaredConstructor(
        String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    return constructor.newInstance(
        message,
        type,
        subject,
        reason,
        errorCode,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: HybrisErrorJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("subject")
    nullableStringAdapter.toJson(writer, value.subject)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value.reason)
    writer.name("errorCode")
    nullableStringAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }
}
