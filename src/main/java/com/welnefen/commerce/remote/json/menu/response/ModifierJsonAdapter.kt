/*
 * Converts menu modifier JSON objects to and from Modifier values with Moshi, handing each field
 * to a nested adapter built once from the Moshi instance passed in. fromJson matches each key by
 * its index in a fixed name list, so the order of that list and the branch numbers must agree.
 * toJson writes the same seven keys in that same order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.welnefen.commerce.ui.sweepstakesinfo.model.ImageX
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

/**
 * {
 *      "options": null,
 *      "code": "ADDPRT",
 *      "name": "Add A Portion",
 *      "allergens": [
 *          {
 *              "code": "B",
 *              "name": "BEEF"
 *          },
 *          {
 *              "code": "M",
 *              "name": "MILK"
 *          }
 *      ],
 *      "displayPriceLabel": null,
 *      "images": [
 *      {
 *          "size": 128,
 *          "type": "Thumbnail",
 *          "url": "https://images.example/thumbnail"
 *      }
 *      ],
 *      "isDefault": false
 *  },
 */
class ModifierJsonAdapter(moshi: Moshi) : JsonAdapter<Modifier>() {
    /**
     * selectName returns the position of a key in this list (allergens is 0, options is 6) or -1.
     * Any key outside these seven is skipped and never reaches Modifier, including priceData or
     * description from the modifier payload.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("allergens", "code", "displayPriceLabel", "images", "isDefault", "name", "options")

    private val nullableListOfAllergenAdapter: JsonAdapter<List<Allergen>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Allergen::class.java),
            emptySet(),
            "allergens"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Uses the boxed Boolean type so a JSON null decodes to null instead of failing. This one
     * adapter serves both displayPriceLabel and isDefault; the third argument is only the field
     * name Moshi reports on lookup errors.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayPriceLabel")

    private val nullableListOfImageXAdapter: JsonAdapter<List<ImageX>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ImageX::class.java),
            emptySet(),
            "images"
        )

    /**
     * Elements go through Moshi's generic value adapter, so objects come back as maps, arrays as
     * lists and numbers as Double.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "options"
        )

    override fun toString(): String {
        // Capacity 30 fits the result exactly: 21 characters for the prefix, 8 for Modifier and 1
        // for the closing parenthesis.
        return StringBuilder(30).let {
            it.append("GeneratedJsonAdapter(").append("Modifier").append(')')
            it.toString()
        }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Modifier {
        // Each field starts null and stays null when its key is absent. A key repeated within one
        // object overwrites the earlier value, so the last one wins.
        var allergens: List<Allergen>? = null
        var code: String? = null
        var displayPriceLabel: Boolean? = null
        var images: List<ImageX>? = null
        var isDefault: Boolean? = null
        var name: String? = null
        var options: List<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The this. prefix is needed because the local options list shadows the
            // JsonReader.Options field of the same name.
            when (reader.selectName(this.options)) {
                0 -> allergens = this.nullableListOfAllergenAdapter.fromJson(reader)
                1 -> code = this.nullableStringAdapter.fromJson(reader)
                2 -> displayPriceLabel = this.nullableBooleanAdapter.fromJson(reader)
                3 -> images = this.nullableListOfImageXAdapter.fromJson(reader)
                4 -> isDefault = this.nullableBooleanAdapter.fromJson(reader)
                5 -> name = this.nullableStringAdapter.fromJson(reader)
                6 -> options = this.nullableListOfAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are passed by position, so their order must match the Modifier constructor's
        // parameters.
        return Modifier(allergens, code, displayPriceLabel, images, isDefault, name, options)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Modifier?) {
        // A null value cannot be written here. Callers that may pass null wrap this adapter with
        // nullSafe(), which writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are emitted even when a value is null. If the writer's serializeNulls
        // setting is off, the name of a null value is dropped; otherwise it is written as null.
        writer.beginObject()
        writer.name("allergens")
        this.nullableListOfAllergenAdapter.toJson(writer, value_.allergens)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.name("displayPriceLabel")
        this.nullableBooleanAdapter.toJson(writer, value_.displayPriceLabel)
        writer.name("images")
        this.nullableListOfImageXAdapter.toJson(writer, value_.images)
        writer.name("isDefault")
        this.nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)
        writer.name("options")
        this.nullableListOfAnyAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
