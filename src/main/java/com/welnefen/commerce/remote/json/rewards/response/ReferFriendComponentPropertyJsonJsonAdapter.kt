/*
 * Converts ReferFriendComponentPropertyJson to and from a JSON object with a string "key" and a
 * nested "value" object. The nested object is decoded by the adapter Moshi resolves for
 * ReferFriendComponentPropertyValueJson, so a change there changes what this adapter reads. Absent
 * keys leave their field null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferFriendComponentPropertyJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferFriendComponentPropertyJson>() {
  /**
   * "key" selects 0 and "value" selects 1 in fromJson; reordering these names requires reordering
   * the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key",
      "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "key")

  private val nullableReferFriendComponentPropertyValueJsonAdapter:
      JsonAdapter<ReferFriendComponentPropertyValueJson?> =
      moshi.adapter(ReferFriendComponentPropertyValueJson::class.java, emptySet(), "value")

  /**
   * 54 = 21 + 32 for the class name + 1.
   */
  override fun toString(): String = buildString(54) {
       append("GeneratedJsonAdapter(").append("ReferFriendComponentPropertyJson").append(')') }

  override fun fromJson(reader: JsonReader): ReferFriendComponentPropertyJson {
    reader.beginObject()
    var key: String? = null
    var value: ReferFriendComponentPropertyValueJson? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        1 -> value = nullableReferFriendComponentPropertyValueJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // key and value are passed by position, so they must stay in the constructor's parameter
    // order.
    return ReferFriendComponentPropertyJson(
        key,
        value
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferFriendComponentPropertyJson?) {
    // This adapter accepts only non-null values; wrapping it with nullSafe() is the way to
    // serialize a null property.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("value")
    nullableReferFriendComponentPropertyValueJsonAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
