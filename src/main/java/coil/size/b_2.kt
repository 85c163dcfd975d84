/*
 * Builds Size values from pixel ints or Dimension pairs, passing each int through a_2.a, and tests
 * whether a Size equals Size.ORIGINAL.
 */
package coil.size

import androidx.annotation.Px

fun a(@Px width: Int, @Px height: Int) = Size(a_2.a(width), a_2.a(height))

fun b(@Px width: Int, height: Dimension) = Size(a_2.a(width), height)

fun c(width: Dimension, @Px height: Int) = Size(width, a_2.a(height))

@Deprecated(
    message = "Migrate to 'coil.size.Size.ORIGINAL'.",
    replaceWith = ReplaceWith("Size.ORIGINAL", "coil.size.Size"),
)
val d: Size get() = Size.ORIGINAL

fun Size.f() = this == Size.ORIGINAL
