/*
 * Activity helpers hide or toggle the soft keyboard through the input method service, and the
 * fragment toast helper forwards to the application context's version.
 */
package com.welnefen.commerce.ui.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.welnefen.commerce.core.appContext

/**
 * Extension method to hide the keyboard.
 */
fun Activity.hideKeyboard() {
    // Without a window there is no token to hide from, so it returns quietly.
    val view = this.window?.decorView ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.also {
        it.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Extension method to open the keyboard.
 */
fun Activity.showKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This toggles rather than forces: a keyboard already shown implicitly is hidden instead.
    inputManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY)
}

fun Fragment.showToastIfDebug(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) =
    appContext.showToastIfDebug(text, duration)

fun Context.showToastIfDebug(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    // no-op
}
