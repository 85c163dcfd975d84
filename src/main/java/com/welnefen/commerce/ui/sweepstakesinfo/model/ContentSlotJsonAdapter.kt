/*
 * Converts ContentSlot objects to and from JSON with Moshi. It reads names by their index in
 * options and writes the same four names in that order.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentSlotJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSlot>() {
    /**
     * Positions 0 to 3 here must match the branches in fromJson.
     */
    private val options = JsonReader.Options.of("name", "position", "slotId", "slotShared")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")
    /**
     * javaObjectType requests the boxed Boolean, whose adapter can carry null, instead of the
     * primitive boolean.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "slotShared")

    /**
     * Capacity 33 is 21 prefix characters, 11 for ContentSlot and 1 parenthesis.
     */
    override fun toString(): String =
        StringBuilder(33).append("GeneratedJsonAdapter(").append("ContentSlot").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): ContentSlot? {
        reader.beginObject()
        var name: String? = null
        var position: String? = null
        var slotId: String? = null
        var slotShared: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> position = nullableStringAdapter.fromJson(reader)
                2 -> slotId = nullableStringAdapter.fromJson(reader)
                3 -> slotShared = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names are skipped along with their value, because selectName leaves
                    // the name unread when it returns -1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields absent from the input reach the constructor as null.
        return ContentSlot(name, position, slotId, slotShared)
    }

    override fun toJson(writer: JsonWriter, value: ContentSlot?) {
        // A null value throws here; nullSafe() is needed to write JSON null.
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
        nullableBooleanAdapter.toJson(writer, value.slotShared)
        writer.endObject()
    }
}
