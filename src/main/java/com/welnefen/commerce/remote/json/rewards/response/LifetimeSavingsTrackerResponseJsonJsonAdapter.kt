/*
 * Converts between a JSON object with "lifetimePoints" and "lifetimeSavings" and a
 * LifetimeSavingsTrackerResponseJson, reading and writing both as strings through one shared
 * adapter. Other keys are skipped, missing ones stay null, and a duplicate key keeps its last
 * value.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LifetimeSavingsTrackerResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LifetimeSavingsTrackerResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lifetimePoints",
            "lifetimeSavings")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "lifetimePoints")

    override fun toString(): String {
        // 56 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 34 for the class
        // name and 1 for ")".
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("LifetimeSavingsTrackerResponseJson")
                .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): LifetimeSavingsTrackerResponseJson {
        var lifetimePoints: String? = null
        var lifetimeSavings: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lifetimePoints = nullableStringAdapter.fromJson(reader)
                1 -> lifetimeSavings = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position rather than by name, so this call depends on the
        // constructor taking lifetimePoints first and lifetimeSavings second.
        return LifetimeSavingsTrackerResponseJson(
            lifetimePoints,
            lifetimeSavings
        )
    }

    override fun toJson(writer: JsonWriter, value_: LifetimeSavingsTrackerResponseJson?) {
        // Null values are rejected here; wrapping the adapter with nullSafe() is the way to write
        // one.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("lifetimePoints")
        nullableStringAdapter.toJson(writer, value_.lifetimePoints)
        writer.name("lifetimeSavings")
        nullableStringAdapter.toJson(writer, value_.lifetimeSavings)
        writer.endObject()
    }
}
