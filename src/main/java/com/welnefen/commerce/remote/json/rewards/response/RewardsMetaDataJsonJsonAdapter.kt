/*
 * Reads and writes RewardsMetaDataJson as a JSON object with the single key "ratio", passing the
 * value to whichever adapter Moshi supplies for RatioJson. Other keys are skipped on read, and on
 * write the key is always named.
 */
package com.welnefen.commerce.remote.json.rewards.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * This class can turn JSON into an instance of [RewardsMetaDataJson] and vice versa.
 */
@Suppress("unused")
public class RewardsMetaDataJsonJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<RewardsMetaDataJson>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"ratio"
	)

	/**
	 * This is resolved once at construction, so Moshi must already be able to adapt RatioJson when
	 * this adapter is created.
	 */
	private val nullableRatioJsonAdapter: JsonAdapter<RatioJson?> =
		moshi.adapter(RatioJson::class.java, emptySet(), "ratio")

	@Suppress("UNUSED_PARAMETER")
	@OptIn(ExperimentalStdlibApi::class)
	override fun fromJson(reader: JsonReader): RewardsMetaDataJson {
		// Stays null when "ratio" is missing or is explicitly JSON null.
		var ratio: RatioJson? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> ratio = nullableRatioJsonAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					// Discards the whole value, even when it is a nested object or array.
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return RewardsMetaDataJson(
				ratio = ratio
		)
	}

	override fun toJson(writer: JsonWriter, value_: RewardsMetaDataJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("ratio")
		nullableRatioJsonAdapter.toJson(writer, value_.ratio)
		writer.endObject()
	}

	/**
	 * 41 is 21 for the prefix plus the 19 letters of "RewardsMetaDataJson" plus 1 for ")".
	 */
	override fun toString(): String = buildString(41) {
		append("GeneratedJsonAdapter(").append("RewardsMetaDataJson").append(')')
	}
}
