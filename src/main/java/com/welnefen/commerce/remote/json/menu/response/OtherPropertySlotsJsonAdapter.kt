/*
 * Maps OtherPropertySlots to and from a JSON object holding a string key and an untyped value.
 * Reading walks the object's keys, keeps the two it knows by their options index, and builds the
 * instance once the object closes. Writing always emits key and then value, using the same two
 * shared adapters.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OtherPropertySlotsJsonAdapter(moshi: Moshi) : JsonAdapter<OtherPropertySlots>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "value")

    /**
     * The capacity of 40 is 21 for the prefix, 18 for "OtherPropertySlots" and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("OtherPropertySlots").append(')') }

    override fun fromJson(reader: JsonReader): OtherPropertySlots {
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
                    // Any other key is dropped together with its value, so extra fields in the
                    // input do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OtherPropertySlots(
            key = key,
            value = value
        )
    }

    /**
     * Passing null throws instead of writing a JSON null; use nullSafe() when null must be
     * allowed.
     */
    override fun toJson(writer: JsonWriter, value_: OtherPropertySlots?) {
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
