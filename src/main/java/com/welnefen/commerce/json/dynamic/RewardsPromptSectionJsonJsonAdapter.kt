/*
 * Maps RewardsPromptSectionJson to and from a JSON object with two optional string keys, title and
 * subtitle. A single nullable String adapter from Moshi serves both fields. fromJson fills local
 * variables key by key and builds the object once the closing brace has been consumed.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see com.welnefen.commerce.json.dynamic.RewardsPromptSectionJson
 */
class RewardsPromptSectionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsPromptSectionJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "subtitle")

    /**
     * Although it is requested under the label title, this adapter is also used for subtitle,
     * because both fields have the type String?.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )

    override fun fromJson(reader: JsonReader): RewardsPromptSectionJson {
        reader.beginObject()

        var title: String? = null
        var subtitle: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { title = nullableStringAdapter.fromJson(reader) }

                1 -> { subtitle = nullableStringAdapter.fromJson(reader) }

                -1 -> {
                    // Unmatched keys are dropped, so {"title":"A","badge":2} reads as title A with
                    // subtitle null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return RewardsPromptSectionJson(
            title = title,
            subtitle = subtitle,
        )
    }

    override fun toJson(writer: JsonWriter, json: RewardsPromptSectionJson?) {
        if (json == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, json.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, json.subtitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardsPromptSectionJson)"
}
