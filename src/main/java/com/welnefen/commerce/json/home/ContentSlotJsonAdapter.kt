/*
 * Converts between a JSON object and a ContentSlot with Moshi, covering three string fields and
 * one boolean flag. fromJson matches keys against options by index and drops unknown keys, and
 * toJson writes the same four keys back in that order.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentSlotJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentSlot>() {
    /**
     * The indices 0 to 3 that selectName returns follow this order and must stay aligned with the
     * when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "position", "slotId", "slotShared")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType requests java.lang.Boolean rather than primitive boolean, so the adapter type
     * can hold null and slotShared can be left unset.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "slotShared")

    override fun fromJson(reader: JsonReader): ContentSlot {
        var name: String? = null
        var position: String? = null
        var slotId: String? = null
        var slotShared: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Absent keys leave their field null. For {"position":"2","foo":1}, the result has
            // position "2", the other fields null, and foo skipped.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> position = nullableStringAdapter.fromJson(reader)
                2 -> slotId = nullableStringAdapter.fromJson(reader)
                3 -> slotShared = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContentSlot(
            name = name,
            position = position,
            slotId = slotId,
            slotShared = slotShared
        )
    }

    override fun toJson(writer: JsonWriter, value: ContentSlot?) {
        // A null ContentSlot is rejected here; wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value.slotId)
        writer.name("slotShared")
        // slotShared is written even when null, and the writer's serializeNulls setting decides
        // whether it appears in the output.
        nullableBooleanAdapter.toJson(writer, value.slotShared)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContentSlot)"
}
