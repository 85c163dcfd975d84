/*
 * Converts a recommended product between a JSON object and a RecommendedProductJson, covering four
 * strings, a price, an image list, a customisable flag, calorie data and two category lists. The
 * constructor asks Moshi for one adapter per value type, and the nested PriceJson, CalorieJson and
 * list adapters come from whatever Moshi has for those classes. fromJson fills ten local variables
 * by matching each key's index in the options table, then calls the constructor positionally.
 * toJson writes the same ten keys in table order. A field round-trips only while the options list,
 * the when indices, the constructor argument order and the toJson names stay aligned.
 */
package com.welnefen.commerce.remote.json.cart.response

import com.welnefen.commerce.remote.json.menu.response.CalorieJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated adapter for RecommendedProductJson.
 */
class RecommendedProductJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendedProductJson>() {
    /**
     * Ten keys with indices 0 to 9: code is 0, categories is 8 and subcategories is 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "baseProduct",
        "name",
        "productType",
        "price",
        "images",
        "isCustomizable",
        "calorie",
        "categories",
        "subcategories"
    )

    /**
     * Shared by code, baseProduct, name and productType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(
        PriceJson::class.java,
        emptySet(),
        "price"
    )

    /**
     * Types.newParameterizedType builds the List<SizedImageSpecJson> type at runtime, so Moshi can
     * find an adapter for the elements rather than for a raw List.
     */
    private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
        emptySet(),
        "images"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isCustomizable"
    )

    private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> = moshi.adapter(
        CalorieJson::class.java,
        emptySet(),
        "calorie"
    )

    /**
     * Used for both categories and subcategories, because the two arrays hold the same element
     * type.
     */
    private val nullableListOfRecommendedProductCategoriesJsonAdapter: JsonAdapter<List<RecommendedProductCategoriesJson>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, RecommendedProductCategoriesJson::class.java),
        emptySet(),
        "categories"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RecommendedProductJson)"

    override fun fromJson(reader: JsonReader): RecommendedProductJson {
        reader.beginObject()

        var code: String? = null
        var baseProduct: String? = null
        var name: String? = null
        var productType: String? = null
        var price: PriceJson? = null
        var images: List<SizedImageSpecJson>? = null
        var isCustomizable: Boolean? = null
        var calorie: CalorieJson? = null
        var categories: List<RecommendedProductCategoriesJson>? = null
        var subcategories: List<RecommendedProductCategoriesJson>? = null

        // Absent keys keep their null start values, and a repeated key keeps only its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    code = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    baseProduct = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    productType = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    price = nullablePriceJsonAdapter.fromJson(reader)
                }
                5 -> {
                    images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                }
                6 -> {
                    isCustomizable = nullableBooleanAdapter.fromJson(reader)
                }
                7 -> {
                    calorie = nullableCalorieJsonAdapter.fromJson(reader)
                }
                8 -> {
                    categories = nullableListOfRecommendedProductCategoriesJsonAdapter.fromJson(reader)
                }
                9 -> {
                    subcategories = nullableListOfRecommendedProductCategoriesJsonAdapter.fromJson(reader)
                }
                -1 -> {
                    // An unmatched name is left unread by selectName, so skipName and then
                    // skipValue pass over the key and its whole value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Arguments are positional, so this order must follow the constructor's parameter order.
        // Swapping categories and subcategories here would still compile and would silently swap
        // the data.
        return RecommendedProductJson(
            code,
            baseProduct,
            name,
            productType,
            price,
            images,
            isCustomizable,
            calorie,
            categories,
            subcategories
        )
    }

    override fun toJson(writer: JsonWriter, json_: RecommendedProductJson?) {
        // Null input throws, so callers holding a possibly null value need nullSafe.
        if (json_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Each key is written even when its value is null, and the writer's serializeNulls setting
        // decides whether such keys appear in the output.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, json_.code)
        writer.name("baseProduct")
        nullableStringAdapter.toJson(writer, json_.baseProduct)
        writer.name("name")
        nullableStringAdapter.toJson(writer, json_.name)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, json_.productType)
        writer.name("price")
        nullablePriceJsonAdapter.toJson(writer, json_.price)
        writer.name("images")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, json_.images)
        writer.name("isCustomizable")
        nullableBooleanAdapter.toJson(writer, json_.isCustomizable)
        writer.name("calorie")
        nullableCalorieJsonAdapter.toJson(writer, json_.calorie)
        writer.name("categories")
        nullableListOfRecommendedProductCategoriesJsonAdapter.toJson(writer, json_.categories)
        writer.name("subcategories")
        nullableListOfRecommendedProductCategoriesJsonAdapter.toJson(writer, json_.subcategories)
        writer.endObject()
    }
}
