/*
 * Reads and writes ComponentMediaObjSlots as a JSON object through Moshi. fromJson scans the
 * fields by name into local variables and builds the object only after the closing brace is read.
 * toJson always writes all four fields in a fixed order, so an absent optional value is written as
 * JSON null. One nullable String adapter serves altText and url, and a non-null String adapter
 * serves key and code.
 */
package com.welnefen.commerce.ui.account.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComponentMediaObjSlotsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ComponentMediaObjSlots>() {
    /**
     * The index order here must match the when branches in fromJson: altText is 0, key 1, url 2,
     * code 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("altText",
            "key", "url", "code")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "altText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "key")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ComponentMediaObjSlots").append(')') }

    override fun fromJson(reader: JsonReader): ComponentMediaObjSlots {
        reader.beginObject()
        var altText: String? = null
        var key: String? = null
        var url: String? = null
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> altText = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for key fails at once, while a key that never appears
                // fails later, when the constructor arguments are checked.
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                        "key", reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a name repeats in the input, the last value read wins, because each branch simply
        // overwrites its local.
        return ComponentMediaObjSlots(
                altText = altText,
                key = key ?: throw Util.missingProperty("key", "key", reader),
                url = url,
                code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ComponentMediaObjSlots?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
