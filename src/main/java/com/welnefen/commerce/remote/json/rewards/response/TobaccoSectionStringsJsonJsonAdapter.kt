/*
 * Converts TobaccoSectionStringsJson, a wrapper around a list of TobaccoSectionComponentJson, to
 * and from a JSON object with a single "components" key. The list adapter comes from Moshi and
 * handles each element with whatever adapter Moshi resolves for TobaccoSectionComponentJson.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TobaccoSectionStringsJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<TobaccoSectionStringsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("components")

  /**
   * The parameterized List type lets Moshi build a list adapter that delegates every element to
   * the element type's adapter.
   */
  private val nullableListOfTobaccoSectionComponentJsonAdapter:
      JsonAdapter<List<TobaccoSectionComponentJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TobaccoSectionComponentJson::class.java), emptySet(), "components")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TobaccoSectionStringsJson").append(')') }

  override fun fromJson(reader: JsonReader): TobaccoSectionStringsJson {
      var components: List<TobaccoSectionComponentJson>? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              // A missing key or JSON null leaves components null, not an empty list. A repeated
              // key keeps its last list, and other keys are skipped.
              0 -> components = nullableListOfTobaccoSectionComponentJsonAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      return TobaccoSectionStringsJson(
          components
      )
  }

  /**
   * Always writes the single "components" key, including when the list is null. A null object
   * throws unless wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TobaccoSectionStringsJson?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("components")
      nullableListOfTobaccoSectionComponentJsonAdapter.toJson(writer, value_.components)
      writer.endObject()
  }
}
