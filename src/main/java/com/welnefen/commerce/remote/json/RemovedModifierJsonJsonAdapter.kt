/*
 * Maps RemovedModifierJson to and from a two-key JSON object with Moshi's streaming API. One
 * string adapter serves both keys. fromJson ignores keys it does not know and returns nulls for
 * keys that are missing. toJson always writes code first, then name.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JsonAdapter for RemovedModifierJson.
 *
 * Handles nullable `code` and `name` fields.
 */
class RemovedModifierJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemovedModifierJson>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "code",
            "name"
        )

    /**
     * Also used for name, even though the lookup is labeled "code".
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "code"
        )

    /**
     * Capacity 41 is 21 prefix characters, 19 of class name and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("RemovedModifierJson").append(')')
        }

    override fun fromJson(reader: JsonReader): RemovedModifierJson {
        // If "code" appears twice, the later value overwrites the earlier one, and an empty object
        // yields both fields null.
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemovedModifierJson(
            code = code,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemovedModifierJson?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        // Key order here does not affect reading, because fromJson matches keys by name.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
