/*
 * Maps DealEntry to and from a JSON object holding a nullable integer entryId and a nullable
 * originalPrice. Parsing and writing of originalPrice go to whatever adapter Moshi supplies for
 * PriceJson. fromJson collects both fields in local variables, skips unknown keys, and constructs
 * DealEntry once the object closes. toJson writes both keys in the same order.
 */
package com.welnefen.commerce.json.cart

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [DealEntry].
 */
class DealEntryJsonAdapter(moshi: Moshi) : JsonAdapter<DealEntry>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DealEntry" + ")"
    }

    private val options = JsonReader.Options.of(
        "entryId",
        "originalPrice"
    )

    /**
     * The boxed Integer class is used so that a JSON null reads as a null Int, where a primitive
     * int adapter would reject it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "entryId"
        )

    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(
            PriceJson::class.java,
            emptySet(),
            "originalPrice"
        )

    override fun fromJson(reader: JsonReader): DealEntry {
        var entryId: Int? = null
        var originalPrice: PriceJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A missing entryId stays null rather than defaulting to zero.
                    entryId = nullableIntAdapter.fromJson(reader)
                }
                1 -> {
                    originalPrice = nullablePriceJsonAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DealEntry(
            entryId = entryId,
            originalPrice = originalPrice
        )
    }

    /**
     * A null DealEntry throws NullPointerException. Both keys are always written, and null fields
     * are passed to the nested adapters.
     */
    override fun toJson(writer: JsonWriter, value: DealEntry?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entryId")
        nullableIntAdapter.toJson(writer, value.entryId)
        writer.name("originalPrice")
        nullablePriceJsonAdapter.toJson(writer, value.originalPrice)
        writer.endObject()
    }
}
