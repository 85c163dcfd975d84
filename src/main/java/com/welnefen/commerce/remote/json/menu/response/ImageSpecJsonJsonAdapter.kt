/*
 * Reads and writes ImageSpecJson as a JSON object of four nullable strings, "url", "imageType",
 * "format" and "altText", all through one shared String adapter. fromJson keeps one local per key,
 * so a repeated key keeps its last value, a missing one stays null and an unknown one is skipped.
 * toJson writes the four keys in that fixed order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageSpecJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ImageSpecJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "imageType",
        "format",
        "altText"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ImageSpecJson)"

    override fun fromJson(reader: JsonReader): ImageSpecJson {
        var url: String? = null
        var imageType: String? = null
        var format: String? = null
        var altText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> imageType = nullableStringAdapter.fromJson(reader)
                2 -> format = nullableStringAdapter.fromJson(reader)
                3 -> altText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so an unknown key cannot
                    // throw the loop out of step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they rely on the constructor declaring url, imageType,
        // format and altText in that order.
        return ImageSpecJson(url, imageType, format, altText)
    }

    override fun toJson(writer: JsonWriter, json: ImageSpecJson?) {
        // Null is rejected rather than written; use nullSafe() for nullable values.
        if (json == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, json.url)
        writer.name("imageType")
        nullableStringAdapter.toJson(writer, json.imageType)
        writer.name("format")
        nullableStringAdapter.toJson(writer, json.format)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, json.altText)
        writer.endObject()
    }
}
