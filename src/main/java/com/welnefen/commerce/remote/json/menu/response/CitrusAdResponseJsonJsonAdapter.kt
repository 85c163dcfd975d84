/*
 * Converts CitrusAdResponseJson to and from JSON with Moshi. The constructor resolves one delegate
 * adapter for each distinct property type, and fromJson and toJson send every property through
 * those adapters. fromJson reads the object into local variables and uses a bit mask to record
 * which of the two Boolean properties it saw. It then builds the object with the primary
 * constructor, or, when a Boolean is missing, with a reflected default-filling constructor that it
 * caches in constructorRef. toJson writes all 18 properties in a fixed order.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CitrusAdResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CitrusAdResponseJson>() {
    /**
     * selectName returns a key's position in this list, so this order must match the numbered
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "components", "contentSlots", "name", "template", "title", "typeCode",
        "uid", "isFromCache", "enableCitrusAds", "bannerSlotsWithMaxAds",
        "citrusAdCatalogId", "citrusAdContentStandardId", "filterMode",
        "maxNoOfAds", "placement", "productFilters", "searchTerm", "customerId"
    )

    /**
     * Built with newParameterizedType so that each element is decoded by the adapter Moshi has for
     * the carwash Component type. The last argument only labels the property in lookup errors.
     */
    private val nullableListOfComponentAdapter: JsonAdapter<List<com.welnefen.commerce.remote.json.carwash.response.Component>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(
                List::class.java,
                com.welnefen.commerce.remote.json.carwash.response.Component::class.java
            ),
            kotlin.collections.emptySet(),
            "components"
        )

    private val nullableContentSlotsAdapter: JsonAdapter<com.welnefen.commerce.remote.json.carwash.response.ContentSlots?> =
        moshi.adapter(
            com.welnefen.commerce.remote.json.carwash.response.ContentSlots::class.java,
            kotlin.collections.emptySet(),
            "contentSlots"
        )

    /**
     * This one String? adapter is shared by all eleven String properties, not only name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "name")

    /**
     * Uses the primitive boolean type, so this adapter has a non-null result type.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(java.lang.Boolean.TYPE, kotlin.collections.emptySet(), "isFromCache")

    private val nullableListOfBannerSlotsWithMaxAdsAdapter: JsonAdapter<List<BannerSlotsWithMaxAds>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(List::class.java, BannerSlotsWithMaxAds::class.java),
            kotlin.collections.emptySet(),
            "bannerSlotsWithMaxAds"
        )

    /**
     * Uses the boxed Integer type, so a JSON null for maxNoOfAds decodes to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Integer::class.java, kotlin.collections.emptySet(), "maxNoOfAds")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java),
            kotlin.collections.emptySet(),
            "productFilters"
        )

    /**
     * Volatile makes a constructor stored by one thread visible to the others. Concurrent first
     * calls may each look it up, and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<CitrusAdResponseJson>? = null

    /**
     * Produces "GeneratedJsonAdapter(CitrusAdResponseJson)". The 42 is only the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("CitrusAdResponseJson")
        append(')')
    }

    override fun fromJson(reader: JsonReader): CitrusAdResponseJson {
        var components: List<com.welnefen.commerce.remote.json.carwash.response.Component>? = null
        var contentSlots: com.welnefen.commerce.remote.json.carwash.response.ContentSlots? = null
        var name: String? = null
        var template: String? = null
        var title: String? = null
        var typeCode: String? = null
        var uid: String? = null
        // These start as false, not null, so the "as Any" casts below never meet null when a key
        // is absent. The mask bit still set then makes the constructor apply the property's
        // default instead.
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
        // -1 has all 32 bits set, and a set bit asks the synthetic constructor to use the default
        // for the parameter at that position. Only bits 7 and 8 are ever cleared.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped with their values. A repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> components = nullableListOfComponentAdapter.fromJson(reader)
                1 -> contentSlots = nullableContentSlotsAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> template = nullableStringAdapter.fromJson(reader)
                4 -> title = nullableStringAdapter.fromJson(reader)
                5 -> typeCode = nullableStringAdapter.fromJson(reader)
                6 -> uid = nullableStringAdapter.fromJson(reader)
                7 -> {
                    isFromCache = booleanAdapter.fromJson(reader)
                    // A null result throws a JsonDataException naming the property and the JSON
                    // key.
                    if (isFromCache == null) {
                        throw Util.unexpectedNull("isFromCache", "isFromCache", reader)
                    }
                    // Clears bit 7 (0x80), which matches isFromCache as the 8th constructor
                    // parameter, marking it as supplied.
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    enableCitrusAds = booleanAdapter.fromJson(reader)
                    if (enableCitrusAds == null) {
                        throw Util.unexpectedNull("enableCitrusAds", "enableCitrusAds", reader)
                    }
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
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both defaulted booleans were present: call the primary constructor directly;
        // otherwise the synthetic constructor fills in defaults for the bits still set in mask.
        return if (mask == -385) {
            // For example, -1 and not 0x80 gives -129, and then and not 0x100 gives -385, so this
            // branch runs only when both keys were read. The !! cannot fail, because null values
            // threw above.
            CitrusAdResponseJson(
                components, contentSlots, name, template, title, typeCode, uid,
                isFromCache!!, enableCitrusAds!!, bannerSlotsWithMaxAds,
                citrusAdCatalogId, citrusAdContentStandardId, filterMode,
                maxNoOfAds, placement, productFilters, searchTerm, customerId
            )
        } else {
            // The parameter types must match the declared ones exactly: the 18 properties in order
            // (generics erased, the nullable Int as Integer, the Booleans as primitives), then the
            // Int mask and the marker. A mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val constructor = constructorRef ?: CitrusAdResponseJson::class.java
                .getDeclaredConstructor(
                    List::class.java, com.welnefen.commerce.remote.json.carwash.response.ContentSlots::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE, List::class.java,
                    String::class.java, String::class.java, String::class.java, Integer::class.java,
                    String::class.java, List::class.java, String::class.java, String::class.java,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                .also { constructorRef = it }
            // For example, if only isFromCache was present the mask is -129, so bit 8 stays set
            // and enableCitrusAds gets its default while the false passed for it is ignored.
            constructor.newInstance(
                components, contentSlots, name, template, title, typeCode, uid,
                isFromCache as Any, enableCitrusAds as Any, bannerSlotsWithMaxAds,
                citrusAdCatalogId, citrusAdContentStandardId, filterMode,
                maxNoOfAds, placement, productFilters, searchTerm, customerId,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CitrusAdResponseJson?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Properties are written in this fixed order whatever order they were read in. Whether a
        // null property appears as name and null depends on the writer's serializeNulls setting.
        writer.name("components")
        nullableListOfComponentAdapter.toJson(writer, value.components)
        writer.name("contentSlots")
        nullableContentSlotsAdapter.toJson(writer, value.contentSlots)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("template")
        nullableStringAdapter.toJson(writer, value.template)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("typeCode")
        nullableStringAdapter.toJson(writer, value.typeCode)
        writer.name("uid")
        nullableStringAdapter.toJson(writer, value.uid)
        writer.name("isFromCache")
        // Both Boolean properties pass straight to the primitive adapter, since they are non-null
        // on the class.
        booleanAdapter.toJson(writer, value.isFromCache)
        writer.name("enableCitrusAds")
        booleanAdapter.toJson(writer, value.enableCitrusAds)
        writer.name("bannerSlotsWithMaxAds")
        nullableListOfBannerSlotsWithMaxAdsAdapter.toJson(writer, value.bannerSlotsWithMaxAds)
        writer.name("citrusAdCatalogId")
        nullableStringAdapter.toJson(writer, value.citrusAdCatalogId)
        writer.name("citrusAdContentStandardId")
        nullableStringAdapter.toJson(writer, value.citrusAdContentStandardId)
        writer.name("filterMode")
        nullableStringAdapter.toJson(writer, value.filterMode)
        writer.name("maxNoOfAds")
        nullableIntAdapter.toJson(writer, value.maxNoOfAds)
        writer.name("placement")
        nullableStringAdapter.toJson(writer, value.placement)
        writer.name("productFilters")
        nullableListOfStringAdapter.toJson(writer, value.productFilters)
        writer.name("searchTerm")
        nullableStringAdapter.toJson(writer, value.searchTerm)
        writer.name("customerId")
        nullableStringAdapter.toJson(writer, value.customerId)
        writer.endObject()
    }
}
