/*
 * Converts ReferFriendComponentJson to and from a JSON object with a string "uid" and two lists,
 * "otherProperties" and "subComponents". fromJson fills one nullable local per known key, skips
 * the rest and passes the locals to the constructor by position. toJson writes the same three keys
 * in the same order. List elements are decoded by the adapters Moshi resolves for
 * ReferFriendComponentPropertyJson and ReferFriendSubComponentJson.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReferFriendComponentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferFriendComponentJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "otherProperties",
      "subComponents")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  /**
   * Built from a parameterized List type so that Moshi knows which element class to decode each
   * entry with.
   */
  private val nullableListOfReferFriendComponentPropertyJsonAdapter:
      JsonAdapter<List<ReferFriendComponentPropertyJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ReferFriendComponentPropertyJson::class.java), emptySet(), "otherProperties")

  private val nullableListOfReferFriendSubComponentJsonAdapter:
      JsonAdapter<List<ReferFriendSubComponentJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReferFriendSubComponentJson::class.java), emptySet(),
      "subComponents")

  /**
   * 46 is the length of the built string: 21 + 24 for the class name + 1.
   */
  override fun toString(): String = buildString(46) {
       append("GeneratedJsonAdapter(").append("ReferFriendComponentJson").append(')') }

  override fun fromJson(reader: JsonReader): ReferFriendComponentJson {
    reader.beginObject()
    var uid: String? = null
    var otherProperties: List<ReferFriendComponentPropertyJson>? = null
    var subComponents: List<ReferFriendSubComponentJson>? = null
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value; for example, two "uid" entries leave the
      // second one.
      when (reader.selectName(options)) {
        0 -> uid = nullableStringAdapter.fromJson(reader)
        1 -> otherProperties = nullableListOfReferFriendComponentPropertyJsonAdapter.fromJson(reader)
        2 -> subComponents = nullableListOfReferFriendSubComponentJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, so their order must match the constructor's parameter order:
    // uid, otherProperties, subComponents.
    return ReferFriendComponentJson(
        uid,
        otherProperties,
        subComponents
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferFriendComponentJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uid")
    nullableStringAdapter.toJson(writer, value.uid)
    writer.name("otherProperties")
    nullableListOfReferFriendComponentPropertyJsonAdapter.toJson(writer, value.otherProperties)
    writer.name("subComponents")
    nullableListOfReferFriendSubComponentJsonAdapter.toJson(writer, value.subComponents)
    writer.endObject()
  }
}
