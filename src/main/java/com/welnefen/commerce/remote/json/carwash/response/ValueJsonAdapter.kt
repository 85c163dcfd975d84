/*
 * Reads and writes Value as a JSON object with "type" and "value" keys, and passes both through a
 * single adapter for Any. Keys may come in any order, unknown keys are skipped, and absent keys
 * stay null.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ValueJsonAdapter(moshi: Moshi) : JsonAdapter<Value>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    /**
     * Moshi's adapter for Any maps JSON objects to Map, arrays to List and numbers to Double, and
     * on write it picks an adapter from the runtime class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "type")

    /**
     * 27 is 21 for "GeneratedJsonAdapter(", plus 5 for "Value", plus 1 for ")".
     */
    public override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Value").append(')') }

    public override fun fromJson(reader: JsonReader): Value {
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

    public override fun toJson(writer: JsonWriter, value_: Value?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableAnyAdapter.toJson(writer, value_.type)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
