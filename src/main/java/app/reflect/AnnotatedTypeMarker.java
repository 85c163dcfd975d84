/*
 * A type-use qualifier retained at runtime, declared with an empty SubtypeOf list and marked as
 * both the default and an invisible qualifier of its hierarchy. Explicit use is limited to lower
 * and upper bounds, and ClassNames and MemberNames both name it as their supertype.
 */
package app.reflect;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifier.DefaultQualifierInHierarchy;
import qualifier.InvisibleQualifier;
import qualifier.SubtypeOf;
import qualifier.TargetLocations;
import qualifier.TypeUseLocation;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf({})
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@DefaultQualifierInHierarchy
@InvisibleQualifier
public @interface AnnotatedTypeMarker {}
