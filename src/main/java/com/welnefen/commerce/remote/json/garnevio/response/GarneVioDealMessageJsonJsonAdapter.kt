/*
 * Converts GarneVioDealMessageJson to and from a JSON object with a required "code" string and an
 * optional "description" string, using adapters taken from the given Moshi instance. fromJson
 * matches each name against the options table and keeps values in locals. It builds the object
 * only after endObject, so a missing "code" is detected once the whole object has been read.
 * toJson always writes both names, writing null for an absent description.
 */
package com.welnefen.commerce.remote.json.garnevio.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarneVioDealMessageJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarneVioDealMessageJson>() {
    /**
     * selectName returns each name's position in this list, so 0 is "code" and 1 is "description".
     * The when branches in fromJson depend on that order, so reordering the names means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("GarneVioDealMessageJson").append(')')
    }

    override fun fromJson(reader: JsonReader): GarneVioDealMessageJson {
        var code: String? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "code" fails here with the reader's path. This is a
                // separate failure from the missing-key check after endObject. A repeated "code"
                // key overwrites the earlier value.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code"
                        , "code", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarneVioDealMessageJson(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: GarneVioDealMessageJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }
}
