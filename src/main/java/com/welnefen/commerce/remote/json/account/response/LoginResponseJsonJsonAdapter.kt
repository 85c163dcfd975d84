/*
 * Maps a JSON object with access_token and expires_in keys to LoginResponseJson and back, under
 * the names accessToken and expiresInSeconds. fromJson reads both as nullable values and skips
 * unknown keys. If a key appears twice, the later value overwrites the earlier one.
 */
package com.welnefen.commerce.remote.json.account.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LoginResponseJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LoginResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "accessToken")

  /**
   * javaObjectType asks for the boxed Long adapter, so a JSON null in expires_in reads as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "expiresInSeconds")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LoginResponseJson").append(')') }

  public override fun fromJson(reader: JsonReader): LoginResponseJson {
    var accessToken: String? = null
    var expiresInSeconds: Long? = null

    reader.beginObject()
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
    // Arguments are passed by position, so their order must match the order of LoginResponseJson's
    // constructor parameters.
    return LoginResponseJson(
        accessToken,
        expiresInSeconds
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoginResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written under their JSON names, not the Kotlin property names, so the output can be
    // read back by fromJson.
    writer.name("access_token")
    nullableStringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    nullableLongAdapter.toJson(writer, value_.expiresInSeconds)
    writer.endObject()
  }
}
