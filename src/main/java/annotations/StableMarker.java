/*
 * Declares a member-free marker annotation, tagged with MetaMarker. It declares no Retention, so
 * it gets the default CLASS retention and cannot be read by reflection at runtime.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import meta.MetaMarker;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@MetaMarker
public @interface StableMarker {
}
