/*
 * Reads and writes ComponentMediaObjSlots as a JSON object through Moshi. fromJson loops over the
 * names, maps each one to an index through options and reads its value with a String adapter. It
 * builds the object only after endObject, and key and code must be present and non-null. toJson
 * writes the four names in a fixed order.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComponentMediaObjSlotsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComponentMediaObjSlots>() {

    /**
     * selectName returns a name's position in this list, so branches 0 to 3 in fromJson rely on
     * this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "altText",
        "key",
        "url",
        "code"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "altText")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"ComponentMediaObjSlots"})"

    override fun fromJson(reader: JsonReader): ComponentMediaObjSlots {
        reader.beginObject()
        // key and code start as null so that, once the loop ends, a name that never appeared can
        // be detected.
        var altText: String? = null
        var key: String?   = null
        var url: String?   = null
        var code: String?  = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> altText = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for key fails here with unexpectedNull, while a missing
                // key fails later with missingProperty.
                1 -> key     = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("key", "key", reader)
                2 -> url     = nullableStringAdapter.fromJson(reader)
                3 -> code    = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // -1 means a name that is not in options; skipping both the name and its value
                    // lets extra fields pass without being read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"key":"k","code":"c"} this yields null altText and url; for {"key":"k"} it throws
        // missingProperty for code.
        return ComponentMediaObjSlots(
            altText = altText,
            key     = key ?: throw Util.missingProperty("key", "key", reader),
            url     = url,
            code    = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ComponentMediaObjSlots?) {
        if (value == null) {
            // A null value is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value.altText)
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
