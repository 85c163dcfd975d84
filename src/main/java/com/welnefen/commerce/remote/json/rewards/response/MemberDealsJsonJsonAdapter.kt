/*
 * Converts MemberDealsJson to and from a JSON object with a deals array and a totalCount number.
 * fromJson hands each array element to whatever adapter Moshi resolves for MemberDealItemJson and
 * skips unknown keys. Either field is left null when its key is missing or null. toJson always
 * writes both keys, writing null for absent values.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MemberDealsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberDealsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deals", "totalCount")

  /**
   * List element types are erased on the JVM, so the parameterized type is built explicitly for
   * Moshi to find the element adapter.
   */
  private val nullableListOfMemberDealItemJsonAdapter: JsonAdapter<List<MemberDealItemJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MemberDealItemJson::class.java),
      emptySet(), "deals")

  /**
   * javaObjectType gives the boxed Integer, whose adapter accepts JSON null, unlike the adapter
   * for primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalCount")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MemberDealsJson").append(')') }

  override fun fromJson(reader: JsonReader): MemberDealsJson {
    var deals: List<MemberDealItemJson>? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deals = nullableListOfMemberDealItemJsonAdapter.fromJson(reader)
        1 -> totalCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MemberDealsJson(
        deals = deals,
        totalCount = totalCount,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MemberDealsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deals")
    nullableListOfMemberDealItemJsonAdapter.toJson(writer, value_.deals)
    writer.name("totalCount")
    nullableIntAdapter.toJson(writer, value_.totalCount)
    writer.endObject()
  }
}
