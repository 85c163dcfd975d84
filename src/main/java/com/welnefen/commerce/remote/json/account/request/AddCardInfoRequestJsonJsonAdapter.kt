/*
 * Converts AddCardInfoRequestJson to and from a JSON object with 13 optional keys. fromJson reads
 * the keys in any order, skips unknown ones, and records which keys appeared in a bitmask. When
 * all 13 appear, it calls the primary constructor directly. Otherwise it calls Kotlin's defaults
 * constructor through reflection, so absent keys get their declared defaults. toJson writes all 13
 * keys in a fixed order through the same shared adapters.
 */
package com.welnefen.commerce.remote.json.account.request

import com.welnefen.commerce.ui.account.model.CardTypeModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddCardInfoRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AddCardInfoRequestJson>() {
    /**
     * Option indexes must match the branches in fromJson: 0 is cardType, through 12, which is
     * checkoutId; selectName returns -1 for any key not in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cardType", "firstSix",
	"lastFour", "expiryMonth", "expiryYear", "bin", "subscriptionId", "vantivTxnId", "id",
	"defaultPayment", "saveInAccount", "isCarWashSubscribed", "checkoutId")

    /**
     * Nullable adapters let an explicit JSON null load as null rather than fail; each adapter is
     * shared by every field of its type.
     */
    private val nullableCardTypeModelAdapter: JsonAdapter<CardTypeModel?> =
	moshi.adapter(CardTypeModel::class.java, emptySet(), "cardType")

    private val nullableStringAdapter: JsonAdapter<String?> =
	moshi.adapter(String::class.java, emptySet(), "firstSix")

    /**
     * javaObjectType asks for boxed Boolean, so a JSON null can be held instead of forcing a
     * primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
	moshi.adapter(Boolean::class.javaObjectType, emptySet(), "defaultPayment")

    @Volatile
    private var constructorRef: Constructor<AddCardInfoRequestJson>? = null

    override fun toString(): String = buildString(44) {
	append("GeneratedJsonAdapter(").append("AddCardInfoRequestJson").append(')')
    }

    override fun fromJson(reader: JsonReader): AddCardInfoRequestJson {
	var cardType: CardTypeModel? = null
	var firstSix: String? = null
	var lastFour: String? = null
	var expiryMonth: String? = null
	var expiryYear: String? = null
	var bin: String? = null
	var subscriptionId: String? = null
	var vantivTxnId: String? = null
	var id: String? = null
	var defaultPayment: Boolean? = null
	var saveInAccount: Boolean? = null
	var isCarWashSubscribed: Boolean? = null
	var checkoutId: String? = null
	// Starts with all bits set; key index n clears bit n, so {"cardType":…,"lastFour":…} leaves
	// 0xfffffffa (bits 0 and 2 cleared).
	var mask = 0xffffffff.toInt()
	reader.beginObject()
	while (reader.hasNext()) {
	    when (reader.selectName(options)) {
		-1 -> {
		    // Unknown keys are consumed name and value together so the reader stays positioned on
		    // the next key.
		    reader.skipName()
		    reader.skipValue()
		}
		0 -> {
		    cardType = nullableCardTypeModelAdapter.fromJson(reader)
		    // The bit is cleared even when the value was JSON null, so an explicit null stays null
		    // and does not fall back to the default.
		    mask = mask and 0xfffffffe.toInt()
		}
		1 -> {
		    firstSix = nullableStringAdapter.fromJson(reader)
		    mask = mask and 0xfffffffd.toInt()
		}
		2 -> {
		    lastFour = nullableStringAdapter.fromJson(reader)
		    mask = mask and 0xfffffffb.toInt()
		}
		3 -> {
		    expiryMonth = nullableStringAdapter.fromJson(reader)
		    mask = mask and 0xfffffff7.toInt()
		}
		4 -> {
		    expiryYear = nullableStringAdapter.fromJson(reader)
		    mask = mask and 0xffffffef.toInt()
		}
		5 -> {
		    bin = nullableStringAdapter.fromJson(reader)
		    mask = mask and 0xffffffdf.toInt()
		}
		6 -> {
		    subscriptionId = nullableStringAdapter.fromJson(reader)
		    mask = mask and 0xffffffbf.toInt()
		}
		7 -> {
		    vantivTxnId = nullableStringAdapter.fromJson(reader)
		    mask = mask and 0xffffff7f.toInt()
		}
		8 -> {
		    id = nullableStringAdapter.fromJson(reader)
		    mask = mask and 0xfffffeff.toInt()
		}
		9 -> {
		    defaultPayment = nullableBooleanAdapter.fromJson(reader)
		    mask = mask and 0xfffffdff.toInt()
		}
		10 -> {
		    saveInAccount = nullableBooleanAdapter.fromJson(reader)
		    mask = mask and 0xfffffbff.toInt()
		}
		11 -> {
		    isCarWashSubscribed = nullableBooleanAdapter.fromJson(reader)
		    mask = mask and 0xfffff7ff.toInt()
		}
		12 -> {
		    checkoutId = nullableStringAdapter.fromJson(reader)
		    mask = mask and 0xffffefff.toInt()
		}
	    }
	}
	reader.endObject()
	// 0xffffe000 has the low 13 bits clear, meaning every key appeared at least once, so no
	// defaults are needed.
	return if (mask == 0xffffe000.toInt()) {
	    AddCardInfoRequestJson(
		cardType = cardType,
		firstSix = firstSix,
		lastFour = lastFour,
		expiryMonth = expiryMonth,
		expiryYear = expiryYear,
		bin = bin,
		subscriptionId = subscriptionId,
		vantivTxnId = vantivTxnId,
		id = id,
		defaultPayment = defaultPayment,
		saveInAccount = saveInAccount,
		isCarWashSubscribed = isCarWashSubscribed,
		checkoutId = checkoutId
	    )
	} else {
	    // The defaults constructor takes the 13 fields, an int mask whose set bits mark parameters
	    // to replace with defaults, and a marker; it is looked up once and cached.
	    val localConstructor: Constructor<AddCardInfoRequestJson> = this.constructorRef ?:
	    AddCardInfoRequestJson::class.java.getDeclaredConstructor(CardTypeModel::class.java,
		    String::class.java, String::class.java, String::class.java, String::class.java,
		    String::class.java, String::class.java, String::class.java, String::class.java,
		    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
		    Boolean::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
		    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
	    // The mask from reading is passed unchanged and the marker slot gets null; a duplicated
	    // key keeps its last value.
	    localConstructor.newInstance(
		cardType,
		firstSix,
		lastFour,
		expiryMonth,
		expiryYear,
		bin,
		subscriptionId,
		vantivTxnId,
		id,
		defaultPayment,
		saveInAccount,
		isCarWashSubscribed,
		checkoutId,
		mask,
		null
	    )
	}
    }

    /**
     * Null is rejected here; wrapping the adapter with nullSafe() handles a null value before this
     * method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: AddCardInfoRequestJson?) {
	if (value_ == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}

	// Every key is written, including fields that are null, each through the same adapter used for
	// reading.
	writer.beginObject()
	writer.name("cardType")
	nullableCardTypeModelAdapter.toJson(writer, value_.cardType)
	writer.name("firstSix")
	nullableStringAdapter.toJson(writer, value_.firstSix)
	writer.name("lastFour")
	nullableStringAdapter.toJson(writer, value_.lastFour)
	writer.name("expiryMonth")
	nullableStringAdapter.toJson(writer, value_.expiryMonth)
	writer.name("expiryYear")
	nullableStringAdapter.toJson(writer, value_.expiryYear)
	writer.name("bin")
	nullableStringAdapter.toJson(writer, value_.bin)
	writer.name("subscriptionId")
	nullableStringAdapter.toJson(writer, value_.subscriptionId)
	writer.name("vantivTxnId")
	nullableStringAdapter.toJson(writer, value_.vantivTxnId)
	writer.name("id")
	nullableStringAdapter.toJson(writer, value_.id)
	writer.name("defaultPayment")
	nullableBooleanAdapter.toJson(writer, value_.defaultPayment)
	writer.name("saveInAccount")
	nullableBooleanAdapter.toJson(writer, value_.saveInAccount)
	writer.name("isCarWashSubscribed")
	nullableBooleanAdapter.toJson(writer, value_.isCarWashSubscribed)
	writer.name("checkoutId")
	nullableStringAdapter.toJson(writer, value_.checkoutId)
	writer.endObject()
    }
}
