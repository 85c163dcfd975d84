/*
 * Serializes TeamMemberPageJson to and from a seven-key JSON object, using adapters for the
 * Component list, the ContentSlots object and strings, all taken from Moshi when the adapter is
 * built. Decoding fills local variables as keys arrive in any order and constructs the instance
 * only after endObject. Encoding writes the keys in a fixed order. Each name's position in options
 * is the branch number that selectName returns, so the table and the when branches must change
 * together.
 */
package com.welnefen.commerce.ui.account.model.response

import com.welnefen.commerce.remote.json.carwash.response.Component
import com.welnefen.commerce.remote.json.carwash.response.ContentSlots
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TeamMemberPageJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TeamMemberPageJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("components", "contentSlots", "name", "template", "title",
            "typeCode", "uid")

    /**
     * Built from a parameterized List<Component> type so that every element goes through Moshi's
     * adapter for Component.
     */
    private val nullableListOfComponentAdapter: JsonAdapter<List<Component>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Component::class.java), emptySet(),
        "components")

    private val nullableContentSlotsAdapter: JsonAdapter<ContentSlots?> =
        moshi.adapter(ContentSlots::class.java, emptySet(), "contentSlots")

    /**
     * Shared by name, template, title, typeCode and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * 40 = 21 for "GeneratedJsonAdapter(" + 18 for "TeamMemberPageJson" + 1 for ')'.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("TeamMemberPageJson").append(')') }

    override fun fromJson(reader: JsonReader): TeamMemberPageJson {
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
                // If the same key appears twice, the later value replaces the earlier one.
                0 -> components = nullableListOfComponentAdapter.fromJson(reader)
                1 -> contentSlots = nullableContentSlotsAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> template = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> typeCode = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The skipped value may be a nested object or array, and it is consumed in
                    // full so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is optional. An empty object {} produces an instance with all seven fields
        // null.
        return TeamMemberPageJson(
            components = components,
            contentSlots = contentSlots,
            name = name,
            template = template,
            title = title,
            typeCode = typeCode,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: TeamMemberPageJson?) {
        // Null instances throw here rather than writing JSON null. The nullSafe() wrapper handles
        // that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written even when the field is null. The writer's serializeNulls setting
        // decides whether such pairs appear in the output.
        writer.name("components")
        nullableListOfComponentAdapter.toJson(writer, value_.components)
        writer.name("contentSlots")
        nullableContentSlotsAdapter.toJson(writer, value_.contentSlots)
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
