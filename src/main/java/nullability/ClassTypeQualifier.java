/*
 * Declares a runtime-retained type-use qualifier whose Class element defaults to Object.class.
 * SubtypeOf places it under LocalVariableQualifier.
 */
package nullability;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifiers.SubtypeOf;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeOf(value = LocalVariableQualifier.class)
public @interface ClassTypeQualifier
{
    Class<?> value() default Object.class;
}
