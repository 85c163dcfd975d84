/*
 * Reads and writes ImageX JSON objects that hold height, url and width, using the same key-index
 * loop as the Image adapter. Known keys go to a shared nullable Int or String adapter, unknown
 * keys are skipped, and a missing key leaves its property null. toJson emits the three names in a
 * fixed order.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageXJsonAdapter(moshi: Moshi) : JsonAdapter<ImageX>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("height", "url", "width")
    /**
     * One boxed Int adapter serves both height and width, so a JSON null for either of them
     * decodes to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): ImageX {
        reader.beginObject()
        var height: Int? = null
        var url: String? = null
        var width: Int? = null
        while (reader.hasNext()) {
            // The indices follow the options order: "height" is 0, "url" is 1 and "width" is 2.
            // Reordering the names without reordering the branches would put values into the wrong
            // properties.
            when (reader.selectName(options)) {
                0 -> height = nullableIntAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> width = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed because -1 leaves the unmatched name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageX(
            height = height,
            url = url,
            width = width
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageX?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null that was read earlier comes back as a null property and is written as null again,
        // subject to the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageX)"
    }
}
