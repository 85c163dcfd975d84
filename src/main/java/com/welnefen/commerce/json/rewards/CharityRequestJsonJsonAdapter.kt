/*
 * Converts CharityRequestJson to and from a JSON object with two required members, a string "type"
 * and an integer "id". fromJson reads the members in any order, keeps each value in a local and
 * builds the object only after endObject. A missing or null member therefore raises
 * JsonDataException rather than producing a partial object. toJson writes both members in a fixed
 * order and rejects a null root.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CharityRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<CharityRequestJson>() {
       
      /**
       * The index order here must match the when branches in fromJson: "type" is 0 and "id" is 1.
       */
      private val options: JsonReader.Options = JsonReader.Options.of("type", "id")
       
      private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
       
      private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
          "id")
       
      override fun toString(): String {
        return  "GeneratedJsonAdapter(CharityRequestJson)"
      }
       
      override fun fromJson(reader: JsonReader): CharityRequestJson {
        var type: String? = null
        var id: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
          // If a name repeats, the later value overwrites the earlier one, so the last occurrence
          // wins.
          when (reader.selectName(options)) {
            0 -> type = stringAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'type' was null at " + reader.path)
            1 -> id = intAdapter.fromJson(reader) ?:
                throw JsonDataException("Non-null value 'id' was null at " + reader.path)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              // The value is skipped as well as the name so that the reader stops on the next
              // name; skipping only the name would leave the loop facing a bare value.
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        return CharityRequestJson(
            type = type ?: throw JsonDataException("Required property 'type' missing at " + reader.path),
            id = id ?: throw JsonDataException("Required property 'id' missing at " + reader.path)
        ) 
      } 
       
      override fun toJson(writer: JsonWriter, json: CharityRequestJson?) {
        if (json == null) {
          throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, json.type)
        writer.name("id")
        intAdapter.toJson(writer, json.id)
        writer.endObject()
      } 
     }
