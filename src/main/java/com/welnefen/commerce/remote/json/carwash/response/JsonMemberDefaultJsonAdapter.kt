/*
 * Converts between a JSON object and JsonMemberDefault through Moshi's streaming reader and
 * writer, reading only the "id" name and skipping every other. Reading walks the object once,
 * stores the known value in a local and builds the instance after the closing brace. Writing emits
 * the same name back.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused", "DEPRECATION")
class JsonMemberDefaultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonMemberDefault>() {
    /**
     * selectName returns 0 for "id" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun toString(): String {
        // 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the
        // parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("JsonMemberDefault").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): JsonMemberDefault {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JsonMemberDefault(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, value_: JsonMemberDefault?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
