package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Applies to any use of a type; it is kept in class files but cannot be read by reflection.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE_USE)
@rf.e_2(rf.a_2.BINARY)
@rf.f_2(allowedTargets = rf.b_2.TYPE) // Allows type-specific targets
public @interface BinaryTypeMarker {}
