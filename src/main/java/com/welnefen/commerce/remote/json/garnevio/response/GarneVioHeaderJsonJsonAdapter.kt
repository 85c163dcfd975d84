/*
 * Reads and writes GarneVioHeaderJson as a JSON object of four string fields, of which only "code"
 * must be present and non-null. fromJson matches each name against the options table, stores
 * values in locals, and skips unknown names along with their values. It checks "code" only after
 * endObject. One nullable String adapter serves description, name and legalDisclaimer. toJson
 * always writes all four names in a fixed order, writing null for absent optional fields.
 */
package com.welnefen.commerce.remote.json.garnevio.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarneVioHeaderJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarneVioHeaderJson>() {
    /**
     * Each name's position here is the index that selectName returns, and branches 0 to 3 in
     * fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description",
        "name", "legalDisclaimer")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GarneVioHeaderJson").append(')')
    }

    override fun fromJson(reader: JsonReader): GarneVioHeaderJson {
        var code: String? = null
        var description: String? = null
        var name: String? = null
        var legalDisclaimer: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null "code" throws here. A repeated key keeps the last value read.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code"
                        , "code", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> legalDisclaimer = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "code" never appeared, missingProperty throws here. For input {"name":"X"} the object
        // is read to its end and then fails.
        return GarneVioHeaderJson(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description,
            name = name,
            legalDisclaimer = legalDisclaimer
        )
    }

    override fun toJson(writer: JsonWriter, value: GarneVioHeaderJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("legalDisclaimer")
        nullableStringAdapter.toJson(writer, value.legalDisclaimer)
        writer.endObject()
    }
}
