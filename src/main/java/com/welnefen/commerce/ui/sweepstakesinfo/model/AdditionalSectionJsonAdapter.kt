/*
 * Reads and writes AdditionalSection JSON objects. Each name is matched against a fixed options
 * list, and its value goes to a delegate adapter obtained from Moshi when this adapter is built.
 * fromJson collects the fields into locals and creates the data class once the object closes, so
 * the reader must be positioned at the start of an object. toJson writes all three names in order
 * and requires a non-null value.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdditionalSectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdditionalSection>() {
    /**
     * This order sets the indexes 0, 1 and 2 used in fromJson, so reordering it means changing the
     * branches as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "sectionType",
        "separatorAbove")

    /**
     * Nested section content is decoded by whatever adapter Moshi resolves for SectionObject.
     */
    private val nullableSectionObjectAdapter: JsonAdapter<SectionObject?> =
        moshi.adapter(SectionObject::class.java, emptySet(), "sectionObject")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "sectionType")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which accepts JSON null; the primitive
     * one would not.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    /**
     * 39 = 21 for the prefix + 17 for the class name + 1 for the bracket.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("AdditionalSection")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AdditionalSection {
        var sectionObject: SectionObject? = null
        var sectionType: String? = null
        var separatorAbove: Boolean? = null
        reader.beginObject()
        // An empty object {} yields an AdditionalSection with all three fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionObject = nullableSectionObjectAdapter.fromJson(reader)
                1 -> sectionType = nullableStringAdapter.fromJson(reader)
                2 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned for the next
                    // field.
                    reader.skipName()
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
        // Only a non-null section can be written; nullSafe() wrapping is needed for nullable
        // values.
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
