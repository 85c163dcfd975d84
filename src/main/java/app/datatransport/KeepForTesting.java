/*
 * Marker with no elements for parameters, methods and fields; it lacks @Retention, so it defaults
 * to class-file retention.
 */
package app.datatransport;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

import markers.ScopeMarker;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@ScopeMarker
public @interface KeepForTesting {
}
