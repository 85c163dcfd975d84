/*
 * Builds an HTML anchor from a link's URL and title and escapes both, so quotes or angle brackets
 * cannot break out of the attribute or element.
 */
package html

import app.compose.model.CreativeLink

fun CreativeLink.toHtmlLink(): String {
    return "<a href=\"${escapeHtml(urlValue.toString())}\">${escapeHtml(titleValue.toString())}</a>"
}

private fun escapeHtml(text: String): String {
    val sb = StringBuilder(text.length)
    for (c in text) {
        when (c) {
            '&' -> sb.append("&amp;")
            '<' -> sb.append("&lt;")
            '>' -> sb.append("&gt;")
            '"' -> sb.append("&quot;")
            '\'' -> sb.append("&#39;")
            else -> sb.append(c)
        }
    }
    return sb.toString()
}
