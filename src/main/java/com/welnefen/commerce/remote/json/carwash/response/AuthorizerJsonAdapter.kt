/*
 * Reads and writes Authorizer as a JSON object with nine optional keys. Each key goes through a
 * nullable adapter that Moshi supplies for its type, and the nested Client and UserAgent values
 * use whatever adapters Moshi resolves for those classes. fromJson fills locals as keys arrive in
 * any order and constructs Authorizer once the object ends. toJson passes all nine values in a
 * fixed order, and null values may be omitted depending on the writer's serializeNulls setting.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthorizerJsonAdapter(moshi: Moshi) : JsonAdapter<Authorizer>() {
    /**
     * Each name's position here equals its case number in fromJson. For example, "client" is index
     * 3 and is handled by case 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("validUser", "lambdaInvokation",
            "authorizationId", "client", "principalId", "integrationLatency", "userAgent",
            "validApiKey", "validUserRole")

    /**
     * One boxed Boolean adapter serves validUser, lambdaInvokation, validApiKey and validUserRole.
     * javaObjectType requests java.lang.Boolean, so JSON null maps to null rather than failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "validUser")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "authorizationId")

    private val nullableClientAdapter: JsonAdapter<Client?> =
        moshi.adapter<Client?>(Client::class.java, emptySet(), "client")

    /**
     * The Any adapter returns whatever JSON shape arrives. With Moshi's standard object adapter, a
     * number comes back as Double, an object as Map and an array as List.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> =
        moshi.adapter<Any?>(Any::class.java, emptySet(), "principalId")

    /**
     * The boxed Int adapter requires an integral number. A fractional value such as 12.5 fails
     * rather than being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "integrationLatency")

    private val nullableUserAgentAdapter: JsonAdapter<UserAgent?> =
        moshi.adapter<UserAgent?>(UserAgent::class.java, emptySet(), "userAgent")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Authorizer").append(')')
    }

    override fun fromJson(reader: JsonReader): Authorizer {
        var validUser: Boolean? = null
        var lambdaInvokation: Boolean? = null
        var authorizationId: String? = null
        var client: Client? = null
        var principalId: Any? = null
        var integrationLatency: Int? = null
        var userAgent: UserAgent? = null
        var validApiKey: Boolean? = null
        var validUserRole: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the request adapter, a JSON null here is simply stored. A repeated key
                // keeps its last value.
                0 -> validUser = nullableBooleanAdapter.fromJson(reader)
                1 -> lambdaInvokation = nullableBooleanAdapter.fromJson(reader)
                2 -> authorizationId = nullableStringAdapter.fromJson(reader)
                3 -> client = nullableClientAdapter.fromJson(reader)
                4 -> principalId = nullableAnyAdapter.fromJson(reader)
                5 -> integrationLatency = nullableIntAdapter.fromJson(reader)
                6 -> userAgent = nullableUserAgentAdapter.fromJson(reader)
                7 -> validApiKey = nullableBooleanAdapter.fromJson(reader)
                8 -> validUserRole = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed, both name and value, and are not kept, so new
                    // server fields do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No presence checks are made, so an empty object {} yields an Authorizer whose nine
        // fields are all null.
        return Authorizer(
                validUser = validUser,
                lambdaInvokation = lambdaInvokation,
                authorizationId = authorizationId,
                client = client,
                principalId = principalId,
                integrationLatency = integrationLatency,
                userAgent = userAgent,
                validApiKey = validApiKey,
                validUserRole = validUserRole
        )
    }

    override fun toJson(writer: JsonWriter, value_: Authorizer?) {
        // Only the Authorizer itself must be non-null. Its null fields are handed to the nullable
        // adapters, which accept null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("validUser")
        nullableBooleanAdapter.toJson(writer, value_.validUser)
        writer.name("lambdaInvokation")
        nullableBooleanAdapter.toJson(writer, value_.lambdaInvokation)
        writer.name("authorizationId")
        nullableStringAdapter.toJson(writer, value_.authorizationId)
        writer.name("client")
        nullableClientAdapter.toJson(writer, value_.client)
        writer.name("principalId")
        nullableAnyAdapter.toJson(writer, value_.principalId)
        writer.name("integrationLatency")
        nullableIntAdapter.toJson(writer, value_.integrationLatency)
        writer.name("userAgent")
        nullableUserAgentAdapter.toJson(writer, value_.userAgent)
        writer.name("validApiKey")
        nullableBooleanAdapter.toJson(writer, value_.validApiKey)
        writer.name("validUserRole")
        nullableBooleanAdapter.toJson(writer, value_.validUserRole)
        writer.endObject()
    }
}
