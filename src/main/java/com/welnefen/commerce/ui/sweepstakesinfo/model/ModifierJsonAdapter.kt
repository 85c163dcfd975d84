/*
 * Converts a Modifier to and from a JSON object with seven keys holding lists, strings and
 * booleans. At construction it asks Moshi for five adapters, including list adapters for Allergen,
 * ImageX and untyped values, so those must be resolvable then. fromJson fills one local per key
 * and builds the Modifier after the object closes. toJson writes all seven keys back in the same
 * order.
 */
package com.welnefen.commerce.ui.sweepstakesinfo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ModifierJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Modifier>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "allergens",
        "code",
        "displayPriceLabel",
        "images",
        "isDefault",
        "name",
        "options"
    )

    private val nullableListOfAllergenAdapter: JsonAdapter<List<Allergen>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Allergen::class.java),
            emptySet(),
            "allergens"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * One Boolean adapter serves both displayPriceLabel and isDefault. javaObjectType requests the
     * boxed Boolean so that a nullable value fits.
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
     * The elements have no declared type, so Moshi decodes them generically into maps, lists,
     * strings, numbers as Double, booleans or null.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Any::class.java),
            emptySet(),
            "options"
        )

    /**
     * 30 is the exact length of GeneratedJsonAdapter(Modifier).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Modifier").append(')')
    }

    override fun fromJson(reader: JsonReader): Modifier {
        var allergens: List<Allergen>? = null
        var code: String? = null
        var displayPriceLabel: Boolean? = null
        var images: List<ImageX>? = null
        var isDefault: Boolean? = null
        var name: String? = null
        var options: List<Any>? = null

        reader.beginObject()
        // Keys may come in any order. A repeated key keeps its last value, and an absent key
        // leaves its property null.
        while (reader.hasNext()) {
            // this.options names the field, because the local options declared above shadows it.
            // Without this., selectName would receive a List and fail to compile.
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }

                0 -> allergens = nullableListOfAllergenAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> displayPriceLabel = nullableBooleanAdapter.fromJson(reader)
                3 -> images = nullableListOfImageXAdapter.fromJson(reader)
                4 -> isDefault = nullableBooleanAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> options = nullableListOfAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return Modifier(
            allergens = allergens,
            code = code,
            displayPriceLabel = displayPriceLabel,
            images = images,
            isDefault = isDefault,
            name = name,
            options = options
        )
    }

    override fun toJson(writer: JsonWriter, value: Modifier?) {
        // Null is rejected outright; callers that need null must use nullSafe(), which writes a
        // JSON null instead.
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every property is written even when null. Whether a null key appears in the output
        // follows the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("allergens")
        nullableListOfAllergenAdapter.toJson(writer, value.allergens)

        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.name("displayPriceLabel")
        nullableBooleanAdapter.toJson(writer, value.displayPriceLabel)

        writer.name("images")
        nullableListOfImageXAdapter.toJson(writer, value.images)

        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value.isDefault)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("options")
        nullableListOfAnyAdapter.toJson(writer, value.options)

        writer.endObject()
    }
}
