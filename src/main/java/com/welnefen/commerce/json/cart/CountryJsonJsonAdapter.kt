/*
 * Reads and writes CountryJson as a JSON object with two nullable string keys, isocode and name.
 * fromJson loops over the object's keys, maps each one through the options index to a single
 * shared string adapter, and skips unknown keys along with their values. toJson writes both keys
 * in the same order.
 */
package com.welnefen.commerce.json.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [CountryJson].
 */
class CountryJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CountryJson>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CountryJson" + ")"
    }

    /**
     * Index 0 is isocode and index 1 is name, and fromJson's branches depend on this order.
     */
    private val options = JsonReader.Options.of(
        "isocode",
        "name"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "isocode"
        )

    override fun fromJson(reader: JsonReader): CountryJson {
        var isocode: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"isocode":"x","extra":[1],"name":"y"}, selectName returns 0, then -1 for extra,
            // whose whole array is skipped, then 1.
            when (reader.selectName(options)) {
                0 -> {
                    isocode = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CountryJson(
            isocode = isocode,
            name = name
        )
    }

    /**
     * A null CountryJson throws rather than being written as JSON null; callers that need null
     * must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CountryJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isocode")
        nullableStringAdapter.toJson(writer, value.isocode)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
