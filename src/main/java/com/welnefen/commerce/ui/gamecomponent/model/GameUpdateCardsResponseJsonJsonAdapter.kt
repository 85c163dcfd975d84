/*
 * Converts between JSON objects and GameUpdateCardsResponseJson with Moshi. fromJson reads six
 * known keys in any order through per-type delegate adapters and skips unknown ones, while toJson
 * writes the same keys in a fixed order. A bit mask records whether offerDetails was seen. If it
 * was, the object is built with a direct constructor call; if not, a defaults-applying constructor
 * is found by reflection and cached in constructorRef.
 */
package com.welnefen.commerce.ui.gamecomponent.model

import com.welnefen.commerce.remote.json.rewards.response.OfferJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameUpdateCardsResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameUpdateCardsResponseJson>() {
    /**
     * Indices in this list are what selectName returns for the when branches below. The JSON key
     * reward_id maps to the property rewardId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "win",
            "reward", "message", "deeplink", "offerDetails")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "rewardId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "win")

    private val nullableRewardAdapter: JsonAdapter<Reward?> =
            moshi.adapter(Reward::class.java, emptySet(), "reward")

    private val nullableMessageAdapter: JsonAdapter<Message?> =
            moshi.adapter(Message::class.java, emptySet(), "message")

    private val nullableOfferJsonAdapter: JsonAdapter<OfferJson?> =
            moshi.adapter(OfferJson::class.java, emptySet(), "offerDetails")

    /**
     * Set on the first fromJson call that lacks offerDetails, then reused. If two threads race,
     * the lookup is only repeated.
     */
    @Volatile
    private var constructorRef: Constructor<GameUpdateCardsResponseJson>? = null

    /**
     * Capacity 49 is 21 prefix characters, 27 for the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("GameUpdateCardsResponseJson").append(')')
        }

    override fun fromJson(reader: JsonReader): GameUpdateCardsResponseJson {
        var rewardId: String? = null
        var win: Boolean? = null
        var reward: Reward? = null
        var message: Message? = null
        var deeplink: String? = null
        var offerDetails: OfferJson? = null
        // All bits start set. Bit 5 (0x20) stands for offerDetails, the sixth constructor
        // parameter, and is cleared when that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. Missing keys leave
            // their variables null, and a repeated key keeps the last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rewardId = nullableStringAdapter.fromJson(reader)
                1 -> win = nullableBooleanAdapter.fromJson(reader)
                2 -> reward = nullableRewardAdapter.fromJson(reader)
                3 -> message = nullableMessageAdapter.fromJson(reader)
                4 -> deeplink = nullableStringAdapter.fromJson(reader)
                5 -> {
                    offerDetails = nullableOfferJsonAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null stays null
                    // while an absent key gets the default.
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // Example: with offerDetails read, -1 AND 0xffffffdf gives 0xffffffdf, so the direct path
        // is taken; otherwise mask0 stays -1.
        if (mask0 == 0xffffffdf.toInt()) {
            return GameUpdateCardsResponseJson(
                rewardId = rewardId,
                win = win,
                reward = reward,
                message = message,
                deeplink = deeplink,
                offerDetails = offerDetails
            )
        } else {
            // offerDetails was absent: let the synthetic constructor apply its default value
            val localConstructor: Constructor<GameUpdateCardsResponseJson> =
                this.constructorRef ?:
                    GameUpdateCardsResponseJson::class.java.getDeclaredConstructor(
                        String::class.java, Boolean::class.javaObjectType, Reward::class.java,
                        Message::class.java, String::class.java, OfferJson::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The mask marks which parameters the constructor replaces with defaults. The trailing
            // null fills the marker parameter.
            return localConstructor.newInstance(
                rewardId,
                win,
                reward,
                message,
                deeplink,
                offerDetails,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GameUpdateCardsResponseJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are written every time. Null values are dropped or kept according to the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("reward_id")
        nullableStringAdapter.toJson(writer, value.rewardId)
        writer.name("win")
        nullableBooleanAdapter.toJson(writer, value.win)
        writer.name("reward")
        nullableRewardAdapter.toJson(writer, value.reward)
        writer.name("message")
        nullableMessageAdapter.toJson(writer, value.message)
        writer.name("deeplink")
        nullableStringAdapter.toJson(writer, value.deeplink)
        writer.name("offerDetails")
        nullableOfferJsonAdapter.toJson(writer, value.offerDetails)
        writer.endObject()
    }
}
