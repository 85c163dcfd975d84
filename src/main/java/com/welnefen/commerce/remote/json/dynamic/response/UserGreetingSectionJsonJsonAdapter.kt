/*
 * Decodes and encodes UserGreetingSectionJson as an object with a boxed boolean includeUserName
 * and the strings prefix and suffix. fromJson leaves every field null unless its key appears,
 * keeps the last value if a key repeats, and skips keys it does not know. toJson writes the same
 * three names back in a fixed order.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserGreetingSectionJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UserGreetingSectionJson>() {
  /**
   * Order gives selectName's indexes: 0 includeUserName, 1 prefix, 2 suffix.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("includeUserName", "prefix",
      "suffix")

  /**
   * Boxed Boolean lets includeUserName stay null when absent instead of defaulting to false.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "includeUserName")

  /**
   * Used for both prefix and suffix; the "prefix" label only appears in lookup errors.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  /**
   * 45 = 21 for the prefix + 23 for "UserGreetingSectionJson" + 1 for ')'.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("UserGreetingSectionJson").append(')') }

  override fun fromJson(reader: JsonReader): UserGreetingSectionJson {
    var includeUserName: Boolean? = null
    var prefix: String? = null
    var suffix: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> includeUserName = nullableBooleanAdapter.fromJson(reader)
        1 -> prefix = nullableStringAdapter.fromJson(reader)
        2 -> suffix = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed because a -1 result leaves the unmatched name unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserGreetingSectionJson(
        includeUserName,
        prefix,
        suffix
    )
  }

  /**
   * A null argument fails here instead of producing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: UserGreetingSectionJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("includeUserName")
    nullableBooleanAdapter.toJson(writer, value_.includeUserName)
    writer.name("prefix")
    nullableStringAdapter.toJson(writer, value_.prefix)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.endObject()
  }
}
