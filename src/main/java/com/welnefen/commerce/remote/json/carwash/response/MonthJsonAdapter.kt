/*
 * Maps a JSON object with optional "unlimited" and "qty" names to Month and back. Each value is
 * read and written by a boxed-type adapter taken from the Moshi instance. Names may arrive in any
 * order. A missing name and a JSON null both leave the property null.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class MonthJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Month>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unlimited", "qty")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "unlimited")

    /**
     * The boxed Integer class lets the value be null. Moshi's integer reading fails on a fraction
     * such as 1.5 or on a value beyond Int range.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "qty")

    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Month").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Month {
        var unlimited: Boolean? = null
        var qty: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unlimited = nullableBooleanAdapter.fromJson(reader)
                // A repeated name overwrites the earlier value, so the last one wins.
                1 -> qty = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Month(
            unlimited = unlimited,
            qty = qty
        )
    }

    override fun toJson(writer: JsonWriter, value_: Month?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unlimited")
        nullableBooleanAdapter.toJson(writer, value_.unlimited)
        writer.name("qty")
        nullableIntAdapter.toJson(writer, value_.qty)
        writer.endObject()
    }
}
