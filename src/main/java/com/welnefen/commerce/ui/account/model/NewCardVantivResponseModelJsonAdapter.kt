/*
 * Converts NewCardVantivResponseModel to and from a JSON object with Moshi, using a String adapter
 * and a CardTypeModel adapter taken from the Moshi instance passed in. Reading matches each key
 * against a fixed name table and fills locals that start as null, so absent keys, JSON nulls and
 * unknown keys never fail the parse. Writing emits all ten names in a fixed order.
 */
package com.welnefen.commerce.ui.account.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NewCardVantivResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<NewCardVantivResponseModel>() {
    /**
     * The order here sets the indices that selectName returns in fromJson (0 is
     * paypageRegistrationId, 9 is id), so reordering these names means renumbering the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "paypageRegistrationId", "bin", "type", "firstSix", "lastFour", "litleTxnId", "orderId",
        "message", "reportGroup", "id"
    )

    /**
     * One adapter serves all nine string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "paypageRegistrationId"
    )

    private val nullableCardTypeModelAdapter: JsonAdapter<CardTypeModel?> = moshi.adapter(
        CardTypeModel::class.java, emptySet(), "type"
    )

    /**
     * The capacity of 48 is the exact output length: a 21-character prefix, the 26-character model
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("NewCardVantivResponseModel").append(')')
    }

    override fun fromJson(reader: JsonReader): NewCardVantivResponseModel {
        reader.beginObject()
        var paypageRegistrationId: String? = null
        var bin: String? = null
        var type: CardTypeModel? = null
        var firstSix: String? = null
        var lastFour: String? = null
        var litleTxnId: String? = null
        var orderId: String? = null
        var message: String? = null
        var reportGroup: String? = null
        var id: String? = null
        // A repeated key keeps its last value. Example: {"lastFour":"1234","extra":true} fills
        // lastFour through branch 4, skips extra through branch -1 and leaves the other nine
        // properties null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> paypageRegistrationId = nullableStringAdapter.fromJson(reader)
                1 -> bin = nullableStringAdapter.fromJson(reader)
                2 -> type = nullableCardTypeModelAdapter.fromJson(reader)

                3 -> firstSix = nullableStringAdapter.fromJson(reader)
                4 -> lastFour = nullableStringAdapter.fromJson(reader)
                5 -> litleTxnId = nullableStringAdapter.fromJson(reader)
                6 -> orderId = nullableStringAdapter.fromJson(reader)
                7 -> message = nullableStringAdapter.fromJson(reader)
                8 -> reportGroup = nullableStringAdapter.fromJson(reader)
                9 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NewCardVantivResponseModel(
            paypageRegistrationId = paypageRegistrationId,
            bin = bin,
            type = type,
            firstSix = firstSix,
            lastFour = lastFour,
            litleTxnId = litleTxnId,
            orderId = orderId,
            message = message,
            reportGroup = reportGroup,
            id = id
        )
    }

    /**
     * Null properties are still named and passed to the sub-adapters, so the writer's
     * null-serialisation setting decides whether they appear in the output.
     */
    override fun toJson(writer: JsonWriter, value_: NewCardVantivResponseModel?) {
        // A null model is rejected rather than written as JSON null; wrapping this adapter with
        // nullSafe handles that case.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("paypageRegistrationId")
        nullableStringAdapter.toJson(writer, value_.paypageRegistrationId)
        writer.name("bin")
        nullableStringAdapter.toJson(writer, value_.bin)
        writer.name("type")
        nullableCardTypeModelAdapter.toJson(writer, value_.type)
        writer.name("firstSix")
        nullableStringAdapter.toJson(writer, value_.firstSix)
        writer.name("lastFour")
        nullableStringAdapter.toJson(writer, value_.lastFour)
        writer.name("litleTxnId")
        nullableStringAdapter.toJson(writer, value_.litleTxnId)
        writer.name("orderId")
        nullableStringAdapter.toJson(writer, value_.orderId)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("reportGroup")
        nullableStringAdapter.toJson(writer, value_.reportGroup)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
