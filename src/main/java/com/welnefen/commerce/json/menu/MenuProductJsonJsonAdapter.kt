/*
 * Converts a menu product between JSON objects and MenuProductJson values using the Moshi
 * streaming reader and writer. The constructor fetches one delegate adapter per field type from
 * the given Moshi instance. fromJson and toJson then reuse those delegates for every object, so
 * nested objects and lists go to their own adapters. Reading matches each key against a fixed name
 * table and keeps the fields in local variables until the object closes. Writing emits the same
 * keys in table order.
 */
package com.welnefen.commerce.json.menu

import com.welnefen.commerce.remote.json.HybrisErrorJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Holds no state beyond the name table and the delegate adapters, all set once in the constructor,
 * so one instance can handle any number of objects.
 */
class MenuProductJsonJsonAdapter(moshi: Moshi) : JsonAdapter<MenuProductJson>() {
    /**
     * The position of each name here is the number fromJson switches on, from "code" at 0 to
     * "sellableHoursDelivery" at 25. Inserting or reordering a name without renumbering the when
     * branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "name", "productType", "description", "images", "isDirectAddtoCart",
        "isDisplayRange", "minCalorie", "maxCalorie", "isCustomizable", "modifierGroup",
        "options", "baseOptions", "calorie", "allergens", "price", "stock", "isProductNew",
        "isSellableOnline", "addToCartDisabled", "occasionType", "errors",
        "storeSellingRestrictionMessage", "sellableHoursCurbside", "sellableHoursInStore",
        "sellableHoursDelivery"
    )
    /**
     * One string adapter serves all eleven string fields, including minCalorie and maxCalorie, so
     * calorie bounds are read and written as text, not numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "code"
    )
    /**
     * Types.newParameterizedType builds the full List<SizedImageSpecJson> type, so Moshi can find
     * an adapter for the list's elements and not just a raw List.
     */
    private val nullableListOfSizedImageSpecJsonAdapter = moshi.adapter<List<SizedImageSpecJson>>(
        Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java),
        emptySet(), "images"
    )
    /**
     * javaObjectType asks for the boxed java.lang.Boolean, not the primitive, so that the six flag
     * fields can be absent or null and not forced to false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isDirectAddToCart"
    )
    /**
     * The last argument of each moshi.adapter call here is a field name that Moshi only uses for
     * diagnostics; it has no effect on which JSON key is read.
     */
    private val nullableModifierGroupJsonAdapter: JsonAdapter<ModifierGroupJson?> =
        moshi.adapter(
            ModifierGroupJson::class.java,
            emptySet(), "modifierGroup"
        )
    /**
     * The JSON key "options" shares its text with the name table field, but this adapter handles
     * the variant list and is used for options at index 11.
     */
    private val nullableListOfMenuProductVariantJsonAdapter = moshi.adapter<List<MenuProductVariantJson>>(
        Types.newParameterizedType(List::class.java, MenuProductVariantJson::class.java),
        emptySet(), "options"
    )
    private val nullableListOfMenuProductBaseOptionsJsonAdapter = moshi.adapter<List<MenuProductBaseOptionsJson>>(
        Types.newParameterizedType(List::class.java, MenuProductBaseOptionsJson::class.java),
        emptySet(), "baseOptions"
    )
    private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> = moshi.adapter(
        CalorieJson::class.java,
        emptySet(), "calorie"
    )
    private val nullableListOfAllergenJsonAdapter = moshi.adapter<List<AllergenJson>>(
        Types.newParameterizedType(List::class.java, AllergenJson::class.java),
        emptySet(), "allergens"
    )
    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> = moshi.adapter(
        PriceJson::class.java,
        emptySet(), "price"
    )
    private val nullableStockInfoJsonAdapter: JsonAdapter<StockInfoJson?> = moshi.adapter(
        StockInfoJson::class.java,
        emptySet(), "stock"
    )
    private val nullableListOfHybrisErrorJsonAdapter = moshi.adapter<List<HybrisErrorJson>>(
        Types.newParameterizedType(List::class.java, HybrisErrorJson::class.java),
        emptySet(), "errors"
    )
    /**
     * Accepts keys in any order. A key that appears twice keeps its last value, because each
     * branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): MenuProductJson {
        // Every field starts as null, so a key missing from the input ends up null in the result
        // and never raises an error.
        var code: String? = null
        var name: String? = null
        var productType: String? = null
        var description: String? = null
        var images: List<SizedImageSpecJson>? = null
        var isDirectAddToCart: Boolean? = null
        var isDisplayRange: Boolean? = null
        var minCalorie: String? = null
        var maxCalorie: String? = null
        var isCustomizable: Boolean? = null
        var modifierGroup: ModifierGroupJson? = null
        var options: List<MenuProductVariantJson>? = null
        var baseOptions: List<MenuProductBaseOptionsJson>? = null
        var calorie: CalorieJson? = null
        var allergens: List<AllergenJson>? = null
        var price: PriceJson? = null
        var stock: StockInfoJson? = null
        var isProductNew: Boolean? = null
        var isSellableOnline: Boolean? = null
        var addToCartDisabled: Boolean? = null
        var occasionType: String? = null
        var errors: List<HybrisErrorJson>? = null
        var storeSellingRestrictionMessage: String? = null
        var sellableHoursCurbside: String? = null
        var sellableHoursInStore: String? = null
        var sellableHoursDelivery: String? = null
        // Expects the next token to be an object; any other token makes the reader throw before
        // any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName compares the next key with the prepared table. For example, "price"
            // returns 15, so the price adapter reads the value, and an unlisted key such as "foo"
            // returns -1.
            when (reader.selectName(this.options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> productType = nullableStringAdapter.fromJson(reader)
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                5 -> isDirectAddToCart = nullableBooleanAdapter.fromJson(reader)
                6 -> isDisplayRange = nullableBooleanAdapter.fromJson(reader)
                7 -> minCalorie = nullableStringAdapter.fromJson(reader)
                8 -> maxCalorie = nullableStringAdapter.fromJson(reader)
                9 -> isCustomizable = nullableBooleanAdapter.fromJson(reader)
                10 -> modifierGroup = nullableModifierGroupJsonAdapter.fromJson(reader)
                11 -> options = nullableListOfMenuProductVariantJsonAdapter.fromJson(reader)
                12 -> baseOptions = nullableListOfMenuProductBaseOptionsJsonAdapter.fromJson(reader)
                13 -> calorie = nullableCalorieJsonAdapter.fromJson(reader)
                14 -> allergens = nullableListOfAllergenJsonAdapter.fromJson(reader)
                15 -> price = nullablePriceJsonAdapter.fromJson(reader)
                16 -> stock = nullableStockInfoJsonAdapter.fromJson(reader)
                17 -> isProductNew = nullableBooleanAdapter.fromJson(reader)
                18 -> isSellableOnline = nullableBooleanAdapter.fromJson(reader)
                19 -> addToCartDisabled = nullableBooleanAdapter.fromJson(reader)
                20 -> occasionType = nullableStringAdapter.fromJson(reader)
                21 -> errors = nullableListOfHybrisErrorJsonAdapter.fromJson(reader)
                22 -> storeSellingRestrictionMessage = nullableStringAdapter.fromJson(reader)
                23 -> sellableHoursCurbside = nullableStringAdapter.fromJson(reader)
                24 -> sellableHoursInStore = nullableStringAdapter.fromJson(reader)
                25 -> sellableHoursDelivery = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name alone was skipped above; skipping the value as well moves the
                    // reader to the next key, so unknown fields, nested or not, are ignored.
                    reader.skipValue()
                }
            }
        }
        // Closing the object here leaves the reader after this product, so a caller reading a list
        // of products can continue with the next element.
        reader.endObject()
        // Named arguments tie each local to its constructor parameter, so the order in which keys
        // arrived in the JSON does not matter here.
        return MenuProductJson(
            code = code,
            name = name,
            productType = productType,
            description = description,
            images = images,
            isDirectAddToCart = isDirectAddToCart,
            isDisplayRange = isDisplayRange,
            minCalorie = minCalorie,
            maxCalorie = maxCalorie,
            isCustomizable = isCustomizable,
            modifierGroup = modifierGroup,
            options = options,
            baseOptions = baseOptions,
            calorie = calorie,
            allergens = allergens,
            price = price,
            stock = stock,
            isProductNew = isProductNew,
            isSellableOnline = isSellableOnline,
            addToCartDisabled = addToCartDisabled,
            occasionType = occasionType,
            errors = errors,
            storeSellingRestrictionMessage = storeSellingRestrictionMessage,
            sellableHoursCurbside = sellableHoursCurbside,
            sellableHoursInStore = sellableHoursInStore,
            sellableHoursDelivery = sellableHoursDelivery
        )
    }

    /**
     * Writes all twenty-six keys in the same order as the name table, whether or not a field holds
     * a value, so a value read by fromJson can be written back under the same keys.
     */
    override fun toJson(writer: JsonWriter, value: MenuProductJson?) {
        // This adapter cannot write a null product by itself; callers that may pass null must use
        // the nullSafe wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name call below must be followed by exactly one value written through its
        // delegate; otherwise the writer rejects the next name.
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value.productType)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("images")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value.images)
        // The key is spelled with a lower-case "to", the same as in the name table, while the
        // property is isDirectAddToCart. Changing either spelling alone would stop this flag from
        // surviving a write and read back.
        writer.name("isDirectAddtoCart")
        nullableBooleanAdapter.toJson(writer, value.isDirectAddToCart)
        writer.name("isDisplayRange")
        nullableBooleanAdapter.toJson(writer, value.isDisplayRange)
        writer.name("minCalorie")
        nullableStringAdapter.toJson(writer, value.minCalorie)
        writer.name("maxCalorie")
        nullableStringAdapter.toJson(writer, value.maxCalorie)
        writer.name("isCustomizable")
        nullableBooleanAdapter.toJson(writer, value.isCustomizable)
        writer.name("modifierGroup")
        nullableModifierGroupJsonAdapter.toJson(writer, value.modifierGroup)
        writer.name("options")
        nullableListOfMenuProductVariantJsonAdapter.toJson(writer, value.options)
        writer.name("baseOptions")
        nullableListOfMenuProductBaseOptionsJsonAdapter.toJson(writer, value.baseOptions)
        writer.name("calorie")
        nullableCalorieJsonAdapter.toJson(writer, value.calorie)
        writer.name("allergens")
        nullableListOfAllergenJsonAdapter.toJson(writer, value.allergens)
        writer.name("price")
        nullablePriceJsonAdapter.toJson(writer, value.price)
        writer.name("stock")
        nullableStockInfoJsonAdapter.toJson(writer, value.stock)
        writer.name("isProductNew")
        nullableBooleanAdapter.toJson(writer, value.isProductNew)
        writer.name("isSellableOnline")
        nullableBooleanAdapter.toJson(writer, value.isSellableOnline)
        writer.name("addToCartDisabled")
        nullableBooleanAdapter.toJson(writer, value.addToCartDisabled)
        writer.name("occasionType")
        nullableStringAdapter.toJson(writer, value.occasionType)
        writer.name("errors")
        nullableListOfHybrisErrorJsonAdapter.toJson(writer, value.errors)
        writer.name("storeSellingRestrictionMessage")
        nullableStringAdapter.toJson(writer, value.storeSellingRestrictionMessage)
        writer.name("sellableHoursCurbside")
        nullableStringAdapter.toJson(writer, value.sellableHoursCurbside)
        writer.name("sellableHoursInStore")
        nullableStringAdapter.toJson(writer, value.sellableHoursInStore)
        writer.name("sellableHoursDelivery")
        nullableStringAdapter.toJson(writer, value.sellableHoursDelivery)
        // Closes the object opened at the start, leaving the writer ready for a sibling value or
        // the end of the document.
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which shows up when the adapter is printed or
     * logged.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(MenuProductJson)"
    }
}
