/*
 * Maps RewardsReedemPointsRequestJson to and from a JSON object with four required numeric
 * properties: three Ints and one Double. fromJson stores each value in a nullable local while it
 * scans keys, and throws at once if a present key yields null. After endObject it throws again if
 * any key never appeared. toJson writes the four names in the same order as options.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsReedemPointsRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsReedemPointsRequestJson>() {
    /**
     * The indices 0 to 3 in fromJson follow this order, and amount at index 2 is the only key sent
     * to doubleAdapter.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("pointToConvert", "rewardId", "amount", "charityId")

    /**
     * One primitive Int adapter serves pointToConvert, rewardId and charityId.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "pointToConvert")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): RewardsReedemPointsRequestJson {
        var pointToConvert: Int? = null
        var rewardId: Int? = null
        var amount: Double? = null
        var charityId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys fall to -1 and are skipped; a known key that repeats overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    pointToConvert = intAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'pointToConvert' was null at " + reader.path)
                }
                1 -> {
                    rewardId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'rewardId' was null at " + reader.path)
                }
                2 -> {
                    // The value is read as a Double, so a whole number such as 5 is accepted and
                    // becomes 5.0.
                    amount = doubleAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'amount' was null at " + reader.path)
                }
                3 -> {
                    charityId = intAdapter.fromJson(reader) ?: throw JsonDataException(
                            "Non-null value 'charityId' was null at " + reader.path)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required checks run in argument order, so an object missing both rewardId and amount
        // reports rewardId; these throws fire only when a key never appeared at all.
        return RewardsReedemPointsRequestJson(
                pointToConvert = pointToConvert ?: throw JsonDataException(
                        "Required property 'pointToConvert' missing at " + reader.path),
                rewardId = rewardId ?: throw JsonDataException(
                        "Required property 'rewardId' missing at " + reader.path),
                amount = amount ?: throw JsonDataException(
                        "Required property 'amount' missing at " + reader.path),
                charityId = charityId ?: throw JsonDataException(
                        "Required property 'charityId' missing at " + reader.path)
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardsReedemPointsRequestJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pointToConvert")
        intAdapter.toJson(writer, value.pointToConvert)
        writer.name("rewardId")
        intAdapter.toJson(writer, value.rewardId)
        writer.name("amount")
        doubleAdapter.toJson(writer, value.amount)
        writer.name("charityId")
        intAdapter.toJson(writer, value.charityId)
        writer.endObject()
    }

    /**
     * The argument to buildString only sets the builder's starting capacity; the resulting text is
     * the same whatever its value.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RewardsReedemPointsRequestJson")
                .append(')')
    }
}
