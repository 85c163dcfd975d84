/*
 * Converts SimpleBannerComponentPropertyJson to and from a JSON object holding "key" and "value".
 * The value goes through Moshi's adapter for Any, so any JSON shape is accepted. An absent field
 * gives null, and an unknown name is skipped.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SimpleBannerComponentPropertyJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleBannerComponentPropertyJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "key",
        )

    /**
     * Reading through Any gives maps for objects, lists for arrays and Double for numbers, so a
     * value of 3 comes back as 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "value",
        )

    /**
     * The capacity 55 is 21 for the prefix, 33 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(").append("SimpleBannerComponentPropertyJson").append(')')
        }

    override fun fromJson(reader: JsonReader): SimpleBannerComponentPropertyJson {
        var key: String? = null
        var value_: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value_ = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SimpleBannerComponentPropertyJson(
            key,
            value_,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SimpleBannerComponentPropertyJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        // When writing, the Any adapter chooses its output from the runtime type of the stored
        // value.
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
