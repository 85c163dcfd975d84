/*
 * Converts PaymentInfoJson to and from a JSON object with Moshi. fromJson matches each key against
 * a fixed options table, decodes its value with one of three shared delegate adapters, and records
 * in a bit mask which properties appeared. When all seventeen appeared it calls the primary
 * constructor; otherwise it calls a reflectively found Kotlin default-arguments constructor that
 * fills in the rest. toJson writes all seventeen properties in declaration order through the same
 * delegates, and the cached constructor is the only state kept between calls.
 */
package com.welnefen.commerce.remote.json.checkout.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PaymentInfoJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentInfoJson>() {
    /**
     * Option indexes 0 to 16 follow this order, and fromJson's when branches and mask bits depend
     * on it: index n clears bit 2^n, so reordering names here without the branches would store
     * values in the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardType", "firstSix", "lastFour", "expiryMonth", "expiryYear",
        "subscriptionId", "bin", "vantivTxnId", "id", "saved", "saveInAccount", "walletPaymentId",
        "cvv", "postalCode", "checkoutId", "aciPaymentCardId", "browserFingerprint")

    private val nullableCardTypeJsonAdapter: JsonAdapter<CardTypeJson?> =
        moshi.adapter(CardTypeJson::class.java, emptySet(), "cardType")

    /**
     * Shared by all fourteen String properties, not only firstSix; the name given refers only to
     * the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "firstSix")

    /**
     * Uses the boxed Boolean class so JSON null can be read and written; saved and saveInAccount
     * share this adapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "saved")

    /**
     * Filled by the first fromJson call that needs defaults; volatile so other threads see the
     * stored reference, and if two threads race, both look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentInfoJson>? = null
    
    /**
     * Capacity 37 is the exact length of the result: 21 for the prefix with its opening
     * parenthesis, 15 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PaymentInfoJson").append(')')
    }

    /**
     * Unknown keys are skipped and a repeated key keeps its last value. A key present with a JSON
     * null still clears its mask bit, just as a non-null value does.
     */
    override fun fromJson(reader: JsonReader): PaymentInfoJson {
        var cardType: CardTypeJson? = null
        var firstSix: String? = null
        var lastFour: String? = null
        var expiryMonth: String? = null
        var expiryYear: String? = null
        var subscriptionId: String? = null
        var bin: String? = null
        var vantivTxnId: String? = null
        var id: String? = null
        var saved: Boolean? = null
        var saveInAccount: Boolean? = null
        var walletPaymentId: String? = null
        var cvv: String? = null
        var postalCode: String? = null
        var checkoutId: String? = null
        var aciPaymentCardId: String? = null
        var browserFingerprint: String? = null

        // Each property read clears its bit; set bits tell the constructor which defaults to use.
        var mask = -1
        // Throws if the next token does not start an object, so a JSON null or an array here fails
        // instead of yielding an empty PaymentInfoJson.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming the unmatched name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cardType = nullableCardTypeJsonAdapter.fromJson(reader)
                    // Example: if only cardType and cvv arrive, bits 0 and 12 are cleared, so mask
                    // becomes -4098 and the default constructor supplies null for the other
                    // fifteen.
                    mask = mask and 1.inv()
                }

                1 -> {
                    firstSix = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    lastFour = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    expiryMonth = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    expiryYear = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    subscriptionId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    bin = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    vantivTxnId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    saved = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    saveInAccount = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }

                11 -> {
                    walletPaymentId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }

                12 -> {
                    cvv = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }

                13 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8192.inv()
                }

                14 -> {
                    checkoutId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16384.inv()
                }

                15 -> {
                    aciPaymentCardId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32768.inv()
                }

                16 -> {
                    browserFingerprint = nullableStringAdapter.fromJson(reader)
                    mask = mask and 65536.inv()
                }
            }
        }
        reader.endObject()

        // All properties were present, so no defaults are needed.
        if (mask == -131072) {
            // -131072 is -1 with its low 17 bits cleared, one bit per property, which is what mask
            // holds once every option index from 0 to 16 has been read.
            return PaymentInfoJson(
                cardType = cardType,
                firstSix = firstSix,
                lastFour = lastFour,
                expiryMonth = expiryMonth,
                expiryYear = expiryYear,
                subscriptionId = subscriptionId,
                bin = bin,
                vantivTxnId = vantivTxnId,
                id = id,
                saved = saved,
                saveInAccount = saveInAccount,
                walletPaymentId = walletPaymentId,
                cvv = cvv,
                postalCode = postalCode,
                checkoutId = checkoutId,
                aciPaymentCardId = aciPaymentCardId,
                browserFingerprint = browserFingerprint
            )
        }

        // Looks up Kotlin's synthetic constructor, which takes every property, then an Int mask of
        // the properties to default, then a DefaultConstructorMarker; this parameter list must
        // match the property types and order exactly or the lookup throws.
        val localConstructor = constructorRef ?: PaymentInfoJson::class.java.getDeclaredConstructor(
            CardTypeJson::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }

        // Set bits in mask mark the properties left to their defaults, and the trailing null fills
        // the marker parameter.
        return localConstructor.newInstance(
            cardType, firstSix, lastFour, expiryMonth, expiryYear, subscriptionId,
            bin, vantivTxnId, id, saved, saveInAccount, walletPaymentId, cvv,
            postalCode, checkoutId, aciPaymentCardId, browserFingerprint, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentInfoJson?) {
        // Rejects a null top-level value instead of writing a JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every name is written even when its value is null; whether those null entries reach the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("cardType")
        nullableCardTypeJsonAdapter.toJson(writer, value.cardType)
        writer.name("firstSix")
        nullableStringAdapter.toJson(writer, value.firstSix)
        writer.name("lastFour")
        nullableStringAdapter.toJson(writer, value.lastFour)
        writer.name("expiryMonth")
        nullableStringAdapter.toJson(writer, value.expiryMonth)
        writer.name("expiryYear")
        nullableStringAdapter.toJson(writer, value.expiryYear)
        writer.name("subscriptionId")
        nullableStringAdapter.toJson(writer, value.subscriptionId)
        writer.name("bin")
        nullableStringAdapter.toJson(writer, value.bin)
        writer.name("vantivTxnId")
        nullableStringAdapter.toJson(writer, value.vantivTxnId)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("saved")
        nullableBooleanAdapter.toJson(writer, value.saved)
        writer.name("saveInAccount")
        nullableBooleanAdapter.toJson(writer, value.saveInAccount)
        writer.name("walletPaymentId")
        nullableStringAdapter.toJson(writer, value.walletPaymentId)
        writer.name("cvv")
        nullableStringAdapter.toJson(writer, value.cvv)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("checkoutId")
        nullableStringAdapter.toJson(writer, value.checkoutId)
        writer.name("aciPaymentCardId")
        nullableStringAdapter.toJson(writer, value.aciPaymentCardId)
        writer.name("browserFingerprint")
        nullableStringAdapter.toJson(writer, value.browserFingerprint)
        // Keys always come out in declaration order, whatever order fromJson received them in.
        writer.endObject()
    }
}
