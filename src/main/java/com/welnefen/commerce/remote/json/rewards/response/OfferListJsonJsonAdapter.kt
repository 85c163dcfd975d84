/*
 * Converts between a JSON object with the keys "categories", "offers" and "totalCount" and an
 * OfferListJson. Each value is handed to a field adapter that is obtained from the Moshi instance
 * once, at construction. fromJson walks the object a single time: it stores each recognised value
 * in a local, skips unknown keys and then builds the result. toJson writes the three keys in a
 * fixed order. Every field is nullable, so a key that is absent from the input yields null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfferListJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferListJson>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "categories",
            "offers",
            "totalCount",
        )

    /**
     * The trailing string only labels this lookup in Moshi's error messages; it does not choose
     * which JSON key is read.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "categories",
        )

    private val nullableListOfOfferJsonAdapter: JsonAdapter<List<OfferJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                OfferJson::class.java,
            ),
            emptySet(),
            "offers",
        )

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which allows null where a primitive
     * int adapter would not.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "totalCount",
        )

    /**
     * Capacity 35 is the exact length of the result: 21 characters of prefix, 13 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("OfferListJson").append(')')
        }

    override fun fromJson(reader: JsonReader): OfferListJson {
        var categories: List<String>? = null
        var offers: List<OfferJson>? = null
        var totalCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> categories = nullableListOfStringAdapter.fromJson(reader)
                1 -> offers = nullableListOfOfferJsonAdapter.fromJson(reader)
                2 -> totalCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // The name has to be consumed before its value can be skipped, otherwise the
                    // reader would still be positioned on the name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OfferListJson(
            categories = categories,
            offers = offers,
            totalCount = totalCount,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OfferListJson?,
    ) {
        // Null input throws rather than writing JSON null, so callers that may pass null need the
        // nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("categories")
        nullableListOfStringAdapter.toJson(writer, value_.categories)
        writer.name("offers")
        nullableListOfOfferJsonAdapter.toJson(writer, value_.offers)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, value_.totalCount)
        writer.endObject()
    }
}
