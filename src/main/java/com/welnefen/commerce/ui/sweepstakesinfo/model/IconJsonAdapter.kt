/*
 * Converts Icon objects to and from a JSON object whose only recognised key is url.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IconJsonAdapter(moshi: Moshi) : JsonAdapter<Icon>() {
    private val options = JsonReader.Options.of("url")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "url")

    /**
     * Capacity 26 is 21 prefix characters, 4 for Icon and 1 parenthesis.
     */
    override fun toString(): String =
        StringBuilder(26).append("GeneratedJsonAdapter(").append("Icon").append(')').toString()

    override fun fromJson(reader: JsonReader): Icon? {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Any key other than url is skipped with its value, so extra fields in the
                    // input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If url is absent or JSON null, the Icon holds null.
        return Icon(url)
    }

    override fun toJson(writer: JsonWriter, value: Icon?) {
        // Throws on a null Icon; nullSafe() handles null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
