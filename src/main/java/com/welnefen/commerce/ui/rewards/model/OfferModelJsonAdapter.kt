/*
 * Converts OfferModel to and from a JSON object with sixteen fixed keys, using Moshi. Construction
 * builds one delegate adapter per value type, and fromJson and toJson send each key through its
 * matching delegate. Reading collects each field into a local. If altText or expirationDateRaw was
 * absent, a reflectively found constructor fills in their defaults, and that constructor is cached
 * in constructorRef across calls; otherwise the constructor is called directly. saved and
 * categories must be present and non-null, while every other key may be null or absent.
 */
package com.welnefen.commerce.ui.rewards.model

import app.model2.Banner
import com.welnefen.commerce.ui.common.NetworkImageSpec
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the cached constructor it keeps no per-call state, so one instance serves repeated
 * reads and writes.
 */
class OfferModelJsonAdapter(moshi: Moshi) : JsonAdapter<OfferModel>() {
    /**
     * Key order here fixes the index selectName returns in fromJson: offerUuid is 0 and
     * expirationDateRaw is 15, so reordering this list means renumbering every branch of the when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerUuid", "rewardId",
        "thumbnail", "offerImage", "name", "description", "availability", "expirationText",
        "expirationDateText", "expiringSoon", "expiryDays", "saved", "banner", "categories",
        "altText", "expirationDateRaw")

    /**
     * Shared by all nine string fields; the last argument only names a property for Moshi's error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "offerUuid")

    private val nullableNetworkImageSpecAdapter: JsonAdapter<NetworkImageSpec?> =
        moshi.adapter(NetworkImageSpec::class.java, emptySet(), "thumbnail")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expiringSoon")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "expiryDays")

    /**
     * Adapter for the primitive saved flag, which, unlike expiringSoon, is non-nullable in the
     * constructor signature used below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "saved")

    private val nullableBannerAdapter: JsonAdapter<Banner?> =
        moshi.adapter(Banner::class.java, emptySet(), "banner")

    /**
     * Built from a parameterized Set<String> type so Moshi supplies a collection adapter with
     * string elements.
     */
    private val setOfStringAdapter: JsonAdapter<Set<String>> = moshi.adapter(Types.newParameterizedType(
        MutableSet::class.java, String::class.java), emptySet(), "categories")

