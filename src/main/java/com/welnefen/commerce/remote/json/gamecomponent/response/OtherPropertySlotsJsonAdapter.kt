/*
 * Converts OtherPropertySlots to and from a JSON object with Moshi, using one nullable adapter per
 * field that is obtained once when the adapter is built. Fields are matched by name, so they may
 * arrive in any order. Absent fields stay null, and unrecognised names are skipped along with
 * their values.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import kotlin.collections.emptySet

class OtherPropertySlotsJsonAdapter(moshi: Moshi) : JsonAdapter<OtherPropertySlots>() {
  /**
   * The indices of these names must match the branches in fromJson: 0 is key and 1 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "key")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "value")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OtherPropertySlots").append(')')
    }

  override fun fromJson(reader: JsonReader): OtherPropertySlots {
    var key: String? = null
    var value: Any? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
        // Moshi's Any adapter yields a map, list, string, double, boolean or null, depending on
        // the JSON token it reads.
        1 -> value = nullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtherPropertySlots(
        key = key,
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value: OtherPropertySlots?) {
    // A null object is rejected rather than written as JSON null; only the fields inside it may be
    // null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
