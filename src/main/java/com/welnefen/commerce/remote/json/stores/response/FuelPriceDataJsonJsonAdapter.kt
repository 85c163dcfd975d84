/*
 * Converts FuelPriceDataJson to and from a JSON object holding a single products array. Each
 * element of that array is handled by whatever adapter Moshi supplies for FuelProductJson. Other
 * names are skipped when reading. Writing always emits the products name, even when the list is
 * null.
 */
package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FuelPriceDataJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FuelPriceDataJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi can build a List adapter that
     * delegates each item to the FuelProductJson adapter.
     */
    private val nullableListOfFuelProductJsonAdapter: JsonAdapter<List<FuelProductJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FuelProductJson::class.java), emptySet(), "products")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("FuelPriceDataJson").append(')')
        }

    override fun fromJson(reader: JsonReader): FuelPriceDataJson {
        var products: List<FuelProductJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A missing products name leaves the list null, which is distinct from an empty
                // array decoding to an empty list.
                0 -> products = nullableListOfFuelProductJsonAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipValue consumes the whole value, nested arrays or objects included; without
                // it the value would be read as the next name.
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FuelPriceDataJson(
        products = products,
        )
    }

    override fun toJson(writer: JsonWriter, value_: FuelPriceDataJson?) {
        if (value_ == null) {
            // Passing null throws here; callers wanting null output must wrap this adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        nullableListOfFuelProductJsonAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
