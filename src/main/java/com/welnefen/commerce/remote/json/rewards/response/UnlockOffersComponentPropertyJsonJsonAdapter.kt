/*
 * Reads and writes UnlockOffersComponentPropertyJson, which pairs a string key with a value of any
 * JSON shape. fromJson makes one pass over the object, reading "key" with a String adapter and
 * "value" with Moshi's adapter for Any, and skips other names. Because the value goes through the
 * Any adapter, a number comes back as a Double, an object as a Map and an array as a List. toJson
 * writes key first, then value.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnlockOffersComponentPropertyJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnlockOffersComponentPropertyJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")
    /**
     * Typed as Any so the value has no fixed JSON type; when writing, the adapter follows the
     * runtime class of the value.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter(Any::class.java, emptySet(), "value")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("UnlockOffersComponentPropertyJson").append(')')
    }
    override fun fromJson(reader: JsonReader): UnlockOffersComponentPropertyJson {
        var key: String? = null
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch indexes follow options: 0 is "key", 1 is "value", and -1 is any other name.
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the whole unknown value so that the reader stops at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key or a JSON null leaves the matching field null.
        return UnlockOffersComponentPropertyJson(
            key,
            value
        )
    }

    override fun toJson(writer: JsonWriter, json: UnlockOffersComponentPropertyJson?) {
        if (json == null) {
            // A null object throws here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, json.key)

        writer.name("value")
        nullableAnyAdapter.toJson(writer, json.value)

        writer.endObject()
    }
}
