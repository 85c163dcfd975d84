package app.annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.j1_2;

/**
 * RUNTIME retention keeps this readable through reflection, unlike the SOURCE-retained markers
 * here.
 */
@Retention(RetentionPolicy.RUNTIME)
@j1_2(
  message = "This feature is experimental and requires explicit opt-in"
)
public @interface ExperimentalMarker {}
