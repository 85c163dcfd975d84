/*
 * Converts between a JSON object and CartProductJson with Moshi, reading and writing nine keys.
 * Each incoming key is matched by its position in options and passed to one of five delegate
 * adapters that are looked up once, when the adapter is built. One string adapter serves all five
 * string fields. Reading never fails because a key is missing: an absent field stays null, and
 * unknown keys are skipped. toJson writes every field in the same fixed key order.
 */
package com.welnefen.commerce.json

import com.welnefen.commerce.remote.json.cart.response.SelectedOptionJson
import com.welnefen.commerce.remote.json.menu.response.SizedImageSpecJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CartProductJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CartProductJson>() {
    /**
     * selectName returns a name's index in this list, so the order here must match the numbered
     * branches in fromJson. For example, swapping "code" and "images" would send image lists into
     * a string adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseOptions", "baseProduct", "code", "images", "isCustomizable", "modifierGroup", "name", "productType", "url")

    /**
     * Types.newParameterizedType keeps the element type of the list at runtime, which
     * List::class.java alone would lose. The last argument only names the field in Moshi's lookup
     * errors.
     */
    private val nullableListOfSelectedOptionJsonAdapter: JsonAdapter<List<SelectedOptionJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SelectedOptionJson::class.java), emptySet(), "baseOptions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "baseProduct")

    private val nullableListOfSizedImageSpecJsonAdapter: JsonAdapter<List<SizedImageSpecJson>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java), emptySet(), "images")

    /**
     * javaObjectType asks for the boxed Boolean adapter, which accepts a JSON null where a
     * primitive boolean adapter would reject it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCustomizable")

    private val nullableCartModifierGroupJsonAdapter: JsonAdapter<CartModifierGroupJson?> = moshi.adapter(CartModifierGroupJson::class.java, emptySet(), "modifierGroup")

    /**
     * Each field starts as null and is overwritten each time its key is read. A repeated key
     * therefore keeps its last value, and {"code":"A1"} yields a product with only code set.
     */
    override fun fromJson(reader: JsonReader): CartProductJson {
        var baseOptions: List<SelectedOptionJson>? = null
        var baseProduct: String? = null
        var code: String? = null
        var images: List<SizedImageSpecJson>? = null
        var isCustomizable: Boolean? = null
        var modifierGroup: CartModifierGroupJson? = null
        var name: String? = null
        var productType: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> baseOptions = nullableListOfSelectedOptionJsonAdapter.fromJson(reader)
                1 -> baseProduct = nullableStringAdapter.fromJson(reader)
                2 -> code = nullableStringAdapter.fromJson(reader)
                3 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                4 -> isCustomizable = nullableBooleanAdapter.fromJson(reader)
                5 -> modifierGroup = nullableCartModifierGroupJsonAdapter.fromJson(reader)
                6 -> name = nullableStringAdapter.fromJson(reader)
                7 -> productType = nullableStringAdapter.fromJson(reader)
                8 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // On -1, selectName has not consumed the name. Both the name and its value
                    // must be skipped, or the next pass would read the leftover value where it
                    // expects a key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CartProductJson(
            baseOptions = baseOptions,
            baseProduct = baseProduct,
            code = code,
            images = images,
            isCustomizable = isCustomizable,
            modifierGroup = modifierGroup,
            name = name,
            productType = productType,
            url = url
        )
    }

    /**
     * A null value is refused rather than written as JSON null. Callers that need nullable output
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: CartProductJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every field is named even when its value is null. Whether such a field appears as null
        // or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("baseOptions")
        nullableListOfSelectedOptionJsonAdapter.toJson(writer, value.baseOptions)
        writer.name("baseProduct")
        nullableStringAdapter.toJson(writer, value.baseProduct)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("images")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value.images)
        writer.name("isCustomizable")
        nullableBooleanAdapter.toJson(writer, value.isCustomizable)
        writer.name("modifierGroup")
        nullableCartModifierGroupJsonAdapter.toJson(writer, value.modifierGroup)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value.productType)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CartProductJson)"
}
