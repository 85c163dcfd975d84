/*
 * Converts Message to and from JSON with Moshi, reading the four string keys in any order and
 * writing them back in a fixed order. One shared nullable string adapter handles every field, and
 * all state is built once in the constructor.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Message>() {
    /**
     * The position of each name is the index selectName returns, which the when branches in
     * fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "content",
            "disclaimer", "ctaText")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Capacity 29 equals 21 prefix characters, 7 for Message and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(29) {
            append("GeneratedJsonAdapter(").append("Message").append(')') }

    override fun fromJson(reader: JsonReader): Message {
        var title: String? = null
        var content: String? = null
        var disclaimer: String? = null
        var ctaText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped along with their values. Missing keys leave
            // fields null, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> content = nullableStringAdapter.fromJson(reader)
                2 -> disclaimer = nullableStringAdapter.fromJson(reader)
                3 -> ctaText = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Message(
            title = title,
            content = content,
            disclaimer = disclaimer,
            ctaText = ctaText
        )
    }

    override fun toJson(writer: JsonWriter, value: Message?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("content")
        nullableStringAdapter.toJson(writer, value.content)
        writer.name("disclaimer")
        nullableStringAdapter.toJson(writer, value.disclaimer)
        writer.name("ctaText")
        nullableStringAdapter.toJson(writer, value.ctaText)
        writer.endObject()
    }
}
