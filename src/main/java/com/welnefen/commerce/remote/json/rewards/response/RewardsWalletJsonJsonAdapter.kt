/*
 * Converts RewardsWalletJson to and from a JSON object holding pointsBalance, cashBalance and
 * fuelRewards. Delegates for nullable Int and nullable String come from Moshi at construction, and
 * the String one serves both cashBalance and fuelRewards. Reading fills locals by option index,
 * skips unknown keys and builds the result when the object ends. Writing emits the three keys in
 * the same order.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class can turn JSON into an instance of [RewardsWalletJson] and vice versa.
 */
@Suppress("unused")
public class RewardsWalletJsonJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<RewardsWalletJson>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
			"pointsBalance",
			"cashBalance",
			"fuelRewards",
	)

	/**
	 * Moshi's Int adapter rejects a value such as 12.5, or one beyond Int range, with an exception
	 * instead of rounding it.
	 */
	private val nullableIntAdapter: JsonAdapter<Int?> =
			moshi.adapter(Int::class.javaObjectType, emptySet(), "pointsBalance")


	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "cashBalance")


	@Suppress("UNUSED_PARAMETER")
	@OptIn(ExperimentalStdlibApi::class)
	override fun fromJson(reader: JsonReader): RewardsWalletJson {
		// Each local stays null unless its key appears, so an empty object {} yields all three
		// fields null.
		var pointsBalance: Int? = null
		var cashBalance: String? = null
		var fuelRewards: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> pointsBalance = nullableIntAdapter.fromJson(reader)
				// A JSON number here is returned in its string form, so cashBalance 12.5 becomes
				// "12.5", and no numeric parsing happens in this adapter.
				1 -> cashBalance = nullableStringAdapter.fromJson(reader)
				2 -> fuelRewards = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return RewardsWalletJson(
				pointsBalance = pointsBalance,
				cashBalance = cashBalance,
				fuelRewards = fuelRewards
		)
	}

	override fun toJson(writer: JsonWriter, value_: RewardsWalletJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("pointsBalance")
		nullableIntAdapter.toJson(writer, value_.pointsBalance)
		writer.name("cashBalance")
		nullableStringAdapter.toJson(writer, value_.cashBalance)
		writer.name("fuelRewards")
		nullableStringAdapter.toJson(writer, value_.fuelRewards)
		writer.endObject()
	}

	/**
	 * 39 is 21 for the prefix plus the 17 letters of "RewardsWalletJson" plus 1 for ")".
	 */
	override fun toString(): String = buildString(39) {
		append("GeneratedJsonAdapter(").append("RewardsWalletJson").append(')')
	}
}
