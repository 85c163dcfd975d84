/*
 * Converts between JSON objects and Image values with Moshi, handling six optional fields.
 * fromJson makes one pass over the object's keys, matches each key against the options table by
 * index and decodes the value with a shared String or Int adapter built once from the Moshi
 * instance. Any key absent from the JSON leaves its property null. toJson writes the same six
 * names back in a fixed order.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("altText", "format", "height", "imageType", "url", "width")
    /**
     * This one String adapter decodes and encodes all four text fields (altText, format, imageType
     * and url).
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "altText")
    /**
     * The boxed Integer type is requested so that a JSON null for height or width decodes to null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun fromJson(reader: JsonReader): Image {
        reader.beginObject()
        var altText: String? = null
        var format: String? = null
        var height: Int? = null
        var imageType: String? = null
        var url: String? = null
        var width: Int? = null
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so the branches must follow the
            // same order as the names: the key "url" yields 4. If a key appears twice, the later
            // value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> altText = nullableStringAdapter.fromJson(reader)
                1 -> format = nullableStringAdapter.fromJson(reader)
                2 -> height = nullableIntAdapter.fromJson(reader)
                3 -> imageType = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> width = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gives -1 and is left unread, so both its name and its value
                    // must be skipped to keep the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Image(
            altText = altText,
            format = format,
            height = height,
            imageType = imageType,
            url = url,
            width = width
        )
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, including null ones. Whether the null ones appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value.altText)
        writer.name("format")
        nullableStringAdapter.toJson(writer, value.format)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.name("imageType")
        nullableStringAdapter.toJson(writer, value.imageType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which is what appears when the adapter is
     * printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Image)"
    }
}
