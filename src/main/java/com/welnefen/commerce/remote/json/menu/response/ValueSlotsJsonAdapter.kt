/*
 * Converts ValueSlots to and from JSON, with both fields going through a single Moshi adapter for
 * Any. Keys are matched against the options table; unknown keys are skipped and missing ones stay
 * null.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValueSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<ValueSlots>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "type")

    /**
     * 32 is the exact length built: 21 for the prefix, 10 for ValueSlots, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ValueSlots").append(')')
    }

    override fun fromJson(reader: JsonReader): ValueSlots {
        var type: Any? = null
        var value: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = nullableAnyAdapter.fromJson(reader)
                1 -> value = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ValueSlots(
            type = type,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: ValueSlots?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        // On write, the Any adapter picks a delegate by each value's runtime class, so a map read
        // earlier goes back out as a JSON object.
        nullableAnyAdapter.toJson(writer, value.type)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value.`value`)
        writer.endObject()
    }
}
