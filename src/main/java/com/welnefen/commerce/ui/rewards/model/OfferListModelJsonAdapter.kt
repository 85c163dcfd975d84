/*
 * Converts OfferListModel to and from JSON with Moshi, passing each list to an adapter taken from
 * the Moshi instance at construction. fromJson matches keys by their position in options, fills
 * the two fields and skips unknown keys. It throws if either field is null or missing. toJson
 * writes both fields in a fixed order and throws on a null model.
 */
package com.welnefen.commerce.ui.rewards.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class OfferListModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OfferListModel>() {
  /**
   * selectName returns these indices: 0 for categories, 1 for offerList, -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("categories", "offerList")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "categories")

  private val listOfOfferModelAdapter: JsonAdapter<List<OfferModel>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OfferModel::class.java),
      emptySet(), "offerList")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("OfferListModel").append(')') }

  override fun fromJson(reader: JsonReader): OfferListModel {
    reader.beginObject()
    var categories: List<String>? = null
    var offerList: List<OfferModel>? = null
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
            // An explicit JSON null throws at once instead of being stored.
            categories = this.listOfStringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("categories", "categories", reader)
        }
        1 -> {
            offerList = this.listOfOfferModelAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("offerList", "offerList", reader)
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Dropping the key and then its whole value, nested content included, keeps the reader
            // aligned on the next key.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported only after the whole object has been read, so {"categories":[]}
    // fails because offerList is missing.
    return OfferListModel(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        offerList = offerList ?: throw Util.missingProperty("offerList", "offerList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferListModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    this.listOfStringAdapter.toJson(writer, value_.categories)
    writer.name("offerList")
    this.listOfOfferModelAdapter.toJson(writer, value_.offerList)
    writer.endObject()
  }
}
