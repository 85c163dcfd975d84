/*
 * A checkbox whose button image shows one of three string states set through setState, separate
 * from the checked flag of the base class. Any string other than the checked or error constant
 * shows the unchecked drawable.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.welnefen.commerce.AppResources

class TriStateCheckbox @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = android.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

  private var state: String = UNCHECKED_STATE

  init {
    // This runs at construction, so the unchecked image shows before any setState call.
    updateButtonDrawable()
  }

  private fun updateButtonDrawable() {
    val buttonDrawable = when (state) {
      CHECKED_STATE -> AppResources.DrawableRes.checkbox_checked
      ERROR_STATE -> AppResources.DrawableRes.checkbox_error
      else -> AppResources.DrawableRes.checkbox_unchecked
    }
    setButtonDrawable(buttonDrawable)
  }

  fun setState(state: String) {
    this.state = state
    updateButtonDrawable()
  }

  companion object {
    private const val ERROR_STATE = "error"
    private const val CHECKED_STATE = "checked"
    private const val UNCHECKED_STATE = "unchecked"
  }
}
