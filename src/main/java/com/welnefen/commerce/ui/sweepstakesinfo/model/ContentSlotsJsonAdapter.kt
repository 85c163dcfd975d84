/*
 * Converts the ContentSlots wrapper to and from a JSON object with the single key contentSlot. The
 * list itself is handed to a Moshi list adapter for ContentSlot elements.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSlots>() {
    private val options = JsonReader.Options.of("contentSlot")
    /**
     * The parameterized List<ContentSlot> type makes Moshi build a list adapter that knows its
     * element type, instead of one for a raw List.
     */
    private val nullableListOfContentSlotAdapter = moshi.adapter<List<ContentSlot>?>(
        Types.newParameterizedType(List::class.java, ContentSlot::class.java),
        emptySet(), "contentSlot"
    )

    /**
     * Capacity 34 is 21 prefix characters, 12 for ContentSlots and 1 parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("ContentSlots")
            .append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ContentSlots? {
        reader.beginObject()
        var contentSlot: List<ContentSlot>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentSlot = nullableListOfContentSlotAdapter.fromJson(reader)
                -1 -> {
                    // An unknown name and its whole value, even a nested object or array, are
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing contentSlot key gives a wrapper that holds null, not an empty list.
        return ContentSlots(contentSlot)
    }

    override fun toJson(writer: JsonWriter, value: ContentSlots?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentSlot")
        nullableListOfContentSlotAdapter.toJson(writer, value.contentSlot)
        writer.endObject()
    }
}
