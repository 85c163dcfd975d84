/*
 * Converts CarWashWashWalletBodyJson to and from a JSON object with the keys clientId, userId,
 * givenName, familyName and email, all strings and all required. fromJson gathers each key into a
 * nullable local while walking the object in any key order. It builds the result only after
 * endObject, throwing if a key is null or absent. toJson writes the same five keys in a fixed
 * order, and one string adapter from the Moshi instance serves every field.
 */
package com.welnefen.commerce.remote.json.carwash.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CarWashWashWalletBodyJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CarWashWashWalletBodyJson>() {
    /**
     * Each name's index in this list is the case number in fromJson's when, so the list and the
     * cases must stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId", "userId", "givenName",
            "familyName", "email")

    /**
     * The "clientId" argument only labels this adapter lookup. The same string adapter reads and
     * writes all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientId")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CarWashWashWalletBodyJson").append(')')
    }

    override fun fromJson(reader: JsonReader): CarWashWashWalletBodyJson {
        var clientId: String? = null
        var userId: String? = null
        var givenName: String? = null
        var familyName: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a field throws at once through Util.unexpectedNull,
                // naming the field and the reader's path. If a key appears twice, the later value
                // overwrites the earlier one.
                0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                        "clientId", reader)
                1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                2 -> givenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("givenName",
                        "givenName", reader)
                3 -> familyName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("familyName",
                        "familyName", reader)
                4 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unrecognised key, for example "phone", has both its name and its value
                    // consumed, so the loop moves to the next key without keeping anything.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty throws. For
        // example, {"clientId":"a","userId":"b"} fails on givenName, the first absent field
        // checked.
        return CarWashWashWalletBodyJson(
                clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                givenName = givenName ?: throw Util.missingProperty("givenName", "givenName", reader),
                familyName = familyName ?: throw Util.missingProperty("familyName", "familyName", reader),
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CarWashWashWalletBodyJson?) {
        // A null top-level value is rejected. Callers that must write null have to wrap this
        // adapter with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("givenName")
        stringAdapter.toJson(writer, value_.givenName)
        writer.name("familyName")
        stringAdapter.toJson(writer, value_.familyName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
