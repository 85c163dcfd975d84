/*
 * Converts between a JSON object holding one "charity" array and a CharityListJson, and hands each
 * array element to the adapter Moshi supplies for CharityJson; any other key in the outer object
 * is skipped.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CharityListJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CharityListJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("charity")

    /**
     * Passing a parameterized List<CharityJson> type makes Moshi return a list adapter that reads
     * each element with the CharityJson adapter.
     */
    private val nullableListOfCharityJsonAdapter: JsonAdapter<List<CharityJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CharityJson::class.java),
            emptySet(), "charity")

    override fun toString(): String {
        // 37 = 21 for "GeneratedJsonAdapter(" + 15 for "CharityListJson" + 1 for ")".
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("CharityListJson").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CharityListJson {
        // Without a "charity" key the list stays null rather than empty.
        var charity: List<CharityJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> charity = nullableListOfCharityJsonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CharityListJson(
            charity = charity
        )
    }

    override fun toJson(writer: JsonWriter, value_: CharityListJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                " values.")
        }
        writer.beginObject()
        writer.name("charity")
        nullableListOfCharityJsonAdapter.toJson(writer, value_.charity)
        writer.endObject()
    }
}
