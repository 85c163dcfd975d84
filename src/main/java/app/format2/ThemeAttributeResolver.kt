package app.format2

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

object ThemeAttributeResolver {
    /**
     * Resolves a theme attribute to a resource ID.
     */
    fun resolveResourceId(
        context: Context,
        @AttrRes attributeRes: Int,
    ): Int {
        val typedValue = TypedValue()
        // References are followed. An unresolved attribute leaves resourceId at 0, since the
        // return value is ignored.
        context.theme.resolveAttribute(attributeRes, typedValue, true)
        return typedValue.resourceId
    }

    /**
     * Resolves a theme attribute to a direct data value.
     */
    @ColorInt
    fun Context.resolveDataValue(
        @AttrRes attributeRes: Int,
    ): Int {
        val typedValue = TypedValue()
        // data is a color only if the attribute resolves to one. If resolution fails, it stays 0.
        theme.resolveAttribute(attributeRes, typedValue, true)
        return typedValue.data
    }
}
