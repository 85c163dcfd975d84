package app.resourceids.extra;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.r_2;

/**
 * Marker annotation retained at runtime.
 */
@Retention(RetentionPolicy.RUNTIME)
@r_2
public @interface MetadataAnnotation {
}
