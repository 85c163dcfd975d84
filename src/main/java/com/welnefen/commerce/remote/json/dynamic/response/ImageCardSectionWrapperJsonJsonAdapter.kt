/*
 * Reads and writes ImageCardSectionWrapperJson as a JSON object whose sectionObject is a single
 * ImageCardSectionJson object, unlike the carousel wrapper, whose sectionObject is a list.
 * fromJson routes sectionObject to the ImageCardSectionJson adapter and separatorAbove to a
 * nullable Boolean adapter, and skips every other key. It builds the wrapper after endObject, and
 * toJson reverses the process.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageCardSectionWrapperJsonJsonAdapter(moshi: Moshi) :
        JsonAdapter<ImageCardSectionWrapperJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject",
            "separatorAbove")

    /**
     * Resolved through Moshi by class, so it uses whatever adapter Moshi supplies for
     * ImageCardSectionJson.
     */
    private val nullableImageCardSectionJsonAdapter: JsonAdapter<ImageCardSectionJson?> =
            moshi.adapter(ImageCardSectionJson::class.java, emptySet(), "sectionObject")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "separatorAbove")

    override fun toString(): String {
        return buildString(49) {
            append("GeneratedJsonAdapter(").append("ImageCardSectionWrapperJson").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ImageCardSectionWrapperJson {
        // A missing key and an explicit JSON null both leave these at null, so the result cannot
        // tell the two apart.
        var sectionObject: ImageCardSectionJson? = null
        var separatorAbove: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionObject = nullableImageCardSectionJsonAdapter.fromJson(reader)
                1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageCardSectionWrapperJson(
                sectionObject = sectionObject,
                separatorAbove = separatorAbove
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageCardSectionWrapperJson?) {
        // Throws rather than writing null, so a nullable wrapper must be serialized through
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionObject")
        nullableImageCardSectionJsonAdapter.toJson(writer, value_.sectionObject)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
        writer.endObject()
    }
}
