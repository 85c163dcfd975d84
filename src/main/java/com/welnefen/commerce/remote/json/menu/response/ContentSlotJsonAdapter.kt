/*
 * Reads and writes ContentSlot as a flat JSON object with name, position, slotId and slotShared
 * keys. Every field is optional: a missing key or a JSON null leaves that property null, a
 * repeated key keeps its last value, and unknown keys are skipped. toJson emits the four names in
 * a fixed order and passes null values through to the writer.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContentSlotJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSlot>() {

    /**
     * selectName returns the position of the matched name in this list, 0 to 3, and the when
     * branches in fromJson depend on it, so reordering these names without the branches would
     * store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "position", "slotId", "slotShared")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType asks for the boxed Boolean type, so a JSON null can come back as null instead
     * of failing as it would for a primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "slotShared")

    override fun toString(): String {
        return StringBuilder(33).append("GeneratedJsonAdapter(").append("ContentSlot").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ContentSlot {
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
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ContentSlot(name, position, slotId, slotShared)
    }

    override fun toJson(writer: JsonWriter, slot: ContentSlot?) {
        if (slot == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")  }
        writer.beginObject()
        writer.name("name");        nullableStringAdapter.toJson(writer, slot.name)
        writer.name("position");    nullableStringAdapter.toJson(writer, slot.position)
        writer.name("slotId");      nullableStringAdapter.toJson(writer, slot.slotId)
        writer.name("slotShared");  nullableBooleanAdapter.toJson(writer, slot.slotShared)
        writer.endObject()
    }
}
