/*
 * Converts SubscriptionCarWashTermsPageJson to and from JSON with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed option list and sends its value to one of
 * three delegate adapters, which are built once from the Moshi instance. It builds the object only
 * after the whole JSON object has been read. toJson writes all seven keys in a fixed order,
 * passing each field to its delegate.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionCarWashTermsPageJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionCarWashTermsPageJson>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson: "title" gives 4, and an unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("components",
            "contentSlots", "name", "template", "title", "typeCode", "uid")

    /**
     * The parameterized type makes Moshi resolve a List adapter whose elements are read as
     * Component.
     */
    private val nullableListOfComponentAdapter: JsonAdapter<List<Component>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Component::class.java), emptySet(),
            "components")

    private val nullableContentSlotsAdapter: JsonAdapter<ContentSlots?> =
        moshi.adapter(ContentSlots::class.java, emptySet(), "contentSlots")

    /**
     * One String adapter is shared by all five string fields: name, template, title, typeCode and
     * uid.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * The capacity of 54 is the exact length of the result: 21 characters of prefix, 32 of class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("SubscriptionCarWashTermsPageJson").append(')') }

    /**
     * Every field starts null, so a missing key or an empty object leaves that field null, and a
     * key that appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): SubscriptionCarWashTermsPageJson {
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
        // This consumes the closing brace, so the reader is positioned after this object when the
        // value is returned.
        reader.endObject()
        return SubscriptionCarWashTermsPageJson(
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
     * value_ must not be null; a null value throws here instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionCarWashTermsPageJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, and each field goes to its delegate whether or
        // not it is null.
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
