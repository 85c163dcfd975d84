/*
 * Keeps a fallback parent in a view tag; the getter prefers the real parent.
 */
package app.ui.view2

import android.view.View
import android.view.ViewParent

fun View.getViewParent(): ViewParent? {
    val parent: ViewParent? = parent
    if (parent != null) return parent

    // Yields null when the tag is unset or not a ViewParent.
    return getTag(R.id.view_parent_tag) as? ViewParent
}

fun View.setViewParent(parent: ViewParent?) {
    setTag(R.id.view_parent_tag, parent)
}
