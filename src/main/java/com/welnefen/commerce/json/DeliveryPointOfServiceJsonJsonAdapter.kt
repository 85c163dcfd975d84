/*
 * Converts between a JSON object and DeliveryPointOfServiceJson with Moshi, using eight keys. It
 * relies on three delegate adapters: one for the nested address object, one shared by the four
 * string fields and one shared by the three flags. fromJson fills whatever keys are present and
 * leaves the rest null. toJson always emits all eight keys in the order of options.
 */
package com.welnefen.commerce.json

import com.welnefen.commerce.storefinder.StoreAddressJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeliveryPointOfServiceJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryPointOfServiceJson>() {
    /**
     * The index of each name here is the branch number used in fromJson. Adding or reordering a
     * name means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("address", "code", "displayName", "homeDelivery", "name", "onlineOrdering", "shortName", "twentyFourHours")

    private val nullableStoreAddressJsonAdapter: JsonAdapter<StoreAddressJson?> = moshi.adapter(StoreAddressJson::class.java, emptySet(), "address")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * The boxed Boolean type lets homeDelivery, onlineOrdering and twentyFourHours hold null. A
     * missing flag or a JSON null therefore stays null instead of becoming false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "homeDelivery")

    /**
     * The result carries no defaults. For example, {"name":"X","homeDelivery":true} gives name
     * "X", homeDelivery true and null for the other six fields. If a key appears twice, the later
     * value wins.
     */
    override fun fromJson(reader: JsonReader): DeliveryPointOfServiceJson {
        var address: StoreAddressJson? = null
        var code: String? = null
        var displayName: String? = null
        var homeDelivery: Boolean? = null
        var name: String? = null
        var onlineOrdering: Boolean? = null
        var shortName: String? = null
        var twentyFourHours: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> address = nullableStoreAddressJsonAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> displayName = nullableStringAdapter.fromJson(reader)
                3 -> homeDelivery = nullableBooleanAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> onlineOrdering = nullableBooleanAdapter.fromJson(reader)
                6 -> shortName = nullableStringAdapter.fromJson(reader)
                7 -> twentyFourHours = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, including nested objects under them, are consumed whole so
                    // that reading resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeliveryPointOfServiceJson(
            address = address,
            code = code,
            displayName = displayName,
            homeDelivery = homeDelivery,
            name = name,
            onlineOrdering = onlineOrdering,
            shortName = shortName,
            twentyFourHours = twentyFourHours
        )
    }

    /**
     * Writing a null DeliveryPointOfServiceJson throws at once. Nullable use needs a nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value: DeliveryPointOfServiceJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in a fixed order whatever order they were read in. A round trip can
        // reorder keys and drops any unknown ones.
        writer.beginObject()
        writer.name("address")
        nullableStoreAddressJsonAdapter.toJson(writer, value.address)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value.displayName)
        writer.name("homeDelivery")
        nullableBooleanAdapter.toJson(writer, value.homeDelivery)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("onlineOrdering")
        nullableBooleanAdapter.toJson(writer, value.onlineOrdering)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value.shortName)
        writer.name("twentyFourHours")
        nullableBooleanAdapter.toJson(writer, value.twentyFourHours)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeliveryPointOfServiceJson)"
}
