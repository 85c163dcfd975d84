/*
 * Reads and writes RewardsPromptSectionJson as a JSON object with two optional string keys, title
 * and subtitle. A single string adapter, fetched from Moshi once, serves both keys in both
 * directions.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsPromptSectionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsPromptSectionJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

    /**
     * Shared by title and subtitle. The "title" argument does not restrict it to that key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String =
        buildString(
            46,
        ) {
            // 46 matches the result length: 21 for the prefix, 24 for the class name and 1 for the
            // closing parenthesis.
            append("GeneratedJsonAdapter(").append("RewardsPromptSectionJson").append(')')
        }

    override fun fromJson(reader: JsonReader): RewardsPromptSectionJson {
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and both are String?. Swapping the constructor's parameter
        // order would therefore exchange title and subtitle silently instead of failing to
        // compile.
        return RewardsPromptSectionJson(
            title,
            subtitle,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RewardsPromptSectionJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
