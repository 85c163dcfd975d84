/*
 * Converts a cart modifier between a JSON object and CartModifierJson, and all six fields are
 * optional. Five string fields share one string adapter and the price data uses a price adapter,
 * both taken from Moshi at construction. fromJson fills null-initialised locals by key index from
 * the options table and skips unknown keys. toJson writes the six names back in table order.
 */
package com.welnefen.commerce.json

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartModifierJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CartModifierJson>() {
    /**
     * selectName returns indices 0 to 5 for these names in order. "priceData" at index 4 is the
     * only value read by the price adapter, so reordering this list means changing the branches in
     * fromJson too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amountQualifierValue",
            "name", "code", "coverageType", "priceData", "amountQualifierIdentifier")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "amountQualifierValue")

    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java,
            emptySet(), "priceData")

    /**
     * The string is 21 + 16 + 1 = 38 characters, which fits the capacity of 40.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CartModifierJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CartModifierJson {
        reader.beginObject()
        var amountQualifierValue: String? = null
        var name: String? = null
        var code: String? = null
        var coverageType: String? = null
        var priceData: PriceJson? = null
        var amountQualifierIdentifier: String? = null
        while (reader.hasNext()) {
            // A key missing from the input leaves its local null, and a repeated key keeps the
            // last value read.
            when (reader.selectName(this.options)) {
                0 -> amountQualifierValue = this.nullableStringAdapter.fromJson(reader)
                1 -> name = this.nullableStringAdapter.fromJson(reader)
                2 -> code = this.nullableStringAdapter.fromJson(reader)
                3 -> coverageType = this.nullableStringAdapter.fromJson(reader)
                4 -> priceData = this.nullablePriceJsonAdapter.fromJson(reader)
                5 -> amountQualifierIdentifier = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For a name outside the table (index -1), the name and its full value are
                    // skipped so parsing continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartModifierJson(
                amountQualifierValue = amountQualifierValue,
                name = name,
                code = code,
                coverageType = coverageType,
                priceData = priceData,
                amountQualifierIdentifier = amountQualifierIdentifier
        )
    }

    override fun toJson(writer: JsonWriter, value: CartModifierJson?) {
        // Throws instead of writing JSON null. Wrap the adapter with nullSafe() to write nullable
        // values.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amountQualifierValue")
        this.nullableStringAdapter.toJson(writer, value.amountQualifierValue)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value.code)
        writer.name("coverageType")
        this.nullableStringAdapter.toJson(writer, value.coverageType)
        writer.name("priceData")
        this.nullablePriceJsonAdapter.toJson(writer, value.priceData)
        writer.name("amountQualifierIdentifier")
        this.nullableStringAdapter.toJson(writer, value.amountQualifierIdentifier)
        writer.endObject()
    }
}
