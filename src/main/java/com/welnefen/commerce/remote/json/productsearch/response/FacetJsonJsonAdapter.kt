/*
 * Reads and writes FacetJson as a JSON object keyed count, name, query and selected. count and
 * name are optional and may be absent or null. query and selected are required: a null value fails
 * inside the loop, and a missing key fails when the object is built. Each value goes to an adapter
 * that Moshi supplies at construction, unknown keys are skipped, and toJson writes the four keys
 * in a fixed order.
 */
package com.welnefen.commerce.remote.json.productsearch.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated adapter for (de)serializing FacetJson objects
 *
 */
class FacetJsonJsonAdapter(moshi: Moshi) : JsonAdapter<FacetJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count", "name", "query",
      "selected")
  /**
   * The boxed Integer class is requested because count is an Int? field, while selected uses the
   * primitive boolean class for its non-null Boolean.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")
  private val queryJsonAdapter: JsonAdapter<QueryJson> = moshi.adapter(QueryJson::class.java,
      emptySet(), "query")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "selected")
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("FacetJson").append(')') }
  override fun fromJson(reader: JsonReader): FacetJson {
    var count: Int? = null
    var name: String? = null
    var query: QueryJson? = null
    var selected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With no null check, {"count":null} and a missing count both leave count null.
        0 -> count = nullableIntAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> query = queryJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query",
            reader)
        // A false selected is kept as a value; only a null result raises this error, and a missing
        // key is caught later by missingProperty.
        3 -> selected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
            "selected", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object holding only query and selected true yields a facet with null count and name;
    // leaving out selected instead throws a missing-property error here.
    return FacetJson(
        count = count,
        name = name,
        query = query ?: throw Util.missingProperty("query", "query", reader),
        selected = selected ?: throw Util.missingProperty("selected", "selected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FacetJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("query")
    queryJsonAdapter.toJson(writer, value.query)
    writer.name("selected")
    booleanAdapter.toJson(writer, value.selected)
    writer.endObject()
  }
}
