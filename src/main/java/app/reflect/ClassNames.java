/*
 * A runtime type-use qualifier that carries a list of class-name strings, declared as a subtype of
 * AnnotatedTypeMarker.
 */
package app.reflect;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifier.SubtypeOf;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@SubtypeOf(AnnotatedTypeMarker.class)
public @interface ClassNames {

  // The names supplied at each annotated use; the array may be empty.
  String[] value();
}
