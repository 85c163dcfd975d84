/*
 * Converts SimpleBannerSectionJson to and from JSON with Moshi, reading eighteen named keys and
 * writing all eighteen back in a fixed order. The constructor asks Moshi once for one delegate
 * adapter per distinct property type, and fromJson and toJson route each key through the matching
 * delegate; one String adapter serves every String property. While reading, fromJson records in an
 * integer bit mask whether the two Boolean properties appeared. It then builds the object either
 * through the plain constructor or through a default-argument constructor found by reflection and
 * cached in constructorRef.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.welnefen.commerce.remote.json.menu.response.BannerSlotsWithMaxAds
import com.welnefen.commerce.remote.json.menu.response.ContentSlotsObj
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SimpleBannerSectionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleBannerSectionJson>() {
  /**
   * Caches the reflective default-argument constructor after its first lookup. Two threads racing
   * here only look up the same constructor twice and store equal values.
   */
  @Volatile
  private var constructorRef: Constructor<SimpleBannerSectionJson>? = null

  /**
   * The position of each name is the index that selectName returns in fromJson, so the when
   * branches depend on this order; inserting a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("components", "contentSlots",
      "uid", "typeCode", "name", "template", "title", "isFromCache", "bannerSlotsWithMaxAds",
      "citrusAdCatalogId", "citrusAdContentStandardId", "enableCitrusAds", "filterMode",
      "maxNoOfAds", "placement", "productFilters", "searchTerm", "customerId")

  /**
   * The JSON key is "components" but the property is simpleBannerComponents; the last argument
   * only labels the adapter.
   */
  private val nullableListOfSimpleBannerComponentJsonAdapter:
      JsonAdapter<List<SimpleBannerComponentJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SimpleBannerComponentJson::class.java),
      emptySet(), "simpleBannerComponents")

  private val nullableContentSlotsObjAdapter: JsonAdapter<ContentSlotsObj?> =
      moshi.adapter(ContentSlotsObj::class.java, emptySet(), "contentSlots")

  /**
   * Shared by every String property; the "uid" label does not limit it to that key.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "uid")

  /**
   * Reads the primitive Boolean, so a JSON null comes back as null and fromJson turns it into an
   * error instead of storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFromCache")

  private val nullableListOfBannerSlotsWithMaxAdsAdapter:
      JsonAdapter<List<BannerSlotsWithMaxAds>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerSlotsWithMaxAds::class.java),
      emptySet(), "bannerSlotsWithMaxAds")

  /**
   * Uses the boxed Integer class so that a JSON null for maxNoOfAds reads as null rather than
   * failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "maxNoOfAds")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productFilters")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SimpleBannerSectionJson").append(')') }

  /**
   * Reads one JSON object key by key into locals, leaving any absent key as null or false, then
   * picks a constructor from the mask. If a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): SimpleBannerSectionJson {
      var simpleBannerComponents: List<SimpleBannerComponentJson>? = null
      var contentSlots: ContentSlotsObj? = null
      var uid: String? = null
      var typeCode: String? = null
      var name: String? = null
      var template: String? = null
      var title: String? = null
      var isFromCache = false
      var bannerSlotsWithMaxAds: List<BannerSlotsWithMaxAds>? = null
      var citrusAdCatalogId: String? = null
      var citrusAdContentStandardId: String? = null
      var enableCitrusAds = false
      var filterMode: String? = null
      var maxNoOfAds: Int? = null
      var placement: String? = null
      var productFilters: List<String>? = null
      var searchTerm: String? = null
      var customerId: String? = null
      // All 32 bits start set; a set bit means the property at that parameter position was not
      // read and should take its default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> simpleBannerComponents = nullableListOfSimpleBannerComponentJsonAdapter.fromJson(reader)
              1 -> contentSlots = nullableContentSlotsObjAdapter.fromJson(reader)
              2 -> uid = nullableStringAdapter.fromJson(reader)
              3 -> typeCode = nullableStringAdapter.fromJson(reader)
              4 -> name = nullableStringAdapter.fromJson(reader)
              5 -> template = nullableStringAdapter.fromJson(reader)
              6 -> title = nullableStringAdapter.fromJson(reader)
              7 -> {
                  // A JSON null here raises the JsonDataException that Util.unexpectedNull builds,
                  // naming isFromCache and the reader's path. The mask bit is cleared only after a
                  // successful read.
                  isFromCache = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFromCache",
                      "isFromCache", reader)
                  // Clear bit 7 to mark isFromCache (parameter 7) as set.
                  mask0 = mask0 and 0x00000080.inv()
              }
              8 -> bannerSlotsWithMaxAds = nullableListOfBannerSlotsWithMaxAdsAdapter.fromJson(reader)
              9 -> citrusAdCatalogId = nullableStringAdapter.fromJson(reader)
              10 -> citrusAdContentStandardId = nullableStringAdapter.fromJson(reader)
              11 -> {
                  // Same rule as isFromCache: null is rejected, and only a successful read clears
                  // bit 11.
                  enableCitrusAds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableCitrusAds",
                      "enableCitrusAds", reader)
                  // Clear bit 11 to mark enableCitrusAds (parameter 11) as set.
                  mask0 = mask0 and 0x00000800.inv()
              }
              12 -> filterMode = nullableStringAdapter.fromJson(reader)
              13 -> maxNoOfAds = nullableIntAdapter.fromJson(reader)
              14 -> placement = nullableStringAdapter.fromJson(reader)
              15 -> productFilters = nullableListOfStringAdapter.fromJson(reader)
              16 -> searchTerm = nullableStringAdapter.fromJson(reader)
              17 -> customerId = nullableStringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Both Booleans present gives -1 with bits 7 and 11 cleared: 0xFFFFFFFF becomes 0xFFFFFF7F
      // and then 0xFFFFF77F. Only then can every argument be passed directly.
      return if (mask0 == 0xFFFFF77F.toInt()) {
          // All parameters with defaults are set
          SimpleBannerSectionJson(
              simpleBannerComponents = simpleBannerComponents,
              contentSlots = contentSlots,
              uid = uid,
              typeCode = typeCode,
              name = name,
              template = template,
              title = title,
              isFromCache = isFromCache,
              bannerSlotsWithMaxAds = bannerSlotsWithMaxAds,
              citrusAdCatalogId = citrusAdCatalogId,
              citrusAdContentStandardId = citrusAdContentStandardId,
              enableCitrusAds = enableCitrusAds,
              filterMode = filterMode,
              maxNoOfAds = maxNoOfAds,
              placement = placement,
              productFilters = productFilters,
              searchTerm = searchTerm,
              customerId = customerId
          )
      } else {
          // At least one Boolean was missing, so the default-argument constructor is used. It
          // takes the eighteen properties, the int mask and a marker. For each bit still set, it
          // ignores the passed value and applies the declared default. Nullable properties have no
          // bit, so an absent one is passed as null.
          @Suppress("UNCHECKED_CAST")
          val constructor = this.constructorRef ?: SimpleBannerSectionJson::class.java.getDeclaredConstructor(
              List::class.java, // simpleBannerComponents
              ContentSlotsObj::class.java, // contentSlots
              String::class.java, // uid
              String::class.java, // typeCode
              String::class.java, // name
              String::class.java, // template
              String::class.java, // title
              Boolean::class.javaPrimitiveType, // isFromCache
              List::class.java, // bannerSlotsWithMaxAds
              String::class.java, // citrusAdCatalogId
              String::class.java, // citrusAdContentStandardId
              Boolean::class.javaPrimitiveType, // enableCitrusAds
              String::class.java, // filterMode
              Int::class.javaObjectType, // maxNoOfAds
              String::class.java, // placement
              List::class.java, // productFilters
              String::class.java, // searchTerm
              String::class.java, // customerId
              Int::class.javaPrimitiveType, // constructor mask(s)
              Util.DEFAULT_CONSTRUCTOR_MARKER // DefaultConstructorMarker
          ).also { this.constructorRef = it }

          // The argument order must match the parameter types listed above. The trailing null
          // fills the marker slot.
          constructor.newInstance(
              simpleBannerComponents,
              contentSlots,
              uid,
              typeCode,
              name,
              template,
              title,
              isFromCache,
              bannerSlotsWithMaxAds,
              citrusAdCatalogId,
              citrusAdContentStandardId,
              enableCitrusAds,
              filterMode,
              maxNoOfAds,
              placement,
              productFilters,
              searchTerm,
              customerId,
              mask0,
              null
          )
      }
  }

  /**
   * Writes every property under its JSON key in the options order. Nullable values go through
   * their delegates as nulls rather than being dropped here. A null object is rejected; a nullSafe
   * wrapper is needed to write it as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: SimpleBannerSectionJson?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Written as "components", the same key fromJson reads, so output reads back into the same
      // property.
      writer.name("components")
      nullableListOfSimpleBannerComponentJsonAdapter.toJson(writer, value_.simpleBannerComponents)
      writer.name("contentSlots")
      nullableContentSlotsObjAdapter.toJson(writer, value_.contentSlots)
      writer.name("uid")
      nullableStringAdapter.toJson(writer, value_.uid)
      writer.name("typeCode")
      nullableStringAdapter.toJson(writer, value_.typeCode)
      writer.name("name")
      nullableStringAdapter.toJson(writer, value_.name)
      writer.name("template")
      nullableStringAdapter.toJson(writer, value_.template)
      writer.name("title")
      nullableStringAdapter.toJson(writer, value_.title)
      writer.name("isFromCache")
      booleanAdapter.toJson(writer, value_.isFromCache)
      writer.name("bannerSlotsWithMaxAds")
      nullableListOfBannerSlotsWithMaxAdsAdapter.toJson(writer, value_.bannerSlotsWithMaxAds)
      writer.name("citrusAdCatalogId")
      nullableStringAdapter.toJson(writer, value_.citrusAdCatalogId)
      writer.name("citrusAdContentStandardId")
      nullableStringAdapter.toJson(writer, value_.citrusAdContentStandardId)
      writer.name("enableCitrusAds")
      booleanAdapter.toJson(writer, value_.enableCitrusAds)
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
