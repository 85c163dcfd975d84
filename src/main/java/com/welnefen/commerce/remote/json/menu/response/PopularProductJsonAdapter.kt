/*
 * Converts PopularProduct to and from JSON through Moshi, mapping fourteen fixed keys onto fields
 * of the same names. The constructor looks up four nested adapters once from the given Moshi, and
 * both fromJson and toJson reuse them for every value. Reading accepts keys in any order and
 * builds the object only after the closing brace. Writing emits all keys in one fixed order. Every
 * field is nullable, so no key is required.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PopularProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularProduct>() {
    /**
     * selectName returns a key's position in this list, so the numbered branches in fromJson must
     * follow this exact order. Inserting a key shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "baseProduct", "code", "description", "hasPdp", "images", "isProductNew", "isSellableOnline",
        "modifierGroup", "name", "occasionType", "productType", "purchasable", "url", "categoryCode"
    )
    
    /**
     * All eight string fields share this adapter. The name passed here does not tie it to
     * baseProduct.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "baseProduct")
    
    /**
     * The boxed Boolean type is requested so that a JSON null can be held. The four flag fields
     * share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(),
        "hasPdp")
    
    /**
     * Types.newParameterizedType builds List<SizedImageSpecJson> at runtime, because a Kotlin
     * class literal cannot carry the element type.
     */
    private val nullableListOfSizedImageSpecJsonAdapter:
            JsonAdapter<List<SizedImageSpecJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java), setOf(), "images")
    
    private val nullableModifierGroupAdapter: JsonAdapter<ModifierGroup?> = moshi.adapter(ModifierGroup::class.java, setOf(),
        "modifierGroup")
    
    /**
     * Capacity 36 equals the length of the result: 21 prefix characters, 14 for the class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PopularProduct").append(')')
    }
    
    override fun fromJson(reader: JsonReader): PopularProduct {
        reader.beginObject()
        // A field whose key never appears stays null, so an absent key and an explicit JSON null
        // decode the same way.
        var baseProduct: String? = null
        var code: String? = null
        var description: String? = null
        var hasPdp: Boolean? = null
        var images: List<SizedImageSpecJson>? = null
        var isProductNew: Boolean? = null
        var isSellableOnline: Boolean? = null
        var modifierGroup: ModifierGroup? = null
        var name: String? = null
        var occasionType: String? = null
        var productType: String? = null
        var purchasable: Boolean? = null
        var url: String? = null
        var categoryCode: String? = null
        while (reader.hasNext()) {
            // If a key repeats, each occurrence is decoded and the last one wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys return -1. Skipping both the name and its value leaves the
                    // reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> baseProduct = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                // A value of the wrong JSON type, such as a string here, makes the nested adapter
                // throw instead of yielding null.
                3 -> hasPdp = nullableBooleanAdapter.fromJson(reader)
                4 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                5 -> isProductNew = nullableBooleanAdapter.fromJson(reader)
                6 -> isSellableOnline = nullableBooleanAdapter.fromJson(reader)
                7 -> modifierGroup = nullableModifierGroupAdapter.fromJson(reader)
                8 -> name = nullableStringAdapter.fromJson(reader)
                9 -> occasionType = nullableStringAdapter.fromJson(reader)
                10 -> productType = nullableStringAdapter.fromJson(reader)
                11 -> purchasable = nullableBooleanAdapter.fromJson(reader)
                12 -> url = nullableStringAdapter.fromJson(reader)
                13 -> categoryCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PopularProduct(
            baseProduct = baseProduct,
            code = code,
            description = description,
            hasPdp = hasPdp,
            images = images,
            isProductNew = isProductNew,
            isSellableOnline = isSellableOnline,
            modifierGroup = modifierGroup,
            name = name,
            occasionType = occasionType,
            productType = productType,
            purchasable = purchasable,
            url = url,
            categoryCode = categoryCode
        )
    }
    
    override fun toJson(writer: JsonWriter, value_: PopularProduct?) {
        if (value_ == null) {
            // Only a direct call with null reaches this line. A nullSafe() wrapper writes JSON
            // null itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields are still passed to the writer. Whether they appear as null or are dropped
        // along with their name depends on the writer's serializeNulls setting.
        writer.name("baseProduct")
        nullableStringAdapter.toJson(writer, value_.baseProduct)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("hasPdp")
        nullableBooleanAdapter.toJson(writer, value_.hasPdp)
        writer.name("images")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value_.images)
        writer.name("isProductNew")
        nullableBooleanAdapter.toJson(writer, value_.isProductNew)
        writer.name("isSellableOnline")
        nullableBooleanAdapter.toJson(writer, value_.isSellableOnline)
        writer.name("modifierGroup")
        nullableModifierGroupAdapter.toJson(writer, value_.modifierGroup)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("occasionType")
        nullableStringAdapter.toJson(writer, value_.occasionType)
        writer.name("productType")
        nullableStringAdapter.toJson(writer, value_.productType)
        writer.name("purchasable")
        nullableBooleanAdapter.toJson(writer, value_.purchasable)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("categoryCode")
        nullableStringAdapter.toJson(writer, value_.categoryCode)
        writer.endObject()
    }
}
