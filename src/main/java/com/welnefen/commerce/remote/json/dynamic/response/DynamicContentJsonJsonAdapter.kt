/*
 * Reads and writes the top-level dynamic content object, which has an optional integer
 * schemaVersion and an optional list of sections. Keys are matched against a prebuilt options
 * table, unknown keys are skipped, and absent keys leave the constructor argument null. The list
 * adapter hands each element to the factory from DynamicContentJson.createSectionAdapter, which
 * chooses the concrete wrapper by its sectionType label.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.welnefen.commerce.json.dynamic.SectionWrapperJson as DynamicSection

/**
 * JsonAdapter for [DynamicContentJson].
 */
public class DynamicContentJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicContentJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("schemaVersion", "sections")

  /**
   * javaObjectType requests the boxed Integer adapter, which is what lets schemaVersion be null;
   * Int::class.java would give the primitive int adapter, which rejects null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "schemaVersion")

  private val nullableListOfSectionWrapperJsonAdapter: JsonAdapter<List<DynamicSection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DynamicSection::class.java), emptySet(), "sections")

  /**
   * Capacity 40 is the exact result length: 21 characters of prefix, 18 of the class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DynamicContentJson").append(')') }

  public override fun fromJson(reader: JsonReader): DynamicContentJson {
    var schemaVersion: Int? = null
    var sections: List<DynamicSection>? = null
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

  public override fun toJson(writer: JsonWriter, value_: DynamicContentJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schemaVersion")
    nullableIntAdapter.toJson(writer, value_.schemaVersion)
    writer.name("sections")
    nullableListOfSectionWrapperJsonAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }
}
