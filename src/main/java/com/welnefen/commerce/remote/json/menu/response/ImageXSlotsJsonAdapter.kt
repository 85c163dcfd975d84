/*
 * Converts ImageXSlots to and from a JSON object keyed height, url and width. fromJson reads the
 * keys in any order through the option table. Absent keys stay null, and a repeated key overwrites
 * the earlier value. toJson writes all three keys in a fixed order through the same Int and String
 * adapters.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageXSlotsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageXSlots>() {

    /**
     * selectName returns the position of the name in this list, so this order must match the 0, 1
     * and 2 branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("height", "url", "width")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * The capacity of 33 is the exact length of the text: 21 for the prefix, 11 for ImageXSlots
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("ImageXSlots").append(')')
        }

    override fun fromJson(reader: JsonReader): ImageXSlots {
        var height: Int? = null
        var url: String? = null
        var width: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> height = nullableIntAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> width = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed, because selectName leaves an unmatched name unread.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageXSlots(
            height = height,
            url = url,
            width = width
        )
    }

    override fun toJson(writer: JsonWriter, slots: ImageXSlots?) {
        if (slots == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("height")
        nullableIntAdapter.toJson(writer, slots.height)

        writer.name("url")
        nullableStringAdapter.toJson(writer, slots.url)

        writer.name("width")
        nullableIntAdapter.toJson(writer, slots.width)

        writer.endObject()
    }
}
