/*
 * Converts PopularProductSlots to and from JSON through Moshi and covers fifteen keys: those of
 * PopularProduct plus citrusId, with modifierGroup decoded as ModifierGroupSlots. The constructor
 * looks up the nested adapters once, and both directions reuse them. fromJson collects values into
 * locals as keys arrive in any order and constructs the object when the JSON object closes. toJson
 * writes every key in the listed order. All fields are nullable, so missing keys are tolerated.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PopularProductSlotsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularProductSlots>() {
    /**
     * Branch numbers in fromJson are positions in this list. citrusId at position 3 pushes hasPdp
     * to 4 and moves every later key one place further, so the list and the branches must be
     * edited together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "baseProduct", "code", "description", "citrusId", "hasPdp", "images",
        "isProductNew", "isSellableOnline", "modifierGroup", "name", "occasionType", "productType",
        "purchasable", "url", "categoryCode"
    )
    
    /**
     * All nine string fields use this adapter, citrusId included, whatever the baseProduct label
     * says.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(),
        "baseProduct")
    
    /**
     * Boolean::class.javaObjectType asks for the boxed Boolean rather than the primitive, which
     * cannot represent null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, setOf(),
        "hasPdp")
    
    private val nullableListOfSizedImageSpecJsonAdapter:
            JsonAdapter<List<SizedImageSpecJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SizedImageSpecJson::class.java), setOf(), "images")
    
    /**
     * This adapter is whatever Moshi has registered for ModifierGroupSlots, so nested modifier
     * data is decoded there and not in this class.
     */
    private val nullableModifierGroupSlotsAdapter: JsonAdapter<ModifierGroupSlots?> = moshi.adapter(ModifierGroupSlots::class.java, setOf(),
        "modifierGroup")
    
    /**
     * 41 matches the output length exactly: 21 prefix characters, 19 for the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PopularProductSlots").append(')')
    }
    
    override fun fromJson(reader: JsonReader): PopularProductSlots {
        // Throws when the input is not a JSON object, for example a top-level array or null.
        reader.beginObject()
        var baseProduct: String? = null
        var code: String? = null
        var description: String? = null
        var citrusId: String? = null
        var hasPdp: Boolean? = null
        var images: List<SizedImageSpecJson>? = null
        var isProductNew: Boolean? = null
        var isSellableOnline: Boolean? = null
        var modifierGroup: ModifierGroupSlots? = null
        var name: String? = null
        var occasionType: String? = null
        var productType: String? = null
        var purchasable: Boolean? = null
        var url: String? = null
        var categoryCode: String? = null
        while (reader.hasNext()) {
            // For a payload that holds only code and url, branches 1 and 13 run and the other
            // thirteen fields remain null.
            when (reader.selectName(options)) {
                -1 -> {
                    // A -1 result leaves the unmatched name unconsumed. The name is skipped first
                    // and then its value, which discards keys this class does not model.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> baseProduct = nullableStringAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> citrusId = nullableStringAdapter.fromJson(reader)
                4 -> hasPdp = nullableBooleanAdapter.fromJson(reader)
                5 -> images = nullableListOfSizedImageSpecJsonAdapter.fromJson(reader)
                6 -> isProductNew = nullableBooleanAdapter.fromJson(reader)
                7 -> isSellableOnline = nullableBooleanAdapter.fromJson(reader)
                8 -> modifierGroup = nullableModifierGroupSlotsAdapter.fromJson(reader)
                9 -> name = nullableStringAdapter.fromJson(reader)
                10 -> occasionType = nullableStringAdapter.fromJson(reader)
                11 -> productType = nullableStringAdapter.fromJson(reader)
                12 -> purchasable = nullableBooleanAdapter.fromJson(reader)
                13 -> url = nullableStringAdapter.fromJson(reader)
                14 -> categoryCode = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PopularProductSlots(
            baseProduct = baseProduct,
            code = code,
            description = description,
            citrusId = citrusId,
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
    
    override fun toJson(writer: JsonWriter, value_: PopularProductSlots?) {
        if (value_ == null) {
            // Thrown for a direct null argument. Callers who want JSON null must go through
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are emitted in a fixed order, whatever order they were read in. Null fields go to
        // the writer, which may drop them depending on serializeNulls.
        writer.name("baseProduct")
        nullableStringAdapter.toJson(writer, value_.baseProduct)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("citrusId")
        nullableStringAdapter.toJson(writer, value_.citrusId)
        writer.name("hasPdp")
        nullableBooleanAdapter.toJson(writer, value_.hasPdp)
        writer.name("images")
        nullableListOfSizedImageSpecJsonAdapter.toJson(writer, value_.images)
        writer.name("isProductNew")
        nullableBooleanAdapter.toJson(writer, value_.isProductNew)
        writer.name("isSellableOnline")
        nullableBooleanAdapter.toJson(writer, value_.isSellableOnline)
        writer.name("modifierGroup")
        nullableModifierGroupSlotsAdapter.toJson(writer, value_.modifierGroup)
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
