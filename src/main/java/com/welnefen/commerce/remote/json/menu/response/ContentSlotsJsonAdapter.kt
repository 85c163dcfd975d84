/*
 * Converts ContentSlots to and from a one-key JSON object whose contentSlot value is a list of
 * ContentSlot, read through the adapter the Moshi instance supplies for that list type. Unlike
 * ComponentsSlotsJsonAdapter, the list is optional: an absent key or a JSON null both give a null
 * contentSlot rather than an error.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContentSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSlots>() {

    private val options: JsonReader.Options = JsonReader.Options.of("contentSlot")

    private val nullableListOfContentSlotAdapter: JsonAdapter<List<ContentSlot>?> = moshi.adapter(
        Types.newParameterizedType( List::class.java, ContentSlot::class.java ), emptySet(), "contentSlot")

    override fun toString(): String {
        // 34 is the exact length: 21 prefix characters, 12 for ContentSlots and the closing
        // parenthesis.
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("ContentSlots").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ContentSlots {
        reader.beginObject()

        var contentSlotSet: List<ContentSlot>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentSlotSet = nullableListOfContentSlotAdapter.fromJson(reader)
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentSlots(contentSlot = contentSlotSet)
    }

    override fun toJson(writer: JsonWriter, slots: ContentSlots?) {
        if (slots == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        // A null contentSlot is handed to the writer as a null value.
        writer.name("contentSlot"); nullableListOfContentSlotAdapter.toJson(writer, slots.contentSlot)
        writer.endObject()
    }
}
