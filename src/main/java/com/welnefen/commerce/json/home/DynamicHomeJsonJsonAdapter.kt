/*
 * Converts between the top-level JSON object for a home page and DynamicHomeJson with Moshi.
 * Besides five string fields, it holds a list of Component and one ContentSlots object. Both are
 * handed to adapters the Moshi instance supplies, so nested components and their own lists are
 * read through those adapters in a single pass over the reader. Keys are matched by index in
 * options, unknown keys are skipped, and toJson writes all seven keys in the same order.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DynamicHomeJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DynamicHomeJson>() {
    /**
     * selectName returns positions in this list, and the cases 0 to 6 in fromJson rely on this
     * exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components",
        "contentSlots", "name", "template", "title", "typeCode", "uid")

    /**
     * These lookups run once in the constructor, so the Moshi instance must already resolve
     * Component and ContentSlots when this adapter is built.
     */
    private val nullableListOfComponentAdapter: JsonAdapter<List<Component>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Component::class.java),
            emptySet(), "components")

    private val nullableContentSlotsAdapter: JsonAdapter<ContentSlots?> =
        moshi.adapter(ContentSlots::class.java, emptySet(), "contentSlots")

    /**
     * One adapter is shared by name, template, title, typeCode and uid; "name" only labels the
     * lookup in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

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
                // The list adapter consumes the whole JSON array and calls the Component adapter
                // once per element, so a malformed component fails the whole read.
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
        // endObject succeeds only after every member has been read or skipped, which the loop
        // above ensures.
        reader.endObject()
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

    override fun toJson(writer: JsonWriter, value: DynamicHomeJson?) {
        // A null DynamicHomeJson is not accepted; callers writing nullable values must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its property is null, leaving the writer's serializeNulls
        // setting to decide whether nulls appear. Keys dropped on read are not restored.
        writer.beginObject()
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

    override fun toString(): String = "GeneratedJsonAdapter(DynamicHomeJson)"
}
