/*
 * Converts between a two-key JSON object and a ConversionJson. It reads "expiresInDays" as a
 * nullable integer and "amount" as a string, each through its own adapter resolved once from the
 * Moshi instance; unmatched keys are skipped and missing ones stay null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConversionJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversionJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("expiresInDays", "amount")

    /**
     * javaObjectType requests the boxed Integer class, so the adapter's type can hold null and an
     * absent expiresInDays stays null instead of becoming 0.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "expiresInDays")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "amount")

    override fun toString(): String {
        // 36 = 21 for "GeneratedJsonAdapter(" + 14 for "ConversionJson" + 1 for ")".
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("ConversionJson").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ConversionJson {
        var expiresInDays: Int? = null
        var amount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indexes 0 and 1 follow the order of the keys in options.
                0 -> expiresInDays = nullableIntAdapter.fromJson(reader)
                1 -> amount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConversionJson(
            expiresInDays = expiresInDays,
            amount = amount
        )
    }

    /**
     * Throws on a null value; otherwise both keys are written in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: ConversionJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("expiresInDays")
        nullableIntAdapter.toJson(writer, value_.expiresInDays)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }
}
