package app.annotations4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Records the name of an early entry point.
 */
@Retention(RetentionPolicy.CLASS)
public @interface     EarlyEntryPoint {
  /**
   * CLASS retention keeps this in class files but hides it from runtime reflection.
   */
  String earlyEntryPoint();
}
