/*
 * Declares a runtime type-use qualifier under LocalVariableQualifier, marked HierarchyDefault and
 * listed by DefaultFor for implicit upper and lower bounds and for exception parameters. Unlike
 * ClassTypeQualifier and LocalVariableQualifier, it has no elements.
 */
package nullability;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.DefaultFor;
import qualifiers.HierarchyDefault;
import qualifiers.SubtypeOf;
import qualifiers.TypeUseLocation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@HierarchyDefault
@DefaultFor({
        TypeUseLocation.IMPLICIT_UPPER_BOUND,
        TypeUseLocation.IMPLICIT_LOWER_BOUND, TypeUseLocation.EXCEPTION_PARAMETER
})
@SubtypeOf(value = LocalVariableQualifier.class)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface NullabilityQualifier {
}
