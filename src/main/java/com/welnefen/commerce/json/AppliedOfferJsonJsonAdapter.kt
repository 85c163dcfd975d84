/*
 * Maps a JSON object with the optional string keys id, name and description to and from
 * AppliedOfferJson, reading every field through one shared nullable string adapter. fromJson fills
 * locals in whatever key order arrives and builds the object only after the closing brace, while
 * toJson always writes the three keys in a fixed order.
 */
package com.welnefen.commerce.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppliedOfferJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AppliedOfferJson>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for "id",
   * 1 for "name", 2 for "description" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(AppliedOfferJson)"

  override fun fromJson(reader: JsonReader): AppliedOfferJson {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)

        1 -> name = nullableStringAdapter.fromJson(reader)

        2 -> description = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is absent or given as JSON null leaves its property null, and a repeated key
    // keeps its last value.
    return AppliedOfferJson(
        id = id,
        name = name,
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, json: AppliedOfferJson?) {
    if (json == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, json.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, json.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, json.description)
    writer.endObject()
  }
}
