/*
 * Converts Client to and from a JSON object one key at a time. fromJson walks the object and
 * matches each name against the options table. It hands each value to the delegate adapter for
 * that property's type, then builds Client from whatever was collected. toJson writes the same
 * nine keys in the same order. The delegate adapters are looked up once from the Moshi instance at
 * construction and reused on every call.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ClientJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Client>() {
    /**
     * Order matters: selectName returns the position of a matched name in this table, and the
     * branches in fromJson rely on these indices 0 to 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "clientId",
            "clientName",
            "isProxyClient",
            "appName",
            "appDownload",
            "extra",
            "ipAllowlist",
            "isCwc",
            "cognitoData")

    /**
     * Shared by clientId and clientName, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "clientId")

    /**
     * Boolean::class.javaObjectType asks for the boxed java.lang.Boolean, which can carry null;
     * isProxyClient, extra and isCwc all share this one adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "isProxyClient")

    /**
     * Any maps to Moshi's general object adapter, so appName and appDownload keep whatever JSON
     * shape arrives, such as a string, map or list, with numbers coming back as Double.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
            "appName")

    /**
     * Builds the runtime type List<String> for the lookup; Kotlin's nullability of the list and of
     * its elements is not part of that Type.
     */
    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "ipAllowlist")

    private val nullableCognitoDataAdapter: JsonAdapter<CognitoData?> =
        moshi.adapter(CognitoData::class.java, emptySet(), "cognitoData")

    /**
     * 28 is the exact length of the result: 21 characters for the prefix, 6 for the name and 1 for
     * the closing parenthesis, so the builder never has to grow.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Client").append(')')
    }

    override fun fromJson(reader: JsonReader): Client {
        // Each local starts as null, so a key missing from the JSON yields a null property rather
        // than an error.
        var clientId: String? = null
        var clientName: String? = null
        var isProxyClient: Boolean? = null
        var appName: Any? = null
        var appDownload: Any? = null
        var extra: Boolean? = null
        var ipAllowlist: List<String?>? = null
        var isCwc: Boolean? = null
        var cognitoData: CognitoData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index from the options table picks the target property; a repeated key simply
            // overwrites the value read earlier.
            when (reader.selectName(options)) {
                0 -> clientId = nullableStringAdapter.fromJson(reader)
                1 -> clientName = nullableStringAdapter.fromJson(reader)
                2 -> isProxyClient = nullableBooleanAdapter.fromJson(reader)
                3 -> appName = nullableAnyAdapter.fromJson(reader)
                4 -> appDownload = nullableAnyAdapter.fromJson(reader)
                5 -> extra = nullableBooleanAdapter.fromJson(reader)
                6 -> ipAllowlist = nullableListOfNullableStringAdapter.fromJson(reader)
                7 -> isCwc = nullableBooleanAdapter.fromJson(reader)
                8 -> cognitoData = nullableCognitoDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be left in
                    // the middle of a pair at the next hasNext call.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-field checks are made, so a JSON {} produces a Client with all nine
        // properties null.
        return Client(
            clientId = clientId,
            clientName = clientName,
            isProxyClient = isProxyClient,
            appName = appName,
            appDownload = appDownload,
            extra = extra,
            ipAllowlist = ipAllowlist,
            isCwc = isCwc,
            cognitoData = cognitoData,
        )
    }

    override fun toJson(writer: JsonWriter, value: Client?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order; a null property still goes to its delegate, and
        // whether the key then appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("clientId")
        nullableStringAdapter.toJson(writer, value.clientId)
        writer.name("clientName")
        nullableStringAdapter.toJson(writer, value.clientName)
        writer.name("isProxyClient")
        nullableBooleanAdapter.toJson(writer, value.isProxyClient)
        writer.name("appName")
        nullableAnyAdapter.toJson(writer, value.appName)
        writer.name("appDownload")
        nullableAnyAdapter.toJson(writer, value.appDownload)
        writer.name("extra")
        nullableBooleanAdapter.toJson(writer, value.extra)
        writer.name("ipAllowlist")
        nullableListOfNullableStringAdapter.toJson(writer, value.ipAllowlist)
        writer.name("isCwc")
        nullableBooleanAdapter.toJson(writer, value.isCwc)
        writer.name("cognitoData")
        nullableCognitoDataAdapter.toJson(writer, value.cognitoData)
        writer.endObject()
    }
}
