/*
 * Converts a JSON store-status object to a StoreStatusResponseJson and back with Moshi, handing
 * each property to a child adapter that the constructor gets once from the Moshi instance. Reading
 * walks the object's names through a fixed Options table and stores each decoded value in a local.
 * It skips unknown names and builds the result only after the object closes, so a name's position
 * in the table must match its branch index. Of all the properties, only the Boolean at index 4 is
 * required; every other one may be absent or null. Writing emits every property in table order
 * through the same child adapters.
 */
package com.welnefen.commerce.remote.json.stores.response

import com.welnefen.commerce.storefinder.StoreAddressJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The constructor looks up all child adapters, so a Moshi that cannot supply one of these types
 * fails here rather than on the first read.
 */
class StoreStatusResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StoreStatusResponseJson>() {
    /**
     * selectName returns a name's index in this list, and the when branches in fromJson depend on
     * that index; for example "homeDelivery" sits at 13, so inserting a name earlier shifts every
     * later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "address", "code", "name", "displayName", "doordashDriveEnabled", "disabledDates",
        "availableDaySlots", "carryoutWaitTime", "carryOutDisruption", "deliveryWaitTime",
        "deliverDisruption", "onlineOrdering", "onlineOrderingDisruption", "homeDelivery",
        "carryoutDisclaimers", "curbsideDisclaimers", "deliveryDisclaimers", "supportedCarryoutTypes"
    )

    /**
     * The third argument to moshi.adapter labels the lookup in error messages; this adapter is the
     * nullable one, so a JSON null yields a null address.
     */
    private val nullableStoreAddressJsonAdapter: JsonAdapter<StoreAddressJson?> = moshi.adapter(
        StoreAddressJson::class.java, emptySet(), "address")

    /**
     * Shared by every String? property (code, name, displayName and the three disruption texts),
     * even though it was looked up under "code".
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "code")

    /**
     * Looked up for the primitive boolean type and typed as a non-null Boolean; it serves only the
     * required property at index 4.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "doordashDriveEnabled")

    /**
     * Serves both disabledDates and supportedCarryoutTypes; Types.newParameterizedType builds the
     * List<String> type that a plain class literal cannot express.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(
        List::class.java, String::class.java), emptySet(), "disabledDates")

    private val nullableListOfTimeSlotDayJsonAdapter: JsonAdapter<List<TimeSlotDayJson>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimeSlotDayJson::class.java), emptySet(),
            "availableDaySlots")

    /**
     * Uses the boxed Int type, so a JSON null wait time decodes to null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "carryoutWaitTime")

    /**
     * Uses the boxed Boolean, unlike booleanAdapter, so onlineOrdering and homeDelivery may be
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "onlineOrdering")

    /**
     * One adapter serves the carryout, curbside and delivery disclaimer lists.
     */
    private val nullableListOfDisruptionDisclaimerJsonAdapter: JsonAdapter<List<DisruptionDisclaimerJson>?>
            = moshi.adapter(Types.newParameterizedType(List::class.java, DisruptionDisclaimerJson::class.java),
        emptySet(), "carryoutDisclaimers")


