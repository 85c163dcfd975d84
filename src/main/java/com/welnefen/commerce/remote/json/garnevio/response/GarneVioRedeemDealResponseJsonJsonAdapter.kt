/*
 * Maps GarneVioRedeemDealResponseJson to and from a JSON object with six fields, none of them
 * required. fromJson reads names through the options table and skips unknown keys. It hands nested
 * values to adapters for GarneVioHeaderJson, MenuProductsJson and a list of
 * GarneVioDealMessageJson, all obtained from Moshi. Because nothing is mandatory at this level, an
 * empty object {} yields an instance whose every field is null. toJson writes all six names in the
 * same fixed order, writing null for missing values.
 */
package com.welnefen.commerce.remote.json.garnevio.response

import com.welnefen.commerce.remote.json.menu.response.MenuProductsJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GarneVioRedeemDealResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarneVioRedeemDealResponseJson>() {
    /**
     * The index of each name here drives branches 0 to 5 in fromJson, so both must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartGuid", "deal",
        "menu", "currentStep", "messages", "totalSteps")

    /**
     * One nullable String adapter serves cartGuid, currentStep and totalSteps, so the step counts
     * are held as strings and an explicit JSON null is accepted for each.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cartGuid")

    /**
     * The deal object is read by GarneVioHeaderJson's adapter, so a deal lacking "code" makes the
     * whole response fail, while a null or absent deal is simply null.
     */
    private val nullableGarneVioHeaderJsonAdapter: JsonAdapter<GarneVioHeaderJson?> =
        moshi.adapter(GarneVioHeaderJson::class.java, emptySet(), "deal")

    private val nullableMenuProductsJsonAdapter: JsonAdapter<MenuProductsJson?> =
        moshi.adapter(MenuProductsJson::class.java, emptySet(), "menu")

    /**
     * The parameterized List type keeps the element type, so each entry is decoded as a
     * GarneVioDealMessageJson rather than a raw map. A message without "code" therefore fails
     * the whole response.
     */
    private val nullableListOfGarneVioDealMessageJsonAdapter:
            JsonAdapter<List<GarneVioDealMessageJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GarneVioDealMessageJson::class.java), emptySet(), "messages")

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("GarneVioRedeemDealResponseJson").append(')')
    }

    override fun fromJson(reader: JsonReader): GarneVioRedeemDealResponseJson {
        var cartGuid: String? = null
        var deal: GarneVioHeaderJson? = null
        var menu: MenuProductsJson? = null
        var currentStep: String? = null
        var messages: List<GarneVioDealMessageJson>? = null
        var totalSteps: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cartGuid = nullableStringAdapter.fromJson(reader)
                1 -> deal = nullableGarneVioHeaderJsonAdapter.fromJson(reader)
                2 -> menu = nullableMenuProductsJsonAdapter.fromJson(reader)
                3 -> currentStep = nullableStringAdapter.fromJson(reader)
                // An absent "messages" key leaves the list null rather than empty.
                4 -> messages = nullableListOfGarneVioDealMessageJsonAdapter.fromJson(reader)
                5 -> totalSteps = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor is called positionally, so its parameters must stay in the order
        // cartGuid, deal, menu, currentStep, messages, totalSteps. Otherwise values land in the
        // wrong fields or the call no longer compiles.
        return GarneVioRedeemDealResponseJson(
            cartGuid,
            deal,
            menu,
            currentStep,
            messages,
            totalSteps
        )
    }

    override fun toJson(writer: JsonWriter, value: GarneVioRedeemDealResponseJson?) {
        // The adapter itself rejects a null top-level value, though null field values inside a
        // non-null response are written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
        writer.name("messages")
        nullableListOfGarneVioDealMessageJsonAdapter.toJson(writer, value.messages)
        writer.name("totalSteps")
        nullableStringAdapter.toJson(writer, value.totalSteps)
        writer.endObject()
    }
}
