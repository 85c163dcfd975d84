/*
 * Maps the rewards summary object, which holds two counters and three lists, to and from
 * RewardsJson with Moshi. The two integer keys share one Int adapter. Each list key uses its own
 * adapter, built for a parameterized List type, so reading each element is delegated to whatever
 * adapter Moshi supplies for that element type. Parsing fills five local variables key by key and
 * builds RewardsJson once the object closes, and writing emits the five keys in a fixed order.
 */
package com.welnefen.commerce.json.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RewardsJsonJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RewardsJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "savedActiveOffers", "pointBalance", "rewards", "charity", "challenges")

    /**
     * savedActiveOffers and pointBalance both read through this adapter, so a fractional value
     * such as 12.5 fails on read instead of being truncated.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "savedActiveOffers")

    /**
     * Types.newParameterizedType builds the List<RewardJson> type, so Moshi looks up a collection
     * adapter that knows the element type.
     */
    private val nullableListOfRewardJsonAdapter: JsonAdapter<List<RewardJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RewardJson::class.java),
            emptySet(), "rewards")

    private val nullableListOfCharityJsonAdapter: JsonAdapter<List<CharityJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CharityJson::class.java),
            emptySet(), "charity")

    private val nullableListOfChallengeJsonAdapter: JsonAdapter<List<ChallengeJson>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeJson::class.java),
            emptySet(), "challenges")

    override fun fromJson(reader: JsonReader): RewardsJson {
        reader.beginObject()
        var savedActiveOffers: Int? = null
        var pointBalance: Int? = null
        var rewards: List<RewardJson>? = null
        var charity: List<CharityJson>? = null
        var challenges: List<ChallengeJson>? = null

        while (reader.hasNext()) {
            // An absent list key leaves the field null rather than an empty list, and an explicit
            // JSON null gives null as well, so consumers must tell null apart from [].
            when (reader.selectName(this.options)) {
                0 -> savedActiveOffers = this.nullableIntAdapter.fromJson(reader)
                1 -> pointBalance = this.nullableIntAdapter.fromJson(reader)
                2 -> rewards = this.nullableListOfRewardJsonAdapter.fromJson(reader)
                3 -> charity = this.nullableListOfCharityJsonAdapter.fromJson(reader)
                4 -> challenges = this.nullableListOfChallengeJsonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This point is reached only after hasNext reports no more keys, so the reader is already
        // at the closing brace.
        reader.endObject()
        return RewardsJson(
                savedActiveOffers = savedActiveOffers,
                pointBalance = pointBalance,
                rewards = rewards,
                charity = charity,
                challenges = challenges
        )
    }

    override fun toJson(writer: JsonWriter, value: RewardsJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("savedActiveOffers")
        this.nullableIntAdapter.toJson(writer, value.savedActiveOffers)
        writer.name("pointBalance")
        this.nullableIntAdapter.toJson(writer, value.pointBalance)
        writer.name("rewards")
        this.nullableListOfRewardJsonAdapter.toJson(writer, value.rewards)
        writer.name("charity")
        this.nullableListOfCharityJsonAdapter.toJson(writer, value.charity)
        writer.name("challenges")
        this.nullableListOfChallengeJsonAdapter.toJson(writer, value.challenges)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RewardsJson)"
}
