/*
 * Converts SearchSuggestionModel to and from a JSON object whose only recognised field is
 * "suggestions". Both reading and writing hand the list to a Moshi adapter for
 * List<SuggestionTerm>, obtained once at construction, so each element goes through whatever
 * adapter Moshi supplies for SuggestionTerm. Unknown fields are skipped on read, and a missing or
 * null list throws.
 */
package com.welnefen.commerce.ui.order.productsearch.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchSuggestionModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchSuggestionModel>() {
    /**
     * selectName returns 0 for "suggestions" and -1 for any other name, and the when below
     * branches on that result.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggestions")

    private val listOfSuggestionTermAdapter: JsonAdapter<List<SuggestionTerm>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SuggestionTerm::class.java), emptySet(), "suggestions")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SearchSuggestionModel").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchSuggestionModel {
        var suggestions: List<SuggestionTerm>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    suggestions = listOfSuggestionTermAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("suggestions", "suggestions", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"suggestions":null} fails at the null check above. {} reaches this point
        // with suggestions still null and fails as a missing property.
        return SearchSuggestionModel(
            suggestions = suggestions ?: throw Util.missingProperty("suggestions", "suggestions",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchSuggestionModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suggestions")
        listOfSuggestionTermAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }
}
