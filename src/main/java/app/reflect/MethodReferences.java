/*
 * A type-use qualifier with no elements, declared as a subtype of MethodReference, which sits
 * under AnnotatedTypeAlias. It is marked invisible, and its explicit use is limited to lower and
 * upper bounds.
 */
package app.reflect;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifier.InvisibleQualifier;
import qualifier.SubtypeOf;
import qualifier.TargetLocations;
import qualifier.TypeUseLocation;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(MethodReference.class)
@TargetLocations({TypeUseLocation.EXPLICIT_LOWER_BOUND, TypeUseLocation.EXPLICIT_UPPER_BOUND})
@InvisibleQualifier
public @interface MethodReferences {}
