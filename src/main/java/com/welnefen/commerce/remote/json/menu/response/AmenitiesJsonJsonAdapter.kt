/*
 * Converts between AmenitiesJson and a JSON object with two string keys, key and value, in Moshi's
 * generated-adapter shape. A single String adapter, fetched once from Moshi at construction, reads
 * and writes both fields.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AmenitiesJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AmenitiesJson>() {
    private val options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")

    /**
     * Capacity 35 is the length of GeneratedJsonAdapter(AmenitiesJson): 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AmenitiesJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AmenitiesJson {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 maps to key and 1 to value, following the options order. Any other name
            // yields -1 and is skipped with its value.
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // If a key repeats, the later value overwrites the earlier one, and an absent key stays
        // null.
        reader.endObject()
        return AmenitiesJson(
            key = key,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: AmenitiesJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
