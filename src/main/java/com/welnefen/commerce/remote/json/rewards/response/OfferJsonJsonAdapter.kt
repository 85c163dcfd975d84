/*
 * Converts a JSON offer object to and from OfferJson. fromJson starts every field at null and
 * walks the object's names. Each name's index in options picks both the local variable and the
 * adapter that reads its value. The OfferJson is built with named arguments only after endObject
 * has closed the object. toJson writes all thirteen names in the same order as options, each
 * through the adapter for its type. One String adapter serves all ten string fields, while Int,
 * Boolean and the product list each get their own.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class OfferJsonJsonAdapter(moshi: Moshi) : JsonAdapter<OfferJson>() {
  /**
   * The order of names here must match the when branches in fromJson, because selectName returns
   * the position: "expiryDays" is 9 and "message" is 12. Inserting a name shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("rewardId", "offerUUId", "name",
      "description", "offerStatus", "expirationDate", "offerProperty", "imageURL", "thumbImageURL",
      "expiryDays", "products", "savedOffer", "message")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rewardId")

  /**
   * javaObjectType asks for the boxed Integer adapter, which accepts JSON null. A value such as 7
   * reads as 7, while 7.5 or text like "soon" makes reading fail.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expiryDays")

  private val nullableListOfOfferProductJsonAdapter: JsonAdapter<List<OfferProductJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OfferProductJson::class.java),
      emptySet(), "products")

  /**
   * Also boxed, so JSON null is allowed. Otherwise only a literal true or false is accepted, so a
   * quoted "true" fails.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "savedOffer")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OfferJson")
      append(')') }

  override fun fromJson(reader: JsonReader): OfferJson {
    var rewardId: String? = null
    var offerUUId: String? = null
    var name: String? = null
    var description: String? = null
    var offerStatus: String? = null
    var expirationDate: String? = null
    var offerProperty: String? = null
    var imageURL: String? = null
    var thumbImageURL: String? = null
    var expiryDays: Int? = null
    var products: List<OfferProductJson>? = null
    var savedOffer: Boolean? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rewardId = nullableStringAdapter.fromJson(reader)
        1 -> offerUUId = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> description = nullableStringAdapter.fromJson(reader)
        4 -> offerStatus = nullableStringAdapter.fromJson(reader)
        5 -> expirationDate = nullableStringAdapter.fromJson(reader)
        6 -> offerProperty = nullableStringAdapter.fromJson(reader)
        7 -> imageURL = nullableStringAdapter.fromJson(reader)
        8 -> thumbImageURL = nullableStringAdapter.fromJson(reader)
        9 -> expiryDays = nullableIntAdapter.fromJson(reader)
        10 -> products = nullableListOfOfferProductJsonAdapter.fromJson(reader)
        11 -> savedOffer = nullableBooleanAdapter.fromJson(reader)
        12 -> message = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OfferJson(
        rewardId = rewardId,
        offerUUId = offerUUId,
        name = name,
        description = description,
        offerStatus = offerStatus,
        expirationDate = expirationDate,
        offerProperty = offerProperty,
        imageURL = imageURL,
        thumbImageURL = thumbImageURL,
        expiryDays = expiryDays,
        products = products,
        savedOffer = savedOffer,
        message = message
    )
  }

  /**
   * Null properties are passed to the writer too. Under Moshi's default of not serializing nulls,
   * the writer drops both the name and the null, so such fields appear only when serializeNulls is
   * on.
   */
  override fun toJson(writer: JsonWriter, value_: OfferJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rewardId")
    nullableStringAdapter.toJson(writer, value_.rewardId)
    writer.name("offerUUId")
    nullableStringAdapter.toJson(writer, value_.offerUUId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("offerStatus")
    nullableStringAdapter.toJson(writer, value_.offerStatus)
    writer.name("expirationDate")
    nullableStringAdapter.toJson(writer, value_.expirationDate)
    writer.name("offerProperty")
    nullableStringAdapter.toJson(writer, value_.offerProperty)
    writer.name("imageURL")
    nullableStringAdapter.toJson(writer, value_.imageURL)
    writer.name("thumbImageURL")
    nullableStringAdapter.toJson(writer, value_.thumbImageURL)
    writer.name("expiryDays")
    nullableIntAdapter.toJson(writer, value_.expiryDays)
    writer.name("products")
    nullableListOfOfferProductJsonAdapter.toJson(writer, value_.products)
    writer.name("savedOffer")
    nullableBooleanAdapter.toJson(writer, value_.savedOffer)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}
