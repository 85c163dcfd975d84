/*
 * Converts Modifier objects to and from JSON across seven optional fields. Strings, booleans and
 * three kinds of lists each get an adapter built once from the Moshi instance. The nested
 * allergens and images lists are decoded by whatever adapters Moshi holds for Allergen and ImageX.
 * fromJson matches keys by their index in the options table, skips unknown keys and leaves absent
 * ones null. toJson writes all seven names back in table order.
 */
package com.welnefen.commerce.json.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ModifierJsonAdapter(moshi: Moshi) : JsonAdapter<Modifier>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "allergens",
        "code",
        "displayPriceLabel",
        "images",
        "isDefault",
        "name",
        "options",
    )
    /**
     * The element type is built at runtime, so decoding each allergen depends on an Allergen
     * adapter being available from the same Moshi.
     */
    private val nullableListOfAllergenAdapter: JsonAdapter<List<Allergen>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Allergen::class.java
            ), emptySet(), "allergens"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * One boxed Boolean adapter decodes both displayPriceLabel and isDefault, so a JSON null gives
     * null rather than false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayPriceLabel")
    private val nullableListOfImageXAdapter: JsonAdapter<List<ImageX>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, ImageX::class.java
            ), emptySet(), "images"
        )
    /**
     * The elements are typed Any, so Moshi's built-in object decoding applies: objects become
     * maps, arrays become lists and numbers become Double, so [2] reads back as [2.0].
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java, Any::class.java
            ), emptySet(), "options"
        )

    override fun fromJson(reader: JsonReader): Modifier {
        reader.beginObject()
        var allergens: List<Allergen>? = null
        var code: String? = null
        var displayPriceLabel: Boolean? = null
        var images: List<ImageX>? = null
        var isDefault: Boolean? = null
        var name: String? = null
        // This local variable shadows the options field that holds the key names. That is why
        // selectName below must use this.options: without the qualifier the list would be passed
        // instead and the call would not compile.
        var options: List<Any>? = null
        while (reader.hasNext()) {
            // The indices follow the table: "allergens" is 0, "isDefault" is 4 and "options" is 6.
            // Adding a name means adding a branch at the same position.
            when (reader.selectName(this.options)) {
                0 -> allergens = nullableListOfAllergenAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> displayPriceLabel = nullableBooleanAdapter.fromJson(reader)
                3 -> images = nullableListOfImageXAdapter.fromJson(reader)
                4 -> isDefault = nullableBooleanAdapter.fromJson(reader)
                5 -> name = nullableStringAdapter.fromJson(reader)
                6 -> options = nullableListOfAnyAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key is left unread, so its name and then its value are both
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }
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
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The same Boolean and String adapters are reused when writing, so each field is encoded
        // the way it was decoded.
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
        // Writing options relies on Moshi's object adapter to serialize each element according to
        // its runtime type.
        nullableListOfAnyAdapter.toJson(writer, value.options)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which is what appears when the adapter is
     * printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Modifier)"
    }
}
