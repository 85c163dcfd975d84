/*
 * Converts DealJson to and from a JSON object with a dealId, a name, a list of DealEntry objects
 * and a totalPrice. The list adapter is looked up for the parameterized type List<DealEntry>, so
 * Moshi reads each element through the DealEntry adapter it resolves, while the PriceJson adapter
 * handles totalPrice. fromJson gathers the four fields and skips unknown keys, and toJson writes
 * them back in the options order.
 */
package com.welnefen.commerce.json.cart

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * [JsonAdapter] for [DealJson].
 */
class DealJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DealJson>() {
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DealJson" + ")"
    }

    /**
     * selectName returns these positions, 0 to 3, and the when branches in fromJson match on them,
     * so this order must stay in step with those branches.
     */
    private val options = JsonReader.Options.of(
        "dealId",
        "name",
        "entries",
        "totalPrice"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "dealId"
        )

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure, so elements come back as DealEntry rather than generic maps.
     */
    private val nullableListOfDealEntryAdapter: JsonAdapter<List<DealEntry>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DealEntry::class.java
            ),
            emptySet(),
            "entries"
        )

    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(
            PriceJson::class.java,
            emptySet(),
            "totalPrice"
        )

    override fun fromJson(reader: JsonReader): DealJson {
        var dealId: String? = null
        var name: String? = null
        var entries: List<DealEntry>? = null
        var totalPrice: PriceJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dealId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    // An absent entries key leaves the list null, which is distinct from an empty
                    // list written as [].
                    entries = nullableListOfDealEntryAdapter.fromJson(reader)
                }
                3 -> {
                    totalPrice = nullablePriceJsonAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DealJson(
            dealId = dealId,
            name = name,
            entries = entries,
            totalPrice = totalPrice
        )
    }

    /**
     * A null DealJson throws. Every key is written, including null fields, through the matching
     * nested adapter.
     */
    override fun toJson(writer: JsonWriter, value: DealJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dealId")
        nullableStringAdapter.toJson(writer, value.dealId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("entries")
        nullableListOfDealEntryAdapter.toJson(writer, value.entries)
        writer.name("totalPrice")
        nullablePriceJsonAdapter.toJson(writer, value.totalPrice)
        writer.endObject()
    }
}
