/*
 * Reads and writes AllergenModel as a JSON object with the keys name and imageSpec, handing each
 * value to an adapter taken from the Moshi instance. fromJson accepts the two keys in any order
 * and skips unknown keys. It builds the model only after the object closes. toJson writes name
 * first and then imageSpec.
 */
package com.welnefen.commerce.ui.model

import com.welnefen.commerce.ui.common.ImageSpec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class AllergenModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AllergenModel>() {
    /**
     * The order of these names sets what selectName returns: 0 for name, 1 for imageSpec and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imageSpec")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val imageSpecAdapter: JsonAdapter<ImageSpec> = moshi.adapter(ImageSpec::class.java,
            emptySet(), "imageSpec")

    override fun fromJson(reader: JsonReader): AllergenModel {
        var name: String? = null
        var imageSpec: ImageSpec? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
            // null for either key throws immediately instead of leaving the value unset.
            when (reader.selectName(options)) {
                    0 -> {
                // name
                        name = stringAdapter.fromJson(reader) ?: throw JsonDataException(
                                "Non-null value 'name' was null at ${reader.path}")
                    }
                    1 -> {
                // imageSpec
                        imageSpec = imageSpecAdapter.fromJson(reader) ?:
                                throw JsonDataException("Non-null value 'imageSpec' was null at ${reader.path}")
                    }
                    -1 -> {
                // Unknown name, skip it.
                        reader.skipName()
                        // Both the unknown name and its value must be skipped so the reader lands
                        // on the next key.
                        reader.skipValue()
                    }
                }
        }
        reader.endObject()
        // A missing key is only detected here, so an object holding just name fails after its
        // whole body has been read.
        return AllergenModel(
            name = name ?: throw JsonDataException("Required property 'name' missing at ${reader.path}"),
            imageSpec = imageSpec ?: throw JsonDataException(
                    "Required property 'imageSpec' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: AllergenModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("imageSpec")
        imageSpecAdapter.toJson(writer, value.imageSpec)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AllergenModel" + ")"
    }
}
