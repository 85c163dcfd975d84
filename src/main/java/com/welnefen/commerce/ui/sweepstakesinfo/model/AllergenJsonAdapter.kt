/*
 * Serializes Allergen to and from JSON in a single pass over the object's names. Known names are
 * picked by their index in options and decoded by adapters looked up once in the constructor.
 * Unknown names are skipped, and missing ones leave their field null. toJson emits code, icon and
 * name in that order and rejects a null Allergen.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AllergenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Allergen>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "icon", "name")

    /**
     * This one adapter serves both the code and the name fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(),
        "icon")

    /**
     * 30 characters: 21 for the prefix, 8 for the class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("Allergen")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Allergen {
        var code: String? = null
        var icon: Icon? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"code":"G","extra":1}, code becomes "G", extra is skipped with its value, and
            // icon and name stay null.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableIconAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Allergen(
            code = code,
            icon = icon,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: Allergen?) {
        // A null Allergen fails here unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("icon")
        nullableIconAdapter.toJson(writer, value.icon)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
