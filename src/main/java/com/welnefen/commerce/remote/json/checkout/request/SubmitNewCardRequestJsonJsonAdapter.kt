/*
 * Converts SubmitNewCardRequestJson to and from a JSON object of six string fields through Moshi.
 * One string adapter, fetched from the Moshi instance at construction, reads and writes every
 * field. The options table lets fromJson match names by index. fromJson collects each field into a
 * local nullable and skips unknown names. It builds the object only after endObject, so a null
 * value or an absent key ends in an exception rather than a partly filled instance. toJson writes
 * the fields in a fixed order and rejects a null value.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitNewCardRequestJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubmitNewCardRequestJson>() {
    /**
     * The name order here fixes the indices 0 to 5 used in the when branches of fromJson;
     * reordering one without the other would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "paypageId", "reportGroup", "orderId", "id",
            "accountNumber", "cvv",
        )
    /**
     * A single adapter serves all six properties because each is a non-null String; the trailing
     * argument is the field name handed to the Moshi lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java, emptySet(),
            "paypageId",
        )

    /**
     * A capacity of 46 matches the length of "GeneratedJsonAdapter(SubmitNewCardRequestJson)": 21
     * + 24 + 1 characters.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SubmitNewCardRequestJson")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SubmitNewCardRequestJson {
        reader.beginObject()
        var paypageId: String? = null
        var reportGroup: String? = null
        var orderId: String? = null
        var id: String? = null
        var accountNumber: String? = null
        var cvv: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of a matched name in options, or -1 when the name is
            // not in the table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for a present key throws at once through unexpectedNull, separate
                // from the missing-key error raised after the loop; a repeated key overwrites the
                // earlier value, so the last one wins.
                0 -> paypageId =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paypageId", "paypageId", reader,
                    )
                1 -> reportGroup =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "reportGroup", "reportGroup", reader,
                    )
                2 -> orderId =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "orderId", "orderId", reader,
                    )
                3 -> id =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                4 -> accountNumber =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accountNumber", "accountNumber", reader,
                    )
                5 -> cvv =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cvv", "cvv",
                        reader,
                    )
            }
        }
        reader.endObject()
        // Any key never seen leaves its local null and raises missingProperty; for example, an
        // object without "cvv" fails here even though the other five parsed.
        return SubmitNewCardRequestJson(
            paypageId = paypageId ?: throw Util.missingProperty("paypageId", "paypageId", reader),
            reportGroup = reportGroup ?: throw Util.missingProperty(
                "reportGroup", "reportGroup", reader,
            ),
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            accountNumber = accountNumber ?: throw Util.missingProperty(
                "accountNumber",
                "accountNumber", reader,
            ),
            cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SubmitNewCardRequestJson?) {
        if (value == null) {
            // The message points to nullSafe(), the Moshi wrapper that writes JSON null instead of
            // calling this method with null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, and every key is always present
        // because all properties are non-null.
        writer.beginObject()
        writer.name("paypageId")
        this.stringAdapter.toJson(writer, value.paypageId)
        writer.name("reportGroup")
        this.stringAdapter.toJson(writer, value.reportGroup)
        writer.name("orderId")
        this.stringAdapter.toJson(writer, value.orderId)
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("accountNumber")
        this.stringAdapter.toJson(writer, value.accountNumber)
        writer.name("cvv")
        this.stringAdapter.toJson(writer, value.cvv)
        writer.endObject()
    }
}
