/*
 * Converts CitrusSponsoredAdResponse to and from a JSON object with the keys noOfSponsoredProducts
 * and products. Both values are optional: reading stores whatever arrives, including JSON null,
 * and does not throw for a missing key, so an empty object yields an instance with both fields
 * null. Writing always names both keys, in the same order.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.welnefen.commerce.remote.json.menu.response.PopularProductSlots
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CitrusSponsoredAdResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CitrusSponsoredAdResponse>() {
  /**
   * 47 is the exact length: 21 prefix characters, 25 for the type name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CitrusSponsoredAdResponse").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("noOfSponsoredProducts",
      "products")

  /**
   * Uses the boxed Int type so the count can be null, unlike the primitive-int position adapters
   * elsewhere in this package.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "noOfSponsoredProducts")

  private val nullableListOfPopularProductSlotsAdapter:
      JsonAdapter<List<PopularProductSlots>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PopularProductSlots::class.java),
      emptySet(), "products")

  public override fun fromJson(reader: JsonReader): CitrusSponsoredAdResponse {
    var noOfSponsoredProducts: Int? = null
    var products: List<PopularProductSlots>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> noOfSponsoredProducts = nullableIntAdapter.fromJson(reader)
        1 -> products = nullableListOfPopularProductSlotsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Passed positionally, so the order must match the constructor's parameters.
    return CitrusSponsoredAdResponse(
        noOfSponsoredProducts,
        products
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CitrusSponsoredAdResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("noOfSponsoredProducts")
    nullableIntAdapter.toJson(writer, value_.noOfSponsoredProducts)
    writer.name("products")
    nullableListOfPopularProductSlotsAdapter.toJson(writer, value_.products)
    writer.endObject()
  }
}
