/*
 * Reads and writes AllergenJson as a JSON object with "code", "name" and "icon": both strings go
 * through one nullable String adapter and the icon goes through the ImageSpecJson adapter taken
 * from the Moshi instance. fromJson fills one local per known key, leaves absent keys null and
 * skips unknown ones before building the object. toJson always names all three keys, and the
 * writer's serializeNulls setting decides whether null fields appear.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AllergenJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AllergenJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "name",
        "icon"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    private val nullableImageSpecJsonAdapter: JsonAdapter<ImageSpecJson?> = moshi.adapter(
        ImageSpecJson::class.java,
        emptySet(),
        "icon"
    )

    override fun toString(): String = "GeneratedJsonAdapter(AllergenJson)"

    override fun fromJson(reader: JsonReader): AllergenJson {
        var code: String? = null
        var name: String? = null
        var icon: ImageSpecJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each index is a position in options, so reordering the names there without changing
            // these branches would store values in the wrong fields.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> icon = nullableImageSpecJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AllergenJson(
            code = code, name = name, icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, json: AllergenJson?) {
        // Null input is rejected; wrapping the adapter with nullSafe() writes a JSON null instead.
        if (json == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, json.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, json.name)
        writer.name("icon")
        nullableImageSpecJsonAdapter.toJson(writer, json.icon)
        writer.endObject()
    }
}
