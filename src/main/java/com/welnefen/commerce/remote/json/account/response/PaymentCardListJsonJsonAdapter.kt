/*
 * Converts PaymentCardListJson to and from a JSON object with a single "payments" key. fromJson
 * hands the array to a list adapter, which reads each element as a PaymentCardJson, so an error in
 * any one card aborts the whole list. toJson writes the one key back.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaymentCardListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentCardListJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payments")

    /**
     * Built from the parameterized type List<PaymentCardJson> because the plain List class alone
     * would lose the element type.
     */
    private val listOfPaymentCardJsonAdapter: JsonAdapter<List<PaymentCardJson>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaymentCardJson::class.java),
            emptySet(), "payments")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaymentCardListJson").append(')')
    }

    override fun fromJson(reader: JsonReader): PaymentCardListJson {
        var payments: List<PaymentCardJson>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "payments": null throws unexpectedNull, while an empty array [] is accepted and
                // yields an empty list.
                0 -> payments = listOfPaymentCardJsonAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payments", "payments", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "payments" key throws missingProperty, so every result holds a non-null list.
        return PaymentCardListJson(
            payments = payments ?: throw Util.missingProperty("payments", "payments", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentCardListJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payments")
        listOfPaymentCardJsonAdapter.toJson(writer, value_.payments)
        writer.endObject()
    }
}
