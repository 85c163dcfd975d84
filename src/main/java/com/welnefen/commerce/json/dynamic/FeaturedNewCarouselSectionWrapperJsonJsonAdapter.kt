/*
 * Reads and writes the wrapper that pairs a featured-new carousel section with a separatorAbove
 * flag. The nested sectionObject is decoded by the Moshi adapter for
 * FeaturedNewCarouselSectionJson, so that adapter's key matching and null handling apply inside
 * it. Unknown keys are skipped. Either field may be missing or null.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturedNewCarouselSectionWrapperJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturedNewCarouselSectionWrapperJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject",
	            "separatorAbove")

    private val nullableFeaturedNewCarouselSectionJsonAdapter:
            JsonAdapter<FeaturedNewCarouselSectionJson?> =
            moshi.adapter(FeaturedNewCarouselSectionJson::class.java, emptySet(), "sectionObject")

    /**
     * javaObjectType gives the boxed java.lang.Boolean, which can hold a JSON null; the primitive
     * boolean could not.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    override fun fromJson(reader: JsonReader): FeaturedNewCarouselSectionWrapperJson {
        reader.beginObject()
        var sectionObject: FeaturedNewCarouselSectionJson? = null
        var separatorAbove: Boolean? = null

        while (reader.hasNext()) {
            // For example, {"separatorAbove":true,"extra":1} gives index 1 for the first key and
            // -1 for extra, which is skipped; sectionObject stays null.
            when (reader.selectName(options)) {
                0 -> sectionObject = nullableFeaturedNewCarouselSectionJsonAdapter.fromJson(reader)
                1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturedNewCarouselSectionWrapperJson(
                sectionObject = sectionObject,
                separatorAbove = separatorAbove
        )
    }

    override fun toJson(writer: JsonWriter, value: FeaturedNewCarouselSectionWrapperJson?) {
        // Null values are not written here; callers must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is always written before its value is handed on. Whether a null value then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("sectionObject")
        nullableFeaturedNewCarouselSectionJsonAdapter.toJson(writer, value.sectionObject)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, value.separatorAbove)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeaturedNewCarouselSectionWrapperJson)"
}
