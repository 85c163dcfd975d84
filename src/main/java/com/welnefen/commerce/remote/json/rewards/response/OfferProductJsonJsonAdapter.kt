/*
 * Reads and writes the two-key JSON object behind an OfferProductJson: a list of category strings
 * and an alt text. Both field adapters are fetched from Moshi once, when this adapter is built.
 * Parsing accepts the keys in any order, keeps the last value seen for each known key and discards
 * everything else. Writing emits both keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfferProductJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferProductJson>() {
    /**
     * Index 0 is "categories" and 1 is "altText"; the when branches in fromJson rely on this
     * order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "categories",
            "altText",
        )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "categories",
        )

    /**
     * An absent "altText" key leaves the field null, not an empty string.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "altText",
        )

    /**
     * 38 is the exact result length: 21 for the prefix, 16 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("OfferProductJson").append(')')
        }

    override fun fromJson(reader: JsonReader): OfferProductJson {
        var categories: List<String>? = null
        var altText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> categories = nullableListOfStringAdapter.fromJson(reader)
                1 -> altText = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so they must follow the order of the constructor's
        // parameters.
        return OfferProductJson(
            categories,
            altText,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OfferProductJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The name of a null field is still passed to the writer; whether it appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("categories")
        nullableListOfStringAdapter.toJson(writer, value_.categories)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.endObject()
    }
}
