/*
 * Converts NoMessagesSectionStringsJson to and from a JSON object whose only known key is
 * components, an array of NoMessagesSectionComponentJson. fromJson hands each element to the
 * component adapter. An element lacking subComponents therefore fails the whole parse, while a
 * missing or null components array just yields null. Other keys are skipped.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NoMessagesSectionStringsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NoMessagesSectionStringsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("components")

  /**
   * The element adapter comes from moshi, so the component decoding rules apply to each array
   * item.
   */
  private val nullableListOfNoMessagesSectionComponentJsonAdapter: JsonAdapter<List<NoMessagesSectionComponentJson>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      NoMessagesSectionComponentJson::class.java), emptySet(), "components")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NoMessagesSectionStringsJson").append(')') }

  override fun fromJson(reader: JsonReader): NoMessagesSectionStringsJson {
    var components: List<NoMessagesSectionComponentJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> components = nullableListOfNoMessagesSectionComponentJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Passed positionally, so this relies on components being the first constructor parameter.
    return NoMessagesSectionStringsJson(
        components,
    )
  }

  override fun toJson(writer: JsonWriter, value_: NoMessagesSectionStringsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("components")
    nullableListOfNoMessagesSectionComponentJsonAdapter.toJson(writer, value_.components)
    writer.endObject()
  }
}
