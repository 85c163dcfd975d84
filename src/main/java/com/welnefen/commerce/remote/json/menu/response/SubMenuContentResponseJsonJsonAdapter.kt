/*
 * Converts SubMenuContentResponseJson to and from JSON using Moshi's streaming reader and writer.
 * The constructor asks Moshi for one delegate adapter per distinct property type, and both methods
 * reuse them. fromJson reads keys in any order into local variables and builds the object once the
 * JSON object closes. toJson writes all fifteen properties in declaration order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.welnefen.commerce.remote.json.carwash.response.ContentSlots
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("REDUNDANT_VISIBILITY_MODIFIER", "DEPRECATION", "unused", "MemberVisibilityCanBePrivate", "FunctionName",
    "LocalVariableName")
public class SubMenuContentResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubMenuContentResponseJson>() {
  /**
   * The position of each name here is the index that selectName returns. For example, "uid" is 3
   * and "customerId" is 14. The when branches in fromJson depend on this order, so adding or
   * reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentSlots", "name", "title",
      "uid", "isFromCache", "enableCitrusAds", "bannerSlotsWithMaxAds", "citrusAdCatalogId",
      "citrusAdContentStandardId", "filterMode", "maxNoOfAds", "placement", "productFilters",
      "searchTerm", "customerId")

  private val nullableContentSlotsAdapter: JsonAdapter<ContentSlots?> =
      moshi.adapter(ContentSlots::class.java, emptySet(), "contentSlots")

  /**
   * One String adapter serves all nine String properties. The "name" argument is only the label
   * Moshi uses in its messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  /**
   * Uses the primitive boolean type, so this adapter never yields a usable null. The two Boolean
   * fields therefore reject a JSON null instead of storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFromCache")

  private val nullableListOfBannerSlotsWithMaxAdsAdapter:
      JsonAdapter<List<BannerSlotsWithMaxAds>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerSlotsWithMaxAds::class.java),
      emptySet(), "bannerSlotsWithMaxAds")

  /**
   * Uses the boxed Integer type so that a JSON null for maxNoOfAds becomes a Kotlin null rather
   * than an error.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxNoOfAds")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productFilters")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SubMenuContentResponseJson").append(')') }

  /**
   * Every local starts at the same value as the data-class default or null. A key absent from the
   * JSON therefore leaves isFromCache and enableCitrusAds false and the rest null. If a key
   * appears twice, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): SubMenuContentResponseJson {
    var contentSlots: ContentSlots? = null
    var name: String? = null
    var title: String? = null
    var uid: String? = null
    var isFromCache: Boolean = false
    var enableCitrusAds: Boolean = false
    var bannerSlotsWithMaxAds: List<BannerSlotsWithMaxAds>? = null
    var citrusAdCatalogId: String? = null
    var citrusAdContentStandardId: String? = null
    var filterMode: String? = null
    var maxNoOfAds: Int? = null
    var placement: String? = null
    var productFilters: List<String>? = null
    var searchTerm: String? = null
    var customerId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next key against options and returns its index, or -1 when the key
      // is not listed.
      when (reader.selectName(options)) {
        0 -> contentSlots = nullableContentSlotsAdapter.fromJson(reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> uid = nullableStringAdapter.fromJson(reader)
        // A null from the delegate here, for example from a JSON null, is turned into a data
        // exception naming the field, because the property is non-null.
        4 -> isFromCache = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFromCache", "isFromCache", reader)
        5 -> enableCitrusAds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableCitrusAds", "enableCitrusAds", reader)
        6 -> bannerSlotsWithMaxAds = nullableListOfBannerSlotsWithMaxAdsAdapter.fromJson(reader)
        7 -> citrusAdCatalogId = nullableStringAdapter.fromJson(reader)
        8 -> citrusAdContentStandardId = nullableStringAdapter.fromJson(reader)
        9 -> filterMode = nullableStringAdapter.fromJson(reader)
        10 -> maxNoOfAds = nullableIntAdapter.fromJson(reader)
        11 -> placement = nullableStringAdapter.fromJson(reader)
        12 -> productFilters = nullableListOfStringAdapter.fromJson(reader)
        13 -> searchTerm = nullableStringAdapter.fromJson(reader)
        14 -> customerId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key is dropped without error, so extra server fields do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fifteen arguments are passed explicitly, so the constructor defaults are never used
    // here; the local initial values stand in for them.
    return SubMenuContentResponseJson(
        contentSlots = contentSlots,
        name = name,
        title = title,
        uid = uid,
        isFromCache = isFromCache,
        enableCitrusAds = enableCitrusAds,
        bannerSlotsWithMaxAds = bannerSlotsWithMaxAds,
        citrusAdCatalogId = citrusAdCatalogId,
        citrusAdContentStandardId = citrusAdContentStandardId,
        filterMode = filterMode,
        maxNoOfAds = maxNoOfAds,
        placement = placement,
        productFilters = productFilters,
        searchTerm = searchTerm,
        customerId = customerId
    )
  }

  /**
   * Only non-null values are accepted here. Callers must wrap the adapter in nullSafe() to write a
   * null SubMenuContentResponseJson.
   */
  public override fun toJson(writer: JsonWriter, value_: SubMenuContentResponseJson?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names are written even when their value is null. Whether the null pairs appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("contentSlots")
    nullableContentSlotsAdapter.toJson(writer, value_.contentSlots)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("isFromCache")
    booleanAdapter.toJson(writer, value_.isFromCache)
    writer.name("enableCitrusAds")
    booleanAdapter.toJson(writer, value_.enableCitrusAds)
    writer.name("bannerSlotsWithMaxAds")
    nullableListOfBannerSlotsWithMaxAdsAdapter.toJson(writer, value_.bannerSlotsWithMaxAds)
    writer.name("citrusAdCatalogId")
    nullableStringAdapter.toJson(writer, value_.citrusAdCatalogId)
    writer.name("citrusAdContentStandardId")
    nullableStringAdapter.toJson(writer, value_.citrusAdContentStandardId)
    writer.name("filterMode")
    nullableStringAdapter.toJson(writer, value_.filterMode)
    writer.name("maxNoOfAds")
    nullableIntAdapter.toJson(writer, value_.maxNoOfAds)
    writer.name("placement")
    nullableStringAdapter.toJson(writer, value_.placement)
    writer.name("productFilters")
    nullableListOfStringAdapter.toJson(writer, value_.productFilters)
    writer.name("searchTerm")
    nullableStringAdapter.toJson(writer, value_.searchTerm)
    writer.name("customerId")
    nullableStringAdapter.toJson(writer, value_.customerId)
    writer.endObject()
  }
}
