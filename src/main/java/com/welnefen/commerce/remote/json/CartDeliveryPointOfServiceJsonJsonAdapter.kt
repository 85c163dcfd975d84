/*
 * Reads and writes CartDeliveryPointOfServiceJson as a JSON object with one key, code, through a
 * nullable String adapter taken from the Moshi instance. Reading keeps only code and skips any
 * other key, leaving code null if it never appears. Writing hands code, null or not, to that same
 * adapter.
 */
package com.welnefen.commerce.remote.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartDeliveryPointOfServiceJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartDeliveryPointOfServiceJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("CartDeliveryPointOfServiceJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CartDeliveryPointOfServiceJson {
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, otherwise the next hasNext or
                    // selectName call would land on the unread value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartDeliveryPointOfServiceJson(
            code = code,
        )
    }

    override fun toJson(writer: JsonWriter, value: CartDeliveryPointOfServiceJson?) {
        // A null value throws instead of writing JSON null; callers that need null support wrap
        // this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.endObject()
    }
}
