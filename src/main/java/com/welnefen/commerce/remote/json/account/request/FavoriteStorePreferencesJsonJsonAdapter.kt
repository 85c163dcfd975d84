/*
 * Converts FavoriteStorePreferencesJson to and from JSON with one favoriteStores array, handing
 * the list, and through it each element, to an adapter that Moshi builds for a List of
 * FavoriteStore.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FavoriteStorePreferencesJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavoriteStorePreferencesJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("favoriteStores")

  /**
   * Moshi resolves this parameterized type to a collection adapter that uses the FavoriteStore
   * adapter for each element.
   */
  private val nullableListOfFavoriteStoreAdapter: JsonAdapter<List<FavoriteStore>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteStore::class.java), emptySet(),
      "favoriteStores")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FavoriteStorePreferencesJson").append(')') }

  override fun fromJson(reader: JsonReader): FavoriteStorePreferencesJson {
    var favoriteStores: List<FavoriteStore>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unrecognized keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }

        // A JSON null and an absent key both leave favoriteStores null, since the property has no
        // default.
        0 -> favoriteStores = nullableListOfFavoriteStoreAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return FavoriteStorePreferencesJson(
        favoriteStores = favoriteStores
    )
  }

  override fun toJson(writer: JsonWriter, value: FavoriteStorePreferencesJson?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favoriteStores")
    nullableListOfFavoriteStoreAdapter.toJson(writer, value.favoriteStores)
    writer.endObject()
  }
}
