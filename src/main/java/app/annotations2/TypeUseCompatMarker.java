package app.annotations2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * SOURCE retention: the compiler drops it, so reflection never sees it.
 */
@ExperimentalMarker
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE_USE)
@rf.e_2(rf.a_2.SOURCE)
@rf.f_2(allowedTargets = rf.b_2.TYPE)
public @interface TypeUseCompatMarker {
}
