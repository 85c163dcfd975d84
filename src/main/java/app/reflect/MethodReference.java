/*
 * A runtime type-use qualifier under AnnotatedTypeAlias that holds three required arrays: class
 * names, method names and int params.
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
@SubtypeOf(AnnotatedTypeAlias.class)
public @interface MethodReference {

  String[] className();
  String[] methodName();
  int[] params();
}
