/*
 * Converts ModifierGroupSlots to and from JSON objects with Moshi. fromJson matches each key
 * against a four-name table, reads its value through one of two delegate adapters created once in
 * the constructor, and skips keys not in the table. It builds the object with any absent key left
 * null. toJson writes the same four keys in the same order. Every property is nullable, so no key
 * is required and no reflection or default mask is involved.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ModifierGroupSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<ModifierGroupSlots>() {

    /**
     * Each index here is a branch number in fromJson's when, so a new or reordered key must be
     * matched there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("groupId", "groupName", "groupType", "modifiers")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "groupId")

    private val nullableListOfModifierSlotsAdapter: JsonAdapter<List<ModifierSlots>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, ModifierSlots::class.java
        ), emptySet(), "modifiers"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ModifierGroupSlots)"

    /**
     * Reads one object; a repeated key keeps its last value, and an empty object {} yields all
     * four properties null.
     */
    override fun fromJson(reader: JsonReader): ModifierGroupSlots {
        var groupId: String? = null
        var groupName: String? = null
        var groupType: String? = null
        var modifiers: List<ModifierSlots>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> groupId = nullableStringAdapter.fromJson(reader)
                1 -> groupName = nullableStringAdapter.fromJson(reader)
                2 -> groupType = nullableStringAdapter.fromJson(reader)
                3 -> modifiers = nullableListOfModifierSlotsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the locals may still be null here, and the nullable constructor parameters accept
        // that, so the primary constructor is called directly.
        return ModifierGroupSlots(groupId, groupName, groupType, modifiers)
    }

    /**
     * For a non-null value, writes the four keys in table order so the output parses back through
     * fromJson; null properties follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ModifierGroupSlots?) {
        // A null root value must be handled by nullSafe() rather than here.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, value_.groupId)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.name("groupType")
        nullableStringAdapter.toJson(writer, value_.groupType)
        writer.name("modifiers")
        nullableListOfModifierSlotsAdapter.toJson(writer, value_.modifiers)
        writer.endObject()
    }
}
