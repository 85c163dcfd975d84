/*
 * Reads and writes the JSON object for CachePageIdRemoteConfigModel, whose only known key is
 * "pageIds". The list itself is handled by a Moshi adapter for List<PageModel>. fromJson fails if
 * pageIds is null or absent and ignores any other key. toJson refuses a null model.
 */
package com.welnefen.commerce.remote.remoteconfigmodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CachePageIdRemoteConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<CachePageIdRemoteConfigModel>() {
  /**
   * selectName returns 0 for "pageIds" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pageIds")

  private val listOfPageModelAdapter: JsonAdapter<List<PageModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PageModel::class.java), emptySet(),
      "pageIds")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("CachePageIdRemoteConfigModel").append(')') }

  override fun fromJson(reader: JsonReader): CachePageIdRemoteConfigModel {
    var pageIds: List<PageModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "pageIds": null fails at once with unexpectedNull, since the field is
        // non-null.
        0 ->
          pageIds = listOfPageModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageIds", "pageIds",
              reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here. For example, {"pageIds":[],"x":1} gives an empty list
    // and skips x, while {} throws missingProperty.
    return CachePageIdRemoteConfigModel(
        pageIds = pageIds ?: throw Util.missingProperty("pageIds", "pageIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CachePageIdRemoteConfigModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pageIds")
    // The list is written through the same element adapter used for reading, so PageModel entries
    // keep the same JSON shape on both paths.
    listOfPageModelAdapter.toJson(writer, value_.pageIds)
    writer.endObject()
  }
}
