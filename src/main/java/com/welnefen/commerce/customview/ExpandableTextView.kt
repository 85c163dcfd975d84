/*
 * Text view that cuts long content to MAX_COLLAPSED_LENGTH characters with a clickable label, and
 * switches between a collapsed and an expanded spannable. setContent builds both spannables and
 * shows the one matching the current expanded flag. The shared seeMoreSpan calls toggleExpanded,
 * which only swaps which prebuilt spannable is shown. setContent never resets the expanded flag,
 * so new content keeps the previous state.
 */
package com.welnefen.commerce.customview

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.welnefen.commerce.AppResources
import com.welnefen.commerce.extensions.clearSpans

class ExpandableTextView : AppCompatTextView {

    private var seeMoreLabel: String =
        resources.getString(AppResources.StringRes.seeMore)
    private var seeLessLabel: String =
        resources.getString(AppResources.StringRes.seeLess)
    private var content: String? = null
    private lateinit var collapsedTextWithSeeMoreButton: String
    private lateinit var expandedTextWithSeeMoreButton: String
    /**
     * Only rebuilt for content of at least MAX_COLLAPSED_LENGTH characters; shorter content leaves
     * these as they were.
     */
    private var collapsedSpannable: SpannableString? = null
    private var expandedSpannable: SpannableString? = null
    private var expanded = false

    @ColorRes
    private var seeMoreColor: Int = AppResources.ColorRes.seeMoreText

    /**
     * One span instance is attached to both spannables, so clicking the label in either state
     * toggles. The label is drawn without underline, in seeMoreColor.
     */
    private var seeMoreSpan: ClickableSpan = object : ClickableSpan() {

        override fun onClick(view: View) {
            toggleExpanded()
        }

        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            drawState.isUnderlineText = false
            drawState.color = ContextCompat.getColor(context, seeMoreColor)
        }
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    fun toggleExpanded() {
        if (expanded) {
            expanded = false
            text = collapsedSpannable
        } else {
            expanded = true
            text = expandedSpannable
        }
    }

    fun setContent(content: String?) {
        this.content = content
        this.clearSpans()

        // A null content fails the !! with NullPointerException. Content of exactly 100 characters
        // takes this branch, so it is shown whole, followed by "... " and the label.
        if (this.content!!.length >= MAX_COLLAPSED_LENGTH) {
            collapsedTextWithSeeMoreButton =
                this.content!!.substring(0, MAX_COLLAPSED_LENGTH) + "... " + seeMoreLabel
            expandedTextWithSeeMoreButton = this.content + " " + seeLessLabel
            collapsedSpannable = SpannableString(collapsedTextWithSeeMoreButton)
            expandedSpannable = SpannableString(expandedTextWithSeeMoreButton)

            // The label spans start after the 100 kept characters plus the 4 characters of "... ":
            // for 150-character content they cover index 104 to the end.
            collapsedSpannable!!.setSpan(
                seeMoreSpan,
                MAX_COLLAPSED_LENGTH + 4,
                collapsedTextWithSeeMoreButton.length,
                0
            )

            collapsedSpannable!!.setSpan(
                StyleSpan(Typeface.NORMAL),
                MAX_COLLAPSED_LENGTH + 4,
                collapsedTextWithSeeMoreButton.length,
                0
            )

            collapsedSpannable!!.setSpan(
                RelativeSizeSpan(0.9f),
                MAX_COLLAPSED_LENGTH + 4,
                collapsedTextWithSeeMoreButton.length,
                0
            )

            // Here the offset is the full content plus one space, so 150 characters put the label
            // at index 151 onward.
            expandedSpannable!!.setSpan(
                seeMoreSpan,
                this.content!!.length + 1,
                expandedTextWithSeeMoreButton.length,
                0
            )

            expandedSpannable!!.setSpan(
                StyleSpan(Typeface.NORMAL),
                this.content!!.length + 1,
                expandedTextWithSeeMoreButton.length,
                0
            )
            expandedSpannable!!.setSpan(
                RelativeSizeSpan(0.9f),
                this.content!!.length + 1,
                expandedTextWithSeeMoreButton.length,
                0
            )

            // Lets the ClickableSpan receive taps; it is set only when a label exists.
            movementMethod = LinkMovementMethod.getInstance()

            if (expanded) {
                text = expandedSpannable
            } else {
                text = collapsedSpannable
            }
        } else {
            // Short content is shown plain, with no label or spans.
            text = this.content
        }
    }

    companion object {
        private const val MAX_COLLAPSED_LENGTH = 100
    }

}
