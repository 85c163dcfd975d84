/*
 * Converts a ComponentMediaObj to and from a two-key JSON object. altText may be absent or null.
 * key must be present and non-null, otherwise reading fails.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for ComponentMediaObj
 */
 class ComponentMediaObjJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ComponentMediaObj>() {
    private val options: JsonReader.Options = JsonReader.Options.of("altText", "key")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "altText")
    /**
     * This non-null String adapter is used only for key, so its result can be checked for null
     * separately from altText.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ComponentMediaObj").append(')')
    }

    override fun fromJson(reader: JsonReader): ComponentMediaObj {
        reader.beginObject()
        var altText: String?=null; var key: String?=null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> altText = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for key throws at once. Absence of the key is caught only
                // after the whole object has been read.
                1 -> key = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("key", "key", reader)
            }
        }
        reader.endObject()
        // If key never appeared, it is still null here and missingProperty raises the error. For
        // example, {"altText":"x"} fails at this point.
        return ComponentMediaObj(altText, key ?: throw com.squareup.moshi.internal.Util.missingProperty("key", "key", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ComponentMediaObj?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("altText"); nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("key"); stringAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
