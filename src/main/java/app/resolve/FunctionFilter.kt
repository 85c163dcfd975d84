/*
 * Defines a yes-or-no test on a function descriptor within a class descriptor and provides two
 * ready-made filters. AcceptAll accepts every function. NonAnnotatedFilter accepts a function only
 * when its annotations do not match ANNOTATED_FUNCTION through h6.
 */
package app.resolve

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.a1_2

interface FunctionFilter {
    fun accepts(classDescriptor: ClassDescriptor, functionDescriptor: a1_2): Boolean

    /**
     * Ignores both arguments and accepts every function.
     */
    object AcceptAll : FunctionFilter {
        override fun accepts(
            classDescriptor: ClassDescriptor,
            functionDescriptor: a1_2
        ): Boolean {
            return true
        }
    }

    object NonAnnotatedFilter : FunctionFilter {
        override fun accepts(
            classDescriptor: ClassDescriptor,
            functionDescriptor: a1_2
        ): Boolean {
            // Returns true exactly when annotations.h6(ANNOTATED_FUNCTION) is false; the class
            // descriptor is not consulted.
            return !functionDescriptor.annotations.h6(ANNOTATED_FUNCTION)
        }
    }
}
