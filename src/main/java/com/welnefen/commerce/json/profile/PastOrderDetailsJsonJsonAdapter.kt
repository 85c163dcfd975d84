/*
 * Maps a past order's summary JSON object to PastOrderDetailsJson and back, with every property
 * optional. Strings go through one shared nullable string adapter. The address and
 * point-of-service objects go to adapters that Moshi resolves for those types when this adapter is
 * constructed. fromJson gathers values into locals by option index and builds the instance once
 * the object ends, and toJson emits the five keys in a fixed order. Unknown keys are skipped, and
 * no property is required.
 */
package com.welnefen.commerce.json.profile

import com.welnefen.commerce.remote.json.DeliveryPointOfServiceJson
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PastOrderDetailsJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PastOrderDetailsJson>() {
    /**
     * Position in this list is the index matched in fromJson, so code is 0, deliveryPointOfService
     * is 3 and occasionType is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "guid", "deliveryAddress",
        "deliveryPointOfService", "occasionType")

    /**
     * Shared by code, guid and occasionType; the name passed only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "code")

    /**
     * Nested objects are parsed entirely by these delegates, so their own rules on missing or
     * malformed fields apply inside this object.
     */
    private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> =
        moshi.adapter(DeliveryAddressJson::class.java, emptySet(), "deliveryAddress")

    private val nullableDeliveryPointOfServiceJsonAdapter: JsonAdapter<DeliveryPointOfServiceJson?> =
        moshi.adapter(DeliveryPointOfServiceJson::class.java, emptySet(), "deliveryPointOfService")

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("PastOrderDetailsJson").append(')') }

    override fun fromJson(reader: JsonReader): PastOrderDetailsJson {
        reader.beginObject()
        var code: String? = null
        var guid: String? = null
        var deliveryAddress: DeliveryAddressJson? = null
        var deliveryPointOfService: DeliveryPointOfServiceJson? = null
        var occasionType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> guid = nullableStringAdapter.fromJson(reader)
                // A JSON null or absent deliveryAddress leaves it null, and a failure while
                // parsing the nested object propagates out of fromJson.
                2 -> deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)
                3 -> deliveryPointOfService = nullableDeliveryPointOfServiceJsonAdapter.fromJson(reader)
                4 -> occasionType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PastOrderDetailsJson(
            code = code,
            guid = guid,
            deliveryAddress = deliveryAddress,
            deliveryPointOfService = deliveryPointOfService,
            occasionType = occasionType
        )
    }

    override fun toJson(writer: JsonWriter, value: PastOrderDetailsJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value.code)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value.guid)
        writer.name("deliveryAddress")
        // Null nested values are written as JSON null, which the writer omits along with the name
        // unless it serializes nulls.
        nullableDeliveryAddressJsonAdapter.toJson(writer, value.deliveryAddress)
        writer.name("deliveryPointOfService")
        nullableDeliveryPointOfServiceJsonAdapter.toJson(writer, value.deliveryPointOfService)
        writer.name("occasionType")
        nullableStringAdapter.toJson(writer, value.occasionType)
        writer.endObject()
    }
}
