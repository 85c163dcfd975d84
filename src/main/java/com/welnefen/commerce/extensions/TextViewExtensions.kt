package com.welnefen.commerce.extensions

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.welnefen.commerce.R

fun Button.underlineButtonText() {
    paint.isUnderlineText = true
}

/** Drops the spans of the text shown, keeping its characters. */
fun TextView.clearSpans() {
    text = text.toString()
}

fun TextView.underlineText() {
    paint.isUnderlineText = true
}

/**
 * Links and spans pair by index, so clickableSpans needs at least links.size entries. Each link
 * must appear in the text, and only its first occurrence gets a span.
 */
fun TextView.linkifySpans(links: Array<String>, clickableSpans: Array<ClickableSpan>) {
    val spannableString = SpannableString(text)
    for ((i, link) in links.withIndex()) {
        val clickableSpan = clickableSpans[i]
        val startIndexOfLink = text.toString().indexOf(link)
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    highlightColor = Color.TRANSPARENT // prevent TextView change background when highlight
    // Spans only respond to taps when this movement method is set.
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.enableLinkMovement() {
    movementMethod = LinkMovementMethod.getInstance()
}

/** Binds the text to the view as [setTextOrHide] does. */
fun bindText(view: TextView, text: CharSequence?) {
    view.setTextOrHide(text)
}

/**
 * Null or blank text clears the view and hides it. The return value tells whether the view is
 * shown.
 */
fun TextView.setTextOrHide(text: CharSequence?): Boolean =
    if (text.isNullOrBlank()) {
        setText(null)
        visibility = View.GONE
        false
    } else {
        setText(text)
        visibility = View.VISIBLE
        true
    }

/**
 * Sets the text only when it differs from what the view shows, so a rebind of the same row does
 * not relayout it.
 */
fun TextView.setTextIfNotEquals(text: CharSequence?) {
    if (this.text?.toString() != text?.toString()) {
        setText(text)
    }
}

/**
 * Puts the warning icon at the start of a disclaimer message.
 */
fun TextView.showExclamationIcon() {
    setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.gs_warning_vd_24, 0, 0, 0)
}
