/*
 * Turns a JSON object with "message", "type" and "activationDate" into RedeemWashData, and writes
 * it back with those three names in that order. While reading, names may arrive in any order and
 * unknown ones are skipped. An absent or null value leaves its property null. The object is built
 * only after the closing brace is consumed.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class RedeemWashDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedeemWashData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "type",
        "activationDate")

    /**
     * This one adapter serves both message and type. The "message" argument only describes the
     * lookup in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "message")

    /**
     * The timestamp is read as a whole number into a boxed Long, so a value with a fraction fails
     * the read.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "activationDate")

    override fun toString(): String {
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("RedeemWashData").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): RedeemWashData {
        var message: String? = null
        var type: String? = null
        var activationDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> type = nullableStringAdapter.fromJson(reader)
                2 -> activationDate = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RedeemWashData(
            message = message,
            type = type,
            activationDate = activationDate
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedeemWashData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        // Unless the writer serializes nulls, Moshi drops a name whose value is written as null,
        // so an absent property leaves no key.
        writer.name("activationDate")
        nullableLongAdapter.toJson(writer, value_.activationDate)
        writer.endObject()
    }
}
