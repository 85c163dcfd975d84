/*
 * Converts SubmitNewCardResultJson to and from a JSON object with ten string keys, all handled by
 * one shared nullable string adapter taken from Moshi when the adapter is built. fromJson matches
 * each incoming name against the options table by position, reads its value into a local, and
 * builds the data class once the object closes. toJson writes every name back in the same order as
 * the options table.
 */
package com.welnefen.commerce.remote.json.checkout.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitNewCardResultJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubmitNewCardResultJson>() {

  /**
   * The order of this list defines the indexes used in fromJson: "paypageRegistrationId" is 0 and
   * "id" is 9, so adding or moving a name means updating the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "paypageRegistrationId", "bin", "type", "firstSix", "lastFour", "litleTxnId", "orderId", "message", "reportGroup", "id")

  /**
   * Every property is a nullable String, so this single adapter serves all ten keys. The empty set
   * means no qualifier annotations are applied.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paypageRegistrationId")

  /**
   * The capacity of 45 is 21 prefix characters plus 23 for the class name plus 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SubmitNewCardResultJson").append(')')
   }
   

  override fun fromJson(reader: JsonReader): SubmitNewCardResultJson {
    reader.beginObject()
    // Each local starts as null, and a key that never appears leaves its property null in the
    // result.
    var paypageRegistrationId: String? = null
    var bin: String? = null
    var type: String? = null
    var firstSix: String? = null
    var lastFour: String? = null
    var litleTxnId: String? = null
    var orderId: String? = null
    var message: String? = null
    var reportGroup: String? = null
    var id: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returned -1 for a name not in options without consuming it, so the name and
          // then its value are skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
        // A duplicated key overwrites the earlier value, so the last occurrence is kept.
        0 -> paypageRegistrationId = nullableStringAdapter.fromJson(reader)
        1 -> bin = nullableStringAdapter.fromJson(reader)
        2 -> type = nullableStringAdapter.fromJson(reader)
        3 -> firstSix = nullableStringAdapter.fromJson(reader)
        4 -> lastFour = nullableStringAdapter.fromJson(reader)
        5 -> litleTxnId = nullableStringAdapter.fromJson(reader)
        6 -> orderId = nullableStringAdapter.fromJson(reader)
        7 -> message = nullableStringAdapter.fromJson(reader)
        8 -> reportGroup = nullableStringAdapter.fromJson(reader)
        9 -> id = nullableStringAdapter.fromJson(reader)
      }
    }
    // The object must be closed before construction so the reader sits after this object for
    // whoever reads next.
    reader.endObject()
    return SubmitNewCardResultJson(paypageRegistrationId, bin, type, firstSix, lastFour, litleTxnId, orderId, message, reportGroup, id)
  }

  override fun toJson(writer: JsonWriter, value_: SubmitNewCardResultJson?) {
    // A null instance is rejected rather than emitted as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paypageRegistrationId")
    nullableStringAdapter.toJson(writer, value_.paypageRegistrationId)
    writer.name("bin")
    nullableStringAdapter.toJson(writer, value_.bin)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("firstSix")
    nullableStringAdapter.toJson(writer, value_.firstSix)
    writer.name("lastFour")
    nullableStringAdapter.toJson(writer, value_.lastFour)
    writer.name("litleTxnId")
    nullableStringAdapter.toJson(writer, value_.litleTxnId)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value_.orderId)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("reportGroup")
    nullableStringAdapter.toJson(writer, value_.reportGroup)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
