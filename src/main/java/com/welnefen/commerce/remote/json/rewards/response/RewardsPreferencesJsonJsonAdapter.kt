/*
 * Maps RewardsPreferencesJson to and from a JSON object with four optional keys. Two delegates
 * from Moshi do the value work. One reads nullable Booleans for both subscription flags, and the
 * other reads nullable Strings for qrcode and referralCode. fromJson gathers the values by option
 * index and builds the object after the closing brace, while toJson emits the keys in the same
 * order as options.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class can turn JSON into an instance of [RewardsPreferencesJson] and vice versa.
 */
@Suppress("unused")
public class RewardsPreferencesJsonJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<RewardsPreferencesJson>() {
	/**
	 * Positions 0 to 3 match the when branches in fromJson, so inserting a name shifts every later
	 * branch.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of(
			"isTobaccoSubscribed",
			"isAlcoholSubscribed",
			"qrcode",
			"referralCode",
	)

	/**
	 * The name is only a label for error messages, and isAlcoholSubscribed reads through this same
	 * adapter.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
			moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTobaccoSubscribed")


	private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "qrcode")


	@Suppress("UNUSED_PARAMETER")
	@OptIn(ExperimentalStdlibApi::class)
	override fun fromJson(reader: JsonReader): RewardsPreferencesJson {
		// A flag has three states: true, false, or null when the key is missing or is JSON null.
		var isTobaccoSubscribed: Boolean? = null
		var isAlcoholSubscribed: Boolean? = null
		var qrcode: String? = null
		var referralCode: String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> isTobaccoSubscribed = nullableBooleanAdapter.fromJson(reader)
				1 -> isAlcoholSubscribed = nullableBooleanAdapter.fromJson(reader)
				2 -> qrcode = nullableStringAdapter.fromJson(reader)
				3 -> referralCode = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Unmatched keys are dropped, so a renamed key on the wire silently leaves its
					// property null.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return RewardsPreferencesJson(
				isTobaccoSubscribed = isTobaccoSubscribed,
				isAlcoholSubscribed = isAlcoholSubscribed,
				qrcode = qrcode,
				referralCode = referralCode
		)
	}

	/**
	 * A null argument throws NullPointerException instead of writing JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: RewardsPreferencesJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("isTobaccoSubscribed")
		nullableBooleanAdapter.toJson(writer, value_.isTobaccoSubscribed)
		writer.name("isAlcoholSubscribed")
		nullableBooleanAdapter.toJson(writer, value_.isAlcoholSubscribed)
		writer.name("qrcode")
		nullableStringAdapter.toJson(writer, value_.qrcode)
		writer.name("referralCode")
		nullableStringAdapter.toJson(writer, value_.referralCode)
		writer.endObject()
	}

	/**
	 * 44 is 21 for the prefix plus the 22 letters of "RewardsPreferencesJson" plus 1 for ")".
	 */
	override fun toString(): String = buildString(44) {
		append("GeneratedJsonAdapter(").append("RewardsPreferencesJson").append(')')
	}
}
