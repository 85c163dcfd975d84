/*
 * Converts between a JSON object and MenuProductVariantJson with Moshi's streaming reader and
 * writer. The constructor asks the given Moshi for one child adapter per value type, and both
 * directions hand each field to those adapters. fromJson matches keys against a fixed name table
 * by index, collects values in locals and builds the data class after the object closes. toJson
 * writes all thirteen keys in one fixed order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MenuProductVariantJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuProductVariantJson>() {
    /**
     * selectName returns a key's position in this table, so this order must match the numbered
     * branches in fromJson; "stock" is index 9 and lands in branch 9. Adding or reordering a name
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name", "code", "isCustomizable", "isDefault", "priceData", "calorie", "allergens",
        "variantOptionQualifiers", "mainModifierGroup", "stock", "isSellableOnline", "addons",
        "images"
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One adapter serves isCustomizable, isDefault and isSellableOnline; javaObjectType requests
     * the boxed java.lang.Boolean, so a value may be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCustomizable")

    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(PriceJson::class.java, emptySet(), "priceData")

    private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> =
        moshi.adapter(CalorieJson::class.java, emptySet(), "calorie")

    /**
     * newParameterizedType builds the List<AllergenJson> type, so Moshi returns a list adapter
     * that reads each element with the AllergenJson adapter; the other list fields work the same
     * way.
     */
    private val nullableListOfAllergenJsonAdapter: JsonAdapter<List<AllergenJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AllergenJson::class.java),
            emptySet(), "allergens"
        )

    private val nullableListOfVariantOptionQualifierJsonAdapter: JsonAdapter<List<
            VariantOptionQualifierJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VariantOptionQualifierJson::class.java),
        emptySet(), "variantOptionQualifiers"
    )

    private val nullableModifierGroupJsonAdapter: JsonAdapter<ModifierGroupJson?> =
        moshi.adapter(ModifierGroupJson::class.java, emptySet(), "mainModifierGroup")

    private val nullableStockInfoJsonAdapter: JsonAdapter<StockInfoJson?> =
        moshi.adapter(StockInfoJson::class.java, emptySet(), "stock")

    private val nullableListOfAddOnsJsonAdapter: JsonAdapter<List<AddOnsJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddOnsJson::class.java), emptySet(), "addons")

    private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
            emptySet(), "images"
        )

    /**
     * The capacity 44 is exactly the result's length: 21 characters for "GeneratedJsonAdapter(",
     * 22 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("MenuProductVariantJson").append(')')
    }

    override fun fromJson(reader: JsonReader): MenuProductVariantJson {
        // Each field starts null and stays null when its key is absent, and the constructor takes
        // these values as they are, so an absent key is not an error.
        var name: String? = null
        var code: String? = null
        var isCustomizable: Boolean? = null
        var isDefault: Boolean? = null
        var priceData: PriceJson? = null
        var calorie: CalorieJson? = null
        var allergens: List<AllergenJson>? = null
        var variantOptionQualifiers: List<VariantOptionQualifierJson>? = null
        var mainModifierGroup: ModifierGroupJson? = null
        var stock: StockInfoJson? = null
        var isSellableOnline: Boolean? = null
        var addons: List<AddOnsJson>? = null
        var images: List<SizedImageSpecJson>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A known key is consumed and its index returned; a key that appears twice is read
            // twice, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> isCustomizable = nullableBooleanAdapter.fromJson(reader)
                3 -> isDefault = nullableBooleanAdapter.fromJson(reader)
                4 -> priceData = nullablePriceJsonAdapter.fromJson(reader)
                5 -> calorie = nullableCalorieJsonAdapter.fromJson(reader)
                6 -> allergens = nullableListOfAllergenJsonAdapter.fromJson(reader)
                7 -> variantOptionQualifiers =
                    nullableListOfVariantOptionQualifierJsonAdapter.fromJson(reader)

                8 -> mainModifierGroup = nullableModifierGroupJsonAdapter.fromJson(reader)
                9 -> stock = nullableStockInfoJsonAdapter.fromJson(reader)
                10 -> isSellableOnline = nullableBooleanAdapter.fromJson(reader)
                11 -> addons = nullableListOfAddOnsJsonAdapter.fromJson(reader)
                12 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Branch -1 means the key is not in options and selectName has not consumed
                    // it, so the name and then its whole value, whether object, array or scalar,
                    // are skipped to keep the reader on the next key.
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace, leaving the reader positioned for any enclosing
        // adapter.
        reader.endObject()
        return MenuProductVariantJson(
            name = name,
            code = code,
            isCustomizable = isCustomizable,
            isDefault = isDefault,
            priceData = priceData,
            calorie = calorie,
            allergens = allergens,
            variantOptionQualifiers = variantOptionQualifiers,
            mainModifierGroup = mainModifierGroup,
            stock = stock,
            isSellableOnline = isSellableOnline,
            addons = addons,
            images = images,
        )
    }

    /**
     * A null object is never written as JSON null here; wrapping this adapter with nullSafe()
     * handles that case before this method runs.
     */
    override fun toJson(writer: JsonWriter, value_: MenuProductVariantJson?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Each name is written before its value. Null fields still go to their child adapters, and
        // whether a name with a null value appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("isCustomizable")
        nullableBooleanAdapter.toJson(writer, value_.isCustomizable)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value_.isDefault)
        writer.name("priceData")
        nullablePriceJsonAdapter.toJson(writer, value_.priceData)
        writer.name("calorie")
        nullableCalorieJsonAdapter.toJson(writer, value_.calorie)
        writer.name("allergens")
        nullableListOfAllergenJsonAdapter.toJson(writer, value_.allergens)
        writer.name("variantOptionQualifiers")
        nullableListOfVariantOptionQualifierJsonAdapter.toJson(
            writer, value_.variantOptionQualifiers
        )
        writer.name("mainModifierGroup")
        nullableModifierGroupJsonAdapter.toJson(writer, value_.mainModifierGroup)
        writer.name("stock")
        nullableStockInfoJsonAdapter.toJson(writer, value_.stock)
        writer.name("isSellableOnline")
        nullableBooleanAdapter.toJson(writer, value_.isSellableOnline)
        writer.name("addons")
        nullableListOfAddOnsJsonAdapter.toJson(writer, value_.addons)
        writer.name("images")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value_.images)

        writer.endObject()
    }
}
