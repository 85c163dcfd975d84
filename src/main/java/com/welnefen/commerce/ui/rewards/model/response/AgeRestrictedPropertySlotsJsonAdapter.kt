/*
 * Converts AgeRestrictedPropertySlots to and from JSON objects by hand. fromJson walks the
 * object's names and passes each known one to a delegate adapter that is fetched from Moshi once,
 * at construction. It builds the data class only after the object closes. toJson writes both
 * fields in a fixed order.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AgeRestrictedPropertySlotsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AgeRestrictedPropertySlots>() {
    /**
     * The indexes match the branches in fromJson: 0 is key and 1 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "key")

    /**
     * Moshi's adapter for Any reads JSON as maps, lists, strings, booleans, doubles or null, so a
     * value of 7 comes back as 7.0.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
        "value")

    /**
     * Capacity 48 is exactly the length of the result: 21 characters for the prefix, 26 for the
     * class name and 1 for the bracket.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("AgeRestrictedPropertySlots")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AgeRestrictedPropertySlots {
        var key: String? = null
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names not in options give -1 and are dropped along with their values. A repeated
            // name overwrites the earlier value, and an absent name stays null.
            when (reader.selectName(options)) {
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AgeRestrictedPropertySlots(
            key = key,
            value = value
        )
    }

    override fun toJson(writer: JsonWriter, value: AgeRestrictedPropertySlots?) {
        // Callers holding a nullable value must go through nullSafe(), which deals with null
        // before this method runs.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("value")
        nullableAnyAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
