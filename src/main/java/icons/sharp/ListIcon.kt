/*
 * Builds an object once from a builder named "AutoMirrored.Sharp.List", set to a 24-by-24 size and
 * viewport with autoMirror on, and exposes it through the List extension property. The first read
 * runs the command sequence on an f_2 instance and passes its f() result to builder.d. It then
 * stores builder.f() in listIcon, which later reads return.
 */
package icons.sharp

import androidx.compose.ui.graphics.f5_2
import androidx.compose.ui.graphics.h5_2
import androidx.compose.ui.graphics.i5_2
import androidx.compose.ui.graphics.vector.d_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.s_2
import androidx.compose.ui.graphics.y1_2
import androidx.compose.ui.unit.h_2

/**
 * Null until the first read finishes building; after that it holds the instance the getter
 * returns.
 */
private var listIcon: d_2? = null

val y.a_2.a_3.d_2.List: d_2
    get() {
        // On later reads this returns early and skips the builder.
        listIcon?.let { return it }
        // Both the viewport and the default size are 24, so the coordinates below fall in a
        // 24-by-24 space; the largest x used is 21 and the largest y is 17.
        return d_2.a_2(
            name = "AutoMirrored.Sharp.List",
            defaultWidth = h_2.g(24.0F),
            defaultHeight = h_2.g(24.0F),
            viewportWidth = 24.0F,
            viewportHeight = 24.0F,
            autoMirror = true,
        ).let { builder ->
            builder.d(
                f_2().apply {
                    // Each block opens with k at a point and ends with c(). The first three blocks
                    // start at x 3 and pass 2 to h, and the next three start at x 7 and pass 14.
                    k(3.0F, 13.0F)
                    h(2.0F)
                    t(-2.0F)
                    i(3.0F, 11.0F)
                    t(2.0F)
                    c()
                    k(3.0F, 17.0F)
                    h(2.0F)
                    t(-2.0F)
                    i(3.0F, 15.0F)
                    t(2.0F)
                    c()
                    k(3.0F, 9.0F)
                    h(2.0F)
                    i(5.0F, 7.0F)
                    i(3.0F, 7.0F)
                    t(2.0F)
                    c()
                    k(7.0F, 13.0F)
                    h(14.0F)
                    t(-2.0F)
                    i(7.0F, 11.0F)
                    t(2.0F)
                    c()
                    k(7.0F, 17.0F)
                    h(14.0F)
                    t(-2.0F)
                    i(7.0F, 15.0F)
                    t(2.0F)
                    c()
                    // Unlike the other x-7 blocks, this one calls t(2) before h(14) and ends with
                    // i(7, 7), its own start point.
                    k(7.0F, 7.0F)
                    t(2.0F)
                    h(14.0F)
                    i(21.0F, 7.0F)
                    i(7.0F, 7.0F)
                    c()
                    k(3.0F, 13.0F)
                    h(2.0F)
                    t(-2.0F)
                    i(3.0F, 11.0F)
                    t(2.0F)
                    c()
                    k(3.0F, 17.0F)
                    h(2.0F)
                    t(-2.0F)
                    i(3.0F, 15.0F)
                    t(2.0F)
                    c()
                    k(3.0F, 9.0F)
                    h(2.0F)
                    i(5.0F, 7.0F)
                    i(3.0F, 7.0F)
                    t(2.0F)
                    c()
                    k(7.0F, 13.0F)
                    h(14.0F)
                    t(-2.0F)
                    i(7.0F, 11.0F)
                    t(2.0F)
                    c()
                    k(7.0F, 17.0F)
                    h(14.0F)
                    t(-2.0F)
                    i(7.0F, 15.0F)
                    t(2.0F)
                    c()
                    k(7.0F, 7.0F)
                    t(2.0F)
                    h(14.0F)
                    i(21.0F, 7.0F)
                    i(7.0F, 7.0F)
                    c()
                }.f(),
                s_2.c(),
                "",
                f5_2(y1_2.b.a()),
                1.0F,
                null,
                1.0F,
                1.0F,
                h5_2.b.a(),
                i5_2.b.a(),
                1.0F,
            )
        }.f()
            .also { listIcon = it }
    }
