/*
 * Maps ImageCardSectionJson to and from a JSON object holding an image list and a cta, the same
 * two keys as the carousel item adapter. The nested adapters for the list and the cta are looked
 * up once when the adapter is constructed and reused for every call. fromJson gathers both fields
 * before constructing the result, and toJson writes them back in the same order.
 */
package com.welnefen.commerce.remote.json.dynamic.response

import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ImageCardSectionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ImageCardSectionJson>() {
    /**
     * Index 0 is image and index 1 is cta; the branches in fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image",
            "cta")

    private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
                    emptySet(), "image")

    private val nullableCtaJsonAdapter: JsonAdapter<CtaJson?> = moshi.adapter(CtaJson::class.java,
            emptySet(), "cta")

    override fun toString(): String {
        // Presized to 42, which is 21 + 20 + 1 characters.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("ImageCardSectionJson").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ImageCardSectionJson {
        var image: List<SizedImageSpecJson>? = null
        var cta: CtaJson? = null

        // beginObject throws if the next token is not an object, so a JSON array or a bare null
        // here fails the whole parse.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                1 -> cta = nullableCtaJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageCardSectionJson(
                image,
                cta
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImageCardSectionJson?) {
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
