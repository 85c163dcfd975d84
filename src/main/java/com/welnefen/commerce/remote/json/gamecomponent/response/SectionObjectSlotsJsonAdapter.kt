/*
 * Maps SectionObjectSlots to and from a JSON object with two optional string keys, subTitle and
 * title, both read and written through one String adapter. Missing, null and unknown keys never
 * make reading fail, and {} yields both fields null.
 */
package com.welnefen.commerce.remote.json.gamecomponent.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SectionObjectSlotsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionObjectSlots>() {
    /**
     * "subTitle" is index 0 and "title" is index 1, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("subTitle", "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "subTitle")

    /**
     * 40 = a 21-character prefix + 18 for the type name + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SectionObjectSlots").append(')')
    }

    public override fun fromJson(reader: JsonReader): SectionObjectSlots {
        var subTitle: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"title":"T","title":"U"} the second value overwrites the first, giving title U.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return SectionObjectSlots(
                subTitle = subTitle,
                title = title
                )
    }

    public override fun toJson(writer: JsonWriter, sections: SectionObjectSlots?) {
        // Null instances are refused; nullSafe() handles that case.
        if (sections == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // subTitle is written before title, following the options order.
        writer.name("subTitle")
        nullableStringAdapter.toJson(writer, sections.subTitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, sections.title)
        writer.endObject()
    }
}
