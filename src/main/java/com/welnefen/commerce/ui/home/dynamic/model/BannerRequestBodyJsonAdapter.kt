/*
 * Converts `BannerRequestBody` to and from a JSON object for Moshi. The constructor gets one
 * delegate adapter from Moshi for each field type, and both directions reuse those delegates.
 * `fromJson` reads keys in any order into nullable locals, skips unknown keys, and builds the
 * object after the closing brace. It fails when a required field is missing or holds null.
 * `toJson` writes all ten keys in a fixed order; whether a null field appears in the output
 * depends on the writer's `serializeNulls` setting.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class BannerRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerRequestBody>() {
  /**
   * The position of each name here is the index `selectName` returns, so this order must match the
   * branches 0 to 9 in `fromJson`.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bannerSlots",
      "catalogId", "contentStandardId", "customerId", "maxNumberOfAds", "placement", "searchTerm",
      "sessionId", "productFilters", "options")

  /**
   * The last argument is the property name that Moshi puts in error messages from this delegate.
   */
  private val listOfBannerSlotsAdapter: JsonAdapter<List<BannerSlots>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerSlots::class.java), emptySet(),
      "bannerSlots")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "catalogId")

  /**
   * `javaObjectType` asks for the boxed `Integer` adapter, so a JSON null can map to a Kotlin
   * null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxNumberOfAds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionId")

    /**
     * Builds the nested `List<List<String>>` type so each inner array is read as a list of
     * strings.
     */
    private val nullableListOfListOfStringAdapter: JsonAdapter<List<List<String>>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java,Types.newParameterizedType(List::class.java, String::class.java)), emptySet(),
        "productFilters")

    private val nullableOptionFilterModeAdapter: JsonAdapter<OptionFilterMode?> = moshi.adapter(OptionFilterMode::class.java,
        emptySet(), "options")

  /**
   * A capacity of 39 is exactly the length of "GeneratedJsonAdapter(" (21) plus
   * "BannerRequestBody" (17) plus ")" (1).
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BannerRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): BannerRequestBody {
    // Every local starts as null, so after the loop a null required field means its key never
    // appeared.
    var bannerSlots: List<BannerSlots>? = null
    var catalogId: String? = null
    var contentStandardId: String? = null
    var customerId: String? = null
    var maxNumberOfAds: Int? = null
    var placement: String? = null
    var searchTerm: String? = null
    var sessionId: String? = null
    var productFilters: List<List<String>>? = null
    var options: OptionFilterMode? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The local `options` shadows the field, so the name table must be reached through `this`.
      when (reader.selectName(this.options)) {
        // An explicit JSON null raises `unexpectedNull` here, while a key that never appears
        // raises `missingProperty` after the loop.
        0 -> bannerSlots = listOfBannerSlotsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerSlots", "bannerSlots", reader)
        // For nullable fields, an absent key and a JSON null give the same result; if a key
        // repeats, the last value wins.
        1 -> catalogId = nullableStringAdapter.fromJson(reader)
        2 -> contentStandardId = nullableStringAdapter.fromJson(reader)
        3 -> customerId = nullableStringAdapter.fromJson(reader)
        4 -> maxNumberOfAds = nullableIntAdapter.fromJson(reader)
        5 -> placement = nullableStringAdapter.fromJson(reader)
        6 -> searchTerm = nullableStringAdapter.fromJson(reader)
        7 -> sessionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionId",
            "sessionId", reader)
        8 -> productFilters = nullableListOfListOfStringAdapter.fromJson(reader)
        9 -> options = nullableOptionFilterModeAdapter.fromJson(reader)
        -1 -> {
          // An unknown name and its whole value are both skipped, so the reader stays lined up on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the two required fields are checked; the rest pass through as read.
    return BannerRequestBody(
        bannerSlots = bannerSlots ?: throw Util.missingProperty("bannerSlots", "bannerSlots", reader),
        catalogId = catalogId,
        contentStandardId = contentStandardId,
        customerId = customerId,
        maxNumberOfAds = maxNumberOfAds,
        placement = placement,
        searchTerm = searchTerm,
        sessionId = sessionId ?: throw Util.missingProperty("sessionId", "sessionId", reader),
        productFilters = productFilters,
        options = options
    )
  }

  /**
   * A null value is rejected instead of written; callers that need nulls must wrap this adapter
   * with `nullSafe()`.
   */
  override fun toJson(writer: JsonWriter, value_: BannerRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bannerSlots")
    listOfBannerSlotsAdapter.toJson(writer, value_.bannerSlots)
    writer.name("catalogId")
    nullableStringAdapter.toJson(writer, value_.catalogId)
    writer.name("contentStandardId")
    nullableStringAdapter.toJson(writer, value_.contentStandardId)
    writer.name("customerId")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.name("maxNumberOfAds")
    nullableIntAdapter.toJson(writer, value_.maxNumberOfAds)
    writer.name("placement")
    nullableStringAdapter.toJson(writer, value_.placement)
    writer.name("searchTerm")
    nullableStringAdapter.toJson(writer, value_.searchTerm)
    writer.name("sessionId")
    stringAdapter.toJson(writer, value_.sessionId)
      // These two keys come after `sessionId`, matching the order of the name table.
      writer.name("productFilters")
      nullableListOfListOfStringAdapter.toJson(writer, value_.productFilters)
      writer.name("options")
      nullableOptionFilterModeAdapter.toJson(writer, value_.options)

    writer.endObject()
  }
}
