/*
 * Provides two clickable text spans for subclasses. One opens the fixed privacy-policy URL and the
 * other the terms URL, both through ExternalIntentHelper, and both are drawn underlined in the
 * app's link color.
 */
package com.welnefen.commerce.base

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.welnefen.commerce.R
import com.welnefen.commerce.util.ExternalIntentHelper

abstract class BaseLegalLinks : BaseOptOutFragment() {

    protected val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            ExternalIntentHelper.openUrl("https://www.shop.example/privacy-policy")
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // This runs after the default span styling, so the underline and color set here take
            // effect.
            ds.applyLinkStyle()
        }
    }

    protected val termsSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            ExternalIntentHelper.openUrl("https://www.shop.example/terms-and-conditions")
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.applyLinkStyle()
        }
    }

    /** Shared styling: underline + link color. */
    private fun TextPaint.applyLinkStyle() {
        isUnderlineText = true
        // The color is looked up through requireContext on every draw, so the spans need an
        // attached host context whenever they are drawn.
        color = ContextCompat.getColor(requireContext(), R.color.colorLink)
    }
}
