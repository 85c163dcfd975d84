/*
 * Converts JSON objects to and from UnlockOffersStringsJson with Moshi. fromJson matches each key
 * by its index in a fixed name list, hands the value to a typed child adapter built once in the
 * constructor, and keeps the results in locals. A bit mask records which of the two non-null
 * booleans were read, and it decides whether the plain constructor or a defaults constructor found
 * by reflection builds the result. toJson writes the same eighteen keys back in the same order
 * through the same child adapters.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.welnefen.commerce.remote.json.carwash.response.ContentSlots
import com.welnefen.commerce.remote.json.menu.response.BannerSlotsWithMaxAds
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnlockOffersStringsJsonJsonAdapter(moshi: Moshi) : JsonAdapter<UnlockOffersStringsJson>() {
    /**
     * The key order matters because selectName returns the index of the matched name and the when
     * branches in fromJson use those positions, so inserting or reordering a name here shifts
     * every branch after it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("components", "contentSlots", "name", "template", "title",
            "typeCode", "uid", "isFromCache", "enableCitrusAds", "bannerSlotsWithMaxAds",
            "citrusAdCatalogId", "citrusAdContentStandardId", "filterMode", "maxNoOfAds",
            "placement", "productFilters", "searchTerm", "customerId")

    private val nullableListOfUnlockOffersComponentJsonAdapter:
            JsonAdapter<List<UnlockOffersComponentJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            UnlockOffersComponentJson::class.java), emptySet(), "components")

    private val nullableContentSlotsAdapter: JsonAdapter<ContentSlots?> =
        moshi.adapter(ContentSlots::class.java, emptySet(), "contentSlots")

    /**
     * One adapter serves all eleven string-valued keys, not just name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * This uses the primitive boolean type, so the two flags can never hold null, and a null read
     * for them becomes an unexpectedNull error in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isFromCache")

    private val nullableListOfBannerSlotsWithMaxAdsAdapter:
            JsonAdapter<List<BannerSlotsWithMaxAds>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, BannerSlotsWithMaxAds::class.java),
            emptySet(), "bannerSlotsWithMaxAds")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "maxNoOfAds")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "productFilters")

    /**
     * The first parse that needs the defaults constructor looks it up and stores it for reuse.
     * Volatile makes the stored reference visible to other threads, and two simultaneous first
     * calls may each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<UnlockOffersStringsJson>? = null

    /**
     * The capacity of 45 is the exact text length: 21 for the prefix, 23 for the class name and 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("UnlockOffersStringsJson").append(')')
    }

    /**
     * An absent key leaves its local at the start value, which is null for nullable properties and
     * false for the two flags. A repeated key overwrites the earlier value, and an unknown key is
     * skipped together with its value.
     */
    override fun fromJson(reader: JsonReader): UnlockOffersStringsJson {
        var components: List<UnlockOffersComponentJson>? = null
        var contentSlots: ContentSlots? = null
        var name: String? = null
        var template: String? = null
        var title: String? = null
        var typeCode: String? = null
        var uid: String? = null
        var isFromCache: Boolean? = false
        var enableCitrusAds: Boolean? = false
        var bannerSlotsWithMaxAds: List<BannerSlotsWithMaxAds>? = null
        var citrusAdCatalogId: String? = null
        var citrusAdContentStandardId: String? = null
        var filterMode: String? = null
        var maxNoOfAds: Int? = null
        var placement: String? = null
        var productFilters: List<String>? = null
        var searchTerm: String? = null
        var customerId: String? = null

        // Bit i stands for constructor parameter i, and every bit starts set. Reading isFromCache
        // (parameter 7) clears 0x80 and reading enableCitrusAds (parameter 8) clears 0x100, so a
        // bit that is still set means that flag was absent.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> components = nullableListOfUnlockOffersComponentJsonAdapter.fromJson(reader)
                1 -> contentSlots = nullableContentSlotsAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> template = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> typeCode = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                7 -> {
                    // A JSON null for a non-null flag fails here with a message naming the
                    // property and the reader path, so it never reaches the constructor.
                    isFromCache = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFromCache", "isFromCache", reader
                    )
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    enableCitrusAds = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "enableCitrusAds", "enableCitrusAds", reader
                    )
                    mask = mask and 0x100.inv()
                }
                9 -> bannerSlotsWithMaxAds = nullableListOfBannerSlotsWithMaxAdsAdapter.fromJson(reader)
                10 -> citrusAdCatalogId = nullableStringAdapter.fromJson(reader)
                11 -> citrusAdContentStandardId = nullableStringAdapter.fromJson(reader)
                12 -> filterMode = nullableStringAdapter.fromJson(reader)
                13 -> maxNoOfAds = nullableIntAdapter.fromJson(reader)
                14 -> placement = nullableStringAdapter.fromJson(reader)
                15 -> productFilters = nullableListOfStringAdapter.fromJson(reader)
                16 -> searchTerm = nullableStringAdapter.fromJson(reader)
                17 -> customerId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -385 is -1 with bits 0x80 and 0x100 both cleared (-1 - 384), which means both flags were
        // present and the primary constructor can take every value directly. If only isFromCache
        // was present, mask is -129, so the else branch runs and the set bit 8 makes the class use
        // its own default for enableCitrusAds.
        return if (mask == -385) {
            UnlockOffersStringsJson(
                components, contentSlots, name, template, title, typeCode, uid, isFromCache!!,
                enableCitrusAds!!, bannerSlotsWithMaxAds, citrusAdCatalogId, citrusAdContentStandardId,
                filterMode, maxNoOfAds, placement, productFilters, searchTerm, customerId
            )
        } else {
            // Some boolean fields were absent: use the synthetic defaults constructor with the mask
            @Suppress("UNCHECKED_CAST", "DEPRECATION")
            val ctor = constructorRef ?: UnlockOffersStringsJson::class.java.getDeclaredConstructor(
                java.util.List::class.java, ContentSlots::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                java.util.List::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, java.util.List::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The arguments follow the lookup above: the eighteen values, then mask for the extra
            // Int, then null for the DEFAULT_CONSTRUCTOR_MARKER slot. The false placeholders for
            // absent flags are ignored because their mask bits are set.
            ctor.newInstance(
                components, contentSlots, name, template, title, typeCode, uid, isFromCache,
                enableCitrusAds, bannerSlotsWithMaxAds, citrusAdCatalogId, citrusAdContentStandardId,
                filterMode, maxNoOfAds, placement, productFilters, searchTerm, customerId, mask,
                null
            )
        }
    }

    /**
     * Every key is written even when its value is null. Whether a name with a null value appears
     * in the output depends on the writer's serializeNulls setting, because Moshi drops such pairs
     * when it is off.
     */
    override fun toJson(writer: JsonWriter, value_: UnlockOffersStringsJson?): Unit {
        // A null object is rejected outright, so callers that need null support wrap this adapter
        // with nullSafe.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("components")
        nullableListOfUnlockOffersComponentJsonAdapter.toJson(writer, value_.components)
        writer.name("contentSlots")
        nullableContentSlotsAdapter.toJson(writer, value_.contentSlots)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("template")
        nullableStringAdapter.toJson(writer, value_.template)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("typeCode")
        nullableStringAdapter.toJson(writer, value_.typeCode)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("isFromCache")
        booleanAdapter.toJson(writer, value_.isFromCache)
        writer.name("enableCitrusAds")
        booleanAdapter.toJson(writer, value_.enableCitrusAds)
        writer.name("bannerSlotsWithMaxAds")
        nullableListOfBannerSlotsWithMaxAdsAdapter.toJson(writer, value_.bannerSlotsWithMaxAds)
        writer.name("citrusAdCatalogId")
        nullableStringAdapter.toJson(writer, value_.citrusAdCatalogId)
        writer.name("citrusAdContentStandardId")
        nullableStringAdapter.toJson(writer, value_.citrusAdContentStandardId)
        writer.name("filterMode")
        nullableStringAdapter.toJson(writer, value_.filterMode)
        writer.name("maxNoOfAds")
        nullableIntAdapter.toJson(writer, value_.maxNoOfAds)
        writer.name("placement")
        nullableStringAdapter.toJson(writer, value_.placement)
        writer.name("productFilters")
        nullableListOfStringAdapter.toJson(writer, value_.productFilters)
        writer.name("searchTerm")
        nullableStringAdapter.toJson(writer, value_.searchTerm)
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value_.customerId)
        writer.endObject()
    }
}
