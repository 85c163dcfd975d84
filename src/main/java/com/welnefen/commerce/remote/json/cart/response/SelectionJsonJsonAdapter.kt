/*
 * Reads and writes the JSON form of SelectionJson, mapping twelve keys one to one onto its
 * properties. Nested values go to adapters fetched from Moshi once, in the constructor: one each
 * for calorie, price, stock and the qualifier list, one String adapter shared by three fields and
 * one Boolean adapter shared by five. fromJson collects values in local variables and builds the
 * object only after the closing brace, while toJson writes all twelve keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.welnefen.commerce.remote.json.StockJson
import com.welnefen.commerce.remote.json.menu.response.CalorieJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.remote.json.menu.response.VariantOptionQualifierJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter for [SelectionJson]
 */
class SelectionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SelectionJson>() {

    /**
     * The index of each name is what selectName returns, so "calorie" is 0 and "stock" is 11, and
     * adding or reordering a key means changing the matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "calorie", "code", "isCustomizable", "isDefault", "isModifier",
        "isProductNew", "name", "singleModifierGroup", "url", "variantOptionQualifiers", "priceData", "stock"
    )

    private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> =
        moshi.adapter(CalorieJson::class.java, emptySet(), "calorie")
    /**
     * Serves code, name and url, and the last argument names only the first of these.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")
    /**
     * javaObjectType asks for the boxed Boolean, which can hold null, and this one adapter serves
     * isCustomizable, isDefault, isModifier, isProductNew and singleModifierGroup.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCustomizable")
    /**
     * The parameterized type keeps the element type VariantOptionQualifierJson, which a plain List
     * class literal would lose to erasure, so Moshi can supply an adapter that decodes each
     * element.
     */
    private val nullableListOfVariantOptionQualifierJsonAdapter: JsonAdapter<List<VariantOptionQualifierJson>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, VariantOptionQualifierJson::class.java),
            emptySet(),
            "variantOptionQualifiers"
        )
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(PriceJson::class.java, emptySet(), "priceData")
    private val nullableStockJsonAdapter: JsonAdapter<StockJson?> =
        moshi.adapter(StockJson::class.java, emptySet(), "stock")

    override fun fromJson(reader: JsonReader): SelectionJson {
        // Every local starts as null, so any key the object lacks becomes null in the result
        // rather than causing an error.
        var calorie: CalorieJson? = null
        var code: String? = null
        var isCustomizable: Boolean? = null
        var isDefault: Boolean? = null
        var isModifier: Boolean? = null
        var isProductNew: Boolean? = null
        var name: String? = null
        var singleModifierGroup: Boolean? = null
        var url: String? = null
        var variantOptionQualifiers: List<VariantOptionQualifierJson>? = null
        var priceData: PriceJson? = null
        var stock: StockJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> calorie = nullableCalorieJsonAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> isCustomizable = nullableBooleanAdapter.fromJson(reader)
                3 -> isDefault = nullableBooleanAdapter.fromJson(reader)
                4 -> isModifier = nullableBooleanAdapter.fromJson(reader)
                5 -> isProductNew = nullableBooleanAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> singleModifierGroup = nullableBooleanAdapter.fromJson(reader)
                8 -> url = nullableStringAdapter.fromJson(reader)
                9 -> variantOptionQualifiers = nullableListOfVariantOptionQualifierJsonAdapter.fromJson(reader)
                10 -> priceData = nullablePriceJsonAdapter.fromJson(reader)
                11 -> stock = nullableStockJsonAdapter.fromJson(reader)
                -1 -> {
                    // A result of -1 means the key matched none of the twelve names and was not
                    // consumed, so its name and its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This consumes the closing brace and leaves the reader positioned after the object for
        // the caller.
        reader.endObject()
        return SelectionJson(
            calorie = calorie,
            code = code,
            isCustomizable = isCustomizable,
            isDefault = isDefault,
            isModifier = isModifier,
            isProductNew = isProductNew,
            name = name,
            singleModifierGroup = singleModifierGroup,
            url = url,
            variantOptionQualifiers = variantOptionQualifiers,
            priceData = priceData,
            stock = stock
        )
    }

    override fun toJson(writer: JsonWriter, value: SelectionJson?) {
        // A null input is refused rather than written, so wrap this adapter with nullSafe() to
        // emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null, and the nested adapter receives that
        // null unchanged.
        writer.name("calorie")
        nullableCalorieJsonAdapter.toJson(writer, value.calorie)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("isCustomizable")
        nullableBooleanAdapter.toJson(writer, value.isCustomizable)
        writer.name("isDefault")
        nullableBooleanAdapter.toJson(writer, value.isDefault)
        writer.name("isModifier")
        nullableBooleanAdapter.toJson(writer, value.isModifier)
        writer.name("isProductNew")
        nullableBooleanAdapter.toJson(writer, value.isProductNew)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("singleModifierGroup")
        nullableBooleanAdapter.toJson(writer, value.singleModifierGroup)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("variantOptionQualifiers")
        nullableListOfVariantOptionQualifierJsonAdapter.toJson(writer, value.variantOptionQualifiers)
        writer.name("priceData")
        nullablePriceJsonAdapter.toJson(writer, value.priceData)
        writer.name("stock")
        nullableStockJsonAdapter.toJson(writer, value.stock)
        writer.endObject()
    }

    override fun toString(): String {
        // 35 is exactly the length of "GeneratedJsonAdapter(SelectionJson)", which is 21 + 13 + 1.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("SelectionJson").append(')')
        }
    }
}
