/*
 * Converts VariantOptionQualifierJson to and from JSON, sending all four string fields through one
 * nullable String adapter from Moshi. fromJson maps each known key to its field by options index
 * and skips the rest; toJson writes the four keys in the same order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VariantOptionQualifierJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<VariantOptionQualifierJson>() {
    /**
     * Positions 0 to 3 here are the when branches in fromJson; keep both in step when adding or
     * moving a field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "qualifier", "value", "dietaryWarningMessage")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * 48 is exact: 21 for the prefix, 26 for the class name, 1 for the parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("VariantOptionQualifierJson").append(')')
    }

    override fun fromJson(reader: JsonReader): VariantOptionQualifierJson {
        // Locals start null, so absent keys and JSON nulls both yield null fields, and a repeated
        // key keeps its last value.
        var name: String? = null
        var qualifier: String? = null
        var value: String? = null
        var dietaryWarningMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> qualifier = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                3 -> dietaryWarningMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName consumes the unmatched name, skipValue drops its value
                    // however deeply nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VariantOptionQualifierJson(
            name = name,
            qualifier = qualifier,
            value = value,
            dietaryWarningMessage = dietaryWarningMessage
        )
    }

    override fun toJson(writer: JsonWriter, value: VariantOptionQualifierJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("qualifier")
        nullableStringAdapter.toJson(writer, value.qualifier)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)
        writer.name("dietaryWarningMessage")
        nullableStringAdapter.toJson(writer, value.dietaryWarningMessage)
        writer.endObject()
    }
}
