/*
 * Maps SectionObjectSlots to and from a JSON object with optional subTitle and title keys, using
 * one shared String adapter for both.
 */
package com.welnefen.commerce.ui.rewards.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SectionObjectSlotsJsonAdapter(moshi: Moshi) : JsonAdapter<SectionObjectSlots>() {
    private val options: JsonReader.Options = JsonReader.Options.of("subTitle", "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subTitle")

    /**
     * 40 equals 21 prefix characters, 18 for the type name and the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SectionObjectSlots").append(')') }

    override fun fromJson(reader: JsonReader): SectionObjectSlots {
        reader.beginObject()
        var subTitle: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            // Index 0 is subTitle and 1 is title, following the options table. For example,
            // {"title":"T","x":[1]} yields title "T" and subTitle null, with x skipped.
            when (reader.selectName(options)) {
                0 -> subTitle = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SectionObjectSlots(
                subTitle = subTitle,
                title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: SectionObjectSlots?) {
        // This throws for a null argument, so callers writing a nullable section must use the
        // nullSafe form of this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, value_.subTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