    /**
     * Capacity 45 is the exact length of the result: 21 characters of prefix, 23 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = StringBuilder(45).append("GeneratedJsonAdapter(")
        .append("StoreStatusResponseJson").append(')').toString()

    /**
     * Reads one JSON object. Each known key overwrites its local, so with a duplicate key the last
     * value wins, and a key that never appears leaves its local null.
     */
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader): StoreStatusResponseJson {

        // All locals start null so that absence can be told apart from a decoded value; after the
        // loop, only the required Boolean is checked for that.
        var address: StoreAddressJson? = null
        var code: String? = null
        var name: String? = null
        var displayName: String? = null
        var doordashDriveEnabled: Boolean? = null
        var disabledDates: List<String>? = null
        var availableDaySlots: List<TimeSlotDayJson>? = null
        var carryoutWaitTime: Int? = null
        var carryOutDisruption: String? = null
        var deliveryWaitTime: Int? = null
        var deliverDisruption: String? = null
        var onlineOrdering: Boolean? = null
        var onlineOrderingDisruption: String? = null
        var homeDelivery: Boolean? = null
        var carryoutDisclaimers: List<DisruptionDisclaimerJson>? = null
        var curbsideDisclaimers: List<DisruptionDisclaimerJson>? = null
        var deliveryDisclaimers: List<DisruptionDisclaimerJson>? = null
        var supportedCarryoutTypes: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name matched nothing and was not consumed, which is why
            // that branch must call skipName before skipValue.
            when (reader.selectName(options)) {
                0 -> address = nullableStoreAddressJsonAdapter.fromJson(reader)
                1 -> code = nullableStringAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                3 -> displayName = nullableStringAdapter.fromJson(reader)
                // If the adapter yields null, this throws an exception naming the property and the
                // reader's position instead of storing it.
                4 -> doordashDriveEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "doordashDriveEnabled", "doordashDriveEnabled", reader)
                5 -> disabledDates = nullableListOfStringAdapter.fromJson(reader)
                6 -> availableDaySlots = nullableListOfTimeSlotDayJsonAdapter.fromJson(reader)
                7 -> carryoutWaitTime = nullableIntAdapter.fromJson(reader)
                8 -> carryOutDisruption = nullableStringAdapter.fromJson(reader)
                9 -> deliveryWaitTime = nullableIntAdapter.fromJson(reader)
                10 -> deliverDisruption = nullableStringAdapter.fromJson(reader)
                11 -> onlineOrdering = nullableBooleanAdapter.fromJson(reader)
                12 -> onlineOrderingDisruption = nullableStringAdapter.fromJson(reader)
                13 -> homeDelivery = nullableBooleanAdapter.fromJson(reader)
                14 -> carryoutDisclaimers = nullableListOfDisruptionDisclaimerJsonAdapter.fromJson(reader)
                15 -> curbsideDisclaimers = nullableListOfDisruptionDisclaimerJsonAdapter.fromJson(reader)
                16 -> deliveryDisclaimers = nullableListOfDisruptionDisclaimerJsonAdapter.fromJson(reader)
                17 -> supportedCarryoutTypes = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the whole value, including any nested object or array, so the reader
                    // stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        // The missing-property check below runs only after the whole object has been consumed, so
        // it reports a key that never appeared.
        reader.endObject()
        // Nullable properties pass through as read; if the required Boolean never appeared, for
        // example in {"code":"12"}, missingProperty throws here.
        return StoreStatusResponseJson(
            address = address,
            code = code,
            name = name,
            displayName = displayName,
            doordashDriveEnabled = doordashDriveEnabled ?: throw Util.missingProperty(
                "doordashDriveEnabled", "doordashDriveEnabled", reader),
            disabledDates = disabledDates,
            availableDaySlots = availableDaySlots,
            carryoutWaitTime = carryoutWaitTime,
            carryOutDisruption = carryOutDisruption,
            deliveryWaitTime = deliveryWaitTime,
            deliverDisruption = deliverDisruption,
            onlineOrdering = onlineOrdering,
            onlineOrderingDisruption = onlineOrderingDisruption,
            homeDelivery = homeDelivery,
            carryoutDisclaimers = carryoutDisclaimers,
            curbsideDisclaimers = curbsideDisclaimers,
            deliveryDisclaimers = deliveryDisclaimers,
            supportedCarryoutTypes = supportedCarryoutTypes
        )
    }

    /**
     * Writes all eighteen names in options order, nulls included; whether a null value appears in
     * the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, json: StoreStatusResponseJson?) {
        // Rejecting null before beginObject means nothing has been written when the exception is
        // thrown.
        if (json == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        nullableStoreAddressJsonAdapter.toJson(writer, json.address)
        writer.name("code")
        nullableStringAdapter.toJson(writer, json.code)
        writer.name("name")
        nullableStringAdapter.toJson(writer, json.name)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, json.displayName)
        writer.name("doordashDriveEnabled")
        // The required Boolean is always written as a literal true or false, never null.
        booleanAdapter.toJson(writer, json.doordashDriveEnabled)
        writer.name("disabledDates")
        nullableListOfStringAdapter.toJson(writer, json.disabledDates)
        writer.name("availableDaySlots")
        nullableListOfTimeSlotDayJsonAdapter.toJson(writer, json.availableDaySlots)
        writer.name("carryoutWaitTime")
        nullableIntAdapter.toJson(writer, json.carryoutWaitTime)
        writer.name("carryOutDisruption")
        nullableStringAdapter.toJson(writer, json.carryOutDisruption)
        writer.name("deliveryWaitTime")
        nullableIntAdapter.toJson(writer, json.deliveryWaitTime)
        writer.name("deliverDisruption")
        nullableStringAdapter.toJson(writer, json.deliverDisruption)
        writer.name("onlineOrdering")
        nullableBooleanAdapter.toJson(writer, json.onlineOrdering)
        writer.name("onlineOrderingDisruption")
        nullableStringAdapter.toJson(writer, json.onlineOrderingDisruption)
        writer.name("homeDelivery")
        nullableBooleanAdapter.toJson(writer, json.homeDelivery)
        writer.name("carryoutDisclaimers")
        nullableListOfDisruptionDisclaimerJsonAdapter.toJson(writer, json.carryoutDisclaimers)
        writer.name("curbsideDisclaimers")
        nullableListOfDisruptionDisclaimerJsonAdapter.toJson(writer, json.curbsideDisclaimers)
        writer.name("deliveryDisclaimers")
        nullableListOfDisruptionDisclaimerJsonAdapter.toJson(writer, json.deliveryDisclaimers)
        writer.name("supportedCarryoutTypes")
        nullableListOfStringAdapter.toJson(writer, json.supportedCarryoutTypes)
        writer.endObject()
    }
}
