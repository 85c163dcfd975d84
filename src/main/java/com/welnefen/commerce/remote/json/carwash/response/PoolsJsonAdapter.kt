/*
 * Converts a JSON object holding an optional "jsonMemberDefault" object to Pools and back. The
 * nested object is handed to the JsonMemberDefault adapter that Moshi supplies. Any other name is
 * skipped, so only that one nested value survives a read.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class PoolsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Pools>() {
    private val options: JsonReader.Options = JsonReader.Options.of("jsonMemberDefault")

    private val nullableJsonMemberDefaultAdapter: JsonAdapter<JsonMemberDefault?> =
        moshi.adapter(JsonMemberDefault::class.java, emptySet(), "jsonMemberDefault")

    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Pools").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Pools {
        var jsonMemberDefault: JsonMemberDefault? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole inner object, which leaves the reader at
                // the next name of this one.
                0 -> jsonMemberDefault = nullableJsonMemberDefaultAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value after an unknown name must be consumed too, or the next read would
                    // land on that value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Pools(
            jsonMemberDefault = jsonMemberDefault
        )
    }

    override fun toJson(writer: JsonWriter, value_: Pools?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("jsonMemberDefault")
        nullableJsonMemberDefaultAdapter.toJson(writer, value_.jsonMemberDefault)
        writer.endObject()
    }
}
