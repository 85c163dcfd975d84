/*
 * Reads and writes UpdateCartProductModifierJson as a two-key object in which code is required and
 * coverageType is optional. fromJson collects both fields while scanning keys and skips unknown
 * ones. It checks code only after the object closes. toJson writes both keys in a fixed order.
 */
package com.welnefen.commerce.json.cart

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [UpdateCartProductModifierJson].
 */
class UpdateCartProductModifierJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCartProductModifierJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "coverageType")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * This has the same String type as stringAdapter but is kept separate, so a JSON null for
     * coverageType is accepted and passed through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "coverageType")

    override fun fromJson(reader: JsonReader): UpdateCartProductModifierJson {
        var code: String? = null
        var coverageType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                // An absent key and an explicit null both leave coverageType null, so the
                // constructor cannot tell the two apart.
                1 -> coverageType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateCartProductModifierJson(
            code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}"),
            coverageType
        )
    }

    override fun toJson(writer: JsonWriter, json: UpdateCartProductModifierJson?) {
        if (json == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, json.code)
        // When coverageType is null, the writer's serializeNulls setting decides whether the key
        // is written with null or left out.
        writer.name("coverageType")
        nullableStringAdapter.toJson(writer, json.coverageType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCartProductModifierJson)"
}
