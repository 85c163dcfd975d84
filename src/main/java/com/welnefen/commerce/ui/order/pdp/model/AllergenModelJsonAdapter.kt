/*
 * Converts AllergenModel to and from a JSON object through Moshi and leaves the image format to
 * whatever adapter Moshi supplies for ImageSpec. fromJson gathers both fields into nullable locals
 * and throws if either one is null or absent. toJson writes name, then imageSpec.
 */
package com.welnefen.commerce.ui.order.pdp.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [AllergenModel].
 */
class AllergenModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllergenModel>() {

    /**
     * Indices 0 and 1 here drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "imageSpec"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val imageSpecAdapter: JsonAdapter<ImageSpec> =
        moshi.adapter(ImageSpec::class.java, emptySet(), "imageSpec")

    override fun toString(): String = "GeneratedJsonAdapter(${"AllergenModel"})"

    override fun fromJson(reader: JsonReader): AllergenModel {
        var name: String? = null
        var imageSpec: ImageSpec? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // A JSON null for imageSpec throws at once, before the rest of the object is read.
                1 -> imageSpec = imageSpecAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageSpec", "imageSpec", reader)
                -1 -> {
                    // Any other key is skipped along with its value, and a repeated key overwrites
                    // the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys throw here, name first: an empty object {} reports name as missing.
        return AllergenModel(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            imageSpec = imageSpec ?: throw Util.missingProperty("imageSpec", "imageSpec", reader),
        )
    }

    /**
     * Null values are rejected, and nothing is written in that case.
     */
    override fun toJson(writer: JsonWriter, value_: AllergenModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("imageSpec")
        imageSpecAdapter.toJson(writer, value_.imageSpec)
        writer.endObject()
    }
}
