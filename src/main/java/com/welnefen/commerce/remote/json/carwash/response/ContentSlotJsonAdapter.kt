/*
 * Converts ContentSlot to and from JSON by handing each field to a nested adapter, all of them
 * obtained once from the Moshi instance when the adapter is built. Reading matches each key
 * against a fixed option table by index and skips unknown keys. The four scalar fields may stay
 * null, but components must be present and non-null. Writing emits the keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.welnefen.commerce.remote.json.menu.response.ComponentSlots
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentSlotJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSlot>() {
    /**
     * The index order here must match the when branches in fromJson: 0 name, 1 position, 2 slotId,
     * 3 slotShared, 4 components.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "position", "slotId", "slotShared", "components")

    /**
     * One adapter serves all three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaObjectType asks for the boxed Boolean type, so a JSON null reads as null instead of
     * failing as a primitive would.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "slotShared")

    private val listOfComponentSlotsAdapter: JsonAdapter<List<ComponentSlots>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ComponentSlots::class.java
            ), emptySet(), "components"
        )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ContentSlot").append(')')
    }

    /**
     * Each field starts null so that a missing key can be detected; if a key appears twice, its
     * last value wins.
     */
    override fun fromJson(reader: JsonReader): ContentSlot {
        var name: String? = null
        var position: String? = null
        var slotId: String? = null
        var slotShared: Boolean? = null
        var components: List<ComponentSlots>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> position = nullableStringAdapter.fromJson(reader)
                2 -> slotId = nullableStringAdapter.fromJson(reader)
                3 -> slotShared = nullableBooleanAdapter.fromJson(reader)
                // An explicit JSON null for components fails here, while a missing components key
                // fails after the loop.
                4 -> components = listOfComponentSlotsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("components", "components", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"slotId":"a","components":[]} yields null name, position and slotShared and an
        // empty components list, while the same object without components throws.
        return ContentSlot(
            name = name,
            position = position,
            slotId = slotId,
            slotShared = slotShared,
            components = components ?: throw Util.missingProperty("components", "components", reader)
        )
    }

    /**
     * A null value is rejected outright, so callers with optional slots need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ContentSlot?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether null fields appear in the output depends on the writer's serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value.position)
        writer.name("slotId")
        nullableStringAdapter.toJson(writer, value.slotId)
        writer.name("slotShared")
        nullableBooleanAdapter.toJson(writer, value.slotShared)
        writer.name("components")
        listOfComponentSlotsAdapter.toJson(writer, value.components)
        writer.endObject()
    }
}
