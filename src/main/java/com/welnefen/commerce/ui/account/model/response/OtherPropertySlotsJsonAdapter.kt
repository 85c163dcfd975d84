/*
 * Maps OtherPropertySlots to and from a JSON object holding "key" and "value". The key goes
 * through a nullable String adapter. The value uses Moshi's adapter for Any, so any JSON shape is
 * accepted. Both fields are optional, and unknown names are skipped.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

@Suppress("unused", "RedundantVisibilityModifier")
public class OtherPropertySlotsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OtherPropertySlots>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  @Suppress("unused")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "key")

  @Suppress("unused")
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "value")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OtherPropertySlots").append(')')
  }

  public override fun fromJson(reader: JsonReader): OtherPropertySlots {
    var key: String? = null
    var value: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = nullableStringAdapter.fromJson(reader)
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

  public override fun toJson(writer: JsonWriter, value: OtherPropertySlots?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    nullableStringAdapter.toJson(writer, value.key)
    writer.name("value")
    // On writing, the value is serialized by its runtime type, so it must be a type Moshi has an
    // adapter for.
    nullableAnyAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
