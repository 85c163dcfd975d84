/*
 * Converts a RewardsPromptSectionWrapperJson to and from a JSON object in which sectionObject
 * holds a nested RewardsPromptSectionJson and separatorAbove holds a nullable Boolean. The nested
 * object is read and written by the adapter that Moshi returns for RewardsPromptSectionJson, so
 * the title and subtitle handling sits in that adapter rather than here. The two conversion
 * methods share no state beyond the adapters and options built at construction.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see com.welnefen.commerce.json.dynamic.RewardsPromptSectionWrapperJson
 */
class RewardsPromptSectionWrapperJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsPromptSectionWrapperJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("sectionObject", "separatorAbove")

    /**
     * This adapter is resolved from Moshi once and reused on every read and write of
     * sectionObject.
     */
    private val nullableRewardsPromptSectionJsonAdapter: JsonAdapter<RewardsPromptSectionJson?> =
        moshi.adapter(
            RewardsPromptSectionJson::class.java,
            emptySet(),
            "sectionObject",
        )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "separatorAbove",
        )

    override fun fromJson(reader: JsonReader): RewardsPromptSectionWrapperJson {
        reader.beginObject()

        var sectionObject: RewardsPromptSectionJson? = null
        var separatorAbove: Boolean? = null

        while (reader.hasNext()) {
            // A selectName result of 0 or 1 picks the field. If sectionObject appears twice, the
            // second object replaces the first.
            when (reader.selectName(options)) {
                0 -> { sectionObject = nullableRewardsPromptSectionJsonAdapter.fromJson(reader) }

                1 -> { separatorAbove = nullableBooleanAdapter.fromJson(reader) }

                -1 -> {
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

    override fun toJson(writer: JsonWriter, json: RewardsPromptSectionWrapperJson?) {
        // Because this method throws rather than writing null, a caller that needs to write a null
        // wrapper must use nullSafe() on this adapter.
        if (json == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sectionObject")
        nullableRewardsPromptSectionJsonAdapter.toJson(writer, json.sectionObject)
        writer.name("separatorAbove")
        nullableBooleanAdapter.toJson(writer, json.separatorAbove)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardsPromptSectionWrapperJson)"
}
