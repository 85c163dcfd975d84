/*
 * Converts between a JSON object and PastOrderDetailsJson using Moshi's streaming reader and
 * writer. The constructor asks the given Moshi for one adapter per field type, and both directions
 * hand each field's value to those adapters, so nested address and point-of-service objects are
 * handled by whatever adapters Moshi resolves for them. Reading matches keys by index against a
 * fixed option list. Writing names all five keys on every call, whatever their values.
 */
package com.welnefen.commerce.remote.json.account.response

import com.welnefen.commerce.remote.json.DeliveryPointOfServiceJson
import com.welnefen.commerce.remote.json.cart.request.DeliveryAddressJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PastOrderDetailsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PastOrderDetailsJson>() {
    /**
     * The index of each key here is the branch number in fromJson, so reordering this list without
     * changing the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "guid", "deliveryAddress",
            "deliveryPointOfService", "occasionType")

    /**
     * One string adapter serves code, guid and occasionType.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "code")

    private val nullableDeliveryAddressJsonAdapter: JsonAdapter<DeliveryAddressJson?> =
            moshi.adapter<DeliveryAddressJson?>(DeliveryAddressJson::class.java, emptySet(), "deliveryAddress")

    private val nullableDeliveryPointOfServiceJsonAdapter: JsonAdapter<DeliveryPointOfServiceJson?> =
            moshi.adapter<DeliveryPointOfServiceJson?>(DeliveryPointOfServiceJson::class.java, emptySet(),
                    "deliveryPointOfService")

    /**
     * The initial capacity is the exact output length: 21 characters of "GeneratedJsonAdapter(",
     * 20 of the type name and 1 for ')' give 42.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PastOrderDetailsJson").append(')')
    }

    /**
     * A key that never appears leaves its field null. If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): PastOrderDetailsJson {
        var code: String? = null
        var guid: String? = null
        var deliveryAddress: DeliveryAddressJson? = null
        var deliveryPointOfService: DeliveryPointOfServiceJson? = null
        var occasionType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> guid = nullableStringAdapter.fromJson(reader)
                2 -> deliveryAddress = nullableDeliveryAddressJsonAdapter.fromJson(reader)
                3 -> deliveryPointOfService = nullableDeliveryPointOfServiceJsonAdapter.fromJson(reader)
                4 -> occasionType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // The name and then its whole value, including any nested object or array,
                    // must both be consumed so the reader is positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PastOrderDetailsJson(code, guid, deliveryAddress, deliveryPointOfService, occasionType)
    }

    /**
     * Rejects a null object outright, so callers that may pass null wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PastOrderDetailsJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value_.guid)
        writer.name("deliveryAddress")
        nullableDeliveryAddressJsonAdapter.toJson(writer, value_.deliveryAddress)
        writer.name("deliveryPointOfService")
        nullableDeliveryPointOfServiceJsonAdapter.toJson(writer, value_.deliveryPointOfService)
        writer.name("occasionType")
        nullableStringAdapter.toJson(writer, value_.occasionType)
        writer.endObject()
    }
}
