/*
 * Converts a search query object with an optional nested "query" value and an optional "url"
 * string to and from QueryJson. fromJson hands the nested object to the SearchValueJson adapter
 * and the URL to a nullable string adapter, skipping unknown keys. Either field may be absent or
 * null, and toJson writes both keys in the same order.
 */
package com.welnefen.commerce.remote.json.productsearch.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class QueryJsonJsonAdapter(moshi: Moshi) : JsonAdapter<QueryJson>() {
    /**
     * Index 0 is "query" and index 1 is "url", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "query",
        "url"
    )

    private val nullableSearchValueJsonAdapter: JsonAdapter<SearchValueJson?> = moshi.adapter<SearchValueJson?>(SearchValueJson::class.java, emptySet(),
        "query")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "url"
    )

    override fun toString(): String {
        // 21 + 9 + 1 = 31 characters, which is the capacity given.
        return StringBuilder(31).append("GeneratedJsonAdapter(").append("QueryJson").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): QueryJson {
        // With no checks after the loop, {} gives QueryJson(null, null), and a repeated key keeps
        // its last value.
        var query: SearchValueJson? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> query = this.nullableSearchValueJsonAdapter.fromJson(reader)
                1 -> url = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The unknown key's name and value are both consumed before the loop moves on.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }

        }
        reader.endObject()
        return QueryJson(query, url)
    }

    override fun toJson(writer: JsonWriter, value_: QueryJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("query")
        // The nested object is written through its own adapter, so its shape is the one that
        // adapter defines.
        this.nullableSearchValueJsonAdapter.toJson(writer, value_.query)
        writer.name("url")
        this.nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
