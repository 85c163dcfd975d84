/*
 * Maps RewardsPromptSectionWrapperJson to and from JSON, delegating sectionObject to the
 * RewardsPromptSectionJson adapter Moshi supplies and separatorAbove to a Boolean adapter.
 * fromJson loops over the object's keys and stores each recognized value in a local variable. It
 * builds the wrapper once the object is closed. toJson always writes sectionObject first and
 * separatorAbove second.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsPromptSectionWrapperJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsPromptSectionWrapperJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sectionObject", "separatorAbove")

    private val nullableRewardsPromptSectionJsonAdapter: JsonAdapter<RewardsPromptSectionJson?> =
        moshi.adapter(RewardsPromptSectionJson::class.java, emptySet(), "sectionObject")

    /**
     * Boolean::class.javaObjectType asks Moshi for the boxed java.lang.Boolean type, which can
     * hold the null that a primitive boolean cannot.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "separatorAbove")

    override fun toString(): String =
        buildString(
            53,
        ) {
            append("GeneratedJsonAdapter(").append("RewardsPromptSectionWrapperJson").append(')')
        }

    override fun fromJson(reader: JsonReader): RewardsPromptSectionWrapperJson {
        var sectionObject: RewardsPromptSectionJson? = null
        var separatorAbove: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For the input {"separatorAbove":true,"extra":1}, the first key gives index 1. The
            // second gives -1 and is skipped. The result has a null sectionObject and
            // separatorAbove set to true.
            when (reader.selectName(options)) {
                0 -> sectionObject = nullableRewardsPromptSectionJsonAdapter.fromJson(reader)
                1 -> separatorAbove = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsPromptSectionWrapperJson(
            sectionObject = sectionObject,
            separatorAbove = separatorAbove,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RewardsPromptSectionWrapperJson?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sectionObject")
        nullableRewardsPromptSectionJsonAdapter.toJson(writer, value_.sectionObject)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, value_.separatorAbove)
        writer.endObject()
    }
}
