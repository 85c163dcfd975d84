/*
 * Converts SizedImageSpecJson to and from a JSON object with four string fields and two integer
 * dimensions, height and width. fromJson stores each recognised key in a local and builds the
 * object once it reads the closing brace. So the key order in the input does not matter, and
 * absent keys become null. toJson writes all six keys in table order.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SizedImageSpecJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SizedImageSpecJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "imageType", "format", "altText", "height", "width")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * javaObjectType picks the boxed Integer, so a JSON null maps to a null Int. A number that is
     * not a whole number, such as 12.5, makes the read fail with a JsonDataException instead of
     * being rounded.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun fromJson(reader: JsonReader): SizedImageSpecJson {
        var url: String? = null
        var imageType: String? = null
        var format: String? = null
        var altText: String? = null
        var height: Int? = null
        var width: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> imageType = nullableStringAdapter.fromJson(reader)
                2 -> format = nullableStringAdapter.fromJson(reader)
                3 -> altText = nullableStringAdapter.fromJson(reader)
                // height and width share this adapter and follow the same rules. A quoted value
                // such as "300" is also accepted, because the int read parses numeric strings. It
                // is written back as the bare number 300.
                4 -> height = nullableIntAdapter.fromJson(reader)
                5 -> width = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SizedImageSpecJson(
            url = url,
            imageType = imageType,
            format = format,
            altText = altText,
            height = height,
            width = width,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SizedImageSpecJson?,
    ) {
        // Null is refused here rather than written as JSON null. Wrap the adapter with nullSafe()
        // to allow null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)

        writer.name("imageType")
        nullableStringAdapter.toJson(writer, value.imageType)

        writer.name("format")
        nullableStringAdapter.toJson(writer, value.format)

        writer.name("altText")
        nullableStringAdapter.toJson(writer, value.altText)

        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)

        writer.name("width")
        nullableIntAdapter.toJson(writer, value.width)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SizedImageSpecJson)"
}
