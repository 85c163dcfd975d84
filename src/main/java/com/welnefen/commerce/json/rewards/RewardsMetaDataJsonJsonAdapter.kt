/*
 * Handles the single ratio key of the rewards metadata object. fromJson reads it through Moshi's
 * adapter for RatioJson and skips any other key, and toJson writes it back under the same name.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsMetaDataJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RewardsMetaDataJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ratio")

    /**
     * Parsing of the nested object is delegated here, so the rules for the individual ratio fields
     * live in the RatioJson adapter that Moshi provides, not in this class.
     */
    private val nullableRatioJsonAdapter: JsonAdapter<RatioJson?> = moshi.adapter(RatioJson::class.java,
            emptySet(), "ratio")

    override fun fromJson(reader: JsonReader): RewardsMetaDataJson {
        reader.beginObject()
        var ratio: RatioJson? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> ratio = this.nullableRatioJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key is missing or null, the result still exists with ratio null, so callers need
        // to handle a metadata object without ratios.
        return RewardsMetaDataJson(
                ratio = ratio
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardsMetaDataJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ratio")
        this.nullableRatioJsonAdapter.toJson(writer, value.ratio)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardsMetaDataJson)"
}
