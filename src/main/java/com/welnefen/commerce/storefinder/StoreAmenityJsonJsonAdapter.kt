/*
 * Converts StoreAmenityJson to and from an object holding an optional isEnabled flag and optional
 * key and value strings. A Boolean adapter, plus a string adapter shared by key and value, are
 * resolved from moshi once, and both directions visit the fields in the order of the options list.
 */
package com.welnefen.commerce.storefinder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StoreAmenityJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreAmenityJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "key", "value")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "key")

    /**
     * 38 = 21 prefix characters + 16 for StoreAmenityJson + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("StoreAmenityJson").append(')')
    }

    override fun fromJson(reader: JsonReader): StoreAmenityJson {
        var isEnabled: Boolean? = null
        var key: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null or missing isEnabled yields null, not false, so callers have three
                // states to handle.
                0 -> isEnabled = nullableBooleanAdapter.fromJson(reader)
                1 -> key = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StoreAmenityJson(
            isEnabled = isEnabled,
            key = key,
            value = value
        )
    }

    /**
     * A null argument throws; wrapping this adapter with nullSafe() makes it write JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: StoreAmenityJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        nullableBooleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        // With the writer's serializeNulls left off, a null field drops its name as well, so a
        // written object may have fewer than three members.
        writer.endObject()
    }
}
