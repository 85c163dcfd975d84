/*
 * Converts between a JSON object with "key" and "value" fields and a BannerSlotsWithMaxAds, with
 * fromJson and toJson each going through Moshi sub-adapters that are built once in the
 * constructor. Reading accepts a missing or null "key" but requires "value", and writing emits
 * both names in a fixed order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerSlotsWithMaxAdsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerSlotsWithMaxAds>() {
    /**
     * The order sets the indices that selectName returns, so "key" is 0 and "value" is 1, matching
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "value")

    /**
     * The capacity 43 is the exact length of "GeneratedJsonAdapter(BannerSlotsWithMaxAds)", which
     * is 21 + 21 + 1 characters.
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("BannerSlotsWithMaxAds").append(')') }

    override fun fromJson(reader: JsonReader): BannerSlotsWithMaxAds {
        var key: String? = null
        var value_: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // A null result stops the read with an error naming both the property and the
                    // JSON field, and a repeated "value" field overwrites the earlier one.
                    value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "value" field was read, value_ is still null here and construction fails with a
        // missing-property error, while key simply stays null.
        return BannerSlotsWithMaxAds(
            key = key,
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BannerSlotsWithMaxAds?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
