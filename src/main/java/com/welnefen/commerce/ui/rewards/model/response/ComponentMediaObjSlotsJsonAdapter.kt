/*
 * Reads and writes ComponentMediaObjSlots JSON for Moshi, using a nullable and a non-null String
 * adapter taken from the supplied Moshi. fromJson collects each key into a local nullable
 * variable. It checks the two required fields only after the object ends, so a required key may
 * appear anywhere in the object. toJson writes the four keys in declaration order.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ComponentMediaObjSlotsJsonAdapter(moshi: Moshi) :
  JsonAdapter<ComponentMediaObjSlots>() {

    private val options: JsonReader.Options = JsonReader.Options.of("altText", "key", "url", "code")
    private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "altText")
    /**
     * Used for key and code. Non-null values are enforced by the ?: checks in fromJson, not by
     * this adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "key")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ComponentMediaObjSlots").append(')')
    }

    override fun fromJson(reader: JsonReader): ComponentMediaObjSlots {
        reader.beginObject()
        var altText: String? = null
        var key: String? = null
        var url: String? = null
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> altText = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for key fails here at once with unexpectedNull, while an
                // absent key is caught only later by missingProperty.
                1 -> key = stringAdapter.fromJson(reader) ?: throw Util
                .unexpectedNull("key", "key", reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> code = stringAdapter.fromJson(reader) ?: throw Util
                .unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: {"key":"a"} passes the loop, but the constructor call then throws
        // missingProperty for code because code was never read.
        reader.endObject()
        return ComponentMediaObjSlots(
            altText = altText,
            key = key ?: throw Util.missingProperty("key", "key", reader),
            url = url,
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ComponentMediaObjSlots?) {
        // As in the other adapter, a null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
