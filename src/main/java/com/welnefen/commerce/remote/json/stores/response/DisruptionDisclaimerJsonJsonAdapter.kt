/*
 * Converts DisruptionDisclaimerJson to and from a JSON object through Moshi. fromJson reads names
 * in any order and matches each one to an index in options. It then passes the value to the
 * matching nested adapter. toJson always writes all three names in a fixed order. Both nested
 * adapters are obtained once, when the Moshi instance is passed in, and reused on every call.
 */
package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DisruptionDisclaimerJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisruptionDisclaimerJson>() {
    /**
     * The indices 0, 1 and 2 follow this order and must match the branches in fromJson, or values
     * land in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("closeable", "message", "type")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null decodes to null rather than
     * failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "closeable")

    /**
     * This one string adapter serves both message and type.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("DisruptionDisclaimerJson").append(')')
        }

    override fun fromJson(reader: JsonReader): DisruptionDisclaimerJson {
        var closeable: Boolean? = null
        var message: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name keeps its last value, and an absent name leaves its field null, so
            // {} yields all nulls.
            when (reader.selectName(options)) {
                0 -> closeable = nullableBooleanAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DisruptionDisclaimerJson(
        closeable = closeable,
        message = message,
        type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisruptionDisclaimerJson?) {
        if (value_ == null) {
            // Only the object itself must be non-null; null fields are written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("closeable")
        nullableBooleanAdapter.toJson(writer, value_.closeable)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
