/*
 * Converts between AllergenSlots and a JSON object with keys code, icon and name, in Moshi's
 * generated-adapter shape. Delegate adapters are fetched from Moshi once, at construction. The
 * icon object goes through the IconSlots adapter, and one String adapter covers code and name.
 * Reading and writing use the same key order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AllergenSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<AllergenSlots>() {
    private val options = JsonReader.Options.of("code", "icon", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val nullableIconSlotsAdapter: JsonAdapter<IconSlots?> =
            moshi.adapter(IconSlots::class.java, emptySet(), "icon")

    /**
     * Capacity 35 is the length of GeneratedJsonAdapter(AllergenSlots): 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AllergenSlots").append(')')
    }

    override fun fromJson(reader: JsonReader): AllergenSlots {
        var code: String? = null
        var icon: IconSlots? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> icon = nullableIconSlotsAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields whose keys never appeared stay at their initial null, so a partial object still
        // produces an instance.
        return AllergenSlots(
            code = code,
            icon = icon,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, value_: AllergenSlots?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("icon")
        nullableIconSlotsAdapter.toJson(writer, value_.icon)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
