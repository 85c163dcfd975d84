/*
 * Unwraps a single-field object whose value may be any JSON type, keeps that value untyped in
 * UnlockOfferComponentPropertyValueJson and writes it back under the same name.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnlockOfferComponentPropertyValueJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnlockOfferComponentPropertyValueJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Moshi's Any adapter turns objects into maps, arrays into lists and every number into a
     * Double, so an integer such as 5 reads back as 5.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "value")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("UnlockOfferComponentPropertyValueJson").append(')')
    }

    override fun fromJson(reader: JsonReader): UnlockOfferComponentPropertyValueJson {
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> value = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnlockOfferComponentPropertyValueJson(
            value
        )
    }

    override fun toJson(writer: JsonWriter, `value`: UnlockOfferComponentPropertyValueJson?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        // On write, the runtime class of the stored value selects the adapter that serialises it.
        nullableAnyAdapter.toJson(writer, `value`.value)
        writer.endObject()
    }
}
