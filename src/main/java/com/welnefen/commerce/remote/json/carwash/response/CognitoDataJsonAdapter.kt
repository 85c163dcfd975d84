/*
 * Converts CognitoData to and from JSON with Moshi. It matches keys against a three-name table and
 * skips any others, and it passes the nested clients and pools objects to adapters that Moshi
 * resolves for those types.
 */
package com.welnefen.commerce.remote.json.carwash.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CognitoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CognitoData>() {
    /**
     * Positions 0, 1 and 2 here are the branch numbers used in fromJson.
     */
    private val options = JsonReader.Options.of("clients", "domain", "pools")


    /**
     * Moshi looks up these adapters when this adapter is constructed, so Clients and Pools must be
     * resolvable by this Moshi instance or construction throws.
     */
    private val nullableClientsAdapter: JsonAdapter<Clients?> = moshi.adapter(Clients::class.java,
        emptySet(), "clients")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "domain")
    private val nullablePoolsAdapter: JsonAdapter<Pools?> = moshi.adapter(Pools::class.java,
        emptySet(), "pools")


    /**
     * 33 is the exact length of the text "GeneratedJsonAdapter(CognitoData)".
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("CognitoData").append(')')
    }

    /**
     * A missing key, or one holding an explicit JSON null, leaves its property null.
     */
    override fun fromJson(reader: JsonReader): CognitoData {
        return reader.run {
            var clients: Clients? = null
            var domain: String? = null
            var pools: Pools? = null
            beginObject()
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> clients = nullableClientsAdapter.fromJson(this)
                    1 -> domain = nullableStringAdapter.fromJson(this)
                    2 -> pools = nullablePoolsAdapter.fromJson(this)
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            CognitoData(
                clients,
                domain,
                pools
            )
        }
    }

    /**
     * Writes the three keys in a fixed order; a null value throws rather than being written as
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, cognitoData: CognitoData?) {
        if (cognitoData == null)  throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        with(writer) {
            beginObject()
            name("clients")
            nullableClientsAdapter.toJson(this, cognitoData.clients)
            name("domain")
            nullableStringAdapter.toJson(this, cognitoData.domain)
            name("pools")
            nullablePoolsAdapter.toJson( this, cognitoData.pools)
            endObject()
        }
    }
}
