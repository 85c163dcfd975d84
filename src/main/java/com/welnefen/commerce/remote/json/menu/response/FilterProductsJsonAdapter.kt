/*
 * Reads and writes a FilterProducts object with a single "products" array of strings, using a list
 * adapter obtained from Moshi. Unlike the url adapters, a JSON null and an absent "products" both
 * end in an exception instead of an object, and any other name is skipped.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused")
class FilterProductsJsonAdapter(moshi: Moshi) : JsonAdapter<FilterProducts>() {
  private val options: JsonReader.Options = JsonReader.Options.of("products")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "products")

  override fun toString(): String = "GeneratedJsonAdapter(FilterProducts)"

  override fun fromJson(reader: JsonReader): FilterProducts {
    reader.beginObject()
    var products: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for products throws unexpectedNull at once rather than being stored.
        0 -> products = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
            "products", reader)
      }
    }
    reader.endObject()
    // If products never appeared, missingProperty is thrown only after the whole object has been
    // consumed.
    return FilterProducts(
        products = products ?: throw Util.missingProperty("products", "products", reader)
    )
  }

  /**
   * A null FilterProducts is rejected; nullSafe() is needed to write one.
   */
  override fun toJson(writer: JsonWriter, value_: FilterProducts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("products")
    listOfStringAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
