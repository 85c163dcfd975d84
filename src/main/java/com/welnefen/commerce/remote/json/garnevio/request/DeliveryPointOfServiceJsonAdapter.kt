/*
 * Converts DeliveryPointOfService to and from a JSON object with one required string field, code,
 * and hands the string itself to Moshi's String adapter. Reading skips unknown keys but fails on a
 * null or absent code. Writing refuses a null instance.
 */
package com.welnefen.commerce.remote.json.garnevio.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeliveryPointOfServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryPointOfService>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    /**
     * Capacity 44 is exactly 21 for the prefix, 22 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DeliveryPointOfService").append(')') }

    override fun fromJson(reader: JsonReader): DeliveryPointOfService {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, or -1 for any other key;
            // a repeated code key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryPointOfService(
                code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, service: DeliveryPointOfService?) {
        if (service == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, service.code)
        writer.endObject()
    }
}
