package app.annotations2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({})
@rf.e_2(rf.a_2.SOURCE)
@rf.f_2(allowedTargets = rf.b_2.PROPERTY)
public @interface PropertyMarker {
}
