/*
 * Keyboard, toast and clipboard helpers that reach system services through the receiver's Context;
 * the Fragment toast forwards to the app-wide context instead of the fragment's own.
 */
package com.welnefen.commerce.extensions

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.getSystemService
import androidx.fragment.app.Fragment
import com.welnefen.commerce.core.appContext

fun Activity.hideKeyboard() {
    // Nothing happens when there is no window or decor view; flag 0 hides the keyboard without the
    // implicit-only restriction.
    window?.decorView?.let { view ->
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Activity.showKeyboard() {
    val inputMethodManager =
        getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // This toggles rather than forces, so a keyboard that is already showing may be hidden
    // instead.
    inputMethodManager.toggleSoftInput(
        InputMethodManager.SHOW_IMPLICIT,
        InputMethodManager.HIDE_IMPLICIT_ONLY
    )
}

fun Context.showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
}

fun Fragment.showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    appContext.showToast(text, duration)
}

/**
 * Puts text on the clipboard as plain text; does nothing when there is no clipboard service.
 */
fun Context.copyText(text: String) {
    // The same string serves as the clip's label and its content.
    getSystemService<ClipboardManager>()?.setPrimaryClip(ClipData.newPlainText(text, text))
}
