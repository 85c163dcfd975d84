/*
 * Converts DynamicContentJson to and from a JSON object with schemaVersion and sections keys.
 * fromJson collects each key into a local, so absent keys stay null and a repeated key overwrites
 * the earlier value, then builds the object; toJson writes both keys in a fixed order. Section
 * elements are read and written by whatever adapter Moshi resolves for SectionWrapperJson.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@OptIn(ExperimentalStdlibApi::class)
@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
internal class DynamicContentJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DynamicContentJson>() {
  private val options: Options = Options.of("schemaVersion", "sections")

  /**
   * The boxed Integer type gets Moshi's null-safe adapter, so a JSON null yields null instead of
   * failing, though a fractional number such as 2.5 still fails.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "schemaVersion")

  /**
   * Types.newParameterizedType builds List<SectionWrapperJson>, which an erased Kotlin class
   * literal cannot express.
   */
  private val nullableListOfSectionWrapperJsonAdapter: JsonAdapter<List<SectionWrapperJson>?> =
      moshi.adapter<List<SectionWrapperJson>?>(Types.newParameterizedType(List::class.java,
      SectionWrapperJson::class.java), emptySet(), "sections")

  override fun fromJson(reader: JsonReader): DynamicContentJson {
    var schemaVersion: Int? = null
    var sections: List<SectionWrapperJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> schemaVersion = nullableIntAdapter.fromJson(reader)
        1 -> sections = nullableListOfSectionWrapperJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DynamicContentJson(
        schemaVersion = schemaVersion,
        sections = sections
    )
  }

  override fun toJson(writer: JsonWriter, value: DynamicContentJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schemaVersion")
    nullableIntAdapter.toJson(writer, value.schemaVersion)
    writer.name("sections")
    nullableListOfSectionWrapperJsonAdapter.toJson(writer, value.sections)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DynamicContentJson").append(')') }
}
