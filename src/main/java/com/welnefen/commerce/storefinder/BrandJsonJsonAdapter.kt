/*
 * Reads and writes BrandJson as a JSON object with optional url and altText strings, both passed
 * through a single string adapter taken from moshi.
 */
package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BrandJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BrandJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "altText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "url")

    /**
     * 31 is the exact length of the result: 21 for the prefix, 9 for BrandJson and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("BrandJson").append(')')
    }

    override fun fromJson(reader: JsonReader): BrandJson {
        var url: String? = null
        var altText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> altText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping only the name would leave its value to be read as the next name, so
                    // both are consumed.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BrandJson(
            url = url,
            altText = altText
        )
    }

    override fun toJson(writer: JsonWriter, value_: BrandJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are written on every call, always in the same order; toJson itself never
        // leaves a field out.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.endObject()
    }
}
