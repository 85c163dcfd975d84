/*
 * Reads and writes ContentSlotsObj, whose single optional contentSlot array goes through Moshi's
 * list adapter for ContentSlotNew element by element. An absent or null contentSlot leaves the
 * property null, and unknown keys are skipped.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ContentSlotsObjJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentSlotsObj>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contentSlot")

    /**
     * This list is nullable: JSON null yields null, and an empty array yields an empty list.
     */
    private val nullableListOfContentSlotNewAdapter: JsonAdapter<List<ContentSlotNew>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ContentSlotNew::class.java),
            emptySet(), "contentSlot")

    /**
     * 37 = a 21-character prefix + 15 for the type name + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ContentSlotsObj").append(')')
    }

    public override fun fromJson(reader: JsonReader): ContentSlotsObj {
        var contentSlot: List<ContentSlotNew>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only index 0 exists; if contentSlot appears twice, the last array read wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    contentSlot = nullableListOfContentSlotNewAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return ContentSlotsObj(
                contentSlot = contentSlot
                )
    }

    public override fun toJson(writer: JsonWriter, csObj: ContentSlotsObj?) {
        // A null wrapper is refused; nullSafe() is the way to write one.
        if (csObj == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentSlot")
        nullableListOfContentSlotNewAdapter.toJson(writer, csObj.contentSlot)
        writer.endObject()
    }
}
