/*
 * Converts AdditionalSectionSlots to and from a JSON object for Moshi, with the same keys as
 * AdditionalSection but decoding sectionObject as SectionObjectSlots. fromJson looks up each key's
 * index in options, decodes the value with the delegate for that type and builds the result after
 * the object closes. toJson writes the three properties in a fixed order through the same
 * delegates, which are obtained from Moshi once, at construction.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalSectionSlotsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdditionalSectionSlots>() {
    /**
     * The index selectName returns for these names, 0 to 2, selects the branch in fromJson; any
     * unlisted key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "sectionType",
        "separatorAbove")

    /**
     * This delegate decides how the nested section object is read and written; it is the only one
     * that differs from AdditionalSectionJsonAdapter.
     */
    private val nullableSectionObjectSlotsAdapter: JsonAdapter<SectionObjectSlots?> =
        moshi.adapter(SectionObjectSlots::class.java, emptySet(), "sectionObject")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sectionType")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    /**
     * Capacity 44 fits exactly: 21 characters of prefix, 22 of the class name and 1 parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("AdditionalSectionSlots").append(')')
    }

    override fun fromJson(reader: JsonReader): AdditionalSectionSlots {
        // A key missing from the input leaves its property null, and a repeated key keeps its
        // later value.
        var sectionObject: SectionObjectSlots? = null
        var sectionType: String? = null
        var separatorAbove: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionObject = nullableSectionObjectSlotsAdapter.fromJson(reader)
                1 -> sectionType = nullableStringAdapter.fromJson(reader)
                2 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, nested content included, lets the loop continue at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdditionalSectionSlots(
            sectionObject = sectionObject,
            sectionType = sectionType,
            separatorAbove = separatorAbove
        )
    }

    /**
     * A null root value throws, and callers must wrap the adapter with nullSafe() to write one.
     * All three names are written even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value_: AdditionalSectionSlots?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionObject")
        nullableSectionObjectSlotsAdapter.toJson(writer, value_.sectionObject)
        writer.name("sectionType")
        nullableStringAdapter.toJson(writer, value_.sectionType)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
        writer.endObject()
    }
}
