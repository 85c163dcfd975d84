/*
 * Converts a key/value property of a promoted offer between JSON and PromotedOffersPropertyJson.
 * The key is a plain string, while the value is a nested object that Moshi's adapter for
 * PromotedOffersPropertyValueJson handles. Parsing accepts the keys in any order and ignores
 * unknown ones. Writing always emits "key" and then "value".
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PromotedOffersPropertyJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotedOffersPropertyJson>() {
    /**
     * selectName gives 0 for "key", 1 for "value" and -1 for anything else.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "key",
            "value",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "key",
        )

    /**
     * The JSON "value" holds a nested object rather than a string, so it needs its own adapter
     * separate from the string one.
     */
    private val nullablePromotedOffersPropertyValueJsonAdapter: JsonAdapter<PromotedOffersPropertyValueJson?> =
        moshi.adapter(
            PromotedOffersPropertyValueJson::class.java,
            emptySet(),
            "value",
        )

    /**
     * 48 is 21 for the prefix, plus 26 for the class name, plus 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("PromotedOffersPropertyJson").append(')')
        }

    override fun fromJson(reader: JsonReader): PromotedOffersPropertyJson {
        var key: String? = null
        var value: PromotedOffersPropertyValueJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullablePromotedOffersPropertyValueJsonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the input {"key":"a"} yields key "a" and value null, because the missing
        // field keeps its initial null.
        return PromotedOffersPropertyJson(
            key,
            value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PromotedOffersPropertyJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullablePromotedOffersPropertyValueJsonAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
