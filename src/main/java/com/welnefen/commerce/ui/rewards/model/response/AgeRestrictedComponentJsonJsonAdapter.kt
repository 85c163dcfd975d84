/*
 * Converts between JSON objects and AgeRestrictedComponentJson for Moshi. The constructor gets one
 * delegate adapter per field type from the given Moshi instance. fromJson walks the object's keys,
 * matches each against a fixed option table, and builds the model only after the object closes.
 * toJson writes all seven keys in a fixed order. A single String adapter is shared by the five
 * string fields.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AgeRestrictedComponentJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AgeRestrictedComponentJson>() {

    /**
     * The position of each name in this list is the branch number that selectName returns in
     * fromJson, so reordering it means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components",
      "contentSlots", "name", "template", "title", "typeCode", "uid")

    private val nullableListOfComponentSlotsAdapter:
      JsonAdapter<List<ComponentSlots>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComponentSlots::class.java), emptySet(),
        "components")

    private val nullableContentSlotsObjAdapter: JsonAdapter<ContentSlotsObj?> =
      moshi.adapter(ContentSlotsObj::class.java, emptySet(), "contentSlots")

    /**
     * This one nullable String adapter reads and writes name, template, title, typeCode and uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("AgeRestrictedComponentJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AgeRestrictedComponentJson {
        reader.beginObject()
        var components: List<ComponentSlots>? = null
        var contentSlots: ContentSlotsObj? = null
        var name: String? = null
        var template: String? = null
        var title: String? = null
        var typeCode: String? = null
        var uid: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any key outside the options table. A key that appears
            // twice overwrites the earlier value, so the last occurrence wins.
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
                    reader.skipValue()
                }
            }
        }
        // Every field is nullable, so an empty object {} yields a model with all seven fields null
        // and raises no error.
        reader.endObject()
        return AgeRestrictedComponentJson(
            components = components,
            contentSlots = contentSlots,
            name = name,
            template = template,
            title = title,
            typeCode = typeCode,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: AgeRestrictedComponentJson?) {
        // A null value is rejected instead of being written as JSON null; callers that need that
        // must wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
