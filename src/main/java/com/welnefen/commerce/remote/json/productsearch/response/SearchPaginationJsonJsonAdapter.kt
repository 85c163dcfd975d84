/*
 * Converts search paging data between JSON and SearchPaginationJson: four optional integers and an
 * optional sort string. fromJson maps each key by its index to a shared nullable Int adapter or
 * the string adapter and leaves absent or null fields null. Unknown keys are skipped, and toJson
 * writes all five keys in the order of the options table.
 */
package com.welnefen.commerce.remote.json.productsearch.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchPaginationJsonJsonAdapter(moshi: Moshi) : JsonAdapter<SearchPaginationJson>() {
    /**
     * The index of each name is what fromJson branches on, so currentPage is 0 through
     * totalResults at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "currentPage",
        "pageSize",
        "sort",
        "totalPages",
        "totalResults"
    )

    /**
     * Using the boxed Integer type (javaObjectType) makes this adapter accept and return null, and
     * all four integer fields share it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "currentPage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "sort"
    )

    override fun toString(): String {
        // 21 prefix characters, 20 for SearchPaginationJson and 1 for the parenthesis make 42.
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("SearchPaginationJson").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): SearchPaginationJson {
        // No relation between fields is checked: a currentPage above totalPages, or a missing
        // pageSize, is passed through as read.
        var currentPage: Int? = null
        var pageSize: Int? = null
        var sort: String? = null
        var totalPages: Int? = null
        var totalResults: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> currentPage = this.nullableIntAdapter.fromJson(reader)
                1 -> pageSize = this.nullableIntAdapter.fromJson(reader)
                2 -> sort = this.nullableStringAdapter.fromJson(reader)
                3 -> totalPages = this.nullableIntAdapter.fromJson(reader)
                4 -> totalResults = this.nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its full value lets extra paging fields be
                    // ignored without breaking the read.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }

        }
        reader.endObject()
        // The five values are passed by position and must match the constructor's parameter order.
        return SearchPaginationJson(currentPage, pageSize, sort, totalPages, totalResults)
    }

    override fun toJson(writer: JsonWriter, value_: SearchPaginationJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPage")
        // Null integers go to the nullable adapter, so the writer's null setting decides whether
        // the key appears.
        this.nullableIntAdapter.toJson(writer, value_.currentPage)
        writer.name("pageSize")
        this.nullableIntAdapter.toJson(writer, value_.pageSize)
        writer.name("sort")
        this.nullableStringAdapter.toJson(writer, value_.sort)
        writer.name("totalPages")
        this.nullableIntAdapter.toJson(writer, value_.totalPages)
        writer.name("totalResults")
        this.nullableIntAdapter.toJson(writer, value_.totalResults)
        writer.endObject()
    }
}
