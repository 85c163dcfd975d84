package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for Moshi serialization/deserialization of VariantOptionQualifierJson objects.
 */
class VariantOptionQualifierJsonJsonAdapter(moshi: Moshi) : JsonAdapter<VariantOptionQualifierJson>() {

    /** JSON field names */
    private val options = JsonReader.Options.of("name", "qualifier", "value", "dietaryWarningMessage")

    /** Moshi adapter shared by all String fields */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Parses a JSON stream into a [VariantOptionQualifierJson] object.
     */
    override fun fromJson(reader: JsonReader): VariantOptionQualifierJson {
        reader.beginObject() // Start reading the JSON object

        // Initialize fields
        var name: String? = null
        var qualifier: String? = null
        var value: String? = null
        // The local name differs from the JSON key dietaryWarningMessage and from the property
        // written in toJson.
        var dietaryMessage: String? = null

        // Iterate through the JSON object's keys
        while (reader.hasNext()) {
            
            // Branch numbers follow the order of options, so index 3 is the dietaryWarningMessage
            // key. Keep both lists aligned when adding fields.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> qualifier = nullableStringAdapter.fromJson(reader)
                2 -> value = nullableStringAdapter.fromJson(reader)
                3 -> dietaryMessage = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so it has to be skipped
                    // before its value.
                    reader.skipName() // Skip unknown field names
                    reader.skipValue() // Skip unknown field values
                }
            }
        }
        reader.endObject() // Stop reading the JSON object

        return VariantOptionQualifierJson(name, qualifier, value, dietaryMessage)
    }

    /**
     * Serializes a [VariantOptionQualifierJson] object into a JSON stream.
     */
    override fun toJson(writer: JsonWriter, value: VariantOptionQualifierJson?) {
        // A null VariantOptionQualifierJson must be written through nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject() // Begin writing JSON object
        // All four fields share one String adapter. A null field still gets its name written, and
        // default writer settings then omit it.
        writer.name("name").also { nullableStringAdapter.toJson(writer, value.name) }
        writer.name("qualifier").also { nullableStringAdapter.toJson(writer, value.qualifier) }
        writer.name("value").also { nullableStringAdapter.toJson(writer, value.value) }
        writer.name("dietaryWarningMessage").also { nullableStringAdapter.toJson(writer, value.dietaryWarningMessage) }
        writer.endObject() // End writing JSON object
    }

    /**
     * Returns a string representation of this adapter.
     */
    override fun toString(): String = "GeneratedJsonAdapter(VariantOptionQualifierJson)"
}
