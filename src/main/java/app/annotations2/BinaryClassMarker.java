package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CLASS retention: kept in class files, but not visible through reflection at runtime.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE) // Allows class-level usage
@rf.e_2(rf.a_2.BINARY)
@rf.f_2(allowedTargets = rf.b_2.CLASS)
public @interface BinaryClassMarker {}
