/*
 * Converts between a JSON object and a GarneVioRedeemDealRequest with four required, non-null
 * fields: a nested product, an integer quantity, a special instruction string and a delivery
 * point. The nested product and delivery point are delegated to adapters obtained from the Moshi
 * instance, so their JSON shape is set by whatever adapters Moshi supplies for ProductCode and
 * DeliveryPointOfService. Reading fails with JsonDataException on an explicit null or a missing
 * key and ignores unknown keys. Writing emits all four keys in the same order as the options list.
 */
package com.welnefen.commerce.ui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GarneVioRedeemDealRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarneVioRedeemDealRequest>() {
    /**
     * Option indices 0 to 3 must stay aligned with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("product", "quantity",
        "specialInstruction", "deliveryPointOfService")
    private val productCodeAdapter: JsonAdapter<ProductCode> =
        moshi.adapter(ProductCode::class.java, emptySet(), "product")
    /**
     * Int::class.javaPrimitiveType asks Moshi for its primitive int adapter; quantity is held as
     * Int? in fromJson only so that an absent key can be detected after the loop.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "quantity")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "specialInstruction")
    private val deliveryPointOfServiceAdapter: JsonAdapter<DeliveryPointOfService> =
        moshi.adapter(DeliveryPointOfService::class.java, emptySet(), "deliveryPointOfService")

    override fun fromJson(reader: JsonReader): GarneVioRedeemDealRequest {
        var product: ProductCode? = null
        var quantity: Int? = null
        var specialInstruction: String? = null
        var deliveryPointOfService: DeliveryPointOfService? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Fields may arrive in any order; a duplicated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> {
                    product = productCodeAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'product' was null at ${reader.path}")
                }
                1 -> {
                    quantity = intAdapter.fromJson(reader) ?:
                            throw JsonDataException("Non-null value 'quantity' was null at ${reader.path}")
                }
                2 -> {
                    specialInstruction = stringAdapter.fromJson(reader) ?:
                            throw JsonDataException(
                                "Non-null value 'specialInstruction' was null at ${reader.path}")
                }
                3 -> {
                    deliveryPointOfService = deliveryPointOfServiceAdapter.fromJson(reader) ?:
                            throw JsonDataException(
                                "Non-null value 'deliveryPointOfService' was null at ${reader.path}")
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required: a request lacking specialInstruction fails, even though an
        // empty string "" for it would be accepted.
        return GarneVioRedeemDealRequest(
            product = product ?: throw JsonDataException(
                "Required property 'product' missing at ${reader.path}"),
            quantity = quantity ?: throw JsonDataException(
                "Required property 'quantity' missing at ${reader.path}"),
            specialInstruction = specialInstruction ?:
                    throw JsonDataException(
                        "Required property 'specialInstruction' missing at ${reader.path}"),
            deliveryPointOfService = deliveryPointOfService ?:
                    throw JsonDataException(
                        "Required property 'deliveryPointOfService' missing at ${reader.path}")
        )
    }

    override fun toJson(writer: JsonWriter, value: GarneVioRedeemDealRequest?) {
        // Writing null is refused; wrap with nullSafe() to emit JSON null instead.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("product")
        productCodeAdapter.toJson(writer, value.product)
        writer.name("quantity")
        intAdapter.toJson(writer, value.quantity)
        writer.name("specialInstruction")
        stringAdapter.toJson(writer, value.specialInstruction)
        writer.name("deliveryPointOfService")
        deliveryPointOfServiceAdapter.toJson(writer, value.deliveryPointOfService)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("GarneVioRedeemDealRequest").append(')')
    }
}
