/*
 * Resolves a theme attribute to a resource id, following references. An unresolved attribute
 * leaves the default 0.
 */
package com.welnefen.commerce.ui.util

import android.content.Context
import android.util.TypedValue

object ThemeUtil {
    fun resolveResourceId(context: Context, id: Int): Int {
        return TypedValue().apply {
            context.theme.resolveAttribute(id, this, true)
        }.resourceId
    }
}
