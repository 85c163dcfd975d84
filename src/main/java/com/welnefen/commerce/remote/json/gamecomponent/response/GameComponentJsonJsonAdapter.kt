/*
 * Parses and writes GameComponentJson. fromJson reads keys in any order and matches each to an
 * options index. It hands the lists and the nested contentSlots object to adapters Moshi supplies
 * for those types, and the five string fields to one shared String adapter. Because every property
 * is nullable, no key is required: {} parses to an instance whose fields are all null. Errors can
 * still come from the nested adapters, since reading contentSlots descends into ContentSlotsObj
 * and then each ContentSlotNew.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GameComponentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameComponentJson>() {
    /**
     * The index order must stay aligned with the when branches: "components" is 0 and "uid" is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components",
            "contentSlots", "name", "template", "title", "typeCode", "uid")

    /**
     * Here the list is nullable, unlike ContentSlotNew's required components list, so a null or
     * missing top-level components is accepted.
     */
    private val nullableListOfComponentSlotsAdapter: JsonAdapter<List<ComponentSlots>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ComponentSlots::class.java),
            emptySet(), "components")

    private val nullableContentSlotsObjAdapter: JsonAdapter<ContentSlotsObj?> =
            moshi.adapter(ContentSlotsObj::class.java, emptySet(), "contentSlots")

    /**
     * Shared by name, template, title, typeCode and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * 39 = a 21-character prefix + 17 for the type name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("GameComponentJson").append(')')
    }

    override fun fromJson(reader: JsonReader): GameComponentJson {
        var components: List<ComponentSlots>? = null
        var contentSlots: ContentSlotsObj? = null
        var name: String? = null
        var template: String? = null
        var title: String? = null
        var typeCode: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example {"title":"A","x":1} sets title through index 4 and skips "x" through -1;
            // a repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    components = nullableListOfComponentSlotsAdapter.fromJson(reader)
                }
                1 -> {
                    contentSlots = nullableContentSlotsObjAdapter.fromJson(reader)
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    template = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    typeCode = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    uid = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Any local that was never set stays null, which every constructor parameter accepts.
        return GameComponentJson(
                components = components,
                contentSlots = contentSlots,
                name = name,
                template = template,
                title = title,
                typeCode = typeCode,
                uid = uid
                )
    }

    override fun toJson(writer: JsonWriter, json: GameComponentJson?) {
        // A null instance is refused; wrap the adapter with nullSafe() for that case.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are written in declaration order; a null field is written as null or
        // dropped with its name, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("components")
        nullableListOfComponentSlotsAdapter.toJson(writer, json.components)
        writer.name("contentSlots")
        nullableContentSlotsObjAdapter.toJson(writer, json.contentSlots)
        writer.name("name")
        nullableStringAdapter.toJson(writer, json.name)
        writer.name("template")
        nullableStringAdapter.toJson(writer, json.template)
        writer.name("title")
        nullableStringAdapter.toJson(writer, json.title)
        writer.name("typeCode")
        nullableStringAdapter.toJson(writer, json.typeCode)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, json.uid)
        writer.endObject()
    }
}
