/*
 * Converts AdditionalSection to and from a JSON object for Moshi. fromJson matches each key
 * against options by index, decodes the value with the delegate for that type and builds the
 * result after the object closes. toJson writes the three properties in a fixed order through the
 * same delegates, which are obtained from the Moshi instance once, at construction. The nested
 * sectionObject is decoded by whatever adapter Moshi supplies for SectionObject.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdditionalSection>() {
    /**
     * Positions 0 to 2 here correspond to the numbered branches in fromJson; any other key makes
     * selectName return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "sectionType",
        "separatorAbove")

    private val nullableSectionObjectAdapter: JsonAdapter<SectionObject?> =
        moshi.adapter(SectionObject::class.java, emptySet(), "sectionObject")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sectionType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    /**
     * Capacity 39 is the exact length of the result: 21 characters of prefix, 17 of the class name
     * and 1 parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AdditionalSection").append(')')
    }

    override fun fromJson(reader: JsonReader): AdditionalSection {
        // A key missing from the input leaves its property null, and a key that repeats keeps its
        // later value.
        var sectionObject: SectionObject? = null
        var sectionType: String? = null
        var separatorAbove: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionObject = nullableSectionObjectAdapter.fromJson(reader)
                1 -> sectionType = nullableStringAdapter.fromJson(reader)
                2 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested content included, keeps the reader aligned
                    // on the next key.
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

    /**
     * A null root value throws, and wrapping the adapter with nullSafe() is the way to write one.
     * All three names are written, and nullable values are passed to their delegates unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: AdditionalSection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionObject")
        nullableSectionObjectAdapter.toJson(writer, value_.sectionObject)
        writer.name("sectionType")
        nullableStringAdapter.toJson(writer, value_.sectionType)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
        writer.endObject()
    }
}
