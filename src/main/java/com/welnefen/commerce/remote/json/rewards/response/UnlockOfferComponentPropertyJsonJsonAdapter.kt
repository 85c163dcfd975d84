/*
 * Converts a key/value property entry to and from UnlockOfferComponentPropertyJson. The key is a
 * string, and the value is a nested object handled by the adapter that Moshi supplies for
 * UnlockOfferComponentPropertyValueJson. fromJson fills both fields from whichever keys are
 * present and leaves either one null when it is absent or explicitly null. toJson always writes
 * the key name before the value name.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnlockOfferComponentPropertyJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnlockOfferComponentPropertyJson>() {
    /**
     * Position 0 maps to key and position 1 to value in the when block of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "key")

    private val nullableUnlockOfferComponentPropertyValueJsonAdapter:
            JsonAdapter<UnlockOfferComponentPropertyValueJson?> =
            moshi.adapter(UnlockOfferComponentPropertyValueJson::class.java, emptySet(), "value")

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("UnlockOfferComponentPropertyJson").append(')')
    }

    override fun fromJson(reader: JsonReader): UnlockOfferComponentPropertyJson {
        var key: String? = null
        var `value`: UnlockOfferComponentPropertyValueJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableUnlockOfferComponentPropertyValueJsonAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised name is dropped along with its whole value, even when that
                    // value is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnlockOfferComponentPropertyJson(
            key,
            value
        )
    }

    override fun toJson(writer: JsonWriter, `value`: UnlockOfferComponentPropertyJson?) {
        // A null top-level value is rejected here; wrapping this adapter with nullSafe makes Moshi
        // write a JSON null instead.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, `value`.key)
        writer.name("value")
        nullableUnlockOfferComponentPropertyValueJsonAdapter.toJson(writer, `value`.value)
        writer.endObject()
    }
}
