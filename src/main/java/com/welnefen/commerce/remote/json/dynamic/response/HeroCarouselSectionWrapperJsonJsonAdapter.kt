/*
 * Serializes HeroCarouselSectionWrapperJson to and from a JSON object with the keys sectionObject
 * and separatorAbove. The list adapter is built from the parameterized type
 * List<HeroCarouselSectionJson>, so each element is decoded through the adapter Moshi holds for
 * HeroCarouselSectionJson. The Boolean adapter uses the boxed type, so a JSON null maps to null
 * instead of failing.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HeroCarouselSectionWrapperJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<HeroCarouselSectionWrapperJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject",
            "separatorAbove")

    /**
     * A JSON null for sectionObject yields null rather than an empty list.
     */
    private val nullableListOfHeroCarouselSectionJsonAdapter:
            JsonAdapter<List<HeroCarouselSectionJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    HeroCarouselSectionJson::class.java), emptySet(), "sectionObject")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "separatorAbove")

    override fun toString(): String {
        // 52 is the exact length: the 21-character prefix, the 30-character type name and 1 for
        // the parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("HeroCarouselSectionWrapperJson").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): HeroCarouselSectionWrapperJson {
        var sectionObject: List<HeroCarouselSectionJson>? = null
        var separatorAbove: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated sectionObject key replaces the earlier list; the two lists are not
                // merged.
                0 -> sectionObject = nullableListOfHeroCarouselSectionJsonAdapter.fromJson(reader)
                1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HeroCarouselSectionWrapperJson(
                sectionObject = sectionObject,
                separatorAbove = separatorAbove
        )
    }

    override fun toJson(writer: JsonWriter, value_: HeroCarouselSectionWrapperJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written every time, in this order; a null field goes through its nested
        // adapter as a JSON null, and the writer's serializeNulls setting decides whether that
        // pair appears in the output.
        writer.beginObject()
        writer.name("sectionObject")
        nullableListOfHeroCarouselSectionJsonAdapter.toJson(writer, value_.sectionObject)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
        writer.endObject()
    }
}
