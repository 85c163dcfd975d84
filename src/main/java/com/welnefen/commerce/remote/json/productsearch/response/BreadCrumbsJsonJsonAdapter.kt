/*
 * Reads and writes BreadCrumbsJson as a JSON object keyed facetValueCode, facetValueName and
 * removeQuery. Both string keys share one nullable adapter, so either may be absent or null and
 * then stays null. removeQuery goes through the QueryJson adapter that Moshi supplies and must be
 * present and non-null. fromJson collects values in locals, skips unknown keys and constructs the
 * object after the closing brace. toJson writes the three keys in a fixed order.
 */
package com.welnefen.commerce.remote.json.productsearch.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for (de)serializing BreadCrumbsJson objects
 *
 */
class BreadCrumbsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BreadCrumbsJson>() {
  /**
   * Each name's position sets the selectName index: facetValueCode 0, facetValueName 1,
   * removeQuery 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("facetValueCode", "facetValueName",
      "removeQuery")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "facetValueCode")
  private val queryJsonAdapter: JsonAdapter<QueryJson> = moshi.adapter(QueryJson::class.java,
      emptySet(), "removeQuery")
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BreadCrumbsJson").append(')') }
  override fun fromJson(reader: JsonReader): BreadCrumbsJson {
    var facetValueCode: String? = null
    var facetValueName: String? = null
    var removeQuery: QueryJson? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Neither name has a null check, so a JSON null and a missing key both leave the local
        // null.
        0 -> facetValueCode = nullableStringAdapter.fromJson(reader)
        1 -> facetValueName = nullableStringAdapter.fromJson(reader)
        2 -> removeQuery = queryJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("removeQuery",
            "removeQuery", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only removeQuery can fail here: {"facetValueName":"x"} throws a missing-property error for
    // removeQuery, while the absent facetValueCode simply stays null.
    return BreadCrumbsJson(
        facetValueCode = facetValueCode,
        facetValueName = facetValueName,
        removeQuery = removeQuery ?: throw Util.missingProperty("removeQuery", "removeQuery", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: BreadCrumbsJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("facetValueCode")
    // A null code is still passed to the string adapter under its name rather than the name being
    // skipped.
    nullableStringAdapter.toJson(writer, value.facetValueCode)
    writer.name("facetValueName")
    nullableStringAdapter.toJson(writer, value.facetValueName)
    writer.name("removeQuery")
    queryJsonAdapter.toJson(writer, value.removeQuery)
    writer.endObject()
  }
}
