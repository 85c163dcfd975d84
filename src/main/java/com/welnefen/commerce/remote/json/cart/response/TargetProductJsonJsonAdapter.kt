/*
 * Converts TargetProductJson to and from JSON objects using Moshi's streaming reader and writer.
 * Four delegate adapters are fetched once at construction and shared by every property of their
 * type: one String adapter serves six properties and one Boolean adapter serves five. fromJson
 * collects values into locals while walking the object's names, then builds the data class. toJson
 * writes all thirteen keys in the order of the options table.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TargetProductJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TargetProductJson>() {
    /**
     * The position of each name here is the number selectName returns, so the when branches in
     * fromJson depend on this order. Adding or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseOptions",
            "baseProduct", "bottleDepositReference", "code", "isCustomizable", "isModifier",
            "isProductNew", "name", "price", "productType", "purchasable", "singleModifierGroup",
            "url")

    /**
     * Types.newParameterizedType builds the full List<SelectedOptionJson> type, so the element
     * type reaches Moshi even though List::class.java alone carries no type argument.
     */
    private val nullableListOfSelectedOptionJsonAdapter:
            JsonAdapter<List<SelectedOptionJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            SelectedOptionJson::class.java), emptySet(), "baseOptions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "baseProduct")

    /**
     * javaObjectType asks for the boxed Boolean class, which can hold null, rather than the
     * primitive boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isCustomizable")

    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(PriceJson::class.java,
            emptySet(), "price")

    /**
     * The capacity 39 is the exact result length: 21 characters for the prefix with its
     * parenthesis, 17 for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TargetProductJson").append(')')
    }

    override fun fromJson(reader: JsonReader): TargetProductJson {
        // Every local starts as null, so an omitted key leaves its property null. If a key appears
        // twice, the later value overwrites the earlier one.
        var baseOptions: List<SelectedOptionJson>? = null
        var baseProduct: String? = null
        var bottleDepositReference: String? = null
        var code: String? = null
        var isCustomizable: Boolean? = null
        var isModifier: Boolean? = null
        var isProductNew: Boolean? = null
        var name: String? = null
        var price: PriceJson? = null
        var productType: String? = null
        var purchasable: Boolean? = null
        var singleModifierGroup: Boolean? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"code":"A1","extra":5} matches index 3 for code and returns -1 for
            // extra. The result is an object with code set to A1 and the other twelve properties
            // null.
            when (reader.selectName(options)) {
                0 -> baseOptions = nullableListOfSelectedOptionJsonAdapter.fromJson(reader)
                1 -> baseProduct = nullableStringAdapter.fromJson(reader)
                2 -> bottleDepositReference = nullableStringAdapter.fromJson(reader)
                3 -> code = nullableStringAdapter.fromJson(reader)
                4 -> isCustomizable = nullableBooleanAdapter.fromJson(reader)
                5 -> isModifier = nullableBooleanAdapter.fromJson(reader)
                6 -> isProductNew = nullableBooleanAdapter.fromJson(reader)
                7 -> name = nullableStringAdapter.fromJson(reader)
                8 -> price = nullablePriceJsonAdapter.fromJson(reader)
                9 -> productType = nullableStringAdapter.fromJson(reader)
                10 -> purchasable = nullableBooleanAdapter.fromJson(reader)
                11 -> singleModifierGroup = nullableBooleanAdapter.fromJson(reader)
                12 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name; otherwise the next selectName
                    // call would start on the unknown value instead of the following name.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader positioned after this object, so an
        // enclosing adapter can keep reading.
        reader.endObject()
        return TargetProductJson(
            baseOptions = baseOptions,
            baseProduct = baseProduct,
            bottleDepositReference = bottleDepositReference,
            code = code,
            isCustomizable = isCustomizable,
            isModifier = isModifier,
            isProductNew = isProductNew,
            name = name,
            price = price,
            productType = productType,
            purchasable = purchasable,
            singleModifierGroup = singleModifierGroup,
            url = url
        )
    }

    /**
     * Writes all thirteen names in options order and hands null properties to the delegate
     * adapters, which decide how null is written.
     */
    override fun toJson(writer: JsonWriter, value_: TargetProductJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseOptions")
        nullableListOfSelectedOptionJsonAdapter.toJson(writer, value_.baseOptions)
        writer.name("baseProduct")
        nullableStringAdapter.toJson(writer, value_.baseProduct)
        writer.name("bottleDepositReference")
        nullableStringAdapter.toJson(writer, value_.bottleDepositReference)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("isCustomizable")
        nullableBooleanAdapter.toJson(writer, value_.isCustomizable)
        writer.name("isModifier")
        nullableBooleanAdapter.toJson(writer, value_.isModifier)
        writer.name("isProductNew")
        nullableBooleanAdapter.toJson(writer, value_.isProductNew)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("price")
        nullablePriceJsonAdapter.toJson(writer, value_.price)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("purchasable")
        nullableBooleanAdapter.toJson(writer, value_.purchasable)
        writer.name("singleModifierGroup")
        nullableBooleanAdapter.toJson(writer, value_.singleModifierGroup)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
