/*
 * Serialises FuelTypeJson as an object of three optional strings, key, name and price, all read
 * and written through one string adapter from moshi. fromJson matches names against options by
 * index and collects values in locals, building the object only once the closing brace is
 * consumed.
 */
package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FuelTypeJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FuelTypeJson>() {
    /**
     * Indices 0, 1 and 2 in fromJson follow this order; reordering the list without the branches
     * would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "name", "price")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "key")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("FuelTypeJson").append(')')
    }

    override fun fromJson(reader: JsonReader): FuelTypeJson {
        var key: String? = null
        var name: String? = null
        var price: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                // With moshi's built-in string adapter, a numeric price such as 1.79 arrives as
                // the text "1.79", because nextString also accepts numbers.
                2 -> price = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FuelTypeJson(
            key = key,
            name = name,
            price = price
        )
    }

    override fun toJson(writer: JsonWriter, value_: FuelTypeJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.endObject()
    }
}
