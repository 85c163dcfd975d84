/*
 * Maps PriceJson to and from a JSON object with currencyIso, formattedValue and value, and all
 * three are read and written as strings through one shared adapter. Other keys are skipped, and
 * any of the three that is missing stays null in the result.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PriceJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PriceJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("currencyIso", "formattedValue", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currencyIso")

    override fun fromJson(reader: JsonReader): PriceJson {
        var currencyIso: String? = null
        var formattedValue: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currencyIso = nullableStringAdapter.fromJson(reader)
                1 -> formattedValue = nullableStringAdapter.fromJson(reader)
                // value is kept as text. A JSON number such as 4.50 is read as its literal text
                // "4.50", and toJson writes it back as a quoted string, not a number.
                2 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PriceJson(
            currencyIso = currencyIso,
            formattedValue = formattedValue,
            value = value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PriceJson?,
    ) {
        // Null is refused rather than written out. The nullSafe() wrapper named in the message
        // handles null before this method runs.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("currencyIso")
        nullableStringAdapter.toJson(writer, value.currencyIso)

        writer.name("formattedValue")
        nullableStringAdapter.toJson(writer, value.formattedValue)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PriceJson)"
}
