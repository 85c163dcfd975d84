/*
 * Converts CitrusAdBannerResponse to and from a JSON object with the keys ads and banners. Reading
 * walks the object once, matches each key by index against options, and hands the value to a list
 * adapter built from the Moshi instance at construction. Writing emits both keys in a fixed order
 * through those same adapters. Keys may arrive in any order, and unknown keys are skipped.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CitrusAdBannerResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CitrusAdBannerResponse>() {
  /**
   * Capacity 44 is the exact length of the result: 21 prefix characters, 22 for the type name and
   * 1 parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CitrusAdBannerResponse").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("ads", "banners")

  private val nullableListOfCitrusSponsorAdSAdapter:
      JsonAdapter<List<CitrusSponsorAdS>?> = moshi.adapter(Types.newParameterizedType(List::class.java, CitrusSponsorAdS::class.java),
      emptySet(), "ads")

  private val listOfCitrusBannerAdSAdapter: JsonAdapter<List<CitrusBannerAdS>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CitrusBannerAdS::class.java),
      emptySet(), "banners")

  public override fun fromJson(reader: JsonReader): CitrusAdBannerResponse {
    var ads: List<CitrusSponsorAdS>? = null
    var banners: List<CitrusBannerAdS>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ads = nullableListOfCitrusSponsorAdSAdapter.fromJson(reader)
        // banners is required: a JSON null fails here, an absent key fails when the object is
        // built, and a repeated key overwrites the earlier value.
        1 -> banners = listOfCitrusBannerAdSAdapter.fromJson(reader) ?: throw Util.unexpectedNull("banners",
            "banners", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CitrusAdBannerResponse(
        ads = ads,
        banners = banners ?: throw Util.missingProperty("banners", "banners", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CitrusAdBannerResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ads")
    nullableListOfCitrusSponsorAdSAdapter.toJson(writer, value_.ads)
    writer.name("banners")
    listOfCitrusBannerAdSAdapter.toJson(writer, value_.banners)
    writer.endObject()
  }
}
