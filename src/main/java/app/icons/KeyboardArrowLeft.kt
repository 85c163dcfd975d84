/*
 * Lazily builds a 24-by-24 vector image named "Rounded.KeyboardArrowLeft" and exposes it as an
 * extension property. The getter returns the private backing field if it is set. Otherwise it
 * creates the image builder and the fill, cap and join values, runs one fixed group of path
 * commands, attaches the finished path and stores the result. Every later read gets that same
 * stored instance back.
 */
package app.icons

import androidx.compose.ui.graphics.f5_2
import androidx.compose.ui.graphics.h5_2
import androidx.compose.ui.graphics.i5_2
import androidx.compose.ui.graphics.y1_2
import androidx.compose.ui.graphics.vector.d_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.s_2
import androidx.compose.ui.unit.h_2
import y.a_2

// Built on first access, then cached.
@Deprecated(message = "Use the AutoMirrored version at Icons.AutoMirrored.Rounded.KeyboardArrowLeft", replaceWith =
        ReplaceWith(expression = "Icons.AutoMirrored.Rounded.KeyboardArrowLeft",
        imports = ["androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft"]))
/**
 * Because of the Deprecated annotation, each use produces a compiler warning, and the IDE offers
 * to rewrite it to Icons.AutoMirrored.Rounded.KeyboardArrowLeft with the listed import.
 */
public val app.icons.KeyboardArrowLeft: d_2
    get() {
        // Once the field has been filled, the early return skips the builder setup entirely.
        if (_keyboardArrowLeft != null) {
            return _keyboardArrowLeft!!
        }
        val builder = d_2.a_2("Rounded.KeyboardArrowLeft",
                h_2.g(24.0f), h_2.g(24.0f), 24.0f, 24.0f, 0L, 0,
                false, 96, null)
        val fillType = s_2.c()
        val fill = f5_2(y1_2.b.a(), null)
        val cap = h5_2.b.a()
        val join = i5_2.b.a()
        val pathBuilder = f_2()
        // A single group of commands starts with k and is closed by the one c() call below.
        pathBuilder.k(14.71f, 15.88f)
        pathBuilder.i(10.83f, 12.0f)
        pathBuilder.j(3.88f, -3.88f)
        pathBuilder.e(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
        pathBuilder.e(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        pathBuilder.i(8.71f, 11.3f)
        pathBuilder.e(-0.39f, 0.39f, -0.39f, 1.02f, 0.0f, 1.41f)
        pathBuilder.j(4.59f, 4.59f)
        pathBuilder.e(0.39f, 0.39f, 1.02f, 0.39f, 1.41f, 0.0f)
        pathBuilder.e(0.38f, -0.39f, 0.39f, -1.03f, 0.0f, -1.42f)
        pathBuilder.c()
        // Storing the built image before returning is what makes the null check above hit on later
        // reads.
        _keyboardArrowLeft = d_2.a_2.d(builder, pathBuilder.f(), fillType, "",
                fill, 1.0f, null, 1.0f, 1.0f, cap, join, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f()
        return _keyboardArrowLeft!!
    }

/**
 * Null until the getter first completes; the getter is its only writer.
 */
@Suppress("ObjectPropertyName")
private var _keyboardArrowLeft: d_2? = null
