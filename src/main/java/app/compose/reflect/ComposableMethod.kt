package app.compose.reflect

import androidx.compose.runtime.Composer
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Parameter

// Each default mask int holds the flags of up to 31 parameters
private const val BITS_PER_INT = 31

internal class ComposableMethod(
    val method: Method,
    private val parameterInfo: ParameterInfo
) {
    /**
     * The parameter types of this composable as declared in source,
     * without the synthetic Composer and flag parameters.
     */
    val parameterTypes: Array<Class<*>>
        get() = method.parameterTypes.copyOfRange(0, parameterInfo.composerSlotCount)

    /**
     * The parameters of this composable as declared in source,
     * without the synthetic Composer and flag parameters.
     */
    val parameters: Array<Parameter>
        get() = method.parameters.copyOfRange(0, parameterInfo.composerSlotCount)

    /**
     * Calls a composable function via reflection, handling all synthetic parameters automatically.
     * Missing positional arguments are replaced by default values of their types.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun invokeComposable(composer: Composer, instance: Any?, vararg args: Any?): Any? {
        // count is the number of source parameters, changed the number of changed-flag ints and
        // mask the number of default-mask ints.
        val (_, count, changed, mask) = parameterInfo

        // The argument array must match this full JVM arity: source parameters, one Composer, then
        // the changed and mask ints.
        val total = method.parameterTypes.size

        // Calculate the bit arrays
        val computedFlags =
            IntArray(mask) { index ->
                val startBit = index * BITS_PER_INT
                val endBit = minOf(startBit + BITS_PER_INT, count)
                // A null argument gets the same bit as a missing one.
                val notNullFlags = (startBit until endBit).map {
                    if (it < args.size && args[it] != null) 0b000 else 0b001
                }
                // Bit i stands for parameter startBit + i. For example, count 3 with args ("a",
                // null) gives 0b110 = 6.
                notNullFlags.foldIndexed(0) { i, acc, flag -> acc or (flag shl i) }
            }

        return method
            .invoke(instance, *Array(total) {
                when (it) {
                    in 0..<count -> when {
                        // Positions past the given args get a default value for the declared type.
                        it < args.size -> args[it]
                        else -> defaultValueFor(method.parameterTypes[it])
                    }

                    // The Composer sits directly after the source parameters.
                    count -> composer
                    // changed flag sections:
                    count + 1, in count + 2..<count + 1 + changed -> 0
                    // default mask sections:
                    else -> when {
                        // Changed ints are all passed as 0; the mask ints follow them in order.
                        it >= count + 1 + changed && it < total -> computedFlags[it - (count + 1 + changed)]
                        else -> error("Unexpected index")
                    }
                }
            })
    }

    fun getComposerSlotCount(): Int {
        return parameterInfo.composerSlotCount
    }

    /**
     * Equality and hashing use only the wrapped Method and ignore parameterInfo.
     */
    override fun equals(other: Any?): Boolean {
        return other is ComposableMethod && method == other.method
    }

    override fun hashCode(): Int {
        return method.hashCode()
    }
}
