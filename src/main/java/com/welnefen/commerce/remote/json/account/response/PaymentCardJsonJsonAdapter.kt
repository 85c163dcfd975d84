/*
 * Converts PaymentCardJson to and from JSON with Moshi. fromJson reads the object's keys in any
 * order into local variables, matching each key by its position in options, and builds the data
 * class only after the object closes. toJson writes all eight keys in a fixed order. Nested values
 * go through per-type adapters built once from the Moshi instance in the constructor, so that
 * instance must be able to supply an adapter for CardTypeResponseJson.
 */
package com.welnefen.commerce.remote.json.account.response

import com.welnefen.commerce.remote.json.checkout.response.CardTypeResponseJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentCardJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardJson>() {
    /**
     * The index order here must match the when branches in fromJson: "cardType" is 1 and
     * "defaultPayment" is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardNumber", "cardType",
        "expiryMonth", "expiryYear", "issueNumber", "subscriptionId", "id", "defaultPayment")

    /**
     * One adapter is shared by all six string fields; a JSON null comes back as Kotlin null rather
     * than an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "cardNumber")

    private val nullableCardTypeResponseJsonAdapter: JsonAdapter<CardTypeResponseJson?> =
            moshi.adapter(CardTypeResponseJson::class.java, emptySet(), "cardType")

    /**
     * fromJson treats a null result from this adapter as an error, since defaultPayment is the
     * only required field.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "defaultPayment")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PaymentCardJson").append(')')
    }

    /**
     * Keys absent from the input leave their variable null. If a key repeats, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): PaymentCardJson {
        var cardNumber: String? = null
        var cardType: CardTypeResponseJson? = null
        var expiryMonth: String? = null
        var expiryYear: String? = null
        var issueNumber: String? = null
        var subscriptionId: String? = null
        var id: String? = null
        // Boxed so that "not seen yet" (null) can be told apart from a real false.
        var defaultPayment: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> cardNumber = nullableStringAdapter.fromJson(reader)
                1 -> cardType = nullableCardTypeResponseJsonAdapter.fromJson(reader)
                2 -> expiryMonth = nullableStringAdapter.fromJson(reader)
                3 -> expiryYear = nullableStringAdapter.fromJson(reader)
                4 -> issueNumber = nullableStringAdapter.fromJson(reader)
                5 -> subscriptionId = nullableStringAdapter.fromJson(reader)
                6 -> id = nullableStringAdapter.fromJson(reader)
                // An explicit "defaultPayment": null fails here with unexpectedNull, while a
                // missing key fails after the loop with missingProperty.
                7 -> defaultPayment = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("defaultPayment", "defaultPayment", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value, including any nested object or array, must be skipped to keep the
                    // reader in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"7","defaultPayment":true} gives id "7", defaultPayment true and null for
        // the other six fields.
        return PaymentCardJson(
            cardNumber = cardNumber,
            cardType = cardType,
            expiryMonth = expiryMonth,
            expiryYear = expiryYear,
            issueNumber = issueNumber,
            subscriptionId = subscriptionId,
            id = id,
            defaultPayment = defaultPayment ?: throw Util.missingProperty("defaultPayment",
                    "defaultPayment", reader)
        )
    }

    /**
     * Keys are written in this order whatever the input order was; null fields are passed to the
     * writer as null values.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentCardJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("defaultPayment")
        booleanAdapter.toJson(writer, value_.defaultPayment)
        writer.endObject()
    }
}
