/*
 * Member-less qualifier annotation placed on type uses and type parameters; source retention means
 * the compiler drops it, so only source-level tools ever see it.
 */
package meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import qualifier.HierarchyMarker;
import qualifier.QualifierMarker;
import qualifier.Supertypes;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Supertypes({})
@HierarchyMarker
@QualifierMarker
public @interface TypeUseQualifier {
}
