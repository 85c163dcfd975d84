/*
 * Converts between a JSON object and HybrisErrorJson with Moshi, using one string adapter for all
 * five keys. fromJson records which of type, subject, reason and errorCode were present. It then
 * builds a spare instance from message alone, so that absent keys take that constructor's
 * defaults. toJson writes all five keys in fixed order and refuses a null value.
 */
package com.welnefen.commerce.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class HybrisErrorJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisErrorJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message", "type", "subject", "reason", "errorCode")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): HybrisErrorJson {
        var message: String? = null
        var type: String? = null
        var subject: String? = null
        var reason: String? = null
        var errorCode: String? = null
        // These flags tell an absent key apart from one sent as JSON null. {"type":null} sets
        // typeSet and yields type null. Leaving "type" out keeps typeSet false and takes
        // defaults.type instead.
        var typeSet = false
        var subjectSet = false
        var reasonSet = false
        var errorCodeSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // message has no flag, so a JSON null and a missing key are handled the same way:
                // both fall back to defaults.message.
                0 -> message = nullableStringAdapter.fromJson(reader)
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    typeSet = true
                }
                2 -> {
                    subject = nullableStringAdapter.fromJson(reader)
                    subjectSet = true
                }
                3 -> {
                    reason = nullableStringAdapter.fromJson(reader)
                    reasonSet = true
                }
                4 -> {
                    errorCode = nullableStringAdapter.fromJson(reader)
                    errorCodeSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields missing from the JSON keep the constructor's default values
        val defaults = HybrisErrorJson(message = message)
        // For example, {"message":"m","reason":"x"} returns message "m" and reason "x", with type,
        // subject and errorCode taken from the defaults instance.
        return HybrisErrorJson(
            message = if (message != null) message else defaults.message,
            type = if (typeSet) type else defaults.type,
            subject = if (subjectSet) subject else defaults.subject,
            reason = if (reasonSet) reason else defaults.reason,
            errorCode = if (errorCodeSet) errorCode else defaults.errorCode
        )
    }

    override fun toJson(writer: JsonWriter, value: HybrisErrorJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Default values are written like any other value, so a round trip turns defaulted fields
        // into explicit keys.
        writer.beginObject()
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("subject")
        nullableStringAdapter.toJson(writer, value.subject)
        writer.name("reason")
        nullableStringAdapter.toJson(writer, value.reason)
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value.errorCode)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HybrisErrorJson)"
}
