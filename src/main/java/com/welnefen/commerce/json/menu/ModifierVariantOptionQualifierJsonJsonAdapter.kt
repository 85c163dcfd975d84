/*
 * Reads and writes ModifierVariantOptionQualifierJson as a flat JSON object with four string keys,
 * and one String adapter serves all four. Unknown keys are skipped and absent keys stay null.
 * toJson always writes the keys in the order identifier, name, qualifier, value.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ModifierVariantOptionQualifierJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModifierVariantOptionQualifierJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("identifier", "name", "qualifier", "value")

    /**
     * All four fields share this adapter. The "identifier" argument is only the field name passed
     * to Moshi's lookup, and it does not limit which key the adapter reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "identifier")

    override fun fromJson(reader: JsonReader): ModifierVariantOptionQualifierJson {
        var identifier: String? = null
        var name: String? = null
        var qualifier: String? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The String adapter also accepts a JSON number and returns its text, so a value of 7
            // is stored as "7". A number read this way is written back as a quoted string.
            when (reader.selectName(options)) {
                0 -> identifier = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> qualifier = nullableStringAdapter.fromJson(reader)
                3 -> value = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ModifierVariantOptionQualifierJson(
            identifier = identifier,
            name = name,
            qualifier = qualifier,
            value = value,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ModifierVariantOptionQualifierJson?,
    ) {
        // A null value is refused here rather than turned into JSON null. Callers that need null
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("identifier")
        nullableStringAdapter.toJson(writer, value.identifier)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("qualifier")
        nullableStringAdapter.toJson(writer, value.qualifier)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value.value)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModifierVariantOptionQualifierJson)"
}
