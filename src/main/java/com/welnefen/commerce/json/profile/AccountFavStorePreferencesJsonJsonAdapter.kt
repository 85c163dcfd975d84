/*
 * Converts AccountFavStorePreferencesJson to and from a JSON object with the keys emailOptin,
 * smsOptin and favoriteStores. The supplied Moshi instance provides the field adapters once, when
 * the adapter is constructed. fromJson matches each key to a field by its index in options and
 * hands the value to that field's adapter. toJson writes the three keys in a fixed order. Every
 * field is nullable, so a missing key and an explicit null both end up as null.
 */
package com.welnefen.commerce.json.profile

import com.welnefen.commerce.storefinder.StoreJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccountFavStorePreferencesJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountFavStorePreferencesJson>() {
  /**
   * selectName returns a position in this list, so this order must match the when branches in
   * fromJson: emailOptin is 0, smsOptin is 1 and favoriteStores is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("emailOptin", "smsOptin",
      "favoriteStores")

  /**
   * One adapter serves both opt-in flags because both have the type Boolean?.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "emailOptin")

  private val nullableListOfStoreJsonAdapter: JsonAdapter<List<StoreJson>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreJson::class.java), emptySet(),
      "favoriteStores")

  override fun fromJson(reader: JsonReader): AccountFavStorePreferencesJson {
    var emailOptin: Boolean? = null
    var smsOptin: Boolean? = null
    var favoriteStores: List<StoreJson>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> emailOptin = nullableBooleanAdapter.fromJson(reader)
        1 -> smsOptin = nullableBooleanAdapter.fromJson(reader)
        // If a key appears twice, the later value overwrites the earlier one, so the last
        // occurrence wins.
        2 -> favoriteStores = nullableListOfStoreJsonAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AccountFavStorePreferencesJson(
        emailOptin = emailOptin,
        smsOptin = smsOptin,
        favoriteStores = favoriteStores
    )
  }

  override fun toJson(writer: JsonWriter, value: AccountFavStorePreferencesJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("emailOptin")
    nullableBooleanAdapter.toJson(writer, value.emailOptin)
    writer.name("smsOptin")
    nullableBooleanAdapter.toJson(writer, value.smsOptin)
    writer.name("favoriteStores")
    nullableListOfStoreJsonAdapter.toJson(writer, value.favoriteStores)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AccountFavStorePreferencesJson").append(')') }
}
