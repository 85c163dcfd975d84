/*
 * Maps a three-key JSON object to UserGreetingSectionJson and back. It uses one Boolean adapter
 * and one String adapter from Moshi, and the String adapter is shared by prefix and suffix.
 * Reading matches keys by index, and writing emits the names in the same order.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserGreetingSectionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserGreetingSectionJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("includeUserName", "prefix",
      "suffix")

  /**
   * Requesting Boolean::class.javaObjectType gives the boxed, null-accepting adapter, so a JSON
   * null becomes a Kotlin null instead of failing as the primitive adapter would.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "includeUserName")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  /**
   * For example, {"prefix":"Hi","extra":1} yields includeUserName = null, prefix = "Hi" and suffix
   * = null. The unknown "extra" key is skipped, and an empty object yields all nulls.
   */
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
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserGreetingSectionJson(
        includeUserName = includeUserName,
        prefix = prefix,
        suffix = suffix
    )
  }

  /**
   * A null value is rejected here, so callers must wrap this adapter with nullSafe() to accept it.
   */
  override fun toJson(writer: JsonWriter, value: UserGreetingSectionJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("includeUserName")
    nullableBooleanAdapter.toJson(writer, value.includeUserName)
    writer.name("prefix")
    nullableStringAdapter.toJson(writer, value.prefix)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value.suffix)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserGreetingSectionJson)"
}
