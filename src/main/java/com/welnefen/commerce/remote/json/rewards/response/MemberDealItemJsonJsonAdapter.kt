/*
 * Converts MemberDealItemJson to and from a JSON object with six string fields. fromJson starts
 * every field at null, matches each key against the options table by index, and reads the value
 * with the one shared nullable string adapter. Missing keys and explicit nulls are accepted, a
 * repeated key keeps its last value, and unknown keys are skipped. toJson writes all six names in
 * a fixed order, emitting null for empty fields, and throws when the item itself is null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MemberDealItemJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberDealItemJson>() {
  /**
   * Index order here must match the when branches in fromJson: 0 is rewardId through 5 is
   * thumbImageURL.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rewardId",
      "name",
      "description",
      "expirationDate",
      "imageURL",
      "thumbImageURL")

  /**
   * One adapter serves all six fields; the last argument only names the property in error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "rewardId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MemberDealItemJson").append(')') }

  override fun fromJson(reader: JsonReader): MemberDealItemJson {
    var rewardId: String? = null
    var name: String? = null
    var description: String? = null
    var expirationDate: String? = null
    var imageURL: String? = null
    var thumbImageURL: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = nullableStringAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> expirationDate = nullableStringAdapter.fromJson(reader)
        4 -> imageURL = nullableStringAdapter.fromJson(reader)
        5 -> thumbImageURL = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well as the name, or the next selectName would read that
          // value as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MemberDealItemJson(
        rewardId = rewardId,
        name = name,
        description = description,
        expirationDate = expirationDate,
        imageURL = imageURL,
        thumbImageURL = thumbImageURL,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MemberDealItemJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rewardId")
    nullableStringAdapter.toJson(writer, value_.rewardId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("expirationDate")
    nullableStringAdapter.toJson(writer, value_.expirationDate)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value_.imageURL)
    writer.name("thumbImageURL")
    nullableStringAdapter.toJson(writer, value_.thumbImageURL)
    writer.endObject()
  }
}
