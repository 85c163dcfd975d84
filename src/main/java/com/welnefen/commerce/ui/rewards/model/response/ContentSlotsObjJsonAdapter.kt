/*
 * Converts ContentSlotsObj to and from a JSON object with a single contentSlot key. The array is
 * passed to a list adapter that parses each element as ContentSlotNew.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class ContentSlotsObjJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSlotsObj>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentSlot")
    private val nullableListOfContentSlotNewAdapter: JsonAdapter<List<ContentSlotNew>?> =
            moshi.adapter<List<ContentSlotNew>?>(Types.newParameterizedType(List::class.java,
            ContentSlotNew::class.java), emptySet(), "contentSlot")

    /**
     * 37 is the exact result length: 21 prefix characters, 15 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ContentSlotsObj").append(')') }

    override fun fromJson(reader: JsonReader): ContentSlotsObj {
        reader.beginObject()
        // A missing or null contentSlot gives null. An error raised while parsing any element,
        // such as a slot without components, propagates out of fromJson.
        var contentSlot: List<ContentSlotNew>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentSlot = nullableListOfContentSlotNewAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentSlotsObj(
                contentSlot = contentSlot
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContentSlotsObj?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentSlot")
        nullableListOfContentSlotNewAdapter.toJson(writer, value_.contentSlot)
        writer.endObject()
    }
}
