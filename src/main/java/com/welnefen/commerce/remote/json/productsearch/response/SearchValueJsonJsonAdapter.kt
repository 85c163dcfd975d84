/*
 * Converts a one-field object {"value": ...} to and from SearchValueJson. The only key maps to a
 * nullable string adapter, other keys are skipped, and an absent or null value gives a
 * SearchValueJson holding null.
 */
package com.welnefen.commerce.remote.json.productsearch.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchValueJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SearchValueJson>() {
    /**
     * A single option, so selectName returns 0 for "value" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "value"
    )

    override fun toString(): String {
        // The capacity is 37: 21 + 15 + 1.
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("SearchValueJson").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SearchValueJson {
        // {} and {"value":null} both leave this null; a repeated "value" key keeps the last one.
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping the value as well as the name keeps the reader aligned for the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }

        }
        reader.endObject()
        return SearchValueJson(value)
    }

    override fun toJson(writer: JsonWriter, value_: SearchValueJson?) {
        // Only the field may be null; a null object must go through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
