/*
 * Maps AllTransactionsJson to and from a JSON object with an accountTransaction list and a
 * totalCount number. The list adapter is built from the parameterized type List<TransactionJson>,
 * so each element goes through the adapter Moshi holds for TransactionJson. Both fields are
 * optional: an absent or null key yields null, and unknown keys are skipped.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AllTransactionsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllTransactionsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accountTransaction",
      "totalCount")

  private val nullableListOfTransactionJsonAdapter: JsonAdapter<List<TransactionJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TransactionJson::class.java),
      emptySet(), "accountTransaction")

  /**
   * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null is read as null
   * instead of being rejected as it would be for a primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "totalCount")

  override fun fromJson(reader: JsonReader): AllTransactionsJson {
    var accountTransaction: List<TransactionJson>? = null
    var totalCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accountTransaction = nullableListOfTransactionJsonAdapter.fromJson(reader)
        1 -> totalCount = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AllTransactionsJson(
        accountTransaction = accountTransaction,
        totalCount = totalCount
    )
  }

  override fun toJson(writer: JsonWriter, value: AllTransactionsJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accountTransaction")
    nullableListOfTransactionJsonAdapter.toJson(writer, value.accountTransaction)
    writer.name("totalCount")
    // When totalCount is null, the JsonWriter keeps or drops this name and null pair according to
    // its serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.totalCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AllTransactionsJson").append(')') }
}
