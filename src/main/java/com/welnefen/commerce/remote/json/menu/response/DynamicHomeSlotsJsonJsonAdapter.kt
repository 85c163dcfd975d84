/*
 * Converts the JSON object of a dynamic home slot response into a DynamicHomeSlotsJson and back
 * with Moshi. The constructor pulls child adapters from the supplied Moshi for lists, nested
 * objects, strings, booleans and boxed ints. fromJson matches each name against options by index,
 * hands the value to the matching child adapter and records in a bit mask which defaulted booleans
 * arrived. That mask then chooses between the plain constructor and Kotlin's default-argument
 * constructor, which is found by reflection once and cached.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class DynamicHomeSlotsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<DynamicHomeSlotsJson>() {
  /**
   * selectName returns a name's position in this list, so this order must match the when branches
   * in fromJson: "components" is 0 and "customerId" is 19.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("components",
      "contentSlots", "name", "template", "title", "typeCode", "uid", "personalizationId",
      "personalizationTtl", "isFromCache", "bannerSlotsWithMaxAds", "citrusAdCatalogId",
      "citrusAdContentStandardId", "enableCitrusAds", "filterMode", "maxNoOfAds", "placement",
      "productFilters", "searchTerm", "customerId")

  private val nullableListOfComponentSlotsAdapter:
      JsonAdapter<List<ComponentSlots?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          ComponentSlots::class.java), emptySet(), "components")

  private val nullableContentSlotsObjAdapter: JsonAdapter<ContentSlotsObj?> =
      moshi.adapter(ContentSlotsObj::class.java, emptySet(), "contentSlots")

  /**
   * One nullable String adapter serves all thirteen string-valued properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Bound to the primitive boolean class; fromJson still checks its result and turns a null into
   * an unexpectedNull error rather than false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFromCache")

  private val nullableListOfBannerSlotsWithMaxAdsAdapter:
      JsonAdapter<List<BannerSlotsWithMaxAds>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
          BannerSlotsWithMaxAds::class.java), emptySet(), "bannerSlotsWithMaxAds")

  /**
   * The boxed Integer class is used so maxNoOfAds can come back as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "maxNoOfAds")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "productFilters")

  @Volatile
  private var constructorRef: Constructor<DynamicHomeSlotsJson>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DynamicHomeSlotsJson)"

  /**
   * Properties absent from the JSON keep the starting values below: null for every reference and
   * false for the two booleans.
   */
  override fun fromJson(reader: JsonReader): DynamicHomeSlotsJson {
    reader.beginObject()
    var components: List<ComponentSlots?>? = null
    var contentSlots: ContentSlotsObj? = null
    var name: String? = null
    var template: String? = null
    var title: String? = null
    var typeCode: String? = null
    var uid: String? = null
    var personalizationId: String? = null
    var personalizationTtl: String? = null
    var isFromCache: Boolean = false
    var bannerSlotsWithMaxAds: List<BannerSlotsWithMaxAds>? = null
    var citrusAdCatalogId: String? = null
    var citrusAdContentStandardId: String? = null
    var enableCitrusAds: Boolean = false
    var filterMode: String? = null
    var maxNoOfAds: Int? = null
    var placement: String? = null
    var productFilters: List<String>? = null
    var searchTerm: String? = null
    var customerId: String? = null
    // Cleared bits mark defaulted properties that were read from JSON.
    var mask: Int = -1
    // Unknown names are skipped along with their values; a repeated name overwrites the earlier
    // value because each branch simply assigns.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> components = nullableListOfComponentSlotsAdapter.fromJson(reader)
        1 -> contentSlots = nullableContentSlotsObjAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> template = nullableStringAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> typeCode = nullableStringAdapter.fromJson(reader)
        6 -> uid = nullableStringAdapter.fromJson(reader)
        7 -> personalizationId = nullableStringAdapter.fromJson(reader)
        8 -> personalizationTtl = nullableStringAdapter.fromJson(reader)
        9 -> {
          isFromCache = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFromCache",
              "isFromCache", reader)
          // Clears bit 9, which is isFromCache's index in the constructor parameter list, so -1
          // becomes 0xfffffdff.
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> bannerSlotsWithMaxAds =
            nullableListOfBannerSlotsWithMaxAdsAdapter.fromJson(reader)
        11 -> citrusAdCatalogId = nullableStringAdapter.fromJson(reader)
        12 -> citrusAdContentStandardId = nullableStringAdapter.fromJson(reader)
        13 -> {
          enableCitrusAds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableCitrusAds",
              "enableCitrusAds", reader)
          // Clears bit 13, matching enableCitrusAds's parameter index 13.
          mask = mask and 0xffffdfff.toInt()
        }
        14 -> filterMode = nullableStringAdapter.fromJson(reader)
        15 -> maxNoOfAds = nullableIntAdapter.fromJson(reader)
        16 -> placement = nullableStringAdapter.fromJson(reader)
        17 -> productFilters = nullableListOfStringAdapter.fromJson(reader)
        18 -> searchTerm = nullableStringAdapter.fromJson(reader)
        19 -> customerId = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Only when both bits are cleared (-1 without 0x200 and 0x2000 is 0xffffddff) does the plain
    // constructor run; JSON carrying isFromCache but not enableCitrusAds leaves 0xfffffdff and
    // takes the else branch.
    return if (mask == 0xffffddff.toInt()) {

      @Suppress("UNCHECKED_CAST")
      DynamicHomeSlotsJson(
        components = components,
        contentSlots = contentSlots,
        name = name,
        template = template,
        title = title,
        typeCode = typeCode,
        uid = uid,
        personalizationId = personalizationId,
        personalizationTtl = personalizationTtl,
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
      // The classes must match the default-argument constructor exactly: the twenty properties in
      // order, then the Int mask and the DefaultConstructorMarker, or getDeclaredConstructor
      // throws NoSuchMethodException.
      val localConstructor: Constructor<DynamicHomeSlotsJson> = this.constructorRef ?:
      DynamicHomeSlotsJson::class.java.getDeclaredConstructor(
          List::class.java,
          ContentSlotsObj::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          List::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          List::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      // Each parameter that has a declared default and whose mask bit is still set takes that
      // default instead of the value passed here; the trailing null fills the marker slot.
      localConstructor.newInstance(
          components,
          contentSlots,
          name,
          template,
          title,
          typeCode,
          uid,
          personalizationId,
          personalizationTtl,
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
          mask,
          null
      )
    }
  }

  /**
   * Throws instead of writing null; wrapping this adapter with nullSafe() is how a null
   * DynamicHomeSlotsJson gets written.
   */
  override fun toJson(writer: JsonWriter, value_: DynamicHomeSlotsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twenty names are written in options order; whether a null property appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("components")
    nullableListOfComponentSlotsAdapter.toJson(writer, value_.components)
    writer.name("contentSlots")
    nullableContentSlotsObjAdapter.toJson(writer, value_.contentSlots)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("template")
    nullableStringAdapter.toJson(writer, value_.template)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("typeCode")
    nullableStringAdapter.toJson(writer, value_.typeCode)
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value_.uid)
    writer.name("personalizationId")
    nullableStringAdapter.toJson(writer, value_.personalizationId)
    writer.name("personalizationTtl")
    nullableStringAdapter.toJson(writer, value_.personalizationTtl)
    writer.name("isFromCache")
    booleanAdapter.toJson(writer, value_.isFromCache)
    writer.name("bannerSlotsWithMaxAds")
    nullableListOfBannerSlotsWithMaxAdsAdapter.toJson(writer,
        value_.bannerSlotsWithMaxAds)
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
