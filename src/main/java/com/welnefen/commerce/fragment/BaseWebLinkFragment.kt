/*
 * Gives profile fragments two clickable text spans that open the privacy policy and terms of use
 * addresses outside the app. Both spans style their text through one shared helper, so the two
 * links always look alike.
 */
package com.welnefen.commerce.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.welnefen.commerce.R
import com.welnefen.commerce.myprofile.BaseProfileFragment
import com.welnefen.commerce.ui.util.MyProfileMenuConstants
import com.welnefen.commerce.util.ExternalIntentHelper

/**
 * This base class is used for fragments that contain a link to an external web page
 */
abstract class BaseWebLinkFragment : BaseProfileFragment() {

    protected val getPrivacyPolicyClickSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            ExternalIntentHelper.openUrl(MyProfileMenuConstants.PRIVACY_URI)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The default span styling runs first, so the helper's underline and color replace it.
            super.updateDrawState(ds)
            updateLinkTextStyle(ds)
        }
    }

    protected val getTermsOfUseClickSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            ExternalIntentHelper.openUrl(MyProfileMenuConstants.TNC_URI)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            updateLinkTextStyle(ds)
        }
    }

    private fun updateLinkTextStyle(paint: TextPaint) {
        paint.isUnderlineText = true
        // requireContext throws if the fragment is not attached when the span is drawn.
        paint.color = ContextCompat.getColor(requireContext(), R.color.french_blue)
    }
}
