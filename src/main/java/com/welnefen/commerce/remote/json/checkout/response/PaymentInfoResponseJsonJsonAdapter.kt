/*
 * Converts the checkout payment-info JSON object to and from PaymentInfoResponseJson through
 * Moshi's streaming reader and writer. The options table gives each of the eleven known keys an
 * index, and fromJson maps each index back to a local variable in that same order, so the table
 * and the when branches must change together. All String fields share one nullable adapter, and
 * cardType goes through its own adapter taken from the Moshi instance. defaultPayment is the only
 * field that must be present and non-null, and toJson writes the keys in the table's order.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JSON Adapter for [PaymentInfoResponseJson].
 */
@Suppress("MaxLineLength")
public class PaymentInfoResponseJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentInfoResponseJson>() {
    /**
     * selectName returns a key's position in this list, or -1 for any other key; for example "id"
     * yields 7 and "walletPaymentId" yields 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardNumber", "cardType", "expiryMonth", "expiryYear",
        "issueNumber", "subscriptionId", "aciPaymentCardId", "id",
        "defaultPayment", "isCarWashSubscribed", "walletPaymentId",
    )

    /**
     * This one adapter reads and writes all eight String fields, so the "cardNumber" argument only
     * names the field for this lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "cardNumber")
    private val nullableCardTypeResponseJsonAdapter: JsonAdapter<CardTypeResponseJson?> =
        moshi.adapter(CardTypeResponseJson::class.java, emptySet(), "cardType")
    /**
     * Requested as the primitive boolean type, this adapter backs the required defaultPayment,
     * while the boxed variant below lets isCarWashSubscribed hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
        "defaultPayment")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "isCarWashSubscribed")

    /**
     * @return String representation for class.
     */
    override fun toString(): String = buildString(45) {
        // The capacity of 45 equals the length of the finished text: 21 characters for the prefix,
        // 23 for the class name and 1 for the closing parenthesis.
        append("GeneratedJsonAdapter(")
        append("PaymentInfoResponseJson")
        append(')')
    }

    /**
     * Parse JSON to object.
     *
     * @param reader for json.
     * @return PaymentInfoResponseJson.
     */
    @Suppress("MaxLineLength", "LongMethod", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): PaymentInfoResponseJson {
        // Every slot starts null, so after the loop a null defaultPayment means its key never
        // appeared, while optional fields simply stay null when absent.
        var cardNumber: String? = null
        var cardType: CardTypeResponseJson? = null
        var expiryMonth: String? = null
        var expiryYear: String? = null
        var issueNumber: String? = null
        var subscriptionId: String? = null
        var aciPaymentCardId: String? = null
        var id: String? = null
        var defaultPayment: Boolean? = null
        var isCarWashSubscribed: Boolean? = null
        var walletPaymentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Duplicate keys are not rejected: a later occurrence overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                1 -> cardType = nullableCardTypeResponseJsonAdapter.fromJson(reader)
                2 -> expiryMonth = nullableStringAdapter.fromJson(reader)
                3 -> expiryYear = nullableStringAdapter.fromJson(reader)
                4 -> issueNumber = nullableStringAdapter.fromJson(reader)
                5 -> subscriptionId = nullableStringAdapter.fromJson(reader)
                6 -> aciPaymentCardId = nullableStringAdapter.fromJson(reader)
                7 -> id = nullableStringAdapter.fromJson(reader)
                8 -> {
                    defaultPayment = booleanAdapter.fromJson(reader)
                    // A key that is present but holds null fails here with an unexpected-null
                    // error, which is distinct from the missing-property error raised when the key
                    // is absent.
                    if (defaultPayment == null) {
                        throw Util.unexpectedNull("defaultPayment", "defaultPayment", reader)
                    }
                }
                9 -> isCarWashSubscribed = nullableBooleanAdapter.fromJson(reader)
                10 -> walletPaymentId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the unmatched key and skipValue
                    // discards its whole value, nested objects or arrays included, so the next
                    // pass of the loop starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the constructor's parameter order; the
        // elvis throws if defaultPayment was never read, for example for {"id":"a"}.
        return PaymentInfoResponseJson(
            cardNumber,
            cardType,
            expiryMonth,
            expiryYear,
            issueNumber,
            subscriptionId,
            aciPaymentCardId,
            id,
            defaultPayment ?: throw Util.missingProperty("defaultPayment", "defaultPayment", reader),
            isCarWashSubscribed,
            walletPaymentId
        )
    }

    /**
     * Serialize object to JSON format.
     *
     * @param writer for json.
     * @param value_ PaymentInfoResponseJson.
     */
    @Suppress("LongMethod")
    override fun toJson(writer: JsonWriter, value_: PaymentInfoResponseJson?) {
        // Null is refused, so a caller who needs to write null must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even those whose values are null; whether a null entry's name
        // reaches the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cardNumber")
        nullableStringAdapter.toJson(writer, value_.cardNumber)
        writer.name("cardType")
        nullableCardTypeResponseJsonAdapter.toJson(writer, value_.cardType)
        writer.name("expiryMonth")
        nullableStringAdapter.toJson(writer, value_.expiryMonth)
        writer.name("expiryYear")
        nullableStringAdapter.toJson(writer, value_.expiryYear)
        writer.name("issueNumber")
        nullableStringAdapter.toJson(writer, value_.issueNumber)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("aciPaymentCardId")
        nullableStringAdapter.toJson(writer, value_.aciPaymentCardId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("defaultPayment")
        booleanAdapter.toJson(writer, value_.defaultPayment)
        writer.name("isCarWashSubscribed")
        nullableBooleanAdapter.toJson(writer, value_.isCarWashSubscribed)
        writer.name("walletPaymentId")
        nullableStringAdapter.toJson(writer, value_.walletPaymentId)
        writer.endObject()
    }
}
