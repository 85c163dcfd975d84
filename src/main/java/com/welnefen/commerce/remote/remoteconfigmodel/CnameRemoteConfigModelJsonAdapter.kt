/*
 * Reads and writes the JSON object for CnameRemoteConfigModel with the single key "cnameList". The
 * list goes through a Moshi adapter for List<CnameModel>, declared nullable for both the list and
 * its entries. Unlike pageIds, both a missing key and an explicit null are accepted and give null,
 * and other keys are skipped.
 */
package com.welnefen.commerce.remote.remoteconfigmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CnameRemoteConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<CnameRemoteConfigModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cnameList")

  /**
   * The runtime type is just List<CnameModel>, while the Kotlin type declares the list and its
   * entries nullable.
   */
  private val nullableListOfNullableCnameModelAdapter: JsonAdapter<List<CnameModel?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CnameModel::class.java), emptySet(), "cnameList")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CnameRemoteConfigModel").append(')') }

  override fun fromJson(reader: JsonReader): CnameRemoteConfigModel {
    var cnameList: List<CnameModel?>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          cnameList = nullableListOfNullableCnameModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input of {} yields CnameRemoteConfigModel(cnameList = null) with no exception.
    return CnameRemoteConfigModel(
        cnameList = cnameList
    )
  }

  override fun toJson(writer: JsonWriter, value_: CnameRemoteConfigModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cnameList")
    // A null cnameList is handed straight to the list adapter for writing.
    nullableListOfNullableCnameModelAdapter.toJson(writer, value_.cnameList)
    writer.endObject()
  }
}
