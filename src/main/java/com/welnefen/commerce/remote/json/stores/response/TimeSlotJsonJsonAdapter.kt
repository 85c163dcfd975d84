/*
 * Reads and writes a TimeSlotJson as a two-key JSON object, using one String adapter for both
 * keys. Unknown keys are skipped, absent keys stay null, and a repeated key keeps its last value;
 * writing always emits both names.
 */
package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TimeSlotJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeSlotJson>() {
    /**
     * Index 0 is "text" and index 1 is "value", matching fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    /**
     * Capacity 34 is 21 prefix characters plus 12 for the class name plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(34).append("GeneratedJsonAdapter(")
        .append("TimeSlotJson").append(')').toString()

    override fun fromJson(reader: JsonReader): TimeSlotJson {
        var text: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            @Suppress("NAME_SHADOWING")
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, hence skipName before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeSlotJson(
            text = text,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, json: TimeSlotJson?) {
        // Null is rejected before beginObject, so a failed call writes nothing.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, json.text)
        writer.name("value")
        nullableStringAdapter.toJson(writer, json.value)
        writer.endObject()
    }
}
