/*
 * Converts TransactionJson to and from JSON using Moshi's streaming reader and writer. fromJson
 * matches each key against options by index and stores the decoded value in a local. It builds the
 * object only after endObject, so keys may arrive in any order and unknown keys are skipped. Every
 * field except isFavorite is nullable, so a JSON null and an absent key both give null; isFavorite
 * rejects null and falls back to the constructor default when absent. toJson writes all thirteen
 * keys in the same order as options.
 */
package com.welnefen.commerce.json.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TransactionJsonJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionJson>() {
  /**
   * Indexes 0 to 12 here must line up with the when branches in fromJson, and the JSON key is
   * spelled occassionType while the Kotlin property is occasionType.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "guid", "orderType",
      "orderDate", "amount", "pointsEarned", "description", "products", "storeNumber", "storeCode",
      "occassionType", "isFavorite", "carryOutType")

  /**
   * All eleven string fields share this adapter, which passes a JSON null through as null instead
   * of failing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val nullableListOfPastProductJsonAdapter: JsonAdapter<List<PastProductJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PastProductJson::class.java),
      emptySet(), "products")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFavorite")

  public override fun toString(): String = "GeneratedJsonAdapter(TransactionJson)"

  public override fun fromJson(reader: JsonReader): TransactionJson {
    var code: String? = null
    var guid: String? = null
    var orderType: String? = null
    var orderDate: String? = null
    var amount: String? = null
    var pointsEarned: String? = null
    var description: String? = null
    var products: List<PastProductJson>? = null
    var storeNumber: String? = null
    var storeCode: String? = null
    var occassionType: String? = null
    var isFavorite: Boolean? = null
    var carryOutType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = nullableStringAdapter.fromJson(reader)
        1 -> guid = nullableStringAdapter.fromJson(reader)
        2 -> orderType = nullableStringAdapter.fromJson(reader)
        3 -> orderDate = nullableStringAdapter.fromJson(reader)
        4 -> amount = nullableStringAdapter.fromJson(reader)
        5 -> pointsEarned = nullableStringAdapter.fromJson(reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> products = nullableListOfPastProductJsonAdapter.fromJson(reader)
        8 -> storeNumber = nullableStringAdapter.fromJson(reader)
        9 -> storeCode = nullableStringAdapter.fromJson(reader)
        10 -> occassionType = nullableStringAdapter.fromJson(reader)
        // Only isFavorite turns an explicit null into an error, because its adapter yields a
        // non-null Boolean.
        11 -> isFavorite = booleanAdapter.fromJson(reader) ?: throw JsonDataException("Non-null value 'isFavorite' was null at ${reader.path}")
        12 -> carryOutType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // isFavorite is left out here and applied through copy below, so an absent key keeps the
    // constructor default rather than forcing a value.
    return TransactionJson(
        code = code,
        guid = guid,
        orderType = orderType,
        orderDate = orderDate,
        amount = amount,
        pointsEarned = pointsEarned,
        description = description,
        products = products,
        storeNumber = storeNumber,
        storeCode = storeCode,
        occasionType = occassionType,
        carryOutType = carryOutType
    ).let {
      it.copy(isFavorite = isFavorite ?: it.isFavorite)
    }
  }

  public override fun toJson(writer: JsonWriter, value: TransactionJson?): Unit {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // Null fields still get their name written, and whether the name and null appear in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.code)
    writer.name("guid")
    nullableStringAdapter.toJson(writer, value.guid)
    writer.name("orderType")
    nullableStringAdapter.toJson(writer, value.orderType)
    writer.name("orderDate")
    nullableStringAdapter.toJson(writer, value.orderDate)
    writer.name("amount")
    nullableStringAdapter.toJson(writer, value.amount)
    writer.name("pointsEarned")
    nullableStringAdapter.toJson(writer, value.pointsEarned)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("products")
    nullableListOfPastProductJsonAdapter.toJson(writer, value.products)
    writer.name("storeNumber")
    nullableStringAdapter.toJson(writer, value.storeNumber)
    writer.name("storeCode")
    nullableStringAdapter.toJson(writer, value.storeCode)
    // The key keeps the occassionType spelling so that the output reads back through fromJson.
    writer.name("occassionType")
    nullableStringAdapter.toJson(writer, value.occasionType)
    writer.name("isFavorite")
    booleanAdapter.toJson(writer, value.isFavorite)
    writer.name("carryOutType")
    nullableStringAdapter.toJson(writer, value.carryOutType)
    writer.endObject()
  }
}
