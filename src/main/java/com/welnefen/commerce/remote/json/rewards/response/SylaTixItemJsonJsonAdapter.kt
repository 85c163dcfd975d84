/*
 * Converts SylaTixItemJson to and from a JSON object by hand. Decoding matches each key against a
 * fixed table, keeps the values in locals and builds the object only after the closing brace.
 * Encoding writes all four keys in one fixed order.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
public class SylaTixItemJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SylaTixItemJson>() {
  /**
   * The order of these keys sets the indexes that selectName returns: id is 0, indexPosition is 1,
   * imageURL is 2 and scratchId is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "indexPosition",
      "imageURL",
      "scratchId")

  /**
   * The fields id, indexPosition and scratchId all share this one nullable Int adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageURL")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SylaTixItemJson").append(')') }

  public override fun fromJson(reader: JsonReader): SylaTixItemJson {
    var id: Int? = null
    var indexPosition: Int? = null
    var imageURL: String? = null
    var scratchId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Any key that is not in options gives -1 and is skipped with its value, so extra fields
      // don't break decoding. If a key repeats, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> id = nullableIntAdapter.fromJson(reader)
        1 -> indexPosition = nullableIntAdapter.fromJson(reader)
        2 -> imageURL = nullableStringAdapter.fromJson(reader)
        3 -> scratchId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was absent and a key sent as null both leave the property null.
    return SylaTixItemJson(
        id = id,
        indexPosition = indexPosition,
        imageURL = imageURL,
        scratchId = scratchId,
    )
  }

  /**
   * A null value throws here, and callers must wrap the adapter in nullSafe(). Whether a null
   * property is written as null or left out depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: SylaTixItemJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableIntAdapter.toJson(writer, value_.id)
    writer.name("indexPosition")
    nullableIntAdapter.toJson(writer, value_.indexPosition)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value_.imageURL)
    writer.name("scratchId")
    nullableIntAdapter.toJson(writer, value_.scratchId)
    writer.endObject()
  }
}
