/*
 * Converts NoMessagesSectionComponentJson to and from JSON; subComponents must be present and
 * non-null, while uid may be absent or null. fromJson reads keys in any order and skips unknown
 * ones. It checks subComponents twice: an explicit null fails while reading, and an absent key
 * fails after endObject. toJson writes both keys, and throws when the component itself is null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NoMessagesSectionComponentJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoMessagesSectionComponentJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "subComponents")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "uid")

  /**
   * Not nullable: a JSON null is turned into an error by the Elvis check in fromJson rather than
   * stored.
   */
  private val listOfNoMessagesSectionSubComponentsJsonAdapter: JsonAdapter<List<NoMessagesSectionSubComponentsJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NoMessagesSectionSubComponentsJson::class.java),
      emptySet(), "subComponents")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NoMessagesSectionComponentJson").append(')') }

  override fun fromJson(reader: JsonReader): NoMessagesSectionComponentJson {
    var uid: String? = null
    var subComponents: List<NoMessagesSectionSubComponentsJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        // Example: {"subComponents": null} fails here with an unexpected-null error naming
        // subComponents.
        1 -> subComponents = listOfNoMessagesSectionSubComponentsJsonAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subComponents", "subComponents", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoMessagesSectionComponentJson(
        uid = uid,
        subComponents = subComponents ?: throw Util.missingProperty("subComponents", "subComponents",
            reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: NoMessagesSectionComponentJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("subComponents")
    listOfNoMessagesSectionSubComponentsJsonAdapter.toJson(writer, value_.subComponents)
    writer.endObject()
  }
}
