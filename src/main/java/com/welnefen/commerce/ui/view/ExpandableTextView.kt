/*
 * A text view that shows long content cut to a fixed prefix with a clickable "show more" label,
 * and can switch to the full content with a "show less" label. setContent builds both styled
 * strings up front. toggle then swaps between them by flipping isExpanded. One clickable span,
 * shared by both strings, calls toggle when tapped. Content shorter than the limit is shown plain,
 * with no label.
 */
package com.welnefen.commerce.ui.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.welnefen.commerce.R
import com.welnefen.commerce.core.appResources
import com.welnefen.commerce.ui.util.setMovementMethod

class ExpandableTextView : AppCompatTextView {
    companion object {
        /**
         * Content of this length or longer gets collapsed. For example, a 150-character text shows
         * its first 100 characters, then "... ", then the label.
         */
        private const val TEXT_MAX_LENGTH = 100
    }

    /**
     * Not reset by setContent, so new content appears in whichever state was last toggled.
     */
    private var isExpanded = false
    private var originalContent: String? = null
    private lateinit var collapsedTextWithSeeMoreButton: String
    private lateinit var expandedTextWithSeeMoreButton: String
    private var collapsedTextSpannable: SpannableString? = null
    private var expandedTextSpannable: SpannableString? = null
    private var seeMore = appResources.getString(R.string.show_more)
    private var seeLess = appResources.getString(R.string.show_less)
    private var seeMoreTextColor = R.color.french_blue
    /**
     * The same span instance is attached to both the collapsed and the expanded string, so tapping
     * either label runs toggle.
     */
    private var clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            toggle()
        }

        // Removes the link underline and colors the label with the seeMoreTextColor resource,
        // resolved through the view's context.
        override fun updateDrawState(drawState: TextPaint) {
            super.updateDrawState(drawState)
            drawState.isUnderlineText = false
            drawState.color = ContextCompat.getColor(context, seeMoreTextColor)
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    fun setContent(originalContent: String?) {
        this.originalContent = originalContent
        setMovementMethod()

        // A null argument clears the text.
        if (originalContent == null) text = ""
        this.originalContent?.let {
            if (it.length >= TEXT_MAX_LENGTH) {
                collapsedTextWithSeeMoreButton = "${it.substring(0, TEXT_MAX_LENGTH)}... $seeMore"
                expandedTextWithSeeMoreButton = "$it $seeLess"

                collapsedTextSpannable = SpannableString(collapsedTextWithSeeMoreButton)
                expandedTextSpannable = SpannableString(expandedTextWithSeeMoreButton)

                // Skip the truncated text and the "... " separator
                val seeMoreTextStartIndex: Int = TEXT_MAX_LENGTH + 4
                // All three spans cover only the label. With the 100-character prefix, they run
                // from index 104 to the end of the string.
                collapsedTextSpannable?.apply {
                    setSpan(
                        clickableSpan,
                        seeMoreTextStartIndex,
                        collapsedTextWithSeeMoreButton.length,
                        0
                    )
                    setSpan(
                        StyleSpan(Typeface.NORMAL),
                        seeMoreTextStartIndex,
                        collapsedTextWithSeeMoreButton.length,
                        0
                    )
                    setSpan(
                        RelativeSizeSpan(0.9f),
                        seeMoreTextStartIndex,
                        collapsedTextWithSeeMoreButton.length,
                        0
                    )
                }

                // The label starts after the full content and the single space. For example,
                // 120-character content puts the spans from index 121 to the end.
                expandedTextSpannable?.apply {
                    setSpan(clickableSpan, it.length + 1, expandedTextWithSeeMoreButton.length, 0)
                    setSpan(StyleSpan(Typeface.NORMAL), it.length + 1, expandedTextWithSeeMoreButton.length, 0)
                    setSpan(RelativeSizeSpan(0.9f), it.length + 1, expandedTextWithSeeMoreButton.length, 0)
                }

                // Applies the remembered state, so replacing content keeps the view expanded or
                // collapsed.
                if (isExpanded) {
                    setText(expandedTextSpannable)
                } else {
                    setText(collapsedTextSpannable)
                }
            } else {
                text = it
            }
        }
    }

    /**
     * Swaps in one of the spannables built by the last setContent with long content.
     */
    fun toggle() {
        if (isExpanded) {
            isExpanded = false
            text = collapsedTextSpannable
        } else {
            isExpanded = true
            text = expandedTextSpannable
        }
    }
}
