/*
 * Converts NotifyStoreJson to and from a JSON object with an optional status string and an
 * optional errors list. Both fields accept absence or null, so missing data never causes a
 * failure. Parsing fails only on malformed JSON or on list elements that fail to parse, and
 * unknown keys are skipped.
 */
package com.welnefen.commerce.json.checkout

import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Moshi adapter for [NotifyStoreJson].
 */
class NotifyStoreJsonJsonAdapter(moshi: Moshi) : JsonAdapter<NotifyStoreJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status", "errors")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")
    /**
     * Each list element is handed to the HybrisErrorJson adapter that Moshi supplies. A JSON null
     * for the whole list gives null, not an empty list.
     */
    private val nullableListOfHybrisErrorJsonAdapter: JsonAdapter<List<HybrisErrorJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java), emptySet(), "errors")

    override fun fromJson(reader: JsonReader): NotifyStoreJson {
        var status: String? = null
        var errors: List<HybrisErrorJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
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
        // A payload with status but no errors key produces errors as null, so code reading it must
        // check for null as well as for an empty list.
        return NotifyStoreJson(status, errors)
    }

    override fun toJson(writer: JsonWriter, json: NotifyStoreJson?) {
        if (json == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, json.status)
        writer.name("errors")
        nullableListOfHybrisErrorJsonAdapter.toJson(writer, json.errors)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotifyStoreJson)"
}
