/*
 * Converts Reward to and from JSON with Moshi, matching the keys id, image, description and name
 * in any order on read and writing all four in that order. A single nullable string adapter serves
 * every field.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Reward>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "description",
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Capacity 28 is 21 prefix characters, 6 for Reward and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Reward").append(')') }

    override fun fromJson(reader: JsonReader): Reward {
        var id: String? = null
        var image: String? = null
        var description: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A -1 from selectName means a key outside options, whose name and value are both
            // skipped. Absent keys stay null, and the last of any repeated keys wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Reward(
            id = id,
            image = image,
            description = description,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: Reward?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written each time. Null values are dropped or written as null according to
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
