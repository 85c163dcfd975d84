/*
 * Reads and writes RedeemRequestModel as a JSON object of six required strings. fromJson collects
 * each value into a nullable local. It rejects a JSON null at once but a missing key only after
 * the object has closed, and then builds the model with named arguments. toJson emits all six
 * names in options order, and a null model is refused rather than written.
 */
package com.welnefen.commerce.ui.carwash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedeemRequestModel>() {
    /**
     * The position of each name is the branch index that selectName yields in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId",
            "userId",
            "transactionId",
            "locationId",
            "type",
            "macAddress")

    /**
     * Serves all six fields, and each call site checks its result for null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientId")

    /**
     * Capacity 40 equals the result's length: 21 prefix characters, 18 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RedeemRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): RedeemRequestModel {
        reader.beginObject()
        var clientId: String? = null
        var userId: String? = null
        var transactionId: String? = null
        var locationId: String? = null
        var type: String? = null
        var macAddress: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"clientId":null} throws unexpectedNull here, before the rest of
                // the object is read.
                0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                        "clientId", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                2 -> transactionId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("transactionId", "transactionId", reader)
                3 -> locationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId",
                        "locationId", reader)
                4 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)
                5 -> macAddress = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("macAddress", "macAddress", reader)
                else -> {
                    // An unknown name makes selectName return -1; skipping both the name and its
                    // value leaves the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep this call independent of parameter order. The elvis checks run left
        // to right, so the first missing field in declaration order is the one reported.
        return RedeemRequestModel(clientId = clientId ?: throw Util.missingProperty("clientId", "clientId",
                reader), userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                transactionId = transactionId ?: throw Util.missingProperty("transactionId",
                        "transactionId", reader), locationId = locationId ?:
                        throw Util.missingProperty("locationId", "locationId", reader), type =
                type ?: throw Util.missingProperty("type", "type", reader), macAddress =
                        macAddress ?: throw Util.missingProperty("macAddress", "macAddress", reader))
    }

    /**
     * The model's fields are non-null, so every one of the six keys is written.
     */
    override fun toJson(writer: JsonWriter, value_: RedeemRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("locationId")
        stringAdapter.toJson(writer, value_.locationId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("macAddress")
        stringAdapter.toJson(writer, value_.macAddress)
        writer.endObject()
    }
}
