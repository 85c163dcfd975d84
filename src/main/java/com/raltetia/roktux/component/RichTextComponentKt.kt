/*
 * Converts an HTML string into a Compose AnnotatedString. The HTML is parsed into an Android
 * Spanned, its plain text is case-transformed, and each supported span except bullets becomes a
 * SpanStyle or a clickable link over the same character range. Every text transform keeps the
 * string length unchanged, so span offsets taken from the Spanned stay valid on the transformed
 * text. Styles and links are registered on the builder first and the text is appended last, so
 * every range refers to that appended text.
 */
package com.raltetia.roktux.component

import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat

import app.compose.model.TextTransform

import java.util.Locale

@Composable
internal fun String.asHTML(
    fontSize: TextUnit,
    linkStyle: SpanStyle,
    textTransform: TextTransform?,
    spanTextTransform: TextTransform?,
    onLinkClicked: (String) -> Unit
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // Compact mode separates block elements with single newlines, and all span offsets below index
    // into this parsed text, not into the raw HTML.
    val spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
    // Every branch returns a string of the same length as its input, and a null transform returns
    // the text unchanged.
    fun applyTextTransform(text: String, transform: TextTransform?): String {
        return transform?.let { value ->
            when (value) {
                TextTransform.Capitalize -> text.split(" ").joinToString(" ") { word ->
                    word.replaceFirstChar {
                        if (it.isLowerCase()) {
                            // Titlecasing can yield more than one character for some letters, so
                            // only a single-character result is kept and titlecaseChar is used
                            // otherwise. Words are split on spaces only.
                            it.titlecase(Locale.getDefault()).takeIf { t -> t.length == 1 }
                                ?: it.titlecaseChar().toString()
                        } else it.toString()
                    }
                }
                // Mapping the whole string can change its length, as uppercasing "ß" gives "SS".
                // In that case each character is mapped on its own so offsets stay aligned. The
                // Uppercase branch does the same.
                TextTransform.Lowercase -> text.lowercase().takeIf { it.length == text.length }
                    ?: text.map { it.lowercaseChar() }.joinToString("")
                TextTransform.Uppercase -> text.uppercase().takeIf { it.length == text.length }
                    ?: text.map { it.uppercaseChar() }.joinToString("")
                TextTransform.None -> text
            }
        } ?: text
    }

    fun backgroundSpanStyle(span: BackgroundColorSpan): SpanStyle {
        return SpanStyle(background = Color(span.backgroundColor))
    }

    fun foregroundSpanStyle(span: ForegroundColorSpan): SpanStyle {
        return SpanStyle(color = Color(span.foregroundColor))
    }

    fun strikethroughSpanStyle(span: StrikethroughSpan): SpanStyle {
        return SpanStyle(textDecoration = TextDecoration.LineThrough)
    }

    // Only bold, italic and bold-italic map to a style. Any other typeface style yields null, and
    // no style is added for that span.
    fun styleSpanStyle(span: StyleSpan): SpanStyle? {
        return when (span.style) {
            Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
            Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
            Typeface.BOLD_ITALIC -> SpanStyle(
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Bold
            )
            else -> null
        }
    }

    fun subscriptSpanStyle(span: SubscriptSpan): SpanStyle {
        return SpanStyle(baselineShift = BaselineShift.Subscript)
    }

    fun superscriptSpanStyle(span: SuperscriptSpan): SpanStyle {
        return SpanStyle(baselineShift = BaselineShift.Superscript)
    }

    fun underlineSpanStyle(span: UnderlineSpan): SpanStyle {
        return SpanStyle(textDecoration = TextDecoration.Underline)
    }

    // Scales the base size by the span's factor, so 16.sp with sizeChange 1.5 gives 24.sp.
    fun relativeSizeSpanStyle(span: RelativeSizeSpan, baseSize: TextUnit): SpanStyle {
        val multiplier = span.sizeChange
        val spSize = baseSize.value
        return SpanStyle(fontSize = (spSize * multiplier).sp)
    }

    // Requesting Any collects spans of every type over the whole text, and unsupported types fall
    // through to null below.
    val spans = spanned.getSpans(0, spanned.length, Any::class.java)
    var html = applyTextTransform(spanned.toString(), textTransform)
    // Bullet spans are left out here, so list items get no style from them.
    for (span in buildList {
        spans.forEach { span ->
            if (span !is BulletSpan) {
                add(span)
            }
        }
    }) {
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        // When spans overlap, the same range is transformed again, and it has already been through
        // the whole-text transform.
        val txt = html.substring(start, end)
        val newText = applyTextTransform(txt, spanTextTransform)
        // Because the transform preserves length, this replacement never shifts the offsets of
        // later spans.
        html = html.replaceRange(start, end, newText)
        val style = when (span) {
            is BackgroundColorSpan -> backgroundSpanStyle(span)
            is ForegroundColorSpan -> foregroundSpanStyle(span)
            is StyleSpan -> styleSpanStyle(span)
            is StrikethroughSpan -> strikethroughSpanStyle(span)
            is SuperscriptSpan -> superscriptSpanStyle(span)
            is SubscriptSpan -> subscriptSpanStyle(span)
            is UnderlineSpan -> underlineSpanStyle(span)
            is URLSpan -> {
                val url = span.url
                // The listener captures this span's URL and passes it to onLinkClicked when the
                // link is tapped.
                val urlStyle = LinkAnnotation.Url(
                    url = url, linkInteractionListener = object : LinkInteractionListener {
                        override fun onClick(link: LinkAnnotation) {
                            val wrk = url
                            onLinkClicked(wrk)
                        }
                    }
                )
                builder.addLink(urlStyle, start, end)
                // The link range also gets the caller's linkStyle as its visual style.
                linkStyle
            }
            is RelativeSizeSpan -> relativeSizeSpanStyle(span, fontSize)
            else -> null
        }
        style?.let { builder.addStyle(it, start, end) }
    }
    // The text is appended only after all styles and links are added; their ranges came from the
    // parsed text, which has the same length as html.
    builder.append(html)
    return builder.toAnnotatedString()
}
