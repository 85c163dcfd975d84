/*
 * Read-only contract that exposes a non-null collection of AnimationFrame objects and an int
 * duration.
 */
package app.compose.model;

import androidx.compose.runtime.s1_2;

@s1_2
public interface AnimationSpec {

    @org.jetbrains.annotations.NotNull
    kotlinx.collections.immutable.c_2<AnimationFrame> getFrames();

    int getDuration();
}
