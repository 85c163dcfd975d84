/*
 * Converts a CnameModel to and from a JSON object with keys "env" and "cname". One nullable String
 * adapter serves both fields. Since both are nullable, a missing key, an explicit null and an
 * unknown key never cause an error. toJson always writes both names.
 */
package com.welnefen.commerce.remote.remoteconfigmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CnameModelJsonAdapter(moshi: Moshi) : JsonAdapter<CnameModel>() {
  /**
   * selectName yields 0 for "env", 1 for "cname" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("env", "cname")

  /**
   * The same adapter is reused for cname, although it is requested under the name "env".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "env")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("CnameModel").append(')') }

  override fun fromJson(reader: JsonReader): CnameModel {
    var env: String? = null
    var cname: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          env = nullableStringAdapter.fromJson(reader)
        1 ->
          cname = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields never seen stay null. For example, {"env":"prod"} gives CnameModel(env = "prod",
    // cname = null).
    return CnameModel(
        env = env,
        cname = cname
    )
  }

  override fun toJson(writer: JsonWriter, value_: CnameModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("env")
    // A null field is passed to the writer as null, so whether it appears in the output depends on
    // the writer's null settings.
    nullableStringAdapter.toJson(writer, value_.env)
    writer.name("cname")
    nullableStringAdapter.toJson(writer, value_.cname)
    writer.endObject()
  }
}
