/*
 * Reads and writes an Image as a JSON object with six keys, each mapped to a nullable String or
 * Int property. The constructor asks Moshi for one String adapter and one Int adapter, and both
 * directions share them for every matching property. fromJson collects values into locals and
 * builds the Image once the object closes. toJson emits the keys in the same fixed order.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {

    /**
     * Each name's position is the number fromJson matches on, so reordering or inserting a name
     * without renumbering the branches puts values into the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "altText",
        "format",
        "height",
        "imageType",
        "url",
        "width"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "altText")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    /**
     * The capacity of 27 is the exact length of GeneratedJsonAdapter(Image): 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Image").append(')')
    }
    override fun fromJson(reader: JsonReader): Image {
        var altText: String? = null
        var format: String? = null
        var height: Int? = null
        var imageType: String? = null
        var url: String? = null
        var width: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are both skipped. A repeated key
            // overwrites the earlier value, and a missing key leaves its property null.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> altText = nullableStringAdapter.fromJson(reader)
                1 -> format = nullableStringAdapter.fromJson(reader)
                2 -> height = nullableIntAdapter.fromJson(reader)
                3 -> imageType = nullableStringAdapter.fromJson(reader)
                4 -> url = nullableStringAdapter.fromJson(reader)
                5 -> width = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The arguments are passed by position, so they must follow the order of Image's
        // constructor parameters.
        return Image(altText, format, height, imageType, url, width
        )
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("altText"); nullableStringAdapter.toJson(writer, value.altText)
        writer.name("format"); nullableStringAdapter.toJson(writer, value.format)
        writer.name("height"); nullableIntAdapter.toJson(writer, value.height)
        writer.name("imageType"); nullableStringAdapter.toJson(writer, value.imageType)
        writer.name("url"); nullableStringAdapter.toJson(writer, value.url)
        writer.name("width"); nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
