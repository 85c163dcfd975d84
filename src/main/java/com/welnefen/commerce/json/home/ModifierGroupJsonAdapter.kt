/*
 * Maps ModifierGroup objects to and from JSON. The three string fields share one String adapter.
 * The modifiers array goes through a List<Modifier> adapter that Moshi resolves from a
 * parameterized type, and that adapter hands each element to whatever adapter Moshi has for
 * Modifier. Parsing is a single pass over the keys, matched by index: unknown keys are skipped and
 * absent keys stay null.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ModifierGroupJsonAdapter(moshi: Moshi) : JsonAdapter<ModifierGroup>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("groupId", "groupName", "groupType", "modifiers")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "groupId")
    /**
     * newParameterizedType builds the List<Modifier> type at runtime, because a class literal
     * cannot carry the element type. A JSON null array yields null, and an empty array yields an
     * empty list.
     */
    private val nullableListOfModifierAdapter: JsonAdapter<List<Modifier>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Modifier::class.java
            ), emptySet(), "modifiers"
        )

    override fun fromJson(reader: JsonReader): ModifierGroup {
        reader.beginObject()
        var groupId: String? = null
        var groupName: String? = null
        var groupType: String? = null
        var modifiers: List<Modifier>? = null
        while (reader.hasNext()) {
            // Index 3 is "modifiers". The list adapter consumes the whole array in one call before
            // the loop checks for another key.
            when (reader.selectName(options)) {
                0 -> groupId = nullableStringAdapter.fromJson(reader)
                1 -> groupName = nullableStringAdapter.fromJson(reader)
                2 -> groupType = nullableStringAdapter.fromJson(reader)
                3 -> modifiers = nullableListOfModifierAdapter.fromJson(reader)
                -1 -> {
                    // Skipping lets objects that carry extra keys still parse. Their values are
                    // dropped and are not written back by toJson.
                    reader.skipName()
                    reader.skipValue()
                }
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
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the order of the options table, so a read-then-write round trip puts
        // the known fields in that order whatever order the input used.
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(ModifierGroup)"
    }
}
