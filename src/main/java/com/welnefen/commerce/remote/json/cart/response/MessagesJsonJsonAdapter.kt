/*
 * Reads and writes MessagesJson values as JSON objects with the string keys description, title and
 * type. One Moshi string adapter is looked up once in the constructor and serves all three keys in
 * both directions. fromJson walks the object key by key and dispatches on the key's position in
 * the options table. toJson writes the three keys back in table order.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter for MessagesJson.
 */
class MessagesJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MessagesJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "description",
        "title",
        "type"
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "description"
    )

    override fun toString(): String = "GeneratedJsonAdapter(MessagesJson)"

    override fun fromJson(reader: JsonReader): MessagesJson {
        reader.beginObject()

        var description: String? = null
        var title: String? = null
        var type: String? = null

        // Example: {"title":"Hi","x":1,"type":"info"} yields title "Hi", type "info" and a null
        // description, with x skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Unknown keys were consumed in the loop, so the reader now sits at the closing brace.
        reader.endObject()
        return MessagesJson(
            description = description,
            title = title,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, json_: MessagesJson?) {
        // Rejects null values; wrap this adapter with nullSafe to allow them.
        if (json_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("description")
        nullableStringAdapter.toJson(writer, json_.description)
        writer.name("title")
        nullableStringAdapter.toJson(writer, json_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, json_.type)
        writer.endObject()
    }
}
