/*
 * Converts DynamicTaldaViaInfoJson to and from JSON, handing each field to a Moshi adapter that is
 * looked up once in the constructor. Reading walks the object's keys, matches each against a fixed
 * option table by index, and keeps the values in locals until the object is built. Writing emits
 * all seven keys in a fixed order; whether null-valued keys appear depends on the writer's
 * serializeNulls setting.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.welnefen.commerce.remote.json.menu.response.Component
import com.welnefen.commerce.remote.json.menu.response.ContentSlots
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DynamicTaldaViaInfoJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DynamicTaldaViaInfoJson>() {

    /**
     * The order of these keys must match the when branches in fromJson, because selectName returns
     * a key's position. For example, "title" yields 4, so reordering this list alone would put
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components", "contentSlots",
            "name", "template", "title", "typeCode", "uid")

    /**
     * The parameterized type makes Moshi resolve an adapter for List<Component> instead of a raw
     * List.
     */
    private val nullableListOfComponentAdapter: JsonAdapter<List<Component>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Component::class.java),
            emptySet(), "components")

    private val nullableContentSlotsAdapter: JsonAdapter<ContentSlots?> =
            moshi.adapter(ContentSlots::class.java, emptySet(), "contentSlots")

    /**
     * One String adapter serves all five string properties; the "name" label is just the first of
     * them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("DynamicTaldaViaInfoJson").append(')')
    }

    /**
     * Keys absent from the input leave their local at null, and a repeated key overwrites the
     * earlier value because each branch simply assigns.
     */
    override fun fromJson(reader: JsonReader): DynamicTaldaViaInfoJson {
        var components: List<Component>? = null
        var contentSlots: ContentSlots? = null
        var name: String? = null
        var template: String? = null
        var title: String? = null
        var typeCode: String? = null
        var uid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> components = nullableListOfComponentAdapter.fromJson(reader)
                1 -> contentSlots = nullableContentSlotsAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> template = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> typeCode = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key returns -1, and both its name and its value must be consumed
                    // so the reader lands on the next key; skipping only the name would leave the
                    // value to be read as a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DynamicTaldaViaInfoJson(
                components = components,
                contentSlots = contentSlots,
                name = name,
                template = template,
                title = title,
                typeCode = typeCode,
                uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value: DynamicTaldaViaInfoJson?) {
        // There is no object to write for null, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in declaration order, independent of the order they were read in.
        writer.name("components")
        nullableListOfComponentAdapter.toJson(writer, value.components)
        writer.name("contentSlots")
        nullableContentSlotsAdapter.toJson(writer, value.contentSlots)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("template")
        nullableStringAdapter.toJson(writer, value.template)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("typeCode")
        nullableStringAdapter.toJson(writer, value.typeCode)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.endObject()
    }
}
