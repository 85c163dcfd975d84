/*
 * A marker annotation for types, kept in class files but not at runtime, and tagged with Hilt's
 * GeneratesRootInput.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import dagger.hilt.GeneratesRootInput;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
@GeneratesRootInput
public @interface ComponentMarker {}
