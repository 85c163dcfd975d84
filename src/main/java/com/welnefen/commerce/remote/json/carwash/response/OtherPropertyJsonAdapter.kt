/*
 * Reads and writes OtherProperty as a JSON object with "key" and "value" names, and drops any
 * other name while reading. The key goes through a string adapter. The value goes through Moshi's
 * adapter for Any, so its Kotlin type depends on what the JSON holds.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class OtherPropertyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OtherProperty>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "key")

    /**
     * Moshi reads an Any as a Map, List, String, Double, Boolean or null, so a number such as 3
     * comes back as 3.0. When writing, Moshi picks the adapter from the value's runtime class.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "value")

    override fun toString(): String {
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("OtherProperty").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): OtherProperty {
        var key: String? = null
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtherProperty(
            key = key,
            value = value
        )
    }

    /**
     * A null instance throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: OtherProperty?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
