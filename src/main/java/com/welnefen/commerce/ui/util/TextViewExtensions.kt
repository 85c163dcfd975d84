/*
 * Small helpers for TextView and Button. They underline text through the paint flag, turn given
 * substrings into clickable links, enable link movement, and show or hide a view depending on
 * whether its text is blank.
 */
package com.welnefen.commerce.ui.util

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

fun TextView.addUnderline() {
    paint.isUnderlineText = true
}

fun Button.addUnderline() {
    paint.isUnderlineText = true
}

/**
 * links and clickableSpans are paired by index, so clickableSpans must be at least as long as
 * links. Only the first match of each link is spanned, and links that are not found are skipped;
 * for example, link "terms" in "Read terms" spans 5 to 10.
 */
fun TextView.makeTextViewLinks(links: Array<String>, clickableSpans: Array<ClickableSpan>) {
    val spannableString = SpannableString(this.text)
    for (numLinks in links.indices) {
        val clickableSpan = clickableSpans[numLinks]
        val link = links[numLinks]
        val startIndexOfLink = this.text.toString().indexOf(link)
        if (startIndexOfLink < 0) continue
        spannableString.setSpan(clickableSpan, startIndexOfLink,
            startIndexOfLink + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The link movement method makes the spans react to taps, and the transparent highlight
    // removes the tap colour.
    this.highlightColor = Color.TRANSPARENT
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setMovementMethod() {
    this.movementMethod = LinkMovementMethod.getInstance()
}


/**
 * Returns true if the view is shown. Null, empty or whitespace-only text clears the view and sets
 * it to GONE, so it takes no layout space.
 */
fun TextView.setTextOrHide(text: CharSequence?): Boolean {
    if (text.isNullOrBlank()) {
        this.text = null
        this.visibility = View.GONE
        return false
    } else {
        this.text = text
        this.visibility = View.VISIBLE
        return true
    }
}
