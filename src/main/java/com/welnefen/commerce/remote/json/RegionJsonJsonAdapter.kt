/*
 * Reads and writes RegionJson through Moshi's streaming API. A single string adapter, fetched once
 * from the Moshi instance, handles all four properties. fromJson collects values into locals keyed
 * by options index, skips unknown keys, and builds the object after endObject. toJson writes the
 * keys in the same order as the options table.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for RegionJson.
 *
 * Handles nullable `countryIso`, `isocode`, `isocodeShort`, and `name`.
 */
class RegionJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegionJson>() {

    /**
     * The when-branches in fromJson use these positions, with "countryIso" at 0 and "name" at 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "countryIso",
            "isocode",
            "isocodeShort",
            "name"
        )

    /**
     * The same adapter is reused for isocode, isocodeShort and name as well.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "countryIso"
        )

    /**
     * Capacity 32 equals 21 prefix characters, 10 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("RegionJson").append(')')
        }

    override fun fromJson(reader: JsonReader): RegionJson {
        // Every local starts null, so keys absent from the input stay null in the result.
        var countryIso: String? = null
        var isocode: String? = null
        var isocodeShort: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> countryIso = nullableStringAdapter.fromJson(reader)
                1 -> isocode = nullableStringAdapter.fromJson(reader)
                2 -> isocodeShort = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value, even a nested object or array, keeps the reader
                    // lined up on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RegionJson(
            countryIso = countryIso,
            isocode = isocode,
            isocodeShort = isocodeShort,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: RegionJson?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Null properties still get their key written here, but the writer's serializeNulls
        // setting decides whether they reach the output.
        writer.name("countryIso")
        nullableStringAdapter.toJson(writer, value_.countryIso)
        writer.name("isocode")
        nullableStringAdapter.toJson(writer, value_.isocode)
        writer.name("isocodeShort")
        nullableStringAdapter.toJson(writer, value_.isocodeShort)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
