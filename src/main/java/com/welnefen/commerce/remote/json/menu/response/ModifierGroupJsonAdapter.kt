/*
 * Converts ModifierGroup values to and from JSON with Moshi, handling only groupId, groupName,
 * groupType and modifiers. Reading walks the object key by key, matches each name against a fixed
 * options table, and hands each value to child adapters built once from the Moshi instance.
 * Writing emits the same four keys in the same order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ModifierGroupJsonAdapter(moshi: Moshi) :
    JsonAdapter<ModifierGroup>() {
    /**
     * Position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    private val options = JsonReader.Options.of(
        "groupId",
        "groupName",
        "groupType",
        "modifiers"
    )

    /**
     * One nullable String adapter serves all three string fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "groupId"
    )

    private val nullableListOfModifierAdapter: JsonAdapter<List<Modifier>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Modifier::class.java),
            emptySet(),
            "modifiers"
        )

    override fun toString(): String {
        return java.lang.StringBuilder(35).append("GeneratedJsonAdapter(")
            .append("ModifierGroup").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ModifierGroup {
        reader.beginObject()
        var groupId: String? = null
        var groupName: String? = null
        var groupType: String? = null
        var modifiers: List<Modifier>? = null

        while (reader.hasNext()) {
            // A name that is not in options yields -1, and its name and value are both skipped, so
            // unknown keys are ignored.
            when (reader.selectName(options)) {
                0 -> groupId = nullableStringAdapter.fromJson(reader)
                1 -> groupName = nullableStringAdapter.fromJson(reader)
                2 -> groupType = nullableStringAdapter.fromJson(reader)
                3 -> modifiers = nullableListOfModifierAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the input stay null.
        return ModifierGroup(groupId, groupName, groupType, modifiers)
    }

    override fun toJson(writer: JsonWriter, group: ModifierGroup?) {
        // A null group is rejected rather than written as JSON null.
        if (group == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, group.groupId)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, group.groupName)
        writer.name("groupType")
        nullableStringAdapter.toJson(writer, group.groupType)
        writer.name("modifiers")
        nullableListOfModifierAdapter.toJson(writer, group.modifiers)
        writer.endObject()
    }
}
