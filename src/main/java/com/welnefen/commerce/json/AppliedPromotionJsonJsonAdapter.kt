/*
 * Converts AppliedPromotionJson to and from a JSON object with couponCodes, description and
 * promotion, each handled by an adapter taken from the Moshi instance at construction. The nested
 * promotion object goes to whatever adapter Moshi returns for PromotionJson, so its format is
 * defined there. Reading accepts keys in any order and skips unknown ones, while writing always
 * emits the same three names in this order.
 */
package com.welnefen.commerce.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AppliedPromotionJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppliedPromotionJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("couponCodes", "description", "promotion")

    /**
     * A parameterized List<String> type is requested so the element type is known, and a JSON
     * array such as ["A","B"] becomes a two-element string list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "couponCodes"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullablePromotionJsonAdapter: JsonAdapter<PromotionJson?> =
        moshi.adapter(PromotionJson::class.java, emptySet(), "promotion")

    override fun toString(): String = "GeneratedJsonAdapter(AppliedPromotionJson)"

    override fun fromJson(reader: JsonReader): AppliedPromotionJson {
        reader.beginObject()
        var couponCodes: List<String>? = null
        var description: String? = null
        var promotion: PromotionJson? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> couponCodes = nullableListOfStringAdapter.fromJson(reader)

                1 -> description = nullableStringAdapter.fromJson(reader)

                2 -> promotion = nullablePromotionJsonAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppliedPromotionJson(
            couponCodes = couponCodes,
            description = description,
            promotion = promotion
        )
    }

    /**
     * A null argument is rejected rather than written as JSON null, so callers that need null
     * output use nullSafe(). Null properties still reach the writer, which drops them along with
     * their names when serializeNulls is off.
     */
    override fun toJson(writer: JsonWriter, json: AppliedPromotionJson?) {
        if (json == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("couponCodes")
        nullableListOfStringAdapter.toJson(writer, json.couponCodes)
        writer.name("description")
        nullableStringAdapter.toJson(writer, json.description)
        writer.name("promotion")
        nullablePromotionJsonAdapter.toJson(writer, json.promotion)
        writer.endObject()
    }
}
