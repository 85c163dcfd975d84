/*
 * Converts UserAgent to and from a JSON object with optional "application" and "build" strings.
 * fromJson fills two local holders as keys arrive and builds the object only after the reader
 * closes it, while toJson always writes both names in a fixed order.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserAgentJsonAdapter(moshi: Moshi) : JsonAdapter<UserAgent>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is "application" and 1 is
     * "build".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("application", "build")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "application")

    /**
     * A capacity of 31 is the exact length of "GeneratedJsonAdapter(UserAgent)", which is 21 + 9 +
     * 1.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("UserAgent").append(')') }

    public override fun fromJson(reader: JsonReader): UserAgent {
        var application: String? = null
        var build: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, and a missing key leaves its field null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> application = nullableStringAdapter.fromJson(reader)
                1 -> build = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserAgent(
                application = application,
                build = build
        )
    }

    public override fun toJson(writer: JsonWriter, value_: UserAgent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("application")
        nullableStringAdapter.toJson(writer, value_.application)
        writer.name("build")
        nullableStringAdapter.toJson(writer, value_.build)
        writer.endObject()
    }
}
