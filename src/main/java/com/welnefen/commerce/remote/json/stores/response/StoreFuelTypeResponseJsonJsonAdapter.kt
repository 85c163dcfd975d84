/*
 * Converts StoreFuelTypeResponseJson, the outer object with a fuelPriceData array, to and from
 * JSON. Each array element goes through Moshi's FuelPriceDataJson adapter, which in turn handles
 * its products list. Reading ignores any other top-level names. Writing always emits
 * fuelPriceData, as null if the list is null.
 */
package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class StoreFuelTypeResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreFuelTypeResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fuelPriceData")

    /**
     * The parameterized List type lets Moshi resolve the element adapter for FuelPriceDataJson
     * when this adapter is built.
     */
    private val nullableListOfFuelPriceDataJsonAdapter:
            JsonAdapter<List<FuelPriceDataJson>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java,
            FuelPriceDataJson::class.java), emptySet(), "fuelPriceData")

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("StoreFuelTypeResponseJson").append(')')
        }

    override fun fromJson(reader: JsonReader): StoreFuelTypeResponseJson {
        var fuelPriceData: List<FuelPriceDataJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If fuelPriceData appears twice, the second list replaces the first rather than
                // being merged.
                0 -> fuelPriceData = nullableListOfFuelPriceDataJsonAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required, so an empty object succeeds with fuelPriceData set to null.
        return StoreFuelTypeResponseJson(
        fuelPriceData = fuelPriceData,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StoreFuelTypeResponseJson?) {
        // Unlike null fields, a null top-level value is rejected; wrap with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fuelPriceData")
        nullableListOfFuelPriceDataJsonAdapter.toJson(writer, value_.fuelPriceData)
        writer.endObject()
    }
}
