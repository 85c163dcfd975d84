/*
 * Converts between JSON objects and GarneVioRedeemDealResponseJson by reading and writing five
 * keys: cartGuid, deal, menu, currentStep and totalSteps. Field adapters are fetched from Moshi
 * once, in the constructor. Reading walks the object's names, matches each against a fixed option
 * table and hands the value to the matching field adapter. Writing emits the same five names in
 * the same order. Every property is nullable, so an absent key leaves its value null.
 */
package com.welnefen.commerce.json.garnevio

import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GarneVioRedeemDealResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarneVioRedeemDealResponseJson>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered branches in
     * fromJson must keep this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartGuid", "deal", "menu", "currentStep",
        "totalSteps")

    /**
     * One adapter serves cartGuid, currentStep and totalSteps; the label passed names only the
     * first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "cartGuid")

    private val nullableGarneVioHeaderJsonAdapter: JsonAdapter<GarneVioHeaderJson?> =
        moshi.adapter(GarneVioHeaderJson::class.java, emptySet(), "deal")

    private val nullableMenuProductsJsonAdapter: JsonAdapter<MenuProductsJson?> =
        moshi.adapter(MenuProductsJson::class.java, emptySet(), "menu")

    override fun toString(): String = "GeneratedJsonAdapter(GarneVioRedeemDealResponseJson)"

    override fun fromJson(reader: JsonReader): GarneVioRedeemDealResponseJson {
        var cartGuid: String? = null
        var deal: GarneVioHeaderJson? = null
        var menu: MenuProductsJson? = null
        var currentStep: String? = null
        var totalSteps: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence in the input
                // wins.
                0 -> cartGuid = nullableStringAdapter.fromJson(reader)
                1 -> deal = nullableGarneVioHeaderJsonAdapter.fromJson(reader)
                2 -> menu = nullableMenuProductsJsonAdapter.fromJson(reader)
                // Step values are kept as strings; a JSON number such as 3 still reads here as the
                // string "3", because the string adapter reads the token with nextString.
                3 -> currentStep = nullableStringAdapter.fromJson(reader)
                4 -> totalSteps = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unmatched name is consumed first, then its value, with whole nested
                    // objects and arrays included, so the next selectName starts on a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared reach the constructor as null; for example,
        // {"cartGuid":"a","extra":1} yields a response with only cartGuid set, since extra was
        // skipped.
        return GarneVioRedeemDealResponseJson(
            cartGuid = cartGuid,
            deal = deal,
            menu = menu,
            currentStep = currentStep,
            totalSteps = totalSteps
        )
    }

    override fun toJson(writer: JsonWriter, value: GarneVioRedeemDealResponseJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartGuid")
        nullableStringAdapter.toJson(writer, value.cartGuid)
        writer.name("deal")
        nullableGarneVioHeaderJsonAdapter.toJson(writer, value.deal)
        writer.name("menu")
        nullableMenuProductsJsonAdapter.toJson(writer, value.menu)
        writer.name("currentStep")
        nullableStringAdapter.toJson(writer, value.currentStep)
        writer.name("totalSteps")
        nullableStringAdapter.toJson(writer, value.totalSteps)
        writer.endObject()
    }
}
