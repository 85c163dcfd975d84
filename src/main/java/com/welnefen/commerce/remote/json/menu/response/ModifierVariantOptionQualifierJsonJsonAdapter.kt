/*
 * Converts between a JSON object and ModifierVariantOptionQualifierJson, reading four optional
 * string fields by name and writing them back in a fixed order. Both directions share one String
 * adapter, and fromJson fills local variables before it builds the object.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ModifierVariantOptionQualifierJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<ModifierVariantOptionQualifierJson>() {
    /**
     * The key order here fixes the indexes that selectName returns, so 0 is identifier and 3 is
     * value; reordering these keys without changing the when branches would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("identifier", "name", "qualifier",
        "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "identifier")

    /**
     * The capacity of 56 equals the text length: 21 for "GeneratedJsonAdapter(", 34 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(").append("ModifierVariantOptionQualifierJson").append(')')
        }

    override fun fromJson(reader: JsonReader): ModifierVariantOptionQualifierJson {
        // Each field starts null, so a key absent from the input leaves that property null; a
        // repeated key overwrites the earlier value.
        var identifier: String? = null
        var name: String? = null
        var qualifier: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> qualifier = nullableStringAdapter.fromJson(reader)
                3 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key, so
                    // unknown keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ModifierVariantOptionQualifierJson(
            identifier = identifier,
            name = name,
            qualifier = qualifier,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value_: ModifierVariantOptionQualifierJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are written even when their values are null; the writer's serializeNulls
        // setting decides whether those nulls appear.
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value_.identifier)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("qualifier")
        nullableStringAdapter.toJson(writer, value_.qualifier)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
