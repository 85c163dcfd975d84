/*
 * Reads and writes StockJson as a one-key JSON object through Moshi. fromJson accepts only
 * "stockLevelStatus" and skips any other key with its value. toJson writes that single key even
 * when its value is null.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for StockJson.
 *
 * Handles nullable `stockLevelStatus` field.
 */
class StockJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockJson>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("stockLevelStatus")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "stockLevelStatus"
        )

    /**
     * Capacity 31 is the exact length, made of 21 prefix characters, 9 of class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("StockJson").append(')')
        }

    override fun fromJson(reader: JsonReader): StockJson {
        // It stays null when the key is absent, including for an empty object.
        var stockLevelStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stockLevelStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StockJson(stockLevelStatus = stockLevelStatus)
    }

    override fun toJson(writer: JsonWriter, value_: StockJson?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // With a null status, serializeNulls on the writer decides whether this key appears or is
        // dropped.
        writer.name("stockLevelStatus")
        nullableStringAdapter.toJson(writer, value_.stockLevelStatus)
        writer.endObject()
    }
}
