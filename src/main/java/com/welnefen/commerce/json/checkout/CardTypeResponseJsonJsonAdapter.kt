/*
 * Maps a JSON object with optional code and name strings onto CardTypeResponseJson and back. No
 * key is required, so an empty object gives both fields as null.
 */
package com.welnefen.commerce.json.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [CardTypeResponseJson].
 */
class CardTypeResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CardTypeResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "name")
    /**
     * One nullable String adapter serves both code and name because they share a type. A JSON null
     * for either becomes a null field rather than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): CardTypeResponseJson {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Keys not in options are consumed, both name and value, and ignored, so extra
                    // fields in the payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardTypeResponseJson(code, name)
    }

    override fun toJson(writer: JsonWriter, json: CardTypeResponseJson?) {
        if (json == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, json.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, json.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardTypeResponseJson)"
}
