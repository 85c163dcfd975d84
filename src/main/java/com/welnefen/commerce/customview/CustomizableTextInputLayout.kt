/*
 * TextInputLayout that swaps its EditText background between a normal and an error drawable on
 * each setError call. It also clears color filters on that background whenever drawable state
 * changes, and it raises its baseline by a hint offset read through reflection. setupEndIcon is
 * opt-in and must be called by the owner.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.welnefen.commerce.AppResources
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.content.res.AppCompatResources

class CustomizableTextInputLayout : TextInputLayout {

    /**
     * A null context throws NullPointerException from the !! before super runs.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context!!, attrs, defStyleAttr)

    fun setupEndIcon() {
        // The mode is set first so that the custom drawable assigned next replaces the mode's
        // default icon.
        endIconMode = END_ICON_CLEAR_TEXT
        endIconDrawable =
            ResourcesCompat.getDrawable(context.resources, AppResources.DrawableRes.endIcon, null)
    }

    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Runs after the superclass has updated its state, then clears any color filter on the
        // EditText background so the background keeps its own colors.
        updateEditTextBackground()
    }

    private fun updateEditTextBackground() {
        val editText = getEditText()
        if (editText != null) {
            val backGround = editText.background
            if (backGround != null) {
                DrawableCompat.clearColorFilter(backGround)
            }
        }
    }

    /**
     * Reflective call to the declared method "calculateLabelMarginTop"; any failure, such as a missing method or a cast
     * error, yields 0.
     */
    private fun getHintOffset(): Int {
        return try {
            val method = TextInputLayout::class.java.getDeclaredMethod("calculateLabelMarginTop")
            method.isAccessible = true
            method.invoke(this) as Int
        } catch (error: Throwable) {
            0
        }
    }

    override fun getBaseline(): Int {
        val editText = getEditText()
        return if (editText != null) {
            // Example: an EditText baseline of 30, top padding of 8 and hint offset of 12 give 50.
            // If the reflective call fails, the offset is 0 and the result is 38.
            editText.baseline + getPaddingTop() + getHintOffset()
        } else{
            super.getBaseline()
        }
    }

    override fun setError(error: CharSequence?) {
        // super runs first so that isErrorEnabled and error already hold the new value when the
        // background is chosen.
        super.setError(error)
        updateErrorBackground()
    }

    /**
     * isErrorEnabled with a non-empty error picks the error background; nothing happens while no EditText is attached.
     */
    private fun updateErrorBackground() {
        val editText = getEditText()
        if (editText != null) {
            val drawable = if (isErrorEnabled && !error.isNullOrEmpty()) {
                AppCompatResources.getDrawable(
                    context,
                    AppResources.DrawableRes.editTextErrorBackground
                )
            } else {
                AppCompatResources.getDrawable(context, AppResources.DrawableRes.editTextBackground)
            }
            editText.background = drawable
        }
    }
}
