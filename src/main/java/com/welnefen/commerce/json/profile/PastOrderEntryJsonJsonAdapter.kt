/*
 * Reads and writes one line of a past order, PastOrderEntryJson, as a JSON object holding an entry
 * number, a product object and a quantity, all optional. Both integers share one Int adapter. The
 * product is handed to the adapter Moshi resolves for CartProductJson. Keys are matched by index
 * and unknown ones skipped, and the instance is built after the object closes.
 */
package com.welnefen.commerce.json.profile

import com.welnefen.commerce.json.CartProductJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PastOrderEntryJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PastOrderEntryJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entryNumber", "product", "quantity")

    /**
     * Asking for the boxed Integer type gives an adapter that maps JSON null to null instead of
     * failing as a primitive int adapter would.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "entryNumber")

    private val nullableCartProductJsonAdapter: JsonAdapter<CartProductJson?> = moshi.adapter(CartProductJson::class.java,
        emptySet(), "product")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PastOrderEntryJson").append(')') }

    override fun fromJson(reader: JsonReader): PastOrderEntryJson {
        reader.beginObject()
        var entryNumber: Int? = null
        var product: CartProductJson? = null
        var quantity: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A value that is absent or null leaves the property null, and a repeated key
                // keeps its last value.
                0 -> entryNumber = nullableIntAdapter.fromJson(reader)
                1 -> product = nullableCartProductJsonAdapter.fromJson(reader)
                2 -> quantity = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PastOrderEntryJson(
            entryNumber = entryNumber,
            product = product,
            quantity = quantity
        )
    }

    override fun toJson(writer: JsonWriter, value: PastOrderEntryJson?) {
        // Null is rejected outright; wrap this adapter with nullSafe() to write a null entry.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entryNumber")
        nullableIntAdapter.toJson(writer, value.entryNumber)
        writer.name("product")
        nullableCartProductJsonAdapter.toJson(writer, value.product)
        writer.name("quantity")
        // A null quantity reaches the writer as JSON null and is dropped with its name unless
        // nulls are serialized.
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.endObject()
    }
}
