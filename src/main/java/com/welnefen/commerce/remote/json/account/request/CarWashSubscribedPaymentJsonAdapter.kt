/*
 * Reads and writes CarWashSubscribedPayment as an object with the single key isCarWashSubscribed.
 * A one-bit mask records whether the key appeared. If it appeared, even as JSON null, the value is
 * passed to the constructor as read. If it is absent, the reflective defaults constructor applies
 * the default of true. For example, {} gives true, while {"isCarWashSubscribed":null} gives null.
 */
package com.welnefen.commerce.remote.json.account.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarWashSubscribedPaymentJsonAdapter(moshi: Moshi) :
	JsonAdapter<CarWashSubscribedPayment>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isCarWashSubscribed")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
	moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isCarWashSubscribed")

    @Volatile
    private var constructorRef: Constructor<CarWashSubscribedPayment>? = null

    override fun toString(): String = buildString(46) {
	append("GeneratedJsonAdapter(").append("CarWashSubscribedPayment").append(')')
    }

    override fun fromJson(reader: JsonReader): CarWashSubscribedPayment {
	var isCarWashSubscribed: Boolean? = null
	var mask = 0xffffffff.toInt()
	reader.beginObject()
	while (reader.hasNext()) {
	    when (reader.selectName(options)) {
		-1 -> {
		    reader.skipName()
		    reader.skipValue()
		}
		0 -> {
		    isCarWashSubscribed = nullableBooleanAdapter.fromJson(reader)
		    // Clearing bit 0 marks the key present even for null, so the default is not applied.
		    mask = mask and 0xfffffffe.toInt()
		}
	    }
	}
	reader.endObject()
	// 0xfffffffe means bit 0 was cleared, so the read value goes straight to the primary
	// constructor.
	return if (mask == 0xfffffffe.toInt()) {
	    CarWashSubscribedPayment(
		isCarWashSubscribed = isCarWashSubscribed,
	    )
	} else {
	    // The defaults constructor takes the Boolean, the mask and a marker; with bit 0 still set,
	    // it ignores the passed null and uses true.
	    val localConstructor: Constructor<CarWashSubscribedPayment> =
		    this.constructorRef ?: CarWashSubscribedPayment::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
		Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
			    this.constructorRef = it }
	    localConstructor.newInstance(
		isCarWashSubscribed,
		mask,
		null
	    )
	}
    }

    /**
     * Throws on null input; otherwise the flag is written even when it is null.
     */
    override fun toJson(writer: JsonWriter, payment: CarWashSubscribedPayment?) {
	if (payment == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}

	writer.beginObject()
	writer.name("isCarWashSubscribed")
	nullableBooleanAdapter.toJson(writer, payment.isCarWashSubscribed)
	writer.endObject()
    }
}
