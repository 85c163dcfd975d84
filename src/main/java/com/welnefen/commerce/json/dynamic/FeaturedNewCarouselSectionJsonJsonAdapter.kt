/*
 * Converts a featured-new carousel section between JSON and FeaturedNewCarouselSectionJson with
 * Moshi. The constructor gets one adapter per field type from the Moshi instance. fromJson matches
 * each key against the options table and hands its value to that field's adapter. Both fields are
 * nullable, so a missing or null key leaves the field null instead of failing. toJson writes both
 * keys in a fixed order.
 */
package com.welnefen.commerce.json.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturedNewCarouselSectionJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturedNewCarouselSectionJson>() {
    /**
     * Option order must match the when branches in fromJson: index 0 is headline and index 1 is
     * items.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("headline",
	            "items")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "headline")

    private val nullableListOfFeaturedNewItemSpecJsonAdapter:
            JsonAdapter<List<FeaturedNewItemSpecJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FeaturedNewItemSpecJson::class.java),
	            emptySet(), "items")

    override fun fromJson(reader: JsonReader): FeaturedNewCarouselSectionJson {
        reader.beginObject()
        var headline: String? = null
        var items: List<FeaturedNewItemSpecJson>? = null

        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, and that case falls through to the
            // else branch.
            when (reader.selectName(options)) {
                0 -> headline = nullableStringAdapter.fromJson(reader)
                1 -> items = nullableListOfFeaturedNewItemSpecJsonAdapter.fromJson(reader)
                else -> {
                    // A name that did not match is not consumed, so both the name and its value
                    // are skipped to keep the reader aligned; unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the later value overwrites the earlier one.
        return FeaturedNewCarouselSectionJson(
                headline = headline,
                items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: FeaturedNewCarouselSectionJson?) {
        // Null values are handled by wrapping this adapter with nullSafe, not here.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("items")
        nullableListOfFeaturedNewItemSpecJsonAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeaturedNewCarouselSectionJson)"
}
