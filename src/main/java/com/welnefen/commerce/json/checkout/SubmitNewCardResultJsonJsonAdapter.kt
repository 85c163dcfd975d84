/*
 * Converts between JSON objects and SubmitNewCardResultJson, whose ten string properties are all
 * optional. fromJson reads each known key through one shared nullable string adapter and skips
 * anything else. An absent key and a key holding JSON null both leave the property null, so no
 * input object can fail for missing data. toJson writes all ten keys in the fixed order of the
 * name list.
 */
package com.welnefen.commerce.json.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitNewCardResultJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitNewCardResultJson>() {
  /**
   * Indices here must match the when branches in fromJson: "paypageRegistrationId" is 0 and "id"
   * is 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paypageRegistrationId", "bin",
      "type", "firstSix", "lastFour", "litleTxnId", "orderId", "message", "reportGroup", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "paypageRegistrationId")

  override fun fromJson(reader: JsonReader): SubmitNewCardResultJson {
    reader.beginObject()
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
        // No null check is made, so {"message":"ok"} yields message "ok" and the other nine
        // properties null; a repeated key keeps its last value.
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Drops the unread value, nested structures included, after skipName has consumed the
          // name that selectName left unmatched.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitNewCardResultJson(
        paypageRegistrationId = paypageRegistrationId,
        bin = bin,
        type = type,
        firstSix = firstSix,
        lastFour = lastFour,
        litleTxnId = litleTxnId,
        orderId = orderId,
        message = message,
        reportGroup = reportGroup,
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value: SubmitNewCardResultJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paypageRegistrationId")
    // Null properties go through the same adapter; whether the key is written with null or dropped
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.paypageRegistrationId)
    writer.name("bin")
    nullableStringAdapter.toJson(writer, value.bin)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.type)
    writer.name("firstSix")
    nullableStringAdapter.toJson(writer, value.firstSix)
    writer.name("lastFour")
    nullableStringAdapter.toJson(writer, value.lastFour)
    writer.name("litleTxnId")
    nullableStringAdapter.toJson(writer, value.litleTxnId)
    writer.name("orderId")
    nullableStringAdapter.toJson(writer, value.orderId)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.name("reportGroup")
    nullableStringAdapter.toJson(writer, value.reportGroup)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  /**
   * The 48 passed to buildString is only a starting capacity and does not limit the text.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SubmitNewCardResultJson").append(')')
    }
}
