/*
 * Decodes a JSON object into a TimeSlotDayJson and encodes it back. The slot list goes to a
 * List<TimeSlotJson> adapter and both strings go to one String adapter; the constructor gets both
 * from Moshi. Reading matches names by their index in the options table, skips unknown keys, and
 * builds the result once the object closes. No field is required, so an empty object yields all
 * nulls.
 */
package com.welnefen.commerce.remote.json.stores.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TimeSlotDayJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimeSlotDayJson>() {
    /**
     * fromJson's branches 0 to 2 depend on this index order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("availableTimeSlots",
        "displayText", "key")

    private val nullableListOfTimeSlotJsonAdapter: JsonAdapter<List<TimeSlotJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimeSlotJson::class.java),
        emptySet(), "availableTimeSlots")

    /**
     * Also used for "key", though it was looked up under "displayText".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "displayText")

    /**
     * Capacity 37 is 21 prefix characters plus 15 for the class name plus 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = StringBuilder(37).append("GeneratedJsonAdapter(")
        .append("TimeSlotDayJson").append(')').toString()

    /**
     * Absent keys stay null and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TimeSlotDayJson {
        var availableTimeSlots: List<TimeSlotJson>? = null
        var displayText: String? = null
        var key: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            @Suppress("NAME_SHADOWING")
            when (reader.selectName(options)) {
                0 -> availableTimeSlots = nullableListOfTimeSlotJsonAdapter.fromJson(reader)
                1 -> displayText = nullableStringAdapter.fromJson(reader)
                2 -> key = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TimeSlotDayJson(
            availableTimeSlots = availableTimeSlots,
            displayText = displayText,
            key = key
        )
    }

    /**
     * Writes all three names even when the values are null; whether the nulls reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, json: TimeSlotDayJson?) {
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The null check above runs before this call, so a rejected value leaves nothing written.
        writer.beginObject()
        writer.name("availableTimeSlots")
        nullableListOfTimeSlotJsonAdapter.toJson(writer, json.availableTimeSlots)
        writer.name("displayText")
        nullableStringAdapter.toJson(writer, json.displayText)
        writer.name("key")
        nullableStringAdapter.toJson(writer, json.key)
        writer.endObject()
    }
}
