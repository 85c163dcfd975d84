/*
 * Converts SubscriptionCodeRequestModel to and from a JSON object with Moshi, using one string
 * adapter for all six fields. fromJson gathers each field into a nullable local while scanning
 * names, then builds the model only after the object closes, so the order of fields in the JSON
 * does not matter. toJson writes every field in a fixed order and rejects a null model.
 */
package com.welnefen.commerce.ui.carwash.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [SubscriptionCodeRequestModel].
 */
class SubscriptionCodeRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SubscriptionCodeRequestModel>() {

    /**
     * selectName returns a name's index in this list, so the when branches in fromJson depend on
     * this order. Inserting a name shifts every later index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "clientId",
        "userId",
        "transactionId",
        "subscriptionId",
        "locationId",
        "deviceId"
    )

    /**
     * A single String adapter serves all six fields because they share both type and annotations.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    /**
     * Nulls mark fields not yet seen. If a key appears twice, the later value overwrites the
     * earlier one.
     */
    override fun fromJson(reader: JsonReader): SubscriptionCodeRequestModel {
        var clientId: String? = null
        var userId: String? = null
        var transactionId: String? = null
        var subscriptionId: String? = null
        var locationId: String? = null
        var deviceId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a field that is present throws here at once. This is separate
                // from the missing-property error raised after the loop.
                0 -> clientId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "clientId", "clientId", reader
                    )
                1 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "userId", "userId", reader
                    )
                2 -> transactionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "transactionId", "transactionId", reader
                    )
                3 -> subscriptionId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "subscriptionId", "subscriptionId", reader
                    )
                4 -> locationId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "locationId", "locationId", reader
                    )
                5 -> deviceId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "deviceId", "deviceId", reader
                    )
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Unknown names, for which selectName returns -1, are dropped. skipValue
                    // consumes the whole value, including any nested object or array, so the
                    // reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any field still null here never appeared. The checks run in constructor order, so a body
        // lacking both userId and deviceId reports userId.
        return SubscriptionCodeRequestModel(
            clientId = clientId
                ?: throw Util.missingProperty("clientId", "clientId", reader),
            userId = userId
                ?: throw Util.missingProperty("userId", "userId", reader),
            transactionId = transactionId
                ?: throw Util.missingProperty("transactionId", "transactionId", reader),
            subscriptionId = subscriptionId
                ?: throw Util.missingProperty("subscriptionId", "subscriptionId", reader),
            locationId = locationId
                ?: throw Util.missingProperty("locationId", "locationId", reader),
            deviceId = deviceId
                ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    /**
     * Writes keys in constructor order whatever the input order was, and always writes all six,
     * since none is optional.
     */
    override fun toJson(writer: JsonWriter, value_: SubscriptionCodeRequestModel?) {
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
        writer.name("subscriptionId")
        stringAdapter.toJson(writer, value_.subscriptionId)
        writer.name("locationId")
        stringAdapter.toJson(writer, value_.locationId)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }

    /**
     * Returns a fixed label for debugging; 50 is only the builder's initial capacity.
     */
    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("SubscriptionCodeRequestModel").append(')')
        }
    }
}
