/*
 * Converts ChallengeJson to and from JSON using Moshi's streaming reader and writer. One
 * nullable-string adapter is fetched from the Moshi instance at construction and serves every
 * property. Reading matches each incoming key against a fixed options table by index and holds
 * values in locals. It builds the object only after the whole JSON object is consumed. Writing
 * emits the eighteen names in a fixed order, and a null ChallengeJson cannot be written directly.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChallengeJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeJson>() {
     /**
      * Position in this list is the index that selectName returns, so the order must match the
      * when branches in fromJson. For example, "reward" sits at index 12 and lands in reward, so
      * adding or reordering a name needs the same change there.
      */
     private val options: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "values",
        "maxValue",
        "challengeType",
        "shortDescription",
        "detailedDescription",
        "nounDescription",
        "startDate",
        "expirationDate",
        "imageURL",
        "rewardType",
        "reward",
        "expiryInDays",
        "iconImageUrl",
        "challengeExpInDays",
        "challengeExpDate",
        "challengeStatus")

     /**
      * The "id" argument only labels the lookup in Moshi's error messages; the adapter is used for
      * all eighteen properties.
      */
     private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The capacity 35 is exactly the result length: 21 characters for "GeneratedJsonAdapter(", 13
     * for "ChallengeJson" and 1 for ")".
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("ChallengeJson").append(')') }

     /**
      * Keys may arrive in any order, and a key that appears twice keeps its last value.
      */
     override fun fromJson(reader: JsonReader): ChallengeJson {
        // Every local starts as null, so a key missing from the input gives a null property rather
        // than an error.
        var id: String? = null
        var name: String? = null
        var values: String? = null
        var maxValue: String? = null
        var challengeType: String? = null
        var shortDescription: String? = null
        var detailedDescription: String? = null
        var nounDescription: String? = null
        var startDate: String? = null
        var expirationDate: String? = null
        var imageURL: String? = null
        var rewardType: String? = null
        var reward: String? = null
        var expiryInDays: String? = null
        var iconImageUrl: String? = null
        var challengeExpInDays: String? = null
        var challengeExpDate: String? = null
        var challengeStatus: String? = null
        // Throws if the next token is not the start of an object, so a JSON null or an array here
        // fails instead of returning.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes the name and returns its index only when the name is in options.
            // Otherwise it returns -1 and leaves the name unread, which is why the -1 branch must
            // skip the name itself.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> values = nullableStringAdapter.fromJson(reader)
                3 -> maxValue = nullableStringAdapter.fromJson(reader)
                4 -> challengeType = nullableStringAdapter.fromJson(reader)
                5 -> shortDescription = nullableStringAdapter.fromJson(reader)
                6 -> detailedDescription = nullableStringAdapter.fromJson(reader)
                7 -> nounDescription = nullableStringAdapter.fromJson(reader)
                8 -> startDate = nullableStringAdapter.fromJson(reader)
                9 -> expirationDate = nullableStringAdapter.fromJson(reader)
                10 -> imageURL = nullableStringAdapter.fromJson(reader)
                11 -> rewardType = nullableStringAdapter.fromJson(reader)
                12 -> reward = nullableStringAdapter.fromJson(reader)
                13 -> expiryInDays = nullableStringAdapter.fromJson(reader)
                14 -> iconImageUrl = nullableStringAdapter.fromJson(reader)
                15 -> challengeExpInDays = nullableStringAdapter.fromJson(reader)
                16 -> challengeExpDate = nullableStringAdapter.fromJson(reader)
                17 -> challengeStatus = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key's value, including any nested object or array, so the
                    // loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is built once, after every member has been read, so input that fails partway
        // never yields a ChallengeJson.
        return ChallengeJson(
        id = id,
        name = name,
        values = values,
        maxValue = maxValue,
        challengeType = challengeType,
        shortDescription = shortDescription,
        detailedDescription = detailedDescription,
        nounDescription = nounDescription,
        startDate = startDate,
        expirationDate = expirationDate,
        imageURL = imageURL,
        rewardType = rewardType,
        reward = reward,
        expiryInDays = expiryInDays,
        iconImageUrl = iconImageUrl,
        challengeExpInDays = challengeExpInDays,
        challengeExpDate = challengeExpDate,
        challengeStatus = challengeStatus
        )
    }

     /**
      * Calls writer.name for all eighteen properties in the declared order, whatever each value
      * is.
      */
     override fun toJson(writer: JsonWriter, value_: ChallengeJson?) {
        if (value_ == null) {
            // A nullable value must go through nullSafe(), which deals with null before this
            // adapter is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // These names match the options table in fromJson, so written output reads back into the
        // same properties.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("values")
        nullableStringAdapter.toJson(writer, value_.values)
        writer.name("maxValue")
        nullableStringAdapter.toJson(writer, value_.maxValue)
        writer.name("challengeType")
        nullableStringAdapter.toJson(writer, value_.challengeType)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("detailedDescription")
        nullableStringAdapter.toJson(writer, value_.detailedDescription)
        writer.name("nounDescription")
        nullableStringAdapter.toJson(writer, value_.nounDescription)
        writer.name("startDate")
        nullableStringAdapter.toJson(writer, value_.startDate)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value_.expirationDate)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.name("rewardType")
        nullableStringAdapter.toJson(writer, value_.rewardType)
        writer.name("reward")
        nullableStringAdapter.toJson(writer, value_.reward)
        writer.name("expiryInDays")
        nullableStringAdapter.toJson(writer, value_.expiryInDays)
        writer.name("iconImageUrl")
        nullableStringAdapter.toJson(writer, value_.iconImageUrl)
        writer.name("challengeExpInDays")
        nullableStringAdapter.toJson(writer, value_.challengeExpInDays)
        writer.name("challengeExpDate")
        nullableStringAdapter.toJson(writer, value_.challengeExpDate)
        writer.name("challengeStatus")
        nullableStringAdapter.toJson(writer, value_.challengeStatus)
        writer.endObject()
    }
}
