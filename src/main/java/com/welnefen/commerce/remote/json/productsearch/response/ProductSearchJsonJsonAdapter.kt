/*
 * Converts the top-level product search response between JSON and ProductSearchJson, where every
 * one of the seven fields may be absent or null. fromJson walks the object once, maps each known
 * key by its index in the options table to a nullable adapter built from the Moshi instance, and
 * skips anything else. Nested parts such as facets, the current query and pagination go through
 * their own adapters, so the facet rules above, including their required fields, apply inside the
 * facets list. toJson writes the seven keys back in the same order as the options table.
 */
package com.welnefen.commerce.remote.json.productsearch.response

import com.welnefen.commerce.remote.json.menu.response.MenuProductJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductSearchJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ProductSearchJson>() {
    /**
     * These indexes drive the when in fromJson: breadcrumbs is 0 and keywordRedirectUrl is 6, so
     * adding or moving a name means updating those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "breadcrumbs",
        "currentQuery",
        "facets",
        "freeTextSearch",
        "products",
        "pagination",
        "keywordRedirectUrl"
    )

    /**
     * Each list adapter is built once in the constructor from a parameterized List type, so the
     * element adapter is looked up only when this adapter is created.
     */
    private val nullableListOfBreadCrumbsJsonAdapter: JsonAdapter<List<BreadCrumbsJson>?> = moshi.adapter<List<BreadCrumbsJson>?>(Types.newParameterizedType(
        MutableList::class.java, BreadCrumbsJson::class.java), emptySet(), "breadcrumbs")

    private val nullableQueryJsonAdapter: JsonAdapter<QueryJson?> = moshi.adapter<QueryJson?>(QueryJson::class.java,
        emptySet(), "currentQuery")

    private val nullableListOfFacetsJsonAdapter: JsonAdapter<List<FacetsJson>?> = moshi.adapter<List<FacetsJson>?>(Types.newParameterizedType(
        MutableList::class.java, FacetsJson::class.java), emptySet(), "facets")

    /**
     * This one string adapter serves both freeTextSearch and keywordRedirectUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "freeTextSearch"
    )

    /**
     * Products reuse the menu package's MenuProductJson type, so its adapter's rules apply to each
     * element here.
     */
    private val nullableListOfMenuProductJsonAdapter: JsonAdapter<List<MenuProductJson>?> =
        moshi.adapter<List<MenuProductJson>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                MenuProductJson::class.java
            ), emptySet(), "products"
        )

    private val nullableSearchPaginationJsonAdapter: JsonAdapter<SearchPaginationJson?> = moshi.adapter<SearchPaginationJson?>(SearchPaginationJson::class.java,
        emptySet(), "pagination")

    override fun toString(): String {
        // 21 prefix characters, 17 for ProductSearchJson and 1 for the parenthesis give the
        // capacity of 39.
        return StringBuilder(39).append("GeneratedJsonAdapter(").append("ProductSearchJson").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ProductSearchJson {
        // All locals stay null unless their key appears, and nothing is checked after the loop, so
        // an empty object {} yields a ProductSearchJson whose fields are all null.
        var breadcrumbs: List<BreadCrumbsJson>? = null
        var currentQuery: QueryJson? = null
        var facets: List<FacetsJson>? = null
        var freeTextSearch: String? = null
        var products: List<MenuProductJson>? = null
        var pagination: SearchPaginationJson? = null
        var keywordRedirectUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> breadcrumbs = this.nullableListOfBreadCrumbsJsonAdapter.fromJson(reader)
                1 -> currentQuery = this.nullableQueryJsonAdapter.fromJson(reader)
                // Each element goes through the facets adapter, so one facet group with a missing
                // or null required field makes this whole response fail to parse.
                2 -> facets = this.nullableListOfFacetsJsonAdapter.fromJson(reader)
                3 -> freeTextSearch = this.nullableStringAdapter.fromJson(reader)
                4 -> products = this.nullableListOfMenuProductJsonAdapter.fromJson(reader)
                5 -> pagination = this.nullableSearchPaginationJsonAdapter.fromJson(reader)
                6 -> keywordRedirectUrl = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key; unknown fields are neither kept nor reported.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }

        }
        reader.endObject()
        // Arguments are passed by position, so they must follow the constructor's parameter order.
        return ProductSearchJson(breadcrumbs, currentQuery, facets, freeTextSearch, products, pagination, keywordRedirectUrl)
    }

    override fun toJson(writer: JsonWriter, value_: ProductSearchJson?) {
        // Nulls are only accepted for the fields, not for the whole value; nullSafe() is needed
        // for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("breadcrumbs")
        // A null field is handed to its nullable adapter, so whether the key is written as null or
        // dropped depends on the writer's serializeNulls setting.
        this.nullableListOfBreadCrumbsJsonAdapter.toJson(writer, value_.breadcrumbs)
        writer.name("currentQuery")
        this.nullableQueryJsonAdapter.toJson(writer, value_.currentQuery)
        writer.name("facets")
        this.nullableListOfFacetsJsonAdapter.toJson(writer, value_.facets)
        writer.name("freeTextSearch")
        this.nullableStringAdapter.toJson(writer, value_.freeTextSearch)
        writer.name("products")
        this.nullableListOfMenuProductJsonAdapter.toJson(writer, value_.products)
        writer.name("pagination")
        this.nullableSearchPaginationJsonAdapter.toJson(writer, value_.pagination)
        writer.name("keywordRedirectUrl")
        this.nullableStringAdapter.toJson(writer, value_.keywordRedirectUrl)
        writer.endObject()
    }
}
