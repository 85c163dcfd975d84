/*
 * Converts between LoginRequestJson objects and JSON objects through Moshi's streaming reader and
 * writer. fromJson walks the object's names once, matching each against a fixed options table and
 * reading every value with one shared String adapter. It builds the result only after endObject:
 * four fields must be present and non-null, while site may be absent. toJson writes all five
 * fields back under the same names in a fixed order.
 */
package com.welnefen.commerce.json.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LoginRequestJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequestJson>() {
    /**
     * selectName returns the position of a matched name in this list, so the order here must line
     * up with the when branches in fromJson; for example "site" yields 4, and any unlisted name
     * yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("username", "UIDSignature",
        "signatureTimestamp", "cartGUId", "site")

    /**
     * One String adapter, obtained once at construction, serves all five fields for both reading
     * and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "username")

    override fun toString(): String = "GeneratedJsonAdapter(" + "LoginRequestJson" + ")"

    override fun fromJson(reader: JsonReader): LoginRequestJson {
        reader.beginObject()
        // Each field starts as null, so after the loop null means the name never appeared; a name
        // that appears twice keeps its later value.
        var username: String? = null
        var UIDSignature: String? = null
        var signatureTimestamp: String? = null
        var cartGUId: String? = null
        var site: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A name that is present but whose value reads as null fails at once with the
                // current path, separately from the missing-property errors raised after the loop.
                0 -> username = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'username' was null at ${reader.path}")
                1 -> UIDSignature = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'UIDSignature' was null at ${reader.path}")
                2 -> signatureTimestamp = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'signatureTimestamp' was null at ${reader.path}")
                3 -> cartGUId = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'cartGUId' was null at ${reader.path}")
                4 -> site = stringAdapter.fromJson(reader) ?: throw
                        JsonDataException("Non-null value 'site' was null at ${reader.path}")
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When site was absent, its value is taken from a second LoginRequestJson built from the
        // same four fields, so it comes from the constructor's own default for site rather than
        // from this adapter.
        return LoginRequestJson(
                username = username ?: throw JsonDataException("Required property 'username' missing at ${reader.path}"),
                UIDSignature = UIDSignature ?: throw JsonDataException("Required property 'UIDSignature' missing at ${reader.path}"),
                signatureTimestamp = signatureTimestamp ?: throw JsonDataException("Required property 'signatureTimestamp' missing at ${reader.path}"),
                cartGUId = cartGUId ?: throw JsonDataException("Required property 'cartGUId' missing at ${reader.path}")
        ).copy(site = site ?: LoginRequestJson(username ?: throw JsonDataException("Required property 'username' missing at ${reader.path}"),
                    UIDSignature ?: throw JsonDataException("Required property 'UIDSignature' missing at ${reader.path}"),
                    signatureTimestamp ?: throw JsonDataException("Required property 'signatureTimestamp' missing at ${reader.path}"),
                    cartGUId ?: throw JsonDataException("Required property 'cartGUId' missing at ${reader.path}")).site)
    }

    override fun toJson(writer: JsonWriter, value: LoginRequestJson?) {
        if (value == null) {
            // Null is rejected here; callers that must write null use the nullSafe wrapper named
            // in the message.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value.username)
        writer.name("UIDSignature")
        stringAdapter.toJson(writer, value.UIDSignature)
        writer.name("signatureTimestamp")
        stringAdapter.toJson(writer, value.signatureTimestamp)
        writer.name("cartGUId")
        stringAdapter.toJson(writer, value.cartGUId)
        writer.name("site")
        stringAdapter.toJson(writer, value.site)
        writer.endObject()
    }
}
