/*
 * Converts SubscriptionsData to and from JSON with Moshi, handling a single object key,
 * "subscriptions". That key's value goes to a map adapter that the supplied Moshi instance builds
 * once, at construction. Reading and writing both go through that one delegate, and unrecognised
 * keys are skipped rather than causing a failure.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SubscriptionsDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subscriptions")

    private val nullableMapOfStringSubscriptionsAdapter:
            JsonAdapter<Map<String, Subscriptions?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Subscriptions::class.java), emptySet(), "subscriptions")

    /**
     * Capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
     * class name and 1 for the closing bracket.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("SubscriptionsData").append(')') }

    override fun fromJson(reader: JsonReader): SubscriptionsData {
        var subscriptions: Map<String, Subscriptions?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and an absent key leaves the map
                // null.
                0 -> subscriptions = nullableMapOfStringSubscriptionsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionsData(
            subscriptions = subscriptions
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subscriptions")
        nullableMapOfStringSubscriptionsAdapter.toJson(writer, value_.subscriptions)
        writer.endObject()
    }
}
