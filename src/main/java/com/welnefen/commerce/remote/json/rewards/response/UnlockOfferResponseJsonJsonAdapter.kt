/*
 * Reads and writes UnlockOfferResponseJson, requiring message and status to be present and
 * non-null while allowing title and rewardsDeeplink to be missing or null. fromJson collects each
 * field into a local and tracks in a bitmask whether the defaulted rewardsDeeplink was seen. It
 * then calls either the plain constructor or the Kotlin default-arguments constructor, which it
 * finds by reflection. toJson writes all four names in a fixed order.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnlockOfferResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UnlockOfferResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "status",
            "rewardsDeeplink")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "status")

    /**
     * Caches the default-arguments constructor. The field is volatile so other threads see it once
     * it is set; with no lock, two threads may each look it up, which only repeats equivalent
     * work.
     */
    @Volatile
    private var constructorRef: Constructor<UnlockOfferResponseJson>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UnlockOfferResponseJson").append(')') }

    override fun fromJson(reader: JsonReader): UnlockOfferResponseJson {
        var title: String? = null
        var message: String? = null
        var status: Boolean? = null
        var rewardsDeeplink: String? = null
        // Each set bit marks a constructor parameter that should take its default value. Bit 3
        // stands for rewardsDeeplink, the fourth parameter, and starts out set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for message or status fails here, while a missing key
                // fails later through missingProperty.
                1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                        "message", reader)
                2 -> status = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                3 -> {
                    rewardsDeeplink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when rewardsDeeplink is present, the mask becomes -1 and 0xfffffff7, which
        // equals 0xfffffff7, so the direct call is used. When it is absent, the mask stays -1 and
        // the reflective path runs so that the declared null default applies.
        if (mask0 == 0xfffffff7.toInt()) {
            return UnlockOfferResponseJson(
                    message = message ?: throw Util.missingProperty("message", "message", reader),
                    status = status ?: throw Util.missingProperty("status", "status", reader),
                    rewardsDeeplink = rewardsDeeplink,
                    title = title
            )
        } else {
            val localConstructor: Constructor<UnlockOfferResponseJson> = this.constructorRef ?:
                    UnlockOfferResponseJson::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing mask and null marker fill the extra parameters of the default-arguments
            // constructor; title is passed through unchanged because it has no default.
            return localConstructor.newInstance(
                    title,
                    message ?: throw Util.missingProperty("message", "message", reader),
                    status ?: throw Util.missingProperty("status", "status", reader),
                    rewardsDeeplink,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, `value`: UnlockOfferResponseJson?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, `value`.title)
        writer.name("message")
        stringAdapter.toJson(writer, `value`.message)
        writer.name("status")
        booleanAdapter.toJson(writer, `value`.status)
        writer.name("rewardsDeeplink")
        nullableStringAdapter.toJson(writer, `value`.rewardsDeeplink)
        writer.endObject()
    }
}
