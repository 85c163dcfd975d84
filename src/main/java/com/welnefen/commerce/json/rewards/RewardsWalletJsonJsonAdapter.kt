/*
 * Reads and writes RewardsWalletJson, whose three balances are all optional. fromJson scans the
 * object's keys once, sending pointsBalance to a boxed Int adapter and both cashBalance and
 * fuelRewards to one String adapter. It then builds the result from what it found. toJson always
 * writes all three names and passes any nulls on to those adapters.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RewardsWalletJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsWalletJson>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("pointsBalance", "cashBalance", "fuelRewards")

    /**
     * The boxed Integer type lets a JSON null come back as a Kotlin null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "pointsBalance")

    /**
     * Both cashBalance and fuelRewards are kept as String and are not parsed into numbers.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cashBalance")

    override fun fromJson(reader: JsonReader): RewardsWalletJson {
        var pointsBalance: Int? = null
        var cashBalance: String? = null
        var fuelRewards: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Missing keys leave their property null and repeated keys keep the last value, so {}
            // gives a wallet with every field null.
            when (reader.selectName(options)) {
                0 -> pointsBalance = nullableIntAdapter.fromJson(reader)
                1 -> cashBalance = nullableStringAdapter.fromJson(reader)
                2 -> fuelRewards = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RewardsWalletJson(
            pointsBalance = pointsBalance,
            cashBalance = cashBalance,
            fuelRewards = fuelRewards,
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardsWalletJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pointsBalance")
        nullableIntAdapter.toJson(writer, value.pointsBalance)
        writer.name("cashBalance")
        nullableStringAdapter.toJson(writer, value.cashBalance)
        writer.name("fuelRewards")
        nullableStringAdapter.toJson(writer, value.fuelRewards)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("RewardsWalletJson").append(')')
    }
}
