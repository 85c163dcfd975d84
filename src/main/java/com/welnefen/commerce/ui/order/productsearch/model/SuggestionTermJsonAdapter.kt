/*
 * Converts SuggestionTerm to and from a one-field JSON object keyed "value", and hands the string
 * itself to Moshi's String adapter. fromJson scans every name in the object, keeps the last
 * "value" it sees, skips any other field, and requires a non-null value by the end. toJson rejects
 * a null term rather than writing JSON null.
 */
package com.welnefen.commerce.ui.order.productsearch.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SuggestionTermJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuggestionTerm>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SuggestionTerm").append(')')
    }

    override fun fromJson(reader: JsonReader): SuggestionTerm {
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, and a repeated "value" key overwrites the
                    // earlier one.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SuggestionTerm(
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * For example, writing SuggestionTerm("shoes") produces {"value":"shoes"}.
     */
    override fun toJson(writer: JsonWriter, value: SuggestionTerm?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
