/*
 * Adds an exitToApp value to IconCatalog.AutoMirrored.Filled and builds it on first access from
 * d_2.a_2 with autoMirror enabled. The build draws a path on f_2 and passes it to result.d along
 * with fill and stroke settings. The outcome is kept in a file-level cache and reused afterwards.
 */
package app.icons2

import androidx.compose.ui.graphics.f5_2
import androidx.compose.ui.graphics.h5_2
import androidx.compose.ui.graphics.i5_2
import androidx.compose.ui.graphics.vector.d_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.vector.s_2
import androidx.compose.ui.graphics.y1_2
import androidx.compose.ui.unit.h_2
import icons.IconCatalog

/**
 * Shared by every read of the getter below; starts null and is set after the first build.
 */
private var cachedIcon: d_2? = null

val IconCatalog.AutoMirrored.Filled.exitToApp: d_2
    get() {
        // Returns the cached value on later reads and skips the whole build.
        cachedIcon?.let { return it }

        val result = d_2.a_2(
            "AutoMirrored.Filled.ExitToApp",
            h_2(24.0f),
            h_2(24.0f),
            24.0f,
            24.0f,
            autoMirror = true
        )
        // These settings are computed on each build and passed unchanged to result.d below.
        val fillType = s_2.c()
        val fill = f5_2(y1_2.b.a())
        val strokeCap = h5_2.b.a()
        val strokeJoin = i5_2.b.a()
        // The calls run in the written order inside apply, so their order is part of the drawn
        // result.
        val path = f_2().apply {
            k(10.09f, 15.59f)
            i(11.5f, 17.0f)
            j(5.0f, -5.0f)
            j(-5.0f, -5.0f)
            j(-1.41f, 1.41f)
            i(12.67f, 11.0f)
            g(3.0f)
            t(2.0f)
            h(9.67f)
            j(-2.58f, 2.59f)
            c()
            k(19.0f, 3.0f)
            g(5.0f)
            e(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
            t(4.0f)
            h(2.0f)
            s(5.0f)
            h(14.0f)
            t(14.0f)
            g(5.0f)
            t(-4.0f)
            g(3.0f)
            t(4.0f)
            e(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
            h(14.0f)
            e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            s(5.0f)
            e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            c()
        }

        // Each argument is positional, and also stores the finished value in cachedIcon before it
        // is returned.
        return result.d(
            path.f(), fillType, "", fill, 1.0f, null, 1.0f, 1.0f, strokeCap, strokeJoin, 1.0f
        ).f().also { cachedIcon = it }
    }
