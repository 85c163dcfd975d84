/*
 * Converts between a JSON object and PastOrderEntryJson with Moshi's streaming API. A single
 * boxed-integer adapter handles both entryNumber and quantity, and product is delegated to
 * whatever adapter Moshi supplies for CartProductJson. Keys are matched by their index in the
 * option list. Unknown keys are skipped, and absent keys stay null.
 */
package com.welnefen.commerce.remote.json.account.response

import com.welnefen.commerce.remote.json.CartProductJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PastOrderEntryJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PastOrderEntryJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entryNumber", "product", "quantity")

    /**
     * javaObjectType asks for the boxed Integer, so a JSON null can become a Kotlin null instead
     * of failing as a primitive int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(),
        "entryNumber")

    private val nullableCartProductJsonAdapter: JsonAdapter<CartProductJson?> =
            moshi.adapter<CartProductJson?>(CartProductJson::class.java, emptySet(), "product")

    /**
     * Capacity 40 equals 21 characters of prefix, 18 for the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PastOrderEntryJson").append(')')
    }

    /**
     * Repeated keys keep the last value read.
     */
    override fun fromJson(
        reader: JsonReader
    ): PastOrderEntryJson {
        var entryNumber: Int? = null
        var product: CartProductJson? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> entryNumber = nullableIntAdapter.fromJson(reader)
                1 -> product = nullableCartProductJsonAdapter.fromJson(reader)
                2 -> quantity = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PastOrderEntryJson(entryNumber, product, quantity)
    }

    /**
     * A null argument throws. Every call writes all three keys.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: PastOrderEntryJson?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entryNumber")
        nullableIntAdapter.toJson(writer, value_.entryNumber)
        writer.name("product")
        nullableCartProductJsonAdapter.toJson(writer, value_.product)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }
}
