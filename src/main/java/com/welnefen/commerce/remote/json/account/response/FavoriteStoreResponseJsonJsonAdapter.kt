/*
 * Converts FavoriteStoreResponseJson to and from a JSON object whose single optional key,
 * favoriteStores, holds a list of FavoriteStore values read and written through one list adapter.
 * Unlike the required-key adapters beside it, fromJson has no null or missing checks: an absent
 * key leaves the list null, and unknown keys are skipped.
 */
package com.welnefen.commerce.remote.json.account.response

import com.welnefen.commerce.remote.json.account.request.FavoriteStore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FavoriteStoreResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteStoreResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favoriteStores")

    private val nullableListOfFavoriteStoreAdapter: JsonAdapter<List<FavoriteStore>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, FavoriteStore::class.java),
            emptySet(), "favoriteStores")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("FavoriteStoreResponseJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): FavoriteStoreResponseJson {
        var favoriteStores: List<FavoriteStore>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever the list adapter returns, null included, is stored as is. A repeated
                // key overwrites the earlier list.
                0 -> favoriteStores = nullableListOfFavoriteStoreAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FavoriteStoreResponseJson(
                favoriteStores = favoriteStores
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: FavoriteStoreResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("favoriteStores")
        // A null list is passed to the adapter rather than skipped. How null is written therefore
        // depends on that adapter and on the writer's settings.
        nullableListOfFavoriteStoreAdapter.toJson(writer, value.favoriteStores)
        writer.endObject()
    }
}
