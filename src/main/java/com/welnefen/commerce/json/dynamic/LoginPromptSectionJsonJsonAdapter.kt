/*
 * Reads and writes LoginPromptSectionJson as a JSON object with the string keys title and
 * subtitle, both handled by one nullable String adapter obtained from Moshi at construction.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginPromptSectionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoginPromptSectionJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle")

    /**
     * Shared by title and subtitle, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): LoginPromptSectionJson {
        var title: String? = null
        var subtitle: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index from selectName picks the field; -1 marks an unknown key, which is skipped
            // together with its value, so {"title":"Hi","icon":"x"} gives title "Hi" and a null
            // subtitle.
            when (reader.selectName(this.options)) {
                0 -> title = this.nullableStringAdapter.fromJson(reader)
                1 -> subtitle = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginPromptSectionJson(
            title = title,
            subtitle = subtitle,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LoginPromptSectionJson?,
    ) {
        // Writing a null section throws; wrap the adapter with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginPromptSectionJson)"
}
