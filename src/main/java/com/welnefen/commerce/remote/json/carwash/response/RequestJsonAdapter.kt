/*
 * Converts between JSON objects and Request values, passing each of thirteen keys to a child
 * adapter that the Moshi instance supplies at construction. Reading walks the object once. It
 * matches each key against options and sends the value to the adapter for that property's type.
 * Writing emits all thirteen keys in one fixed order. Child adapters are shared by type, so one
 * string adapter serves server, version, stage, service, deploymentId, apiCall and region.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Emitted for data class [Request].
 */
public class RequestJsonAdapter(moshi: Moshi) : JsonAdapter<Request>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; for example "timeStamp" is index 6. Matching is exact, so a key
   * spelled differently in the payload falls to the skip branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("server", "data",
      "lambdaInvokation", "authorizer", "isDebugMode", "version", "timeStamp", "stage",
      "service", "deploymentId", "apiCall", "proxies", "region")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "server")

  private val nullableDataAdapter: JsonAdapter<Data?> = moshi.adapter(Data::class.java, emptySet(),
      "data")

  /**
   * javaObjectType asks for the boxed Boolean, which fits the nullable property type; this one
   * adapter reads both lambdaInvokation and isDebugMode.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "lambdaInvokation")

  private val nullableAuthorizerAdapter: JsonAdapter<Authorizer?> =
      moshi.adapter(Authorizer::class.java, emptySet(), "authorizer")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "timeStamp")

  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "proxies")

  /**
   * The capacity 29 is the length of "GeneratedJsonAdapter(Request)": 21 characters of prefix, 7
   * for the name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Request").append(')') }

  /**
   * Every property starts as null and keeps that value when its key is missing, so an empty object
   * {} yields a Request with all thirteen properties null. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): Request {
    var server: String? = null
    var data: Data? = null
    var lambdaInvokation: Boolean? = null
    var authorizer: Authorizer? = null
    var isDebugMode: Boolean? = null
    var version: String? = null
    var timeStamp: Long? = null
    var stage: String? = null
    var service: String? = null
    var deploymentId: String? = null
    var apiCall: String? = null
    var proxies: List<String>? = null
    var region: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matching index from options or -1; on -1 the name is still unread,
      // which is why that branch skips both the name and its whole value, nested objects included.
      when (reader.selectName(options)) {
        0 -> server = nullableStringAdapter.fromJson(reader)
        1 -> data = nullableDataAdapter.fromJson(reader)
        2 -> lambdaInvokation = nullableBooleanAdapter.fromJson(reader)
        3 -> authorizer = nullableAuthorizerAdapter.fromJson(reader)
        4 -> isDebugMode = nullableBooleanAdapter.fromJson(reader)
        5 -> version = nullableStringAdapter.fromJson(reader)
        6 -> timeStamp = nullableLongAdapter.fromJson(reader)
        7 -> stage = nullableStringAdapter.fromJson(reader)
        8 -> service = nullableStringAdapter.fromJson(reader)
        9 -> deploymentId = nullableStringAdapter.fromJson(reader)
        10 -> apiCall = nullableStringAdapter.fromJson(reader)
        11 -> proxies = nullableListOfNullableStringAdapter.fromJson(reader)
        12 -> region = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The loop exits only once hasNext is false, so the reader sits at the closing brace that
    // endObject consumes.
    reader.endObject()
    return Request(
        server = server,
        data = data,
        lambdaInvokation = lambdaInvokation,
        authorizer = authorizer,
        isDebugMode = isDebugMode,
        version = version,
        timeStamp = timeStamp,
        stage = stage,
        service = service,
        deploymentId = deploymentId,
        apiCall = apiCall,
        proxies = proxies,
        region = region
    )
  }

  /**
   * Writes all thirteen names in the same order as options, each value through its typed adapter;
   * whether null values appear in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Request?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("server")
    nullableStringAdapter.toJson(writer, value_.server)
    writer.name("data")
    nullableDataAdapter.toJson(writer, value_.data)
    writer.name("lambdaInvokation")
    nullableBooleanAdapter.toJson(writer, value_.lambdaInvokation)
    writer.name("authorizer")
    nullableAuthorizerAdapter.toJson(writer, value_.authorizer)
    writer.name("isDebugMode")
    nullableBooleanAdapter.toJson(writer, value_.isDebugMode)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("timeStamp")
    nullableLongAdapter.toJson(writer, value_.timeStamp)
    writer.name("stage")
    nullableStringAdapter.toJson(writer, value_.stage)
    writer.name("service")
    nullableStringAdapter.toJson(writer, value_.service)
    writer.name("deploymentId")
    nullableStringAdapter.toJson(writer, value_.deploymentId)
    writer.name("apiCall")
    nullableStringAdapter.toJson(writer, value_.apiCall)
    writer.name("proxies")
    nullableListOfNullableStringAdapter.toJson(writer, value_.proxies)
    writer.name("region")
    nullableStringAdapter.toJson(writer, value_.region)
    writer.endObject()
  }
}
