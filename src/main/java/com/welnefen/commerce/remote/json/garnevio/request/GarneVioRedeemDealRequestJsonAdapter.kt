/*
 * Reads and writes GarneVioRedeemDealRequest as a JSON object with four keys. Each value goes to
 * an adapter obtained from the Moshi instance passed in, so the nested product and delivery point
 * objects are handled by their own adapters. Parsing fills nullable locals while scanning keys in
 * any order, then builds the request only after the object closes, so a missing key is reported
 * against the reader's path. Writing emits the keys in the fixed order product, quantity,
 * specialInstruction, deliveryPointOfService.
 */
package com.welnefen.commerce.remote.json.garnevio.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarneVioRedeemDealRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarneVioRedeemDealRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("product", "quantity",
            "specialInstruction", "deliveryPointOfService")

    /**
     * Each adapter is looked up once when this adapter is built; Moshi uses the trailing field
     * name only in error messages if that lookup fails.
     */
    private val productCodeAdapter: JsonAdapter<ProductCode> =
            moshi.adapter(ProductCode::class.java, emptySet(), "product")

    /**
     * Uses the primitive int type, so the quantity is read and written as a JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "specialInstruction")

    private val deliveryPointOfServiceAdapter: JsonAdapter<DeliveryPointOfService> =
            moshi.adapter(DeliveryPointOfService::class.java, emptySet(),
                    "deliveryPointOfService")

    /**
     * The capacity is 52: 21 for the prefix, 30 for "GarneVioRedeemDealRequest", and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GarneVioRedeemDealRequest").append(')') }

    override fun fromJson(reader: JsonReader): GarneVioRedeemDealRequest {
        // Locals start null so that, after the loop, null means the key never appeared; a key
        // repeated in the input leaves only its last value.
        var product: ProductCode? = null
        var quantity: Int? = null
        var specialInstruction: String? = null
        var deliveryPointOfService: DeliveryPointOfService? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order of names in options; -1 covers every key not listed
            // there.
            when (reader.selectName(options)) {
                0 -> product = productCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "product", "product", reader)
                1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                        "quantity", reader)
                2 -> specialInstruction = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("specialInstruction", "specialInstruction", reader)
                3 -> deliveryPointOfService = deliveryPointOfServiceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deliveryPointOfService",
                        "deliveryPointOfService", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the four still null here throws via missingProperty, so the constructor never
        // sees a partly filled request.
        return GarneVioRedeemDealRequest(
                product = product ?: throw Util.missingProperty("product", "product", reader),
                quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
                specialInstruction = specialInstruction ?: throw
                        Util.missingProperty("specialInstruction", "specialInstruction", reader),
                deliveryPointOfService = deliveryPointOfService ?: throw
                        Util.missingProperty("deliveryPointOfService", "deliveryPointOfService",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, request: GarneVioRedeemDealRequest?) {
        if (request == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product")
        productCodeAdapter.toJson(writer, request.product)
        writer.name("quantity")
        intAdapter.toJson(writer, request.quantity)
        writer.name("specialInstruction")
        stringAdapter.toJson(writer, request.specialInstruction)
        writer.name("deliveryPointOfService")
        deliveryPointOfServiceAdapter.toJson(writer, request.deliveryPointOfService)
        writer.endObject()
    }
}
