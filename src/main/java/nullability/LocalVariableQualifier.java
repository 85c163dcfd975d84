/*
 * Declares the root of this package's qualifier hierarchy: its SubtypeOf is empty, so it has no
 * supertype, and DefaultFor names local and resource variables. Its Class element defaults to
 * Object.class.
 */
package nullability;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.DefaultFor;
import qualifiers.SubtypeOf;
import qualifiers.TypeUseLocation;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@DefaultFor({TypeUseLocation.LOCAL_VARIABLE, TypeUseLocation.RESOURCE_VARIABLE})
@SubtypeOf(value = {})
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface LocalVariableQualifier {
    Class<?> value() default Object.class;
}
