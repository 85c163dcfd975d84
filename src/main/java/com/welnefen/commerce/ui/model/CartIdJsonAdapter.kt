/*
 * Converts between a JSON object with string fields "guid" and "code" and a CartId, using one
 * shared String adapter for both fields. Reading rejects explicit nulls and missing keys with
 * JsonDataException and skips unknown keys. Writing emits both keys in a fixed order and rejects a
 * null CartId.
 */
package com.welnefen.commerce.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CartIdJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartId>() {
    /**
     * Name indices 0 and 1 map to the when branches in fromJson, so reordering these names would
     * swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guid", "code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "guid")

    override fun fromJson(reader: JsonReader): CartId {
        var guid: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    guid = stringAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'guid' was null at ${reader.path}")
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartId(
            guid = guid ?: throw JsonDataException("Required property 'guid' missing at ${reader.path}"),
            code = code ?: throw JsonDataException("Required property 'code' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: CartId?) {
        // Callers that need JSON null must wrap this adapter with nullSafe(); a null here fails
        // fast instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guid")
        stringAdapter.toJson(writer, value.guid)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(23) {
        append("GeneratedJsonAdapter(").append("CartId").append(')')
    }
}
