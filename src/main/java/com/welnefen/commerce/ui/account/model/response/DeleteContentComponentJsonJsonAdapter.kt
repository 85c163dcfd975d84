/*
 * Reads and writes DeleteContentComponentJson as a JSON object with seven keys, handing the list,
 * slots object and string values to adapters fetched from Moshi at construction. fromJson collects
 * each value in a local variable and builds the data class after the object ends, and toJson emits
 * the same seven keys in the same order. The order of names in options must match the when
 * branches, because selectName returns a key's position in that table.
 */
package com.welnefen.commerce.ui.account.model.response

import com.welnefen.commerce.remote.json.gamecomponent.response.ComponentSlots
import com.welnefen.commerce.remote.json.gamecomponent.response.ContentSlotsObj
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeleteContentComponentJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteContentComponentJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("components", "contentSlots", "name", "template",
        "title", "typeCode", "uid")

    /**
     * The parameterized List<ComponentSlots> type makes Moshi decode each element with its adapter
     * for ComponentSlots.
     */
    private val nullableListOfComponentSlotsAdapter: JsonAdapter<List<ComponentSlots>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ComponentSlots::class.java), emptySet(),
        "components")

    private val nullableContentSlotsObjAdapter: JsonAdapter<ContentSlotsObj?> =
        moshi.adapter(ContentSlotsObj::class.java, emptySet(), "contentSlots")

    /**
     * One string adapter serves all five string fields: name, template, title, typeCode and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 48 = 21 for "GeneratedJsonAdapter(" + 26 for the type name + 1 for ')'.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("DeleteContentComponentJson").append(')') }

    override fun fromJson(reader: JsonReader): DeleteContentComponentJson {
        var components: List<ComponentSlots>? = null
        var contentSlots: ContentSlotsObj? = null
        var name: String? = null
        var template: String? = null
        var title: String? = null
        var typeCode: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> components = nullableListOfComponentSlotsAdapter.fromJson(reader)
                1 -> contentSlots = nullableContentSlotsObjAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> template = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> typeCode = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched keys are dropped together with their whole value, including nested
                    // objects or arrays, so extra fields in the input do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No key is required. For example, {"uid":"x"} yields an instance with uid "x" and the
        // other six fields null.
        return DeleteContentComponentJson(
            components = components,
            contentSlots = contentSlots,
            name = name,
            template = template,
            title = title,
            typeCode = typeCode,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteContentComponentJson?) {
        // A null instance is rejected. Callers that need JSON null must use the nullSafe() wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seven names are written on every call, even for null fields. Whether a null then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.name("components")
        nullableListOfComponentSlotsAdapter.toJson(writer, value_.components)
        writer.name("contentSlots")
        nullableContentSlotsObjAdapter.toJson(writer, value_.contentSlots)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("template")
        nullableStringAdapter.toJson(writer, value_.template)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("typeCode")
        nullableStringAdapter.toJson(writer, value_.typeCode)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }
}
