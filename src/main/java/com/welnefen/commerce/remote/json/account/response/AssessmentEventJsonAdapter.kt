/*
 * Converts AssessmentEvent objects to and from a JSON object with three string keys, token,
 * siteKey and expectedAction, all handled by one shared string adapter. fromJson gathers the keys
 * in any order into nullable locals and builds the event only after the object closes. An explicit
 * null therefore fails as soon as it is read, while an absent key fails at the end. toJson writes
 * the three keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AssessmentEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssessmentEvent>() {
    /**
     * selectName returns a key's position in this list, so the order must match the when branches
     * below: token 0, siteKey 1, expectedAction 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("token", "siteKey",
            "expectedAction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    /**
     * The capacity of 37 is 21 characters of prefix, 15 of the type name and one closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AssessmentEvent").append(')')
    }

    public override fun fromJson(reader: JsonReader): AssessmentEvent {
        var token: String? = null
        var siteKey: String? = null
        var expectedAction: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options without consuming it, which is why
            // the -1 branch skips the name before the value. A repeated key simply overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)

                1 -> siteKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteKey",
                        "siteKey", reader)

                2 ->
                    expectedAction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expectedAction", "expectedAction", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AssessmentEvent(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                siteKey = siteKey ?: throw Util.missingProperty("siteKey", "siteKey", reader),
                expectedAction = expectedAction ?: throw Util.missingProperty("expectedAction",
                        "expectedAction", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: AssessmentEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("siteKey")
        stringAdapter.toJson(writer, value.siteKey)
        writer.name("expectedAction")
        stringAdapter.toJson(writer, value.expectedAction)
        writer.endObject()
    }
}
