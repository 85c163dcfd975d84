/*
 * Reads and writes NotifyStoreJson with Moshi. fromJson pulls the status string and the errors
 * list out of one JSON object and ignores any other key, and toJson writes both keys back. The
 * delegate adapters are resolved once, when this adapter is built, and reused on every call.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused", "unchecked")
class NotifyStoreJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotifyStoreJson>() {
    /**
     * Index 0 is status and 1 is errors, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "errors")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "status",
        )
    /**
     * List::class.java alone loses the element type, so the parameterized type is built to get an
     * adapter that decodes each element as HybrisErrorJson.
     */
    private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java),
            emptySet(),
            "errors",
        )

    override fun toString() =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("NotifyStoreJson").append(')')
        }

    override fun fromJson(reader: JsonReader): NotifyStoreJson {
        reader.beginObject()
        var status: String? = null
        var errors: List<HybrisErrorJson>? = null
        while (reader.hasNext()) {
            // An unmatched key returns -1 without being consumed, hence skipName then skipValue; a
            // missing status or errors stays null.
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotifyStoreJson(
            status = status,
            errors = errors,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        json: NotifyStoreJson?,
    ) {
        // Only a null top-level object is rejected; null status or errors inside a non-null object
        // are written normally.
        if (json == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, json.status)
        writer.name("errors")
        nullableListOfHybrisErrorJsonAdapter.toJson(writer, json.errors)
        writer.endObject()
    }
}
