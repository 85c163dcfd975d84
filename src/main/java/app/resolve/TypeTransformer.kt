/*
 * Lets a caller replace the type computed for a class id; IdentityTransformer returns the computed
 * type unchanged.
 */
package app.resolve

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.types.o0_2

interface TypeTransformer {
    fun transform(
        classId: ClassId,
        computedType: o0_2
    ): o0_2

    object IdentityTransformer : TypeTransformer {
        override fun transform(
            classId: ClassId,
            computedType: o0_2
        ): o0_2 {
            // classId is ignored, and the input object itself is returned.
            return computedType
        }
    }
}
