/*
 * Maps one featured-new item between JSON and FeaturedNewItemSpecJson. The item has an image list,
 * a headline, text and a call-to-action. Adapters for each type are fetched from Moshi once in the
 * constructor and reused on every call. fromJson walks the object's keys and routes each matched
 * key by its options index to the adapter for its type, skipping the rest. toJson writes the four
 * keys back in the same order as options.
 */
package com.welnefen.commerce.json.dynamic

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturedNewItemSpecJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturedNewItemSpecJson>() {
    /**
     * Indices 0 to 3 map to image, headline, text and cta in the when block of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image",
	            "headline",
	            "text",
	            "cta")

    private val nullableListOfSizedImageSpecJsonAdapter:
            JsonAdapter<List<SizedImageSpecJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
	            emptySet(), "image")

    /**
     * One String adapter serves both headline and text. The name argument only labels it in lookup
     * error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "headline")

    private val nullableCtaJsonAdapter: JsonAdapter<CtaJson?> =
            moshi.adapter(CtaJson::class.java, emptySet(), "cta")

    override fun fromJson(reader: JsonReader): FeaturedNewItemSpecJson {
        reader.beginObject()
        // All four fields start as null, so any key missing from the input stays null in the
        // result.
        var image: List<SizedImageSpecJson>? = null
        var headline: String? = null
        var text: String? = null
        var cta: CtaJson? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                1 -> headline = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> cta = nullableCtaJsonAdapter.fromJson(reader)
                else -> {
                    // Unmatched keys, such as a misspelled "headLine", are skipped along with
                    // their values, and that field stays null.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FeaturedNewItemSpecJson(
                image = image,
                headline = headline,
                text = text,
                cta = cta
        )
    }

    override fun toJson(writer: JsonWriter, value: FeaturedNewItemSpecJson?) {
        // Null values are not written here; callers must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value.image)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value.headline)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.name("cta")
        nullableCtaJsonAdapter.toJson(writer, value.cta)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeaturedNewItemSpecJson)"
}
