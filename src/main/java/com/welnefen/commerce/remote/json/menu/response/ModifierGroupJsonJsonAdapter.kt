/*
 * Converts ModifierGroupJson to and from JSON objects with Moshi. fromJson matches each key
 * against a fixed name table, reads the value through a delegate adapter built once in the
 * constructor, and skips unknown keys. toJson writes all fifteen properties back in the same
 * order. An int mask records whether disclaimer was read: if it was, the primary constructor is
 * called directly; if not, a Kotlin defaults constructor is found by reflection, cached in a
 * volatile field and called with the mask. Nested subGroups recurse through this same adapter.
 */
package com.welnefen.commerce.remote.json.menu.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

@Suppress("unused")
class ModifierGroupJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ModifierGroupJson>() {
    /**
     * The position of each name is the index selectName returns in fromJson, so reordering or
     * inserting a name means renumbering every branch of the when there; disclaimer must stay at
     * index 4 to match the mask bit cleared for it.
     */
    private val options = JsonReader.Options.of("groupId", "groupName", "groupType", "allowedCoverageTypes", 
        "disclaimer", "minAllowableModifiers", "maxAllowableModifiers", "maxWingsPerFlavor", "modifiers", "substitutables", 
        "recipe", "priceIncludes", "subGroups", "selectionType", "defaultExpanded")
    /**
     * Delegate adapters are shared by every property of the same Kotlin type, so groupId,
     * groupName, groupType and selectionType all read through this one.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "groupId")
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allowedCoverageTypes")
    /**
     * Although typed non-null, this adapter still returns null for a JSON null, which is why the
     * disclaimer branch checks the result and throws.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "disclaimer")
    /**
     * Int::class.javaObjectType gives the boxed Integer type, so a JSON null becomes a Kotlin null
     * rather than failing as a primitive int would.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "minAllowableModifiers")
    private val nullableMutableListOfModifierJsonAdapter = moshi.adapter<List<ModifierJson>?>(Types.newParameterizedType(List::class.java, ModifierJson::class.java), emptySet(), "modifiers")
    /**
     * Asks Moshi for an adapter of the very type this class handles, so each nested group in a
     * subGroups array is read by recursing into fromJson, to whatever depth the input has.
     */
    private val nullableListOfModifierGroupJsonAdapter = moshi.adapter<List<ModifierGroupJson>?>(Types.newParameterizedType(List::class.java, ModifierGroupJson::class.java), emptySet(), "subGroups")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "defaultExpanded")

    @Volatile
    private var constructorRef: Constructor<ModifierGroupJson>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ModifierGroupJson)"
    }

    /**
     * Reads one JSON object, leaving each absent key null and keeping the last value of a repeated
     * key; throws through Util.unexpectedNull if disclaimer is present but null.
     */
    override fun fromJson(reader: JsonReader): ModifierGroupJson {
        reader.beginObject()
        // Mask of constructor parameters still needing their default: -1 has all 32 bits set,
        // meaning none has been supplied yet.
        var i = -1
        var groupId: String? = null
        var groupName: String? = null
        var groupType: String? = null
        var allowedCoverageTypes: List<String>? = null
        var disclaimer: String? = null
        var minAllowableModifiers: Int? = null
        var maxAllowableModifiers: Int? = null
        var maxWingsPerFlavor: Int? = null
        var modifiers: List<ModifierJson>? = null
        var substitutables: List<String>? = null
        var recipe: List<String>? = null
        var priceIncludes: List<String>? = null
        var subGroups: List<ModifierGroupJson>? = null
        var selectionType: String? = null
        var defaultExpanded: Boolean? = null
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1 for a key not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    groupId = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    groupName = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    groupType = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    allowedCoverageTypes = nullableListOfStringAdapter.fromJson(reader)
                }

                4 -> {
                    // A present disclaimer holding JSON null is rejected here, with the key name
                    // and reader path in the error, rather than stored.
                    disclaimer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disclaimer", "disclaimer", reader
                    )
                    // Clears bit 4, the position of disclaimer: -1 is 0xFFFFFFFF, and clearing bit
                    // 4 (value 16) gives 0xFFFFFFEF, which is -17 as a signed int.
                    i = -17
                }

                5 -> {
                    minAllowableModifiers = nullableIntAdapter.fromJson(reader)
                }

                6 -> {
                    maxAllowableModifiers = nullableIntAdapter.fromJson(reader)
                }

                7 -> {
                    maxWingsPerFlavor = nullableIntAdapter.fromJson(reader)
                }

                8 -> {
                    modifiers = nullableMutableListOfModifierJsonAdapter.fromJson(reader)
                }

                9 -> {
                    substitutables = nullableListOfStringAdapter.fromJson(reader)
                }

                10 -> {
                    recipe = nullableListOfStringAdapter.fromJson(reader)
                }

                11 -> {
                    priceIncludes = nullableListOfStringAdapter.fromJson(reader)
                }

                12 -> {
                    subGroups = nullableListOfModifierGroupJsonAdapter.fromJson(reader)
                }

                13 -> {
                    selectionType = nullableStringAdapter.fromJson(reader)
                }

                14 -> {
                    defaultExpanded = nullableBooleanAdapter.fromJson(reader)
                }

                -1 -> {
                    // Drops both the name and its value, including a whole nested object or array,
                    // so extra keys in the input don't stop the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader past this object for whatever the caller
        // reads next.
        reader.endObject()
        // Only disclaimer's bit is ever cleared, so -17 is the one value meaning it was read; the
        // primary constructor is then called without reflection, and the non-null assertion holds
        // because that branch stored a checked value.
        if (i == -17) {
            return ModifierGroupJson(
                groupId, 
                groupName, 
                groupType, 
                allowedCoverageTypes, 
                disclaimer!!, 
                minAllowableModifiers, 
                maxAllowableModifiers, 
                maxWingsPerFlavor, 
                modifiers, 
                substitutables,
                recipe, 
                priceIncludes, 
                subGroups, 
                selectionType, 
                defaultExpanded
            )
        }
        // Copies the volatile field into a local once, so the null check and the call below use
        // the same reference.
        @Suppress("UNCHECKED_CAST")
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // Looks up the Kotlin defaults constructor: the fifteen property types in declaration
            // order, then a primitive int mask, then the marker class; lists match the raw List
            // type because generic arguments are erased.
            localConstructor = ModifierGroupJson::class.java.getDeclaredConstructor(
                String::class.java, 
                String::class.java, 
                String::class.java, 
                List::class.java, 
                String::class.java, 
                Int::class.javaObjectType, 
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                List::class.java,
                String::class.java, 
                Boolean::class.javaObjectType, 
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        }
        // Passes i as the mask, where each set bit tells the constructor to use that parameter's
        // declared default instead of the value passed, and null for the trailing marker
        // parameter.
        return (localConstructor!!.newInstance(//@formatter:off
            /* groupId */ groupId, 
            /* groupName */ groupName, 
            /* groupType */ groupType, 
            /* allowedCoverageTypes */ allowedCoverageTypes, 
            /* disclaimer */ disclaimer, 
            /* minAllowableModifiers */ minAllowableModifiers, 
            /* maxAllowableModifiers */ maxAllowableModifiers, 
            /* maxWingsPerFlavor */ maxWingsPerFlavor, 
            /* modifiers */ modifiers, 
            /* substitutables */ substitutables, 
            /* recipe */ recipe, 
            /* priceIncludes */ priceIncludes, 
            /* subGroups */ subGroups, 
            /* selectionType */ selectionType, 
            /* defaultExpanded */ defaultExpanded, 
            /* mask */ i, 
            null
        )!!)
    }

    /**
     * Writes every property under the key used for reading, in options order, so fromJson can read
     * this output back; whether null-valued keys appear depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: ModifierGroupJson?) {
        if (value_ == null) {
            // A null root value is refused rather than written as JSON null; wrapping this adapter
            // with nullSafe() handles that case.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        nullableStringAdapter.toJson(writer, value_.groupId)
        writer.name("groupName")
        nullableStringAdapter.toJson(writer, value_.groupName)
        writer.name("groupType")
        nullableStringAdapter.toJson(writer, value_.groupType)
        writer.name("allowedCoverageTypes")
        nullableListOfStringAdapter.toJson(writer, value_.allowedCoverageTypes)
        writer.name("disclaimer")
        stringAdapter.toJson(writer, value_.disclaimer)
        writer.name("minAllowableModifiers")
        nullableIntAdapter.toJson(writer, value_.minAllowableModifiers)
        writer.name("maxAllowableModifiers")
        nullableIntAdapter.toJson(writer, value_.maxAllowableModifiers)
        writer.name("maxWingsPerFlavor")
        nullableIntAdapter.toJson(writer, value_.maxWingsPerFlavor)
        writer.name("modifiers")
        nullableMutableListOfModifierJsonAdapter.toJson(writer, value_.modifiers)
        writer.name("substitutables")
        nullableListOfStringAdapter.toJson(writer, value_.substitutables)
        writer.name("recipe")
        nullableListOfStringAdapter.toJson(writer, value_.recipe)
        writer.name("priceIncludes")
        nullableListOfStringAdapter.toJson(writer, value_.priceIncludes)
        writer.name("subGroups")
        nullableListOfModifierGroupJsonAdapter.toJson(writer, value_.subGroups)
        writer.name("selectionType")
        nullableStringAdapter.toJson(writer, value_.selectionType)
        writer.name("defaultExpanded")
        nullableBooleanAdapter.toJson(writer, value_.defaultExpanded)
        writer.endObject()
    }
}
