/*
 * Converts between JSON objects and SubmitNewCardRequestJson, whose six properties are all
 * required strings. fromJson matches each key against a fixed name list, keeps the last value seen
 * for a key, and skips unknown keys. Only after the object is closed does it check that every
 * property arrived. toJson writes all six keys in a fixed order through the same string adapter,
 * which, with the name list, is the only state the adapter holds.
 */
package com.welnefen.commerce.json.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubmitNewCardRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SubmitNewCardRequestJson>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson must
   * follow the same order; for example, the key "orderId" gives 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paypageId", "reportGroup",
      "orderId", "id", "accountNumber", "cvv")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paypageId")

  override fun fromJson(reader: JsonReader): SubmitNewCardRequestJson {
    reader.beginObject()
    var paypageId: String? = null
    var reportGroup: String? = null
    var orderId: String? = null
    var id: String? = null
    var accountNumber: String? = null
    var cvv: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that holds JSON null fails here at once, while an absent key fails only after
        // endObject below; a repeated key overwrites the earlier value.
        0 -> paypageId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'paypageId' was null at " + reader.path)
        1 -> reportGroup = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'reportGroup' was null at " + reader.path)
        2 -> orderId = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'orderId' was null at " + reader.path)
        3 -> id = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'id' was null at " + reader.path)
        4 -> accountNumber = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'accountNumber' was null at " + reader.path)
        5 -> cvv = stringAdapter.fromJson(reader) ?: throw JsonDataException(
            "Non-null value 'cvv' was null at " + reader.path)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName above consumes the name that selectName left unread; this call then drops the
          // value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties are checked in declaration order, so only the first absent one is
    // reported; for example, an object holding only cvv fails on paypageId.
    return SubmitNewCardRequestJson(
        paypageId = paypageId ?: throw JsonDataException(
            "Required property 'paypageId' missing at " + reader.path),
        reportGroup = reportGroup ?: throw JsonDataException(
            "Required property 'reportGroup' missing at " + reader.path),
        orderId = orderId ?: throw JsonDataException(
            "Required property 'orderId' missing at " + reader.path),
        id = id ?: throw JsonDataException("Required property 'id' missing at " + reader.path),
        accountNumber = accountNumber ?: throw JsonDataException(
            "Required property 'accountNumber' missing at " + reader.path),
        cvv = cvv ?: throw JsonDataException("Required property 'cvv' missing at " + reader.path)
    )
  }

  override fun toJson(writer: JsonWriter, value: SubmitNewCardRequestJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paypageId")
    stringAdapter.toJson(writer, value.paypageId)
    writer.name("reportGroup")
    stringAdapter.toJson(writer, value.reportGroup)
    writer.name("orderId")
    stringAdapter.toJson(writer, value.orderId)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("accountNumber")
    stringAdapter.toJson(writer, value.accountNumber)
    writer.name("cvv")
    stringAdapter.toJson(writer, value.cvv)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SubmitNewCardRequestJson").append(')')
    }
}
