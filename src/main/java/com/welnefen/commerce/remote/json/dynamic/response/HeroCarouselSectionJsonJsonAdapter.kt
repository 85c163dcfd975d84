/*
 * Converts HeroCarouselSectionJson to and from a JSON object with an image list and a cta, each
 * handled by a nested Moshi adapter created once per instance. fromJson collects both values into
 * locals and constructs the object only after the closing brace, and toJson emits both keys in
 * that same order.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HeroCarouselSectionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<HeroCarouselSectionJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("image",
            "cta")

    private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
                    emptySet(), "image")

    private val nullableCtaJsonAdapter: JsonAdapter<CtaJson?> = moshi.adapter(CtaJson::class.java,
            emptySet(), "cta")

    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("HeroCarouselSectionJson").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): HeroCarouselSectionJson {
        // Both stay null if their key is missing, so an empty object {} yields a section with no
        // image and no cta.
        var image: List<SizedImageSpecJson>? = null
        var cta: CtaJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                1 -> cta = nullableCtaJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned on the next
                    // key, so unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HeroCarouselSectionJson(
                image,
                cta
        )
    }

    override fun toJson(writer: JsonWriter, value_: HeroCarouselSectionJson?) {
        // A null value is refused here, so callers that may pass null need the nullSafe() wrapper
        // the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value_.image)
        writer.name("cta")
        nullableCtaJsonAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
