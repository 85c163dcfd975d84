/*
 * Converts FuelProductJson to and from a JSON object with five string fields. fromJson walks the
 * object once and routes each recognised name, by its index in options, to one shared string
 * adapter. Unknown names are skipped. toJson writes all five names in the same order as options.
 * Price and octane are kept as text, and nothing here parses them as numbers.
 */
package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FuelProductJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FuelProductJson>() {
    /**
     * Index order matters: for example, "price" is index 2, so it selects the branch that sets
     * price.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fuelDescription",
            "productCode", "price", "octane", "streetFighter")

    /**
     * The "fuelDescription" label is only a hint for error messages; the same adapter decodes all
     * five fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "fuelDescription")

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("FuelProductJson").append(')')
        }

    override fun fromJson(reader: JsonReader): FuelProductJson {
        var fuelDescription: String? = null
        var productCode: String? = null
        var price: String? = null
        var octane: String? = null
        var streetFighter: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Given {"octane":"95","extra":1}, octane becomes "95", the extra pair is skipped, and
            // the other four fields stay null.
            when (reader.selectName(options)) {
                0 -> fuelDescription = nullableStringAdapter.fromJson(reader)
                1 -> productCode = nullableStringAdapter.fromJson(reader)
                2 -> price = nullableStringAdapter.fromJson(reader)
                3 -> octane = nullableStringAdapter.fromJson(reader)
                4 -> streetFighter = nullableStringAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        // endObject requires the closing brace, so truncated input throws instead of returning a
        // partial object.
        reader.endObject()
        return FuelProductJson(
        fuelDescription = fuelDescription,
        productCode = productCode,
        price = price,
        octane = octane,
        streetFighter = streetFighter,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FuelProductJson?) {
        if (value_ == null) {
            // Only the object must be non-null; each null field is still written as an explicit
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fuelDescription")
        nullableStringAdapter.toJson(writer, value_.fuelDescription)
        writer.name("productCode")
        nullableStringAdapter.toJson(writer, value_.productCode)
        writer.name("price")
        nullableStringAdapter.toJson(writer, value_.price)
        writer.name("octane")
        nullableStringAdapter.toJson(writer, value_.octane)
        writer.name("streetFighter")
        nullableStringAdapter.toJson(writer, value_.streetFighter)
        writer.endObject()
    }
}
