/*
 * Maps Allergen to and from a JSON object holding code, icon and name. Icon handling is delegated
 * to an adapter that Moshi supplies for Icon, while code and name share one nullable string
 * adapter. fromJson collects the fields in any order and skips other keys. toJson writes the three
 * keys in a fixed order.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AllergenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Allergen>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code", "icon", "name")

    /**
     * Used for both code and name; the label given names only the first.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableIconAdapter: JsonAdapter<Icon?> = moshi.adapter(Icon::class.java, emptySet(), "icon")

    override fun toString(): String = "GeneratedJsonAdapter(Allergen)"

    override fun fromJson(reader: JsonReader): Allergen {
        var code: String? = null
        var icon: Icon? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableIconAdapter.fromJson(reader)
                // Keys may arrive in any order, because branches follow the option-table index
                // rather than the key's position in the input.
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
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
        // This adapter only writes objects, so a null Allergen is rejected before beginObject and
        // nothing reaches the writer.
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
