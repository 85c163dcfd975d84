/*
 * Maps a ModifierGroup to and from a JSON object with three string keys and a modifiers list.
 * Moshi supplies a String adapter and a List<Modifier> adapter when this adapter is built, so the
 * Modifier adapter is resolved at that point too. fromJson fills locals key by key and builds the
 * group after endObject. toJson writes the four keys in declaration order.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ModifierGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ModifierGroup>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "groupId", "groupName", "groupType", "modifiers"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "groupId")

    /**
     * Types.newParameterizedType builds List<Modifier> so that Moshi picks the Modifier adapter
     * for the elements; a plain List class would not carry the element type.
     */
    private val nullableListOfModifierAdapter: JsonAdapter<List<Modifier>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Modifier::class.java),
            emptySet(),
            "modifiers"
        )

    /**
     * 35 is the exact length of GeneratedJsonAdapter(ModifierGroup).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ModifierGroup").append(')')
    }

    override fun fromJson(reader: JsonReader): ModifierGroup {
        var groupId: String? = null
        var groupName: String? = null
        var groupType: String? = null
        var modifiers: List<Modifier>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1. For -1, both the name and its
            // whole value, even a nested array, are skipped. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                0 -> groupId = nullableStringAdapter.fromJson(reader)
                1 -> groupName = nullableStringAdapter.fromJson(reader)
                2 -> groupType = nullableStringAdapter.fromJson(reader)
                3 -> modifiers = nullableListOfModifierAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return ModifierGroup(
            groupId = groupId,
            groupName = groupName,
            groupType = groupType,
            modifiers = modifiers
        )
    }

    override fun toJson(writer: JsonWriter, value: ModifierGroup?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, value.groupId)

        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value.groupName)

        writer.name("groupType")
        nullableStringAdapter.toJson(writer, value.groupType)

        writer.name("modifiers")
        nullableListOfModifierAdapter.toJson(writer, value.modifiers)

        writer.endObject()
    }
}
