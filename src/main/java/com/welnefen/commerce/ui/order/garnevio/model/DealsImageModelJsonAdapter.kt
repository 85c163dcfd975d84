/*
 * Converts DealsImageModel to and from a JSON object with the keys url and altText. fromJson reads
 * the keys in any order, skips unknown keys, and constructs the model only after both required
 * values have arrived. The url value is delegated to the adapter Moshi holds for ImageSpec.
 */
package com.welnefen.commerce.ui.order.garnevio.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DealsImageModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DealsImageModel>() {
    /**
     * The indexes 0 and 1 used in fromJson come from this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "altText")

    private val imageSpecAdapter: JsonAdapter<ImageSpec> = moshi.adapter(ImageSpec::class.java, emptySet(), "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "altText")

    override fun toString(): String =
        buildString(37) {
            // The capacity 37 is 21 + 15 + 1 characters.
            append("GeneratedJsonAdapter(").append("DealsImageModel").append(')')
        }

    override fun fromJson(reader: JsonReader): DealsImageModel {
        var url: ImageSpec? = null
        var altText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For example, {"url":…, "width":300, "altText":"x"} still parses because
                    // width is skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = imageSpecAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altText", "altText", reader)
                }
            }
        }
        reader.endObject()
        // Construction comes after endObject, so the whole object is consumed before a missing url
        // or altText is reported.
        return DealsImageModel(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            altText = altText ?: throw Util.missingProperty("altText", "altText", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DealsImageModel?,
    ) {
        // Writing null is refused; the nullSafe() wrapper handles null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        imageSpecAdapter.toJson(writer, value_.url)
        writer.name("altText")
        stringAdapter.toJson(writer, value_.altText)
        writer.endObject()
    }
}
