/*
 * Runtime-retained annotation type, itself marked with qf.d_2; it declares no members.
 */
package androidx.camera.camera2.pipe.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
@qf.d_2
public @interface a0_2 {
}
