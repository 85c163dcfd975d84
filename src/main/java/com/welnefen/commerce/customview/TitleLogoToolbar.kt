/*
 * A Toolbar that swaps between a title TextView and a logo ImageView, found among its children by
 * ids from XML attributes. A flag and the stored title pick what shows: a disabled title hides
 * both, a null or blank title shows the logo, and otherwise the title shows. suppressTitle
 * disables the title until setTitle receives a non-blank one.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.R

class TitleLogoToolbar : Toolbar {

    /**
     * setTitle stores the text here without calling super, so the text appears only in the custom
     * title view.
     */
    private var title: CharSequence? = null
    private var titleViewId: Int? = null
    private var logoViewId: Int? = null
    private var titleEnabled: Boolean = true
    /**
     * setLogo skips a resource equal to this value, so passing this default before any other logo
     * changes nothing.
     */
    private var logoResId =
        R.drawable.ic_modal_nav_action

    constructor(context: Context) : super(context) {
        updateVisibility()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        updateVisibility()
        readStyleAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        updateVisibility()
        readStyleAttributes(context, attrs)
    }

    private fun readStyleAttributes(context: Context, attrs: AttributeSet?) {
        val array =
            context.obtainStyledAttributes(attrs, AppResources.Styleable.TitleLogoToolbar)
        titleViewId = array
            .getResourceId(AppResources.Styleable.TitleLogoToolbar_titleViewId, 0)
            .takeIf { it != 0 }
        logoViewId = array
            .getResourceId(AppResources.Styleable.TitleLogoToolbar_logoViewId, 0)
            .takeIf { it != 0 }
        array.recycle()
    }

    private fun showLogo() {
        setViewVisibility(titleViewId, false)
        setViewVisibility(logoViewId, true)
    }

    private fun hideTitleAndLogo() {
        setViewVisibility(titleViewId, false)
        setViewVisibility(logoViewId, false)
    }

    private fun showTitle() {
        // The text is written only when both a title and a matching child exist. Either way,
        // visibility is then set below.
        title?.let { title ->
            titleViewId?.let { viewId ->
                findViewById<TextView>(viewId)?.let { view ->
                    view.text = title
                    view.visibility = View.VISIBLE
                }
            }
        }
        setViewVisibility(titleViewId, true)
        setViewVisibility(logoViewId, false)
    }

    private fun setViewVisibility(viewId: Int?, enabled: Boolean) {
        // A null id or a missing view does nothing. GONE also frees the view's space in the
        // layout.
        viewId?.let { id ->
            findViewById<View>(id)?.let { view ->
                view.visibility = if (enabled) View.VISIBLE else View.GONE
            }
        }
    }

    private fun updateVisibility() {
        when {
            !titleEnabled -> hideTitleAndLogo()
            // Whitespace-only titles such as "  " count as blank and show the logo.
            title.isNullOrBlank() -> showLogo()
            else -> showTitle()
        }
    }

    fun setLogo(@DrawableRes logoRes: Int, contentDescription: String) {
        // The id is recorded only after a change, even if no logo view was found to update.
        if (logoResId != logoRes) {
            logoViewId?.let { viewId ->
                findViewById<ImageView>(viewId)?.let { view ->
                    view.setImageResource(logoRes)
                    view.contentDescription = contentDescription
                }
            }
            logoResId = logoRes
        }
    }

    fun suppressTitle() {
        titleEnabled = false
        updateVisibility()
    }

    /**
     * Sets any color components on the toolbar to the specified primary color.
     *
     * @param primaryColor the ColorInt of a primary color
     */
    fun setPrimaryColor(@ColorInt primaryColor: Int) {
        // The tint is applied only when a navigation icon is set.
        navigationIcon?.setTint(primaryColor)
        titleViewId?.let { id ->
            findViewById<TextView>(id).setTextColor(primaryColor)
        }
        logoViewId?.let { id ->
            findViewById<ImageView>(id).setColorFilter(primaryColor)
        }
    }

    override fun setTitle(title: CharSequence?) {
        this.title = title
        // A blank title never re-enables a suppressed title. It only stores the value, so the logo
        // shows if the title is enabled.
        if (!title.isNullOrBlank()) {
            titleEnabled = true
        }
        updateVisibility()
    }
}
