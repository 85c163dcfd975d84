/*
 * Maps ContentSlotNew to and from a JSON object with six keys. One nullable String adapter serves
 * name, position and slotId, with separate adapters for the Boolean, the Int and the
 * List<ComponentSlots>. fromJson starts every local at null, overwrites it each time its key
 * appears and skips unknown keys. Only after endObject does it check that components was supplied.
 * components is the single required key: a JSON null for it throws on the spot, its absence throws
 * a missing-property error, and the other five stay null when absent.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ContentSlotNewJsonAdapter(moshi: Moshi) : JsonAdapter<ContentSlotNew>() {

    /**
     * Indices 0 to 5 match the when branches in fromJson, so the order here and there must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "position", "slotId", "slotShared", "components", "appPositionId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "slotShared")

    private val listOfComponentSlotsAdapter: JsonAdapter<List<ComponentSlots>> = moshi.adapter(
        Types.newParameterizedType( List::class.java, ComponentSlots::class.java ), emptySet(), "components"
    )

    /**
     * The boxed Integer type lets appPositionId read JSON null as null; a number that is not an
     * exact Int, such as 3.5 or 3000000000, is rejected by the reader.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "appPositionId")

    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("ContentSlotNew").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ContentSlotNew {
        var name: String? = null
        var position: String? = null
        var slotId: String? = null
        var slotShared: Boolean? = null
        var components: List<ComponentSlots>? = null
        var appPositionId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> position = nullableStringAdapter.fromJson(reader)
                2 -> slotId = nullableStringAdapter.fromJson(reader)
                3 -> slotShared = nullableBooleanAdapter.fromJson(reader)
                4 -> components = listOfComponentSlotsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("components", "components", reader)
                5 -> appPositionId = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"name":"x","components":[]} yields name x, an empty components list and the
        // other four fields null, while {"name":"x"} alone throws.
        return ContentSlotNew(
            name = name, position = position, slotId = slotId, slotShared = slotShared,
            components = components ?: throw Util.missingProperty("components", "components", reader), appPositionId = appPositionId)
    }

    override fun toJson(writer: JsonWriter, csn: ContentSlotNew?) {
        if (csn == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.beginObject()
        writer.name("name");        nullableStringAdapter.toJson(writer, csn.name)
        writer.name("position");    nullableStringAdapter.toJson(writer, csn.position)
        writer.name("slotId");      nullableStringAdapter.toJson(writer, csn.slotId)
        writer.name("slotShared");  nullableBooleanAdapter.toJson(writer, csn.slotShared)
        writer.name("components");  listOfComponentSlotsAdapter.toJson(writer, csn.components)
        writer.name("appPositionId");  nullableIntAdapter.toJson(writer, csn.appPositionId)
        writer.endObject()
    }
}
