/*
 * Converts ConversionJson to and from a JSON object whose two members, the integer "expiresInDays"
 * and the string "amount", are both optional. fromJson reads them in any order and skips unknown
 * members. A member that is absent and one that is explicitly null both end up null, so the two
 * cases cannot be told apart afterwards. toJson writes both names in a fixed order and rejects a
 * null root.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConversionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ConversionJson>() {
       
      private val options: JsonReader.Options = JsonReader.Options.of("expiresInDays", "amount")
       
      private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
          emptySet(), "expiresInDays")
       
      private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
          emptySet(), "amount")
       
      override fun toString(): String {
        return  "GeneratedJsonAdapter(ConversionJson)"
      }
       
      override fun fromJson(reader: JsonReader): ConversionJson {
        var expiresInDays: Int? = null
        var amount: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // Unlike the required fields in CharityRequestJsonJsonAdapter, a null here is stored
            // as is rather than thrown.
            0 -> expiresInDays = nullableIntAdapter.fromJson(reader)
            1 -> amount = nullableStringAdapter.fromJson(reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return ConversionJson(
            expiresInDays = expiresInDays,
            amount = amount
        ) 
      } 
       
      override fun toJson(writer: JsonWriter, json: ConversionJson?) {
        if (json == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expiresInDays")
        // On a writer with serializeNulls off, Moshi drops this name when the value is null, so
        // the output can have fewer members.
        nullableIntAdapter.toJson(writer, json.expiresInDays)
        writer.name("amount")
        nullableStringAdapter.toJson(writer, json.amount)
        writer.endObject()
      } 
     }
