/*
 * Declares a runtime type-use qualifier linked to the null literal through LiteralQualifier. It is
 * listed as a subtype of both ClassTypeQualifier and NullabilityQualifier, which makes it the
 * lowest of this package's four qualifiers in the SubtypeOf chain.
 */
package nullability;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.DefaultForBounds;
import qualifiers.LiteralKind;
import qualifiers.LiteralQualifier;
import qualifiers.SubtypeOf;
import qualifiers.TypeUseLocation;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@LiteralQualifier(LiteralKind.NULL)
@SubtypeOf({ClassTypeQualifier.class, NullabilityQualifier.class})
@DefaultForBounds(value = {TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
public @interface DefaultNullness {
}
