/*
 * Maps a JSON object that has one "value" field to UnlockOffersComponentPropertyValueJson and
 * back. Both directions use Moshi's Any adapter, so the value may be a string, number, boolean,
 * list, map or null.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnlockOffersComponentPropertyValueJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnlockOffersComponentPropertyValueJson>() {
    /**
     * Only "value" is listed, so selectName returns 0 for it and -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "value")

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("UnlockOffersComponentPropertyValueJson").append(')')
    }

    override fun fromJson(reader: JsonReader): UnlockOffersComponentPropertyValueJson {
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "value" appears more than once, the last occurrence is kept.
                0 -> value = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned for the next
                    // hasNext check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "value", such as {}, gives a null value.
        return UnlockOffersComponentPropertyValueJson(
            value
        )
    }

    override fun toJson(writer: JsonWriter, json: UnlockOffersComponentPropertyValueJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes exactly one name, "value", even when its value is null.
        writer.beginObject()
        writer.name("value")
        nullableAnyAdapter.toJson(writer, json.value)

        writer.endObject()
    }
}
