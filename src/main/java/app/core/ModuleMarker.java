/*
 * A type-level marker annotation with default class retention, tagged as Hilt root input.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;
import dagger.hilt.GeneratesRootInput;

@Target(ElementType.TYPE)
@GeneratesRootInput
public @interface ModuleMarker {}
