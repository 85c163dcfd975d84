/*
 * Converts JSON objects to Day values and back through the keys "unlimited" and "qty", using
 * Moshi's boxed Boolean and Int adapters. fromJson fills two locals while reading keys in any
 * order and builds Day at the end. toJson always writes both keys in that fixed order.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DayJsonAdapter(moshi: Moshi) : JsonAdapter<Day>() {
    /**
     * selectName returns a position in this list, so the order here must match the branch numbers
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unlimited", "qty")
    private val nullableBooleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "unlimited")
    private val nullableIntAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "qty")

    /**
     * The capacity of 25 is exactly the length of "GeneratedJsonAdapter(Day)": 21 + 3 + 1.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Day").append(')')
    }

    override fun fromJson(reader: JsonReader): Day {
        reader.beginObject()
        var unlimited: Boolean? = null
        var qty: Int? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins. A missing key
            // leaves its local null: for example, {"qty":3} gives Day(null, 3).
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> unlimited = nullableBooleanAdapter.fromJson(reader)
                1 -> qty = nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Day(unlimited, qty)
    }

    override fun toJson(writer: JsonWriter, value: Day?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unlimited")
        nullableBooleanAdapter.toJson(writer, value.unlimited)
        writer.name("qty")
        nullableIntAdapter.toJson(writer, value.qty)
        writer.endObject()
    }
}
