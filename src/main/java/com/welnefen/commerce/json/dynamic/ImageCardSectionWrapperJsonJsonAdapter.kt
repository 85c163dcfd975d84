/*
 * Converts between a JSON object with the keys sectionObject and separatorAbove and an
 * ImageCardSectionWrapperJson. The nested section goes through Moshi's adapter for
 * ImageCardSectionJson and the flag through a Boolean adapter, both looked up once from the Moshi
 * passed in and reused by fromJson and toJson.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageCardSectionWrapperJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ImageCardSectionWrapperJson>() {
    /**
     * Index order here must match the when branches in fromJson: sectionObject is 0 and
     * separatorAbove is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

    private val nullableImageCardSectionJsonAdapter: JsonAdapter<ImageCardSectionJson?> =
        moshi.adapter(
            ImageCardSectionJson::class.java,
            emptySet(),
            "sectionObject",
        )

    /**
     * The boxed Boolean type lets the flag be read and written as null rather than as a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    override fun fromJson(reader: JsonReader): ImageCardSectionWrapperJson {
        var sectionObject: ImageCardSectionJson? = null
        var separatorAbove: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options without consuming it, so skipName
            // then skipValue drop the pair; {"separatorAbove":true,"x":1} yields a null
            // sectionObject and separatorAbove true.
            when (reader.selectName(this.options)) {
                0 -> sectionObject = this.nullableImageCardSectionJsonAdapter.fromJson(reader)
                1 -> separatorAbove = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageCardSectionWrapperJson(
            sectionObject = sectionObject,
            separatorAbove = separatorAbove,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ImageCardSectionWrapperJson?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionObject")
        this.nullableImageCardSectionJsonAdapter.toJson(writer, value.sectionObject)
        writer.name("separatorAbove")
        this.nullableBooleanAdapter.toJson(writer, value.separatorAbove)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageCardSectionWrapperJson)"
}
