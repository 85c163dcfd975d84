/*
 * Converts OfferListJson, a list of offers with an optional "totalCount", to and from JSON. The
 * "offers" array is passed whole to a list adapter obtained from Moshi, which decodes each element
 * with whatever adapter Moshi holds for OfferJson, so this class handles only the outer object.
 * Both members are optional and unknown members are skipped. toJson writes "offers" and then
 * "totalCount", and it rejects a null root.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class OfferListJsonJsonAdapter(moshi: Moshi) : JsonAdapter<OfferListJson>() {
       
      private val options: JsonReader.Options = JsonReader.Options.of("offers", "totalCount")
       
      /**
       * Types.newParameterizedType builds the List<OfferJson> type at runtime because a class
       * literal cannot carry a generic element type.
       */
      private val nullableListOfOfferJsonAdapter: JsonAdapter<List<OfferJson>?> =
          moshi.adapter(Types.newParameterizedType(List::class.java, OfferJson::class.java),
          emptySet(), "offers")
       
      private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
          emptySet(), "totalCount")
       
      override fun toString(): String {
        return  "GeneratedJsonAdapter(OfferListJson)"
      }
       
      override fun fromJson(reader: JsonReader): OfferListJson {
        var offers: List<OfferJson>? = null
        var totalCount: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            0 -> offers = nullableListOfOfferJsonAdapter.fromJson(reader)
            // Nothing compares totalCount with the size of offers; both are kept exactly as they
            // were read.
            1 -> totalCount = nullableIntAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return OfferListJson(
            offers = offers,
            totalCount = totalCount
        ) 
      } 
       
      override fun toJson(writer: JsonWriter, json: OfferListJson?) {
        if (json == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offers")
        nullableListOfOfferJsonAdapter.toJson(writer, json.offers)
        writer.name("totalCount")
        nullableIntAdapter.toJson(writer, json.totalCount)
        writer.endObject()
      } 
     }
