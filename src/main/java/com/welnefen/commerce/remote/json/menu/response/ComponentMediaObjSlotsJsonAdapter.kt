/*
 * Converts a ComponentMediaObjSlots to and from a JSON object with seven string-valued keys. key
 * and code are required and must be non-null. The other five stay null when absent. Values are
 * collected into local variables while the object is read, the two required ones are checked after
 * it is closed, and only then is the object constructed. Writing always emits the seven keys in
 * the order listed in options.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON adapter for ComponentMediaObjSlots
 */
 class ComponentMediaObjSlotsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ComponentMediaObjSlots>() {
    /**
     * The index of each name drives the when branches in fromJson: 0 is altText through 6 is
     * height. Reordering these names requires renumbering the branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("altText", "key", "url", "code", "mediaFormat", "width", "height")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "altText")
    /**
     * The non-null String adapter is used for both key and code. The nullable one covers the
     * remaining five properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * The capacity 44 is the exact result length: 21 for "GeneratedJsonAdapter(", 22 for
     * "ComponentMediaObjSlots" and 1 for ")".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ComponentMediaObjSlots").append(')')
    }

    override fun fromJson(reader: JsonReader): ComponentMediaObjSlots {
        reader.beginObject()
        var altText: String?=null; var key: String?=null; var url: String?=null; var code: String?=null; var mediaFormat: String?=null; var width: String?=null; var height: String?=null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> altText = nullableStringAdapter.fromJson(reader)
                1 -> key = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("key", "key", reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                // As with key, an explicit null code fails right away. Only a code key that is
                // entirely missing reaches the check after endObject.
                3 -> code = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("code", "code", reader)
                4 -> mediaFormat = nullableStringAdapter.fromJson(reader)
                5 -> width = nullableStringAdapter.fromJson(reader)
                6 -> height = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required values are checked in argument order, so an object missing both key and code
        // reports key first.
        return ComponentMediaObjSlots(
            altText,
            key ?: throw com.squareup.moshi.internal.Util.missingProperty("key", "key", reader),
            url,
            code ?: throw com.squareup.moshi.internal.Util.missingProperty("code", "code", reader),
            mediaFormat, width, height
        )
    }

    override fun toJson(writer: JsonWriter, slots: ComponentMediaObjSlots?) {
        // Null input is rejected, so nullable callers must wrap this adapter with nullSafe().
        if (slots == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("altText"); nullableStringAdapter.toJson(writer, slots.altText)
        writer.name("key"); stringAdapter.toJson(writer, slots.key)
        writer.name("url"); nullableStringAdapter.toJson(writer, slots.url)
        writer.name("code"); stringAdapter.toJson(writer, slots.code)
        writer.name("mediaFormat"); nullableStringAdapter.toJson(writer, slots.mediaFormat)
        writer.name("width"); nullableStringAdapter.toJson(writer, slots.width)
        writer.name("height"); nullableStringAdapter.toJson(writer, slots.height)
        writer.endObject()
    }
}
