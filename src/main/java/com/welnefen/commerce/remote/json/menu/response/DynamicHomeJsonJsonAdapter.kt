/*
 * Converts between JSON objects and DynamicHomeJson using Moshi. Reading matches each key against
 * the fixed name table by index, keeps each known value in a local, and builds the object once the
 * closing brace is reached. Writing emits the seven names in one fixed order. Absent keys and JSON
 * nulls both end up as null fields.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class DynamicHomeJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DynamicHomeJson>() {
    /**
     * The order here fixes the index that selectName returns, so cases 0 to 6 in fromJson must
     * follow it. Inserting a name shifts the indices of every name after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components", "contentSlots",
        "name", "template", "title", "typeCode", "uid")

    private val nullableListOfComponentAdapter: JsonAdapter<List<Component>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Component::class.java), emptySet(),
        "components")

    private val nullableContentSlotsAdapter: JsonAdapter<ContentSlots?> =
        moshi.adapter(ContentSlots::class.java, emptySet(), "contentSlots")

    /**
     * This single adapter serves name, template, title, typeCode and uid. The "name" argument only
     * labels it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DynamicHomeJson").append(')')
    }

    /**
     * A field whose key is absent stays null. If a key repeats, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): DynamicHomeJson {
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
              // Unknown name, skip it.
              reader.skipName()
              // On -1 the unmatched name is still unread, so skipName runs first. skipValue then
              // drops the whole value, including nested arrays or objects.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Every constructor argument is nullable, so no required-field check is made before
        // building the object.
        return DynamicHomeJson(
            components = components,
            contentSlots = contentSlots,
            name = name,
            template = template,
            title = title,
            typeCode = typeCode,
            uid = uid
        )
    }

    /**
     * A null value is rejected, and callers must wrap the adapter with nullSafe() to write null.
     * The output key order is fixed, whatever order the keys were read in.
     */
    override fun toJson(writer: JsonWriter, `value_`: DynamicHomeJson?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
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
