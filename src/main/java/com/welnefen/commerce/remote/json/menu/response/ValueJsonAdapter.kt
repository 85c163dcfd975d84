/*
 * Converts Value to and from JSON through one Moshi adapter for Any, shared by both fields.
 * fromJson reads the object key by key into locals and builds the Value only once the object has
 * ended; toJson writes both keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValueJsonAdapter(moshi: Moshi) : JsonAdapter<Value>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    /**
     * The Any adapter reads JSON objects as maps, arrays as lists and numbers as Double, so an
     * input of 3 comes back as 3.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "type")

    /**
     * 27 is the exact length built: 21 for the prefix, 5 for Value, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Value").append(')')
    }

    override fun fromJson(reader: JsonReader): Value {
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
        return Value(
            type = type,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: Value?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableAnyAdapter.toJson(writer, value.type)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value.`value`)
        writer.endObject()
    }
}
