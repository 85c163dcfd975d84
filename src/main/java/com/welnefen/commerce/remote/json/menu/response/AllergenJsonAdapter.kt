/*
 * Converts between Allergen and a JSON object with keys code, icon and name, in the shape Moshi
 * generates for @JsonClass types. The Moshi instance passed in supplies the delegate adapters
 * once, at construction. fromJson and toJson then handle each key through those delegates. One
 * String adapter serves both code and name.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AllergenJsonAdapter(moshi: Moshi) : JsonAdapter<Allergen>() {
    /**
     * Key positions here are the numbers the when in fromJson matches: 0 code, 1 icon, 2 name.
     */
    private val options = JsonReader.Options.of("code", "icon", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java,
            emptySet(), "icon")

    /**
     * Capacity 30 is the exact length of GeneratedJsonAdapter(Allergen): 21 + 8 + 1.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Allergen").append(')')
    }

    override fun fromJson(reader: JsonReader): Allergen {
        var code: String? = null
        var icon: Icon? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableIconAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that repeats overwrites the earlier value, and a missing key leaves its local
        // null, so {} gives Allergen(null, null, null).
        return Allergen(
            code = code,
            icon = icon,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: Allergen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value_.icon)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
