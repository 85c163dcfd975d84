/*
 * Lazily builds a 24-by-24 vector image named "Rounded.AccountCircle" and exposes it as an
 * extension property. The getter checks the private backing field first. If the field is empty, it
 * sets up the image builder and the fill, cap and join values, and feeds a fixed series of
 * commands to the path builder. It then attaches the finished path to the image and stores the
 * result, so later reads return the stored instance without rebuilding.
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
public val app.icons.AccountCircle: d_2
    get() {
        // A non-null field means an earlier read already finished building, so the early return
        // skips all the path work.
        if (_accountCircle != null) {
            return _accountCircle!!
        }
        val builder = d_2.a_2("Rounded.AccountCircle",
                h_2.g(24.0f), h_2.g(24.0f), 24.0f, 24.0f, 0L, 0,
                false, 96, null)
        val fillType = s_2.c()
        val fill = f5_2(y1_2.b.a(), null)
        val cap = h5_2.b.a()
        val join = i5_2.b.a()
        val pathBuilder = f_2()
        // The commands fall into three groups, each starting with k and ending with c().
        pathBuilder.k(12.0f, 2.0f)
        pathBuilder.d(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        pathBuilder.p(4.48f, 10.0f, 10.0f, 10.0f)
        pathBuilder.p(10.0f, -4.48f, 10.0f, -10.0f)
        pathBuilder.o(17.52f, 2.0f, 12.0f, 2.0f)
        pathBuilder.c()
        pathBuilder.k(12.0f, 6.0f)
        pathBuilder.e(1.93f, 0.0f, 3.5f, 1.57f, 3.5f, 3.5f)
        pathBuilder.o(13.93f, 13.0f, 12.0f, 13.0f)
        pathBuilder.p(-3.5f, -1.57f, -3.5f, -3.5f)
        pathBuilder.o(10.07f, 6.0f, 12.0f, 6.0f)
        pathBuilder.c()
        pathBuilder.k(12.0f, 20.0f)
        pathBuilder.e(-2.03f, 0.0f, -4.43f, -0.82f, -6.14f, -2.88f)
        pathBuilder.d(7.55f, 15.8f, 9.68f, 15.0f, 12.0f, 15.0f)
        pathBuilder.p(4.45f, 0.8f, 6.14f, 2.12f)
        pathBuilder.d(16.43f, 19.18f, 14.03f, 20.0f, 12.0f, 20.0f)
        pathBuilder.c()
        // The field is assigned before the return, so the next read takes the early exit at the
        // top.
        _accountCircle = d_2.a_2.d(builder, pathBuilder.f(), fillType, "",
                fill, 1.0f, null, 1.0f, 1.0f, cap, join, 1.0f, 0.0f, 0.0f, 0.0f, 14336, null).f()
        return _accountCircle!!
    }

/**
 * Stays null until the getter's first complete run, and only the getter assigns it.
 */
@Suppress("ObjectPropertyName")
private var _accountCircle: d_2? = null
