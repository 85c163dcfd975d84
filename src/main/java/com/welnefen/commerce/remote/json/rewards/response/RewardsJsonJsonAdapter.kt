/*
 * Converts between a JSON rewards object and RewardsJson with Moshi, reading five optional keys
 * and writing all five back. fromJson walks the object's names, matches each against options by
 * position, and hands the value to a delegate adapter for its type; once the object closes, the
 * collected values build the result. toJson writes the keys in the same order through the same
 * delegates, and the one Int delegate serves both pointBalance and savedActiveOffers.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * This class can turn JSON into an instance of [RewardsJson] and vice versa.
 */
@Suppress("unused")
public class RewardsJsonJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<RewardsJson>() {
	/**
	 * selectName returns the position of the matched name, so the order here must agree with the
	 * branches 0 to 4 in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
		"pointBalance",
		"rewards",
		"charity",
		"challenges",
		"savedActiveOffers",
	)


	/**
	 * Shared by both integer keys; the last argument only labels the property in Moshi's error
	 * messages.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
			emptySet(), "pointBalance")


	private val nullableListOfRewardJsonAdapter: JsonAdapter<List<RewardJson>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, RewardJson::class.java),
			emptySet(), "rewards")


	private val nullableListOfCharityJsonAdapter: JsonAdapter<List<CharityJson>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, CharityJson::class.java),
			emptySet(), "charity")


	private val nullableListOfChallengeJsonAdapter: JsonAdapter<List<ChallengeJson>?> =
			moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeJson::class.java),
			emptySet(), "challenges")


	@Suppress("UNUSED_PARAMETER")
	@OptIn(ExperimentalStdlibApi::class)
	override fun fromJson(reader: JsonReader): RewardsJson {
		// A key absent from the input leaves its local at null, and a repeated key overwrites the
		// earlier value.
		var pointBalance: Int? = null
		var rewards: List<RewardJson>? = null
		var charity: List<CharityJson>? = null
		var challenges: List<ChallengeJson>? = null
		var savedActiveOffers: Int? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> pointBalance = nullableIntAdapter.fromJson(reader)
				1 -> rewards = nullableListOfRewardJsonAdapter.fromJson(reader)
				2 -> charity = nullableListOfCharityJsonAdapter.fromJson(reader)
				3 -> challenges = nullableListOfChallengeJsonAdapter.fromJson(reader)
				4 -> savedActiveOffers = nullableIntAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// The unmatched name must be consumed before its value, and skipValue drops a
					// whole nested object or array, so an extra key cannot fail the parse.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return RewardsJson(
				pointBalance = pointBalance,
				rewards = rewards,
				charity = charity,
				challenges = challenges,
				savedActiveOffers = savedActiveOffers
		)
	}

	/**
	 * A null property is handed to its delegate as null, so whether the key appears in the output
	 * depends on the writer's serializeNulls setting.
	 */
	override fun toJson(writer: JsonWriter, value_: RewardsJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("pointBalance")
		nullableIntAdapter.toJson(writer, value_.pointBalance)
		writer.name("rewards")
		nullableListOfRewardJsonAdapter.toJson(writer, value_.rewards)
		writer.name("charity")
		nullableListOfCharityJsonAdapter.toJson(writer, value_.charity)
		writer.name("challenges")
		nullableListOfChallengeJsonAdapter.toJson(writer, value_.challenges)
		writer.name("savedActiveOffers")
		nullableIntAdapter.toJson(writer, value_.savedActiveOffers)
		writer.endObject()
	}

	/**
	 * Capacity 33 is the 21 characters of "GeneratedJsonAdapter(" plus the 11 of "RewardsJson"
	 * plus 1 for ")".
	 */
	override fun toString(): String = buildString(33) {
		append("GeneratedJsonAdapter(").append("RewardsJson").append(')')
	}
}
