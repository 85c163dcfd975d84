/*
 * Converts the checkout payment-result JSON object to and from PaymentInfoResultJson through
 * Moshi's streaming reader and writer. All eight keys are nullable, so fromJson never fails over a
 * missing or null field, and anything absent reaches the constructor as null. The options table's
 * order defines the indices matched in fromJson and mirrors the order that toJson writes. Adding a
 * key therefore means updating the table, the when branches and the constructor call together.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JSON Adapter for [PaymentInfoResultJson].
 */
@Suppress("MaxLineLength", "LongParameterList")
public class PaymentInfoResultJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentInfoResultJson>() {
    /**
     * Indices run from 0 to 7 in this order, and any other key, such as defaultPayment or
     * aciPaymentCardId, gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cardNumber", "cardType", "expiryMonth", "expiryYear",
        "issueNumber", "subscriptionId", "id", "walletPaymentId",
    )

    /**
     * This adapter is shared by all seven String fields, so only cardType needs an adapter of its
     * own.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "cardNumber")
    private val nullableCardTypeResponseJsonAdapter: JsonAdapter<CardTypeResponseJson?> =
        moshi.adapter(CardTypeResponseJson::class.java, emptySet(), "cardType")

    /**
     * @return String representation for class.
     */
    override fun toString(): String = buildString(43) {
        // The capacity of 43 matches the finished text: 21 characters for the prefix, 21 for the
        // class name and 1 for the closing parenthesis.
        append("GeneratedJsonAdapter(")
        append("PaymentInfoResultJson")
        append(')')
    }

    /**
     * Parse JSON to object.
     *
     * @param reader for json.
     * @return PaymentInfoResultJson.
     */
    @Suppress("MaxLineLength")
    override fun fromJson(reader: JsonReader): PaymentInfoResultJson {
        var cardNumber: String? = null
        var cardType: CardTypeResponseJson? = null
        var expiryMonth: String? = null
        var expiryYear: String? = null
        var issueNumber: String? = null
        var subscriptionId: String? = null
        var id: String? = null
        var walletPaymentId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and there is no required-field check
            // because every slot may stay null.
            when (reader.selectName(options)) {
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                1 -> cardType = nullableCardTypeResponseJsonAdapter.fromJson(reader)
                2 -> expiryMonth = nullableStringAdapter.fromJson(reader)
                3 -> expiryYear = nullableStringAdapter.fromJson(reader)
                4 -> issueNumber = nullableStringAdapter.fromJson(reader)
                5 -> subscriptionId = nullableStringAdapter.fromJson(reader)
                6 -> id = nullableStringAdapter.fromJson(reader)
                7 -> walletPaymentId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the entire unknown value, nested structures included, so
                    // the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an empty object {} this yields an instance whose eight properties are all null.
        return PaymentInfoResultJson(
            cardNumber,
            cardType,
            expiryMonth,
            expiryYear,
            issueNumber,
            subscriptionId,
            id,
            walletPaymentId
        )
    }

    /**
     * Serialize object to JSON format.
     *
     * @param writer for json.
     * @param value_ PaymentInfoResultJson.
     */
    @Suppress("LongMethod")
    override fun toJson(writer: JsonWriter, value_: PaymentInfoResultJson?) {
        // Null is rejected here; wrapping the adapter with nullSafe() writes a JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still named here, and the writer's serializeNulls setting decides
        // whether those entries appear in the output.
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
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("walletPaymentId")
        nullableStringAdapter.toJson(writer, value_.walletPaymentId)
        writer.endObject()
    }
}
