/*
 * Maps a SelectionJson to and from a flat JSON object of twelve keys, covering calorie, price,
 * stock, a qualifier list, strings and flags. Construction fetches one delegate adapter per
 * distinct value type from Moshi, and the string and boolean delegates are each reused for several
 * keys. fromJson walks the object's names in whatever order they arrive, dispatches on their index
 * in options, and builds the result once the object closes. toJson emits all twelve names in the
 * same fixed order as options, so reading and writing rely on the same key spellings.
 */
package com.welnefen.commerce.json.cart

import com.welnefen.commerce.json.StockJson
import com.welnefen.commerce.remote.json.menu.response.CalorieJson
import com.welnefen.commerce.remote.json.menu.response.PriceJson
import com.welnefen.commerce.remote.json.menu.response.VariantOptionQualifierJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SelectionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SelectionJson>() {
    /**
     * The position of each name is the index that selectName returns, so "calorie" is 0 and
     * "stock" is 11. Inserting or reordering a name means renumbering every when branch below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options
            .of(
                "calorie", "code", "isCustomizable", "isDefault", "isModifier", "isProductNew",
                "name", "singleModifierGroup", "url", "variantOptionQualifiers", "priceData",
                "stock"
            )

    private val nullableCalorieJsonAdapter: JsonAdapter<CalorieJson?> =
        moshi.adapter(CalorieJson::class.java, emptySet(), "calorie")

    /**
     * This one adapter is shared by code, name and url; the "code" label passed to the lookup does
     * not limit which keys it reads.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * javaObjectType asks for the boxed Boolean, so the adapter's type admits null and one
     * instance covers all five flag keys.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCustomizable")

    /**
     * newParameterizedType describes List<VariantOptionQualifierJson>, so Moshi supplies a list
     * adapter whose elements go through the qualifier type's adapter.
     */
    private val nullableListOfVariantOptionQualifierJsonAdapter: JsonAdapter<List<VariantOptionQualifierJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            VariantOptionQualifierJson::class.java), emptySet(), "variantOptionQualifiers")

    private val nullablePriceJsonAdapter: JsonAdapter<PriceJson?> =
        moshi.adapter(PriceJson::class.java, emptySet(), "priceData")

    private val nullableStockJsonAdapter: JsonAdapter<StockJson?> =
        moshi.adapter(StockJson::class.java, emptySet(), "stock")

    /**
     * Every local starts as null, so a key missing from the input yields null in the result rather
     * than an error.
     */
    override fun fromJson(reader: JsonReader): SelectionJson {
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
        reader.run {
            beginObject()
            while (hasNext()) {
                // selectName matches the next name against options and consumes it on a hit. On -1
                // there is no match, and the name is skipped together with its value so the loop
                // stays aligned on the next key.
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                    0 -> {
                        calorie = nullableCalorieJsonAdapter.fromJson(reader)
                    }
                    1 -> {
                        code = nullableStringAdapter.fromJson(reader)
                    }
                    2 -> {
                        isCustomizable = nullableBooleanAdapter.fromJson(reader)
                    }
                    3 -> {
                        // Four flags share this adapter. If a key repeats, for example isDefault
                        // true and then false, the result keeps false because the later read
                        // overwrites the earlier one.
                        isDefault = nullableBooleanAdapter.fromJson(reader)
                    }
                    4 -> {
                        isModifier = nullableBooleanAdapter.fromJson(reader)
                    }
                    5 -> {
                        isProductNew = nullableBooleanAdapter.fromJson(reader)
                    }
                    6 -> {
                        name = nullableStringAdapter.fromJson(reader)
                    }
                    7 -> {
                        singleModifierGroup = nullableBooleanAdapter.fromJson(reader)
                    }
                    8 -> {
                        url = nullableStringAdapter.fromJson(reader)
                    }
                    9 -> {
                        variantOptionQualifiers = nullableListOfVariantOptionQualifierJsonAdapter.fromJson(reader)
                    }
                    10 -> {
                        priceData = nullablePriceJsonAdapter.fromJson(reader)
                    }
                    11 -> {
                        stock = nullableStockJsonAdapter.fromJson(reader)
                    }
                }
            }
            endObject()
        }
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

    /**
     * A null root throws NullPointerException; wrap the adapter with nullSafe() to write JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value: SelectionJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to their delegates after their name is written. Whether
        // such a pair appears in the output depends on the writer's serializeNulls setting.
        writer.run {
            beginObject()
            name("calorie")
            nullableCalorieJsonAdapter.toJson(writer, value.calorie)
            name("code")
            nullableStringAdapter.toJson(writer, value.code)
            name("isCustomizable")
            nullableBooleanAdapter.toJson(writer, value.isCustomizable)
            name("isDefault")
            nullableBooleanAdapter.toJson(writer, value.isDefault)
            name("isModifier")
            nullableBooleanAdapter.toJson(writer, value.isModifier)
            name("isProductNew")
            nullableBooleanAdapter.toJson(writer, value.isProductNew)
            name("name")
            nullableStringAdapter.toJson(writer, value.name)
            name("singleModifierGroup")
            nullableBooleanAdapter.toJson(writer, value.singleModifierGroup)
            name("url")
            nullableStringAdapter.toJson(writer, value.url)
            name("variantOptionQualifiers")
            nullableListOfVariantOptionQualifierJsonAdapter.toJson(writer, value.variantOptionQualifiers)
            name("priceData")
            nullablePriceJsonAdapter.toJson(writer, value.priceData)
            name("stock")
            nullableStockJsonAdapter.toJson(writer, value.stock)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SelectionJson"})"
}
