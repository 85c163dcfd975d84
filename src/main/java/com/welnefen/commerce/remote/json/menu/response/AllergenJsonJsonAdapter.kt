/*
 * Converts between AllergenJson and a JSON object with keys code, name and icon, in Moshi's
 * generated-adapter shape. Delegate adapters come from the Moshi instance at construction. The
 * icon object is read and written through the ImageSpecJson adapter, and one String adapter serves
 * code and name.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AllergenJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AllergenJson>() {
    /**
     * Here index 1 is name and 2 is icon, unlike the Allergen adapter, and the when in fromJson
     * must follow this order.
     */
    private val options = JsonReader.Options.of("code", "name", "icon")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableImageSpecJsonAdapter: JsonAdapter<ImageSpecJson?> =
            moshi.adapter(ImageSpecJson::class.java, emptySet(), "icon")

    /**
     * Capacity 34 is the length of GeneratedJsonAdapter(AllergenJson): 21 + 12 + 1.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AllergenJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AllergenJson {
        var code: String? = null
        var name: String? = null
        var icon: ImageSpecJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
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
        // A key missing from the JSON leaves its local null, so {} gives AllergenJson(null, null,
        // null).
        return AllergenJson(
            code = code,
            name = name,
            icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, value_: AllergenJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("icon")
        nullableImageSpecJsonAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }
}
