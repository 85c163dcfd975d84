/*
 * Reads and writes RewardsSectionWrapperJson as a two-key JSON object. sectionObject passes
 * through the RewardsSectionJson adapter from Moshi, and separatorAbove through a Boolean adapter.
 * Parsing accepts any key order, tolerates keys outside options and leaves absent fields null.
 * Serializing names both keys in a fixed order, and a null wrapper is rejected rather than
 * written.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsSectionWrapperJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsSectionWrapperJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

    private val nullableRewardsSectionJsonAdapter: JsonAdapter<RewardsSectionJson?> =
        moshi.adapter(RewardsSectionJson::class.java, emptySet(), "sectionObject")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    override fun toString(): String =
        buildString(
            47,
        ) {
            append("GeneratedJsonAdapter(").append("RewardsSectionWrapperJson").append(')')
        }

    override fun fromJson(reader: JsonReader): RewardsSectionWrapperJson {
        // The locals stay null until their key is read, which is how an absent key becomes a null
        // property. A repeated key overwrites the earlier value.
        var sectionObject: RewardsSectionJson? = null
        var separatorAbove: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sectionObject = nullableRewardsSectionJsonAdapter.fromJson(reader)
                1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // When selectName returns -1 it leaves the name unconsumed, so skipName has to
                    // run before skipValue. Skipping only the value would leave the reader still
                    // positioned on the name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsSectionWrapperJson(
            sectionObject = sectionObject,
            separatorAbove = separatorAbove,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RewardsSectionWrapperJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionObject")
        nullableRewardsSectionJsonAdapter.toJson(writer, value_.sectionObject)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
        writer.endObject()
    }
}
