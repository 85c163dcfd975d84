/*
 * Type annotation naming an alias annotation and the component scope annotations it defines; it is
 * kept in class files but not readable through reflection.
 */
package di;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ComponentAlias {
    Class<? extends Annotation> alias();

    Class<? extends Annotation>[] defineComponentScopes();
}
