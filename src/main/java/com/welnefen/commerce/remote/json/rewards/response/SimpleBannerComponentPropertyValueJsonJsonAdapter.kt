/*
 * Converts SimpleBannerComponentPropertyValueJson to and from a JSON object with the single field
 * "value". The value can be of any JSON type and is read through Moshi's adapter for Any. Any
 * other name in the object is skipped, and a missing "value" gives null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SimpleBannerComponentPropertyValueJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleBannerComponentPropertyValueJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(
            Any::class.java,
            emptySet(),
            "value",
        )

    /**
     * The capacity 60 is 21 for the prefix, 38 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(60) {
            append("GeneratedJsonAdapter(").append("SimpleBannerComponentPropertyValueJson").append(')')
        }

    override fun fromJson(reader: JsonReader): SimpleBannerComponentPropertyValueJson {
        var value_: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Objects become maps, arrays become lists and numbers become Double.
                0 -> value_ = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "value" field still builds an instance, holding null.
        return SimpleBannerComponentPropertyValueJson(value_)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SimpleBannerComponentPropertyValueJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
