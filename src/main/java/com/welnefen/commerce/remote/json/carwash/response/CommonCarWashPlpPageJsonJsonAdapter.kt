/*
 * Converts CommonCarWashPlpPageJson to and from JSON with Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter for each distinct field type from the given Moshi
 * instance. fromJson fills local variables as names arrive, in any order, and builds the data
 * class only once the object closes. toJson writes all seven keys in one fixed order. No field is
 * required, so a missing key or an explicit null simply gives a null property.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "DEPRECATION")
class CommonCarWashPlpPageJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommonCarWashPlpPageJson>() {

    /**
     * The index order here must match the when branches in fromJson. selectName returns 0 for
     * components through 6 for uid, or -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components",
        "contentSlots",
        "name",
        "template",
        "title",
        "typeCode",
        "uid")

    /**
     * Each element is decoded by the adapter Moshi finds for Component. An exception thrown inside
     * one element, such as a missing typeCode, ends the whole page parse.
     */
    private val nullableListOfComponentAdapter: JsonAdapter<List<Component>?> =
        moshi.adapter<List<Component>?>(Types.newParameterizedType(List::class.java,
            Component::class.java), emptySet(), "components")

    private val nullableContentSlotsAdapter: JsonAdapter<ContentSlots?> =
        moshi.adapter<ContentSlots?>(ContentSlots::class.java, emptySet(), "contentSlots")

    /**
     * One nullable String adapter is shared by name, template, title, typeCode and uid. The "name"
     * argument only labels the field in Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "name")

    override fun fromJson(reader: JsonReader): CommonCarWashPlpPageJson {
        var components: List<Component>? = null
        var contentSlots: ContentSlots? = null
        var name: String? = null
        var template: String? = null
        var title: String? = null
        var typeCode: String? = null
        var uid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> components = this.nullableListOfComponentAdapter.fromJson(reader)
                1 -> contentSlots = this.nullableContentSlotsAdapter.fromJson(reader)
                2 -> name = this.nullableStringAdapter.fromJson(reader)
                3 -> template = this.nullableStringAdapter.fromJson(reader)
                4 -> title = this.nullableStringAdapter.fromJson(reader)
                5 -> typeCode = this.nullableStringAdapter.fromJson(reader)
                6 -> uid = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This point is reached with any subset of keys. For example, {"uid":"x"} gives a page
        // whose other six properties are null.
        return CommonCarWashPlpPageJson(
            components = components,
            contentSlots = contentSlots,
            name = name,
            template = template,
            title = title,
            typeCode = typeCode,
            uid = uid
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommonCarWashPlpPageJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named here. A null property goes through the writer's nullValue, which
        // drops the pending name unless the writer has serializeNulls set.
        writer.beginObject()
        writer.name("components")
        this.nullableListOfComponentAdapter.toJson(writer, value_.components)
        writer.name("contentSlots")
        this.nullableContentSlotsAdapter.toJson(writer, value_.contentSlots)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("template")
        this.nullableStringAdapter.toJson(writer, value_.template)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("typeCode")
        this.nullableStringAdapter.toJson(writer, value_.typeCode)
        writer.name("uid")
        this.nullableStringAdapter.toJson(writer, value_.uid)
        writer.endObject()
    }

    /**
     * The capacity of 46 is the exact length of the fixed label built below: 21 + 24 + 1
     * characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CommonCarWashPlpPageJson").append(')')
    }
}
