/*
 * Converts AddressRegionJson to and from a JSON object holding two optional strings. Both fields
 * share one string adapter resolved from moshi at construction, and fromJson maps incoming names
 * to fields through the options table.
 */
package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AddressRegionJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddressRegionJson>() {
    /**
     * selectName returns a name's position here, so isocode gives 0 and isocodeShort gives 1; the
     * when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isocode", "isocodeShort")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "isocode")

    /**
     * Capacity 39 is the exact result length: 21 prefix characters, 17 for the type name and 1 for
     * the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("AddressRegionJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AddressRegionJson {
        var isocode: String? = null
        var isocodeShort: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An absent or JSON null field stays null, and a repeated name keeps its last
                // value.
                0 -> isocode = nullableStringAdapter.fromJson(reader)
                1 -> isocodeShort = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AddressRegionJson(
            isocode = isocode,
            isocodeShort = isocodeShort
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddressRegionJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isocode")
        nullableStringAdapter.toJson(writer, value_.isocode)
        writer.name("isocodeShort")
        nullableStringAdapter.toJson(writer, value_.isocodeShort)
        writer.endObject()
    }
}
