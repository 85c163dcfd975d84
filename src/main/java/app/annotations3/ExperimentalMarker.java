/*
 * Marker annotation with no elements, kept at run time and allowed on types and methods; its meta
 * spec annotations also list file-level targets.
 */
package app.annotations3;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import meta.RetentionKind;
import meta.RetentionSpec;
import meta.TargetKind;
import meta.TargetSpec;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
@RetentionSpec(RetentionKind.RUNTIME)
@TargetSpec(allowedTargets = {TargetKind.FILE, TargetKind.CLASS, TargetKind.FUNCTION})
public @interface ExperimentalMarker {
}
