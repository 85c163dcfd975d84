/*
 * Converts ComponentSlots to and from JSON objects with Moshi, mapping each of its fourteen
 * properties to a key with the same name. The constructor resolves one delegate adapter per
 * distinct property type from the given Moshi instance, and both fromJson and toJson hand each
 * field to its delegate. Reading gathers values into locals while keys arrive in any order, then
 * builds the data class once the object closes. Writing emits every key in one fixed order, and
 * the adapter itself holds no per-call state.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.welnefen.commerce.ui.home.dynamic.model.BannerRequestBody
import com.welnefen.commerce.ui.home.dynamic.model.CitrusAdBannerResponse
import com.welnefen.commerce.ui.home.dynamic.model.CitrusSponsoredAdResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The Moshi instance is used only to look up delegate adapters during construction and is not
 * kept.
 */
class ComponentSlotsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComponentSlots>() {
  /**
   * fromJson's when branches use the zero-based positions of these names, so modifiedtime is 0 and
   * appPositionId is 13; inserting or reordering a name here without renumbering those branches
   * sends values to the wrong property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("modifiedtime", "name",
      "additionalSections", "otherProperties", "popularProducts", "citrusSponsoredAdResponse",
      "subComponents", "typeCode", "uid", "componentMediaObjs", "bannerRequestBody",
      "citrusBannerResponse", "appViewId", "appPositionId")

  /**
   * One adapter serves all six String properties; the last argument is a field name used only in
   * Moshi's messages.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "modifiedtime")

  /**
   * Types.newParameterizedType builds the full List<AdditionalSectionSlots> type, so Moshi
   * resolves an element-aware adapter rather than one for a raw List; the other list adapters
   * follow the same pattern.
   */
  private val additionalSectionsAdapter: JsonAdapter<List<AdditionalSectionSlots>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AdditionalSectionSlots::class.java), emptySet(), "additionalSections")

  private val otherPropertiesAdapter: JsonAdapter<List<OtherPropertySlots>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OtherPropertySlots::class.java),
      emptySet(), "otherProperties")

  private val popularProductsAdapter: JsonAdapter<List<PopularProductSlots>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PopularProductSlots::class.java),
      emptySet(), "popularProducts")

  private val citrusSponsoredAdResponseAdapter: JsonAdapter<CitrusSponsoredAdResponse?> =
      moshi.adapter(CitrusSponsoredAdResponse::class.java, emptySet(), "citrusSponsoredAdResponse")

  private val subComponentsAdapter: JsonAdapter<List<SubComponentSlots>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubComponentSlots::class.java),
      emptySet(), "subComponents")

  private val componentMediaObjsAdapter: JsonAdapter<List<ComponentMediaObjSlots>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ComponentMediaObjSlots::class.java),
      emptySet(), "componentMediaObjs")

  private val bannerRequestBodyAdapter: JsonAdapter<BannerRequestBody?> =
      moshi.adapter(BannerRequestBody::class.java, emptySet(), "bannerRequestBody")

  private val citrusBannerResponseAdapter: JsonAdapter<CitrusAdBannerResponse?> =
      moshi.adapter(CitrusAdBannerResponse::class.java, emptySet(), "citrusBannerResponse")

  /**
   * The capacity of 36 equals the length of the result, GeneratedJsonAdapter(ComponentSlots): 20 +
   * 1 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ComponentSlots").append(')')
  }

  /**
   * Expects the reader to be positioned at the start of a JSON object; each local starts as null,
   * so a missing key leaves that property null.
   */
  override fun fromJson(reader: JsonReader): ComponentSlots {
      var modifiedtime: String? = null
      var name: String? = null
      var additionalSections: List<AdditionalSectionSlots>? = null
      var otherProperties: List<OtherPropertySlots>? = null
      var popularProducts: List<PopularProductSlots>? = null
      var citrusSponsoredAdResponse: CitrusSponsoredAdResponse? = null
      var subComponents: List<SubComponentSlots>? = null
      var typeCode: String? = null
      var uid: String? = null
      var componentMediaObjs: List<ComponentMediaObjSlots>? = null
      var bannerRequestBody: BannerRequestBody? = null
      var citrusBannerResponse: CitrusAdBannerResponse? = null
      var appViewId: String? = null
      var appPositionId: String? = null
      reader.beginObject()
      // Keys may come in any order; if a key repeats, the later value overwrites the earlier one,
      // so {"uid":"a","uid":"b"} yields uid b.
      while (reader.hasNext()) {
          // selectName returns the position of the next key within options, or -1 when the key is
          // not one of the fourteen names.
          when (reader.selectName(options)) {
              0 -> modifiedtime = stringAdapter.fromJson(reader)
              1 -> name = stringAdapter.fromJson(reader)
              2 -> additionalSections = additionalSectionsAdapter.fromJson(reader)
              3 -> otherProperties = otherPropertiesAdapter.fromJson(reader)
              4 -> popularProducts = popularProductsAdapter.fromJson(reader)
              5 -> citrusSponsoredAdResponse = citrusSponsoredAdResponseAdapter.fromJson(reader)
              6 -> subComponents = subComponentsAdapter.fromJson(reader)
              7 -> typeCode = stringAdapter.fromJson(reader)
              8 -> uid = stringAdapter.fromJson(reader)
              9 -> componentMediaObjs = componentMediaObjsAdapter.fromJson(reader)
              10 -> bannerRequestBody = bannerRequestBodyAdapter.fromJson(reader)
              11 -> citrusBannerResponse = citrusBannerResponseAdapter.fromJson(reader)
              12 -> appViewId = stringAdapter.fromJson(reader)
              13 -> appPositionId = stringAdapter.fromJson(reader)
              -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping both the name and its value keeps the reader aligned, so extra keys
                  // in the JSON do not stop parsing.
                  reader.skipValue()
              }
          }
      }
      // Consumes the closing brace, leaving the reader just after this object.
      reader.endObject()
      return ComponentSlots(
          modifiedtime = modifiedtime,
          name = name,
          additionalSections = additionalSections,
          otherProperties = otherProperties,
          popularProducts = popularProducts,
          citrusSponsoredAdResponse = citrusSponsoredAdResponse,
          subComponents = subComponents,
          typeCode = typeCode,
          uid = uid,
          componentMediaObjs = componentMediaObjs,
          bannerRequestBody = bannerRequestBody,
          citrusBannerResponse = citrusBannerResponse,
          appViewId = appViewId,
          appPositionId = appPositionId
      )
  }

  /**
   * Writes all fourteen keys in the same fixed order as options, whatever order they had when
   * read.
   */
  override fun toJson(writer: JsonWriter, value_: ComponentSlots?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Each name call is followed by exactly one value write, as JsonWriter requires; removing a
      // value line without its name breaks that pairing.
      writer.beginObject()
      writer.name("modifiedtime")
      stringAdapter.toJson(writer, value_.modifiedtime)
      writer.name("name")
      stringAdapter.toJson(writer, value_.name)
      writer.name("additionalSections")
      additionalSectionsAdapter.toJson(writer, value_.additionalSections)
      writer.name("otherProperties")
      otherPropertiesAdapter.toJson(writer, value_.otherProperties)
      writer.name("popularProducts")
      popularProductsAdapter.toJson(writer, value_.popularProducts)
      writer.name("citrusSponsoredAdResponse")
      citrusSponsoredAdResponseAdapter.toJson(writer, value_.citrusSponsoredAdResponse)
      writer.name("subComponents")
      subComponentsAdapter.toJson(writer, value_.subComponents)
      writer.name("typeCode")
      stringAdapter.toJson(writer, value_.typeCode)
      writer.name("uid")
      stringAdapter.toJson(writer, value_.uid)
      writer.name("componentMediaObjs")
      componentMediaObjsAdapter.toJson(writer, value_.componentMediaObjs)
      writer.name("bannerRequestBody")
      bannerRequestBodyAdapter.toJson(writer, value_.bannerRequestBody)
      writer.name("citrusBannerResponse")
      citrusBannerResponseAdapter.toJson(writer, value_.citrusBannerResponse)
      writer.name("appViewId")
      stringAdapter.toJson(writer, value_.appViewId)
      writer.name("appPositionId")
      stringAdapter.toJson(writer, value_.appPositionId)
      writer.endObject()
  }
}
