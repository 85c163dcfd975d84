/*
 * Converts OfferJson to and from a JSON object of twelve optional members: eleven strings, with
 * "amount" and "expirationDate" kept as text, and the integer "expiryDays". fromJson matches each
 * name through the options table by index, stores the value in its own nullable local and builds
 * OfferJson only once the object has closed. Absent, null and unknown members never raise an
 * error. toJson writes the members in the same order as the options table and rejects a null root.
 * A single string adapter serves all eleven string fields.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OfferJsonJsonAdapter(moshi: Moshi) : JsonAdapter<OfferJson>() {
       
      /**
       * Positions 0 to 11 are the indices that selectName returns and that the when branches in
       * fromJson expect. Adding or reordering a name without renumbering those branches would put
       * values into the wrong fields.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("offerId", "rewardId", "offerUUId", "name",
          "description", "amount", "offerStatus", "expirationDate", "offerProperty", "imageURL",
          "thumbImageURL", "expiryDays")
       
      /**
       * One instance is enough: it is labelled "offerId" when it is created, but it decodes and
       * encodes every string member.
       */
      private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
          emptySet(), "offerId")
       
      private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
          emptySet(), "expiryDays")
       
      override fun toString(): String {
        return  "GeneratedJsonAdapter(OfferJson)" 
      }
       
      override fun fromJson(reader: JsonReader): OfferJson {
        var offerId: String? = null
        var rewardId: String? = null
        var offerUUId: String? = null
        var name: String? = null
        var description: String? = null
        var amount: String? = null
        var offerStatus: String? = null
        var expirationDate: String? = null
        var offerProperty: String? = null
        var imageURL: String? = null
        var thumbImageURL: String? = null
        var expiryDays: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
          // For the input {"name":"A","x":[1],"expiryDays":null}, "name" gives 3 and sets name,
          // "x" gives -1 and its whole array is skipped, and "expiryDays" gives 11 and sets
          // expiryDays to null. Every other field stays null.
          when (reader.selectName(options)) {
            0 -> offerId = nullableStringAdapter.fromJson(reader)
            1 -> rewardId = nullableStringAdapter.fromJson(reader)
            2 -> offerUUId = nullableStringAdapter.fromJson(reader)
            3 -> name = nullableStringAdapter.fromJson(reader)
            4 -> description = nullableStringAdapter.fromJson(reader)
            5 -> amount = nullableStringAdapter.fromJson(reader)
            6 -> offerStatus = nullableStringAdapter.fromJson(reader)
            7 -> expirationDate = nullableStringAdapter.fromJson(reader)
            8 -> offerProperty = nullableStringAdapter.fromJson(reader)
            9 -> imageURL = nullableStringAdapter.fromJson(reader)
            10 -> thumbImageURL = nullableStringAdapter.fromJson(reader)
            11 -> expiryDays = nullableIntAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // The object is built only after endObject, so an exception partway through the object
        // leaves no half-built OfferJson behind.
        return OfferJson(
            offerId = offerId,
            rewardId = rewardId,
            offerUUId = offerUUId,
            name = name,
            description = description,
            amount = amount,
            offerStatus = offerStatus,
            expirationDate = expirationDate,
            offerProperty = offerProperty,
            imageURL = imageURL,
            thumbImageURL = thumbImageURL,
            expiryDays = expiryDays
        ) 
      } 
       
      override fun toJson(writer: JsonWriter, json: OfferJson?) {
        if (json == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Members are written in the order of the options table, whatever order they arrived in
        // when they were read.
        writer.beginObject()
        writer.name("offerId")
        nullableStringAdapter.toJson(writer, json.offerId)
        writer.name("rewardId")
        nullableStringAdapter.toJson(writer, json.rewardId)
        writer.name("offerUUId")
        nullableStringAdapter.toJson(writer, json.offerUUId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, json.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, json.description)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, json.amount)
        writer.name("offerStatus")
        nullableStringAdapter.toJson(writer, json.offerStatus)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, json.expirationDate)
        writer.name("offerProperty")
        nullableStringAdapter.toJson(writer, json.offerProperty)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, json.imageURL)
        writer.name("thumbImageURL")
        nullableStringAdapter.toJson(writer, json.thumbImageURL)
        writer.name("expiryDays")
        nullableIntAdapter.toJson(writer, json.expiryDays)
        writer.endObject()
      } 
     }
