/*
 * Converts Value to and from a two-key JSON object. Both keys go through one adapter for Any, so
 * each value comes back in whatever untyped form Moshi gives plain JSON, and the same adapter
 * writes it back by its runtime type.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Value>() {
    /**
     * Index 0 is type and index 1 is value, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "type")
    public override fun toString(): String {
        return buildString(27) {append("GeneratedJsonAdapter(").append("Value").append(')')}
    }

    public override fun fromJson(reader: JsonReader): Value {
        // Missing keys leave these null, and a duplicate key overwrites the earlier value.
        var type: Any? = null
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
            type = nullableAnyAdapter.fromJson(reader)
            }
            1 -> {
            value = nullableAnyAdapter.fromJson(reader)
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // This drops an unknown key together with its entire value.
                reader.skipValue()
            }
        }
        }
        reader.endObject()
        return Value(
        type = type,
        value = value
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Value?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Type is always written before value, whatever order the input had.
        writer.beginObject()
        writer.name("type")
        nullableAnyAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
