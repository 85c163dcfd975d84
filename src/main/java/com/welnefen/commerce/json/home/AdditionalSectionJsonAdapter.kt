/*
 * Reads and writes AdditionalSection as a JSON object with the keys sectionObject, sectionType and
 * separatorAbove. The three field adapters are fetched from Moshi when this adapter is built.
 * fromJson scans names against a fixed option table, keeps the last value seen for each key, skips
 * unknown keys and builds the section once the object ends. toJson writes all three keys in table
 * order.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdditionalSection>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "sectionType", "separatorAbove")

    private val nullableSectionObjectAdapter: JsonAdapter<SectionObject?> =
        moshi.adapter(SectionObject::class.java, emptySet(), "sectionObject")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sectionType")

    /**
     * javaObjectType asks for java.lang.Boolean rather than primitive boolean, so a missing
     * separatorAbove stays null instead of becoming false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    override fun toString(): String = "GeneratedJsonAdapter(AdditionalSection)"

    override fun fromJson(reader: JsonReader): AdditionalSection {
        var sectionObject: SectionObject? = null
        var sectionType: String? = null
        var separatorAbove: Boolean? = null
        // beginObject fails with a JsonDataException when the next value is not an object, such as
        // an array or a bare string.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionObject = nullableSectionObjectAdapter.fromJson(reader)
                1 -> sectionType = nullableStringAdapter.fromJson(reader)
                2 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // For an input like {"sectionType":"x","color":1}, the name color gives -1, so
                    // both it and 1 are discarded and only sectionType is set.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdditionalSection(
            sectionObject = sectionObject,
            sectionType = sectionType,
            separatorAbove = separatorAbove
        )
    }

    override fun toJson(writer: JsonWriter, value: AdditionalSection?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionObject")
        nullableSectionObjectAdapter.toJson(writer, value.sectionObject)
        writer.name("sectionType")
        nullableStringAdapter.toJson(writer, value.sectionType)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, value.separatorAbove)
        writer.endObject()
    }
}
