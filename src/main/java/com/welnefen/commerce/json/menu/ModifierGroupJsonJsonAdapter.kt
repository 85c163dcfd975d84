/*
 * Converts the JSON form of a modifier group to ModifierGroupJson and back with Moshi's streaming
 * reader and writer. The key table in options and the delegate adapters are built once in the
 * constructor and shared by every call. fromJson matches keys by their position in that table, and
 * toJson writes the same twelve names in the same order. Nested modifiers and sub-groups go to
 * adapters from the same Moshi instance, so their own rules live in those types' adapters.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Moshi adapter for [ModifierGroupJson]; every field is read and written as nullable. */
class ModifierGroupJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ModifierGroupJson>() {
    /**
     * The position of each name fixes the index selectName returns, so the cases in fromJson must
     * be renumbered if a name is added, removed or moved; for example "recipe" is index 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "groupId",
        "groupName",
        "groupType",
        "allowedCoverageTypes",
        "minAllowableModifiers",
        "maxAllowableModifiers",
        "modifiers",
        "substitutables",
        "recipe",
        "priceIncludes",
        "subGroups",
        "selectionType"
    )

    /**
     * The last argument is a field name Moshi can use in its messages; this one String adapter
     * also serves groupName, groupType and selectionType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "groupId")
    /**
     * Shared by allowedCoverageTypes, substitutables, recipe and priceIncludes, which all hold
     * lists of strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allowedCoverageTypes")
    /**
     * Asks for the boxed Integer class so a JSON null maps to a null Int rather than a primitive;
     * both the min and max counts use it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minAllowableModifiers")
    private val nullableListOfModifierJsonAdapter: JsonAdapter<List<ModifierJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ModifierJson::class.java), emptySet(), "modifiers")
    /**
     * Requested from the same Moshi for the type this class adapts, which lets subGroups hold
     * groups that hold further groups, as deep as the input nests.
     */
    private val nullableListOfModifierGroupJsonAdapter: JsonAdapter<List<ModifierGroupJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ModifierGroupJson::class.java), emptySet(), "subGroups")

    override fun fromJson(reader: JsonReader): ModifierGroupJson {
        // Every field starts null, so a key missing from the input or set to JSON null yields null
        // in the result; a key that appears twice keeps its last value.
        var groupId: String? = null
        var groupName: String? = null
        var groupType: String? = null
        var allowedCoverageTypes: List<String>? = null
        var minAllowableModifiers: Int? = null
        var maxAllowableModifiers: Int? = null
        var modifiers: List<ModifierJson>? = null
        var substitutables: List<String>? = null
        var recipe: List<String>? = null
        var priceIncludes: List<String>? = null
        var subGroups: List<ModifierGroupJson>? = null
        var selectionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when it is not in the table;
            // such keys have both name and value skipped, so extra input fields are ignored.
            when (reader.selectName(options)) {
                0 -> groupId = nullableStringAdapter.fromJson(reader)
                1 -> groupName = nullableStringAdapter.fromJson(reader)
                2 -> groupType = nullableStringAdapter.fromJson(reader)
                3 -> allowedCoverageTypes = nullableListOfStringAdapter.fromJson(reader)
                4 -> minAllowableModifiers = nullableIntAdapter.fromJson(reader)
                5 -> maxAllowableModifiers = nullableIntAdapter.fromJson(reader)
                6 -> modifiers = nullableListOfModifierJsonAdapter.fromJson(reader)
                7 -> substitutables = nullableListOfStringAdapter.fromJson(reader)
                8 -> recipe = nullableListOfStringAdapter.fromJson(reader)
                9 -> priceIncludes = nullableListOfStringAdapter.fromJson(reader)
                10 -> subGroups = nullableListOfModifierGroupJsonAdapter.fromJson(reader)
                11 -> selectionType = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ModifierGroupJson(
            groupId = groupId,
            groupName = groupName,
            groupType = groupType,
            allowedCoverageTypes = allowedCoverageTypes,
            minAllowableModifiers = minAllowableModifiers,
            maxAllowableModifiers = maxAllowableModifiers,
            modifiers = modifiers,
            substitutables = substitutables,
            recipe = recipe,
            priceIncludes = priceIncludes,
            subGroups = subGroups,
            selectionType = selectionType
        )
    }

    override fun toJson(writer: JsonWriter, value: ModifierGroupJson?) {
        if (value == null) {
            // A null group is refused here rather than written as JSON null; callers that may pass
            // null wrap the adapter with nullSafe.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null; the writer's serializeNulls setting
        // decides whether such a pair stays in the output.
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, value.groupId)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value.groupName)
        writer.name("groupType")
        nullableStringAdapter.toJson(writer, value.groupType)
        writer.name("allowedCoverageTypes")
        nullableListOfStringAdapter.toJson(writer, value.allowedCoverageTypes)
        writer.name("minAllowableModifiers")
        nullableIntAdapter.toJson(writer, value.minAllowableModifiers)
        writer.name("maxAllowableModifiers")
        nullableIntAdapter.toJson(writer, value.maxAllowableModifiers)
        writer.name("modifiers")
        nullableListOfModifierJsonAdapter.toJson(writer, value.modifiers)
        writer.name("substitutables")
        nullableListOfStringAdapter.toJson(writer, value.substitutables)
        writer.name("recipe")
        nullableListOfStringAdapter.toJson(writer, value.recipe)
        writer.name("priceIncludes")
        nullableListOfStringAdapter.toJson(writer, value.priceIncludes)
        writer.name("subGroups")
        nullableListOfModifierGroupJsonAdapter.toJson(writer, value.subGroups)
        writer.name("selectionType")
        nullableStringAdapter.toJson(writer, value.selectionType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModifierGroupJson)"
}
