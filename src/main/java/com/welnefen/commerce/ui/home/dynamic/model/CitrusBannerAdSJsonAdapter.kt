/*
 * Converts CitrusBannerAdS to and from a flat JSON object of nine keys. fromJson keeps one
 * nullable local per field and fills it as keys arrive in any order. It builds the object only
 * after endObject, so required fields are checked once the whole object is read. Four adapters
 * from the Moshi instance serve both directions: one for the six nullable strings, one for
 * contentStandardId, one for the gtins list and one for position. toJson writes all nine keys in
 * declaration order.
 */
package com.welnefen.commerce.ui.home.dynamic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CitrusBannerAdSJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CitrusBannerAdS>() {
  /**
   * Capacity 37 is the exact length: 21 prefix characters, 15 for the type name and 1 parenthesis.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CitrusBannerAdS").append(')') }

  /**
   * Positions in this list are the indices selectName returns, so adding or reordering a key means
   * changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("altText", "contentStandardId",
      "gtins", "id", "imageUrl", "linkUrl", "position", "slotId", "text")

  /**
   * Shared by all six nullable string fields, though it is created under the altText name.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "altText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contentStandardId")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "gtins")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "position")

  public override fun fromJson(reader: JsonReader): CitrusBannerAdS {
    var altText: String? = null
    var contentStandardId: String? = null
    var gtins: List<String>? = null
    var id: String? = null
    var imageUrl: String? = null
    var linkUrl: String? = null
    // Boxed so that null can mean the key was never seen, which keeps a JSON value of 0 distinct
    // from an absent key.
    var position: Int? = null
    var slotId: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> altText = nullableStringAdapter.fromJson(reader)
        1 -> contentStandardId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contentStandardId", "contentStandardId", reader)
        2 -> gtins = listOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("gtins", "gtins", reader)
        3 -> id = nullableStringAdapter.fromJson(reader)
        4 -> imageUrl = nullableStringAdapter.fromJson(reader)
        5 -> linkUrl = nullableStringAdapter.fromJson(reader)
        6 -> position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("position",
            "position", reader)
        7 -> slotId = nullableStringAdapter.fromJson(reader)
        8 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name is skipped before its value
          // to leave the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If contentStandardId, gtins or position is still null here, its key was absent, and a
    // missing-property error is raised. The nullable fields simply stay null.
    return CitrusBannerAdS(
        altText = altText,
        contentStandardId = contentStandardId ?:
            throw Util.missingProperty("contentStandardId", "contentStandardId", reader),
        gtins = gtins ?: throw Util.missingProperty("gtins", "gtins", reader),
        id = id,
        imageUrl = imageUrl,
        linkUrl = linkUrl,
        position = position ?: throw Util.missingProperty("position", "position", reader),
        slotId = slotId,
        text = text
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CitrusBannerAdS?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.name("contentStandardId")
    stringAdapter.toJson(writer, value_.contentStandardId)
    writer.name("gtins")
    listOfStringAdapter.toJson(writer, value_.gtins)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("imageUrl")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("linkUrl")
    nullableStringAdapter.toJson(writer, value_.linkUrl)
    writer.name("position")
    intAdapter.toJson(writer, value_.position)
    writer.name("slotId")
    nullableStringAdapter.toJson(writer, value_.slotId)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
