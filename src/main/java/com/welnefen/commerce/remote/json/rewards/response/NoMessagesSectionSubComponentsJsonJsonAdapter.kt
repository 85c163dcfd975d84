/*
 * Converts NoMessagesSectionSubComponentsJson to and from a JSON object with a single known key,
 * otherProperties, an array of property objects. fromJson decodes each element through the adapter
 * Moshi resolves for NoMessagesSectionSubComponentsPropertyJson and skips any other key with its
 * value. otherProperties is null when its key is missing or null. toJson writes the key even when
 * the list is null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NoMessagesSectionSubComponentsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoMessagesSectionSubComponentsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("otherProperties")

  /**
   * Nullable list adapter, so a JSON null for otherProperties is stored rather than rejected.
   */
  private val nullableListOfNoMessagesSectionSubComponentsPropertyJsonAdapter:
      JsonAdapter<List<NoMessagesSectionSubComponentsPropertyJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      NoMessagesSectionSubComponentsPropertyJson::class.java), emptySet(), "otherProperties")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("NoMessagesSectionSubComponentsJson").append(')') }

  override fun fromJson(reader: JsonReader): NoMessagesSectionSubComponentsJson {
    var otherProperties: List<NoMessagesSectionSubComponentsPropertyJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> otherProperties =
            nullableListOfNoMessagesSectionSubComponentsPropertyJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Constructed positionally, so this relies on otherProperties being the first constructor
    // parameter.
    return NoMessagesSectionSubComponentsJson(
        otherProperties,
    )
  }

  override fun toJson(writer: JsonWriter, value_: NoMessagesSectionSubComponentsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("otherProperties")
    nullableListOfNoMessagesSectionSubComponentsPropertyJsonAdapter.toJson(writer,
        value_.otherProperties)
    writer.endObject()
  }
}
