/*
 * Reads and writes FeaturedNewItemSpecJson as a JSON object with the keys image, headline, text
 * and cta, handing each value to a nested Moshi adapter obtained once in the constructor. fromJson
 * walks the object key by key and matches each name against the options table. It keeps each
 * decoded value in a local until the closing brace, then builds the object. toJson writes the four
 * keys back in a fixed order.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FeaturedNewItemSpecJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FeaturedNewItemSpecJson>() {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * must keep the same order: image is 0 and cta is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image",
            "headline",
            "text",
            "cta")

    private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
                    emptySet(), "image")

    /**
     * Shared by headline and text; the last argument names the property for Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "headline")

    private val nullableCtaJsonAdapter: JsonAdapter<CtaJson?> = moshi.adapter(CtaJson::class.java,
            emptySet(), "cta")

    override fun toString(): String {
        // Capacity 45 is the exact output length: 21 characters for the prefix, 23 for the type
        // name and 1 for the parenthesis.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("FeaturedNewItemSpecJson").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FeaturedNewItemSpecJson {
        // Each local stays null when its key is absent or its JSON value is null, and a repeated
        // key overwrites the earlier value.
        var image: List<SizedImageSpecJson>? = null
        var headline: String? = null
        var text: String? = null
        var cta: CtaJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                1 -> headline = nullableStringAdapter.fromJson(reader)
                2 -> text = nullableStringAdapter.fromJson(reader)
                3 -> cta = nullableCtaJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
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

    override fun toJson(writer: JsonWriter, value_: FeaturedNewItemSpecJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value_.image)
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("cta")
        nullableCtaJsonAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
