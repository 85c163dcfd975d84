/*
 * Reads and writes ReferFriendComponentPropertyValueJson as a JSON object with a single "value"
 * key. The value itself goes through Moshi's adapter for Any?, so it may be any JSON type or null.
 * fromJson collects the key and then builds the object; toJson always writes the key, null
 * included.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReferFriendComponentPropertyValueJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferFriendComponentPropertyValueJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Moshi's standard adapter for Any turns objects into maps, arrays into lists and numbers into
     * Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java, emptySet(), "value")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ReferFriendComponentPropertyValueJson").append(')')
    }

    override fun fromJson(reader: JsonReader): ReferFriendComponentPropertyValueJson {
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> value = this.nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, so the loop stays on
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferFriendComponentPropertyValueJson(
            value
        )
    }

    override fun toJson(writer: JsonWriter, json: ReferFriendComponentPropertyValueJson?) {
        if (json == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        this.nullableAnyAdapter.toJson(writer, json.value)
        writer.endObject()
    }
}
