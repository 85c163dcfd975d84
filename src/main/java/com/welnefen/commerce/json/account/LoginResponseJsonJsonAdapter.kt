/*
 * Converts between LoginResponseJson and a JSON object whose snake_case names access_token and
 * expires_in map to the accessToken and expiresInSeconds properties. Both fields are optional:
 * fromJson leaves a property null when its name is missing or its value is JSON null, and skips
 * any other name. toJson writes both names every time.
 */
package com.welnefen.commerce.json.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "accessToken")

    /**
     * The boxed Long type lets this adapter return null instead of a primitive, so a missing or
     * null expires_in stays null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "expiresInSeconds")

    override fun toString(): String = "GeneratedJsonAdapter(" + "LoginResponseJson" + ")"

    override fun fromJson(reader: JsonReader): LoginResponseJson {
        reader.beginObject()
        var accessToken: String? = null
        var expiresInSeconds: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> accessToken = nullableStringAdapter.fromJson(reader)
                1 -> expiresInSeconds = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginResponseJson(
                accessToken = accessToken,
                expiresInSeconds = expiresInSeconds
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginResponseJson?) {
        if (value == null) {
            // The value itself must not be null, although both of its fields may be.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("expires_in")
        nullableLongAdapter.toJson(writer, value.expiresInSeconds)
        writer.endObject()
    }
}
