/*
 * Reads and writes one menu product variant as a JSON object with eleven fixed keys, using one
 * child adapter per value type. Each child adapter is looked up from the Moshi instance once, at
 * construction. Both `fromJson` and `toJson` then reuse these adapters for every call. Reading
 * collects each recognised key into a local variable before building the result in one step.
 * Writing emits every key in the same fixed order.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MenuProductVariantJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuProductVariantJson>() {
    /**
     * `selectName` returns the position of a matched key in this list, or -1 for any other key.
     * The order here must stay in step with the numbered branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "code", "isCustomizable", "isDefault", "priceData", "calorie", "allergens",
            "variantOptionQualifiers", "mainModifierGroup", "stock", "isSellableOnline")

    /**
     * One instance serves both `name` and `code`; the trailing string does not tie it to a single
     * property.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * `javaObjectType` asks for the boxed Boolean so that JSON null can be read and written. This
     * instance is shared by `isCustomizable`, `isDefault` and `isSellableOnline`.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isCustomizable")

    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(PriceJson::class.java, emptySet(), "priceData")

    private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> =
        moshi.adapter<CalorieJson?>(CalorieJson::class.java, emptySet(), "calorie")

    /**
     * `newParameterizedType` keeps the element type, so each list entry is read as an
     * `AllergenJson` rather than an untyped map.
     */
    private val nullableListOfAllergenJsonAdapter: JsonAdapter<List<AllergenJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                AllergenJson::class.java), emptySet(), "allergens")

    private val nullableListOfVariantOptionQualifierJsonAdapter:
            JsonAdapter<List<VariantOptionQualifierJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                VariantOptionQualifierJson::class.java), emptySet(), "variantOptionQualifiers")

    private val nullableModifierGroupJsonAdapter: JsonAdapter<ModifierGroupJson?> =
        moshi.adapter<ModifierGroupJson?>(ModifierGroupJson::class.java, emptySet(),
                "mainModifierGroup")

    private val nullableStockInfoJsonAdapter: JsonAdapter<StockInfoJson?> =
        moshi.adapter<StockInfoJson?>(StockInfoJson::class.java, emptySet(), "stock")

    /**
     * Every property starts as null, so a key that is absent and a key whose value is JSON null
     * give the same result. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): MenuProductVariantJson {
        reader.beginObject()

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

        while (reader.hasNext()) {
            // For example, the key "stock" matches position 9, so its value goes to
            // `nullableStockInfoJsonAdapter`.
            when (reader.selectName(this.options)) {
                0 -> name = this.nullableStringAdapter.fromJson(reader)

                1 -> code = this.nullableStringAdapter.fromJson(reader)

                2 -> isCustomizable = this.nullableBooleanAdapter.fromJson(reader)

                3 -> isDefault = this.nullableBooleanAdapter.fromJson(reader)

                4 -> priceData = this.nullablePriceJsonAdapter.fromJson(reader)

                5 -> calorie = this.nullableCalorieJsonAdapter.fromJson(reader)

                6 -> allergens = this.nullableListOfAllergenJsonAdapter.fromJson(reader)

                7 -> variantOptionQualifiers =
                    this.nullableListOfVariantOptionQualifierJsonAdapter.fromJson(reader)

                8 -> mainModifierGroup = this.nullableModifierGroupJsonAdapter.fromJson(reader)

                9 -> stock = this.nullableStockInfoJsonAdapter.fromJson(reader)

                10 -> isSellableOnline = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the next
                    // `hasNext`/`selectName` call would start in the middle of the skipped pair.
                    reader.skipValue()
                }
            }
        }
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
            isSellableOnline = isSellableOnline
        )
    }

    /**
     * Every key is written, even when its property is null. Whether a null value actually appears
     * in the output is left to the writer's serialize-nulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: MenuProductVariantJson?) {
        // A null variant has no object form here, so it fails at once rather than writing an empty
        // object.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value_.name)

        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)

        writer.name("isCustomizable")
        this.nullableBooleanAdapter.toJson(writer, value_.isCustomizable)

        writer.name("isDefault")
        this.nullableBooleanAdapter.toJson(writer, value_.isDefault)

        writer.name("priceData")
        this.nullablePriceJsonAdapter.toJson(writer, value_.priceData)

        writer.name("calorie")
        this.nullableCalorieJsonAdapter.toJson(writer, value_.calorie)

        writer.name("allergens")
        this.nullableListOfAllergenJsonAdapter.toJson(writer, value_.allergens)

        writer.name("variantOptionQualifiers")
        this.nullableListOfVariantOptionQualifierJsonAdapter.toJson(writer,
                value_.variantOptionQualifiers)

        writer.name("mainModifierGroup")
        this.nullableModifierGroupJsonAdapter.toJson(writer, value_.mainModifierGroup)

        writer.name("stock")
        this.nullableStockInfoJsonAdapter.toJson(writer, value_.stock)

        writer.name("isSellableOnline")
        this.nullableBooleanAdapter.toJson(writer, value_.isSellableOnline)

        writer.endObject()
    }

    /**
     * The capacity of 46 is only an initial buffer size for the builder; the text itself is fixed.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MenuProductVariantJson").append(')')
    }
}
