/*
 * Converts between JSON objects and CarWashLandingPageJson with Moshi's streaming reader and
 * writer. Field adapters are resolved from the given Moshi once, at construction, and every
 * fromJson and toJson call reuses them. Reading collects values in local variables before building
 * the object, and writing emits all seven keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CarWashLandingPageJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarWashLandingPageJson>() {

    /**
     * Each name's position here is the index selectName returns, so reordering this list means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components", "contentSlots",
            "name", "template", "title", "typeCode", "uid")

    private val nullableListOfComponentAdapter: JsonAdapter<List<Component>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Component::class.java),
            emptySet(), "components")

    private val nullableContentSlotsAdapter: JsonAdapter<ContentSlots?> =
            moshi.adapter(ContentSlots::class.java, emptySet(), "contentSlots")

    /**
     * One string adapter serves name, template, title, typeCode and uid; the field name passed
     * here is just the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The capacity 44 is the exact length: 21 for the prefix with its parenthesis, 22 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CarWashLandingPageJson").append(')')
    }

    /**
     * Every field starts as null, so a key absent from the input stays null; a key seen twice
     * keeps the later value, so title "a" then "b" yields "b".
     */
    override fun fromJson(reader: JsonReader): CarWashLandingPageJson {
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
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CarWashLandingPageJson(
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
     * A null value is rejected here. Null fields are still named, and the writer's
     * null-serialization setting decides whether those pairs appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: CarWashLandingPageJson?) {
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