    @Volatile
    private var constructorRef: Constructor<OfferModel>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(OfferModel)"
    }

    /**
     * Fields missing from the JSON keep their null locals, and a repeated key overwrites the
     * earlier value.
     */
    override fun fromJson(reader: JsonReader): OfferModel {
        reader.beginObject()
        // Every bit starts set. Bits 14 and 15 match the altText and expirationDateRaw parameter
        // positions and are cleared when those keys are read, telling the constructor below not to
        // apply their defaults.
        var mask0 = -1
        var offerUuid: String? = null
        var rewardId: String? = null
        var thumbnail: NetworkImageSpec? = null
        var offerImage: NetworkImageSpec? = null
        var name: String? = null
        var description: String? = null
        var availability: String? = null
        var expirationText: String? = null
        var expirationDateText: String? = null
        var expiringSoon: Boolean? = null
        var expiryDays: Int? = null
        var saved: Boolean? = null
        var banner: Banner? = null
        var categories: Set<String>? = null
        var altText: String? = null
        var expirationDateRaw: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    offerUuid = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    rewardId = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    thumbnail = nullableNetworkImageSpecAdapter.fromJson(reader)
                }
                3 -> {
                    offerImage = nullableNetworkImageSpecAdapter.fromJson(reader)
                }
                4 -> {
                    name = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    availability = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    expirationText = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    expirationDateText = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    expiringSoon = nullableBooleanAdapter.fromJson(reader)
                }
                10 -> {
                    expiryDays = nullableIntAdapter.fromJson(reader)
                }
                11 -> {
                    saved = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for saved fails here with the key name; an absent key
                    // fails later as a missing property.
                    if (saved == null) {
                        throw Util.unexpectedNull("saved", "saved", reader)
                    }
                }
                12 -> {
                    banner = nullableBannerAdapter.fromJson(reader)
                }
                13 -> {
                    categories = setOfStringAdapter.fromJson(reader)
                    // Same rule as saved: an explicit null fails here, absence fails at
                    // construction.
                    if (categories == null) {
                        throw Util.unexpectedNull("categories", "categories", reader)
                    }
                }
                14 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed through instead of being replaced by the default.
                    mask0 = mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    expirationDateRaw = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                -1 -> {
                    // Key not in options: both name and value are dropped so the loop resumes at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only when both bits were cleared. For example, a payload with altText and
        // expirationDateRaw turns -1 into 0xffff3fff after both masks, so the constructor is
        // called directly. A payload with only altText leaves 0xffffbfff and takes the reflective
        // branch.
        if (mask0 == 0xffff3fff.toInt()) {
            return OfferModel(
                offerUuid = offerUuid,
                rewardId = rewardId,
                thumbnail = thumbnail,
                offerImage = offerImage,
                name = name,
                description = description,
                availability = availability,
                expirationText = expirationText,
                expirationDateText = expirationDateText,
                expiringSoon = expiringSoon,
                expiryDays = expiryDays,
                saved = saved ?: throw Util.missingProperty("saved", "saved", reader),
                banner = banner,
                categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
                altText = altText,
                expirationDateRaw = expirationDateRaw
            )
        } else {
            @Suppress("UNCHECKED_CAST") var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // Types must match the constructor exactly: the sixteen property types, then an
                // Int for the defaults mask and the marker type that sets this constructor apart
                // from the primary one.
                val constructorParameters = arrayOf<Class<*>?>(
                    String::class.java,
                    String::class.java,
                    NetworkImageSpec::class.java,
                    NetworkImageSpec::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaObjectType,
                    Boolean::class.javaPrimitiveType,
                    Banner::class.java,
                    Set::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = OfferModel::class.java.getDeclaredConstructor(*constructorParameters).also { localConstructor = it }
            }
            // mask0 makes parameters whose bits are still set take their declared defaults, and
            // the trailing null fills the marker slot. saved and categories are checked here too,
            // since the mask does not cover them.
            return localConstructor!!.newInstance(
                offerUuid,
                rewardId,
                thumbnail,
                offerImage,
                name,
                description,
                availability,
                expirationText,
                expirationDateText,
                expiringSoon,
                expiryDays,
                saved ?: throw Util.missingProperty("saved", "saved", reader),
                banner,
                categories ?: throw Util.missingProperty("categories", "categories", reader),
                altText,
                expirationDateRaw,
                mask0,null
            )
        }
    }

    /**
     * Writes all sixteen keys in options order, handing null fields to the nullable delegates. A
     * null model is rejected unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OfferModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerUuid")
        nullableStringAdapter.toJson(writer, value_.offerUuid)
        writer.name("rewardId")
        nullableStringAdapter.toJson(writer, value_.rewardId)
        writer.name("thumbnail")
        nullableNetworkImageSpecAdapter.toJson(writer, value_.thumbnail)
        writer.name("offerImage")
        nullableNetworkImageSpecAdapter.toJson(writer, value_.offerImage)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("availability")
        nullableStringAdapter.toJson(writer, value_.availability)
        writer.name("expirationText")
        nullableStringAdapter.toJson(writer, value_.expirationText)
        writer.name("expirationDateText")
        nullableStringAdapter.toJson(writer, value_.expirationDateText)
        writer.name("expiringSoon")
        nullableBooleanAdapter.toJson(writer, value_.expiringSoon)
        writer.name("expiryDays")
        nullableIntAdapter.toJson(writer, value_.expiryDays)
        writer.name("saved")
        booleanAdapter.toJson(writer, value_.saved)
        writer.name("banner")
        nullableBannerAdapter.toJson(writer, value_.banner)
        writer.name("categories")
        setOfStringAdapter.toJson(writer, value_.categories)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("expirationDateRaw")
        nullableStringAdapter.toJson(writer, value_.expirationDateRaw)
        writer.endObject()
    }
}
