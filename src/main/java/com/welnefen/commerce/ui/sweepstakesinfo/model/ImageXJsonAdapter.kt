/*
 * Converts ImageX to and from a JSON object with height, url and width keys. Two adapters fetched
 * from Moshi at construction handle the Int and String values. fromJson gathers them into locals
 * until the object closes and then builds ImageX. toJson writes the three keys back in the same
 * order.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageXJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageX>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("height", "url", "width")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * 28 is the exact length of GeneratedJsonAdapter(ImageX).
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("ImageX").append(')')
    }

    override fun fromJson(reader: JsonReader): ImageX {
        var height: Int? = null
        var url: String? = null
        var width: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers follow the order of names in options. -1 means an unlisted key,
            // whose name and value are both skipped so the reader stays aligned.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> height = nullableIntAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> width = nullableIntAdapter.fromJson(reader)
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
        // Null input is rejected here; wrapping with nullSafe() writes a JSON null instead.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("height"); nullableIntAdapter.toJson(writer, value.height)
        writer.name("url"); nullableStringAdapter.toJson(writer, value.url)
        writer.name("width"); nullableIntAdapter.toJson(writer, value.width)
        writer.endObject()
    }
}
