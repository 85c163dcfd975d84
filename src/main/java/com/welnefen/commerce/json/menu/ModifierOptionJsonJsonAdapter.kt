/*
 * Converts ModifierOptionJson to and from a JSON object with five keys, and each field goes
 * through an adapter taken once from the given Moshi instance. fromJson reads key by key into
 * locals, so the keys may come in any order and any missing one stays null. The object is built
 * only after the closing brace. toJson writes all five keys in the fixed table order.
 */
package com.welnefen.commerce.json.menu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ModifierOptionJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModifierOptionJson>() {
    /**
     * The position of each name must match the when branches in fromJson, where 0 is code and 4 is
     * variantOptionQualifiers. If this list is reordered without changing the branches, values go
     * into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "calorie", "priceData", "stock", "variantOptionQualifiers")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> = moshi.adapter(CalorieJson::class.java, emptySet(), "calorie")

    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java, emptySet(), "priceData")

    private val nullableStockInfoJsonAdapter: JsonAdapter<StockInfoJson?> = moshi.adapter(StockInfoJson::class.java, emptySet(), "stock")

    /**
     * The parameterized type lets Moshi find an adapter for a List of
     * ModifierVariantOptionQualifierJson. That adapter reads and writes a JSON array and hands
     * each element to the element type's adapter.
     */
    private val nullableListOfModifierVariantOptionQualifierJsonAdapter: JsonAdapter<List<ModifierVariantOptionQualifierJson>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ModifierVariantOptionQualifierJson::class.java,
            ),
            emptySet(),
            "variantOptionQualifiers",
        )

    override fun fromJson(reader: JsonReader): ModifierOptionJson {
        var code: String? = null
        var calorie: CalorieJson? = null
        var priceData: PriceJson? = null
        var stock: StockInfoJson? = null
        var variantOptionQualifiers: List<ModifierVariantOptionQualifierJson>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index of a matching key, or -1 for any other key. If a key
            // appears twice, its later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> calorie = nullableCalorieJsonAdapter.fromJson(reader)
                2 -> priceData = nullablePriceJsonAdapter.fromJson(reader)
                3 -> stock = nullableStockInfoJsonAdapter.fromJson(reader)
                4 -> variantOptionQualifiers = nullableListOfModifierVariantOptionQualifierJsonAdapter.fromJson(reader)
                -1 -> {
                    // On -1 the key name has not been consumed yet. So skipName must come before
                    // skipValue, which then steps over the whole value, nested objects and arrays
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ModifierOptionJson(
            code = code,
            calorie = calorie,
            priceData = priceData,
            stock = stock,
            variantOptionQualifiers = variantOptionQualifiers,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ModifierOptionJson?,
    ) {
        // This rejects null rather than writing JSON null. A nullSafe() wrapper deals with null
        // before this method is called.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)

        writer.name("calorie")
        nullableCalorieJsonAdapter.toJson(writer, value.calorie)

        writer.name("priceData")
        nullablePriceJsonAdapter.toJson(writer, value.priceData)

        writer.name("stock")
        nullableStockInfoJsonAdapter.toJson(writer, value.stock)

        writer.name("variantOptionQualifiers")
        nullableListOfModifierVariantOptionQualifierJsonAdapter.toJson(writer, value.variantOptionQualifiers)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ModifierOptionJson)"
}
