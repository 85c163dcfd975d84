/*
 * Splits a laid-out text into character, word, line, paragraph or whole-document segments and
 * measures a rectangle for each. getBoundaries turns a unit into text offsets, and
 * getBoundingBoxes dispatches to one private builder per unit. The word and character builders
 * take the offsets from getBoundaries and pair neighbouring ones with zipWithNext. Horizontal
 * edges come from layoutInfo.c rounded up, and vertical edges from the line holding each segment's
 * start.
 */
package ui.text.segment

import android.text.Layout
import androidx.compose.ui.text.android.n_2
import androidx.compose.ui.text.android.s_2
import androidx.compose.ui.text.android.t_2
import java.text.BreakIterator
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

object SegmentBreaker {
    /**
     * Gets the boundaries of the given unit.
     *
     * @param layoutInfo the layout helper to find the boundaries in.
     * @param unit the unit of the boundary.
     */
    fun getBoundaries(layoutInfo: t_2, unit: BreakUnit): List<Int> {
        val layout = layoutInfo.d()
        val text = layout.text
        return when (unit) {
            // Grapheme rules of the default locale apply, so 'e' followed by a combining accent is
            // one segment and gives [0, 2].
            BreakUnit.Character -> collectBreaks(text, BreakIterator.getCharacterInstance(Locale.getDefault()))
            BreakUnit.Word -> wordBoundaries(layoutInfo)
            BreakUnit.Line -> {
                // Starts at 0 and appends every line's end offset, so two lines ending at 5 and 9
                // give [0, 5, 9].
                val breaks = mutableListOf(0)
                for (line in 0 until layout.lineCount) breaks += layout.getLineEnd(line)
                breaks
            }

            BreakUnit.Paragraph -> {
                // Same shape as the line case: 0 followed by layoutInfo.h for each index below
                // layoutInfo.g().
                val breaks = mutableListOf(0)
                for (paragraph in 0 until layoutInfo.g()) {
                    breaks += layoutInfo.h(paragraph)
                }
                breaks
            }

            BreakUnit.Document -> listOf(0, text.length)
        }
    }

    /**
     * Returns a bounding box rectangle for each segment between the given boundaries.
     *
     * @param layoutInfo the layout helper to find the boundaries in.
     * @param unit the unit of the boundaries.
     * @param includePartialCharacters whether to trim out characters outside of each box.
     */
    fun getBoundingBoxes(
        layoutInfo: t_2,
        unit: BreakUnit,
        includePartialCharacters: Boolean,
    ): List<TextBounds> {
        // Only character, word and line boxes use includePartialCharacters; paragraph and document
        // boxes always span the full layout width.
        return when (unit) {
            BreakUnit.Character -> characterBounds(layoutInfo, includePartialCharacters)
            BreakUnit.Word -> wordBounds(layoutInfo, includePartialCharacters)
            BreakUnit.Line -> lineBounds(layoutInfo, includePartialCharacters)
            BreakUnit.Paragraph -> paragraphBounds(layoutInfo)
            BreakUnit.Document -> documentBounds(layoutInfo)
        }
    }

    /**
     * The whole sequence, passed through n_2, becomes the iterator's text; the list begins with 0
     * and gains each boundary next() reports until DONE, so 'ab' with a character iterator gives
     * [0, 1, 2].
     */
    private fun collectBreaks(sequence: CharSequence, iterator: BreakIterator): List<Int> {
        val bounded = n_2(sequence, 0, sequence.length)
        val breaks = mutableListOf(0)
        iterator.setText(bounded)
        while (true) if (iterator.next() == BreakIterator.DONE) break else breaks += iterator.current()
        return breaks
    }

    /**
     * Uses the line break positions as word boundaries and adds the start of every bidi run
     * of each paragraph.
     */
    private fun wordBoundaries(layoutInfo: t_2): List<Int> {
        val layout = layoutInfo.d()
        val text = layout.text
        // Line-break opportunities stand in for word boundaries, so a trailing space stays with
        // its word: 'hi there' gives [0, 3, 8].
        val iterator = BreakIterator.getLineInstance(Locale.getDefault())
        val breaks = collectBreaks(text, iterator).toSortedSet()
        for (paragraph in 0 until layoutInfo.g()) {
            // Paragraphs for which layoutInfo.a returns null add no run starts.
            val bidi = layoutInfo.a(paragraph) ?: continue
            val start = layoutInfo.k(paragraph)
            // Run starts are shifted by layoutInfo.k(paragraph), so a run at 2 with k equal to 10
            // adds offset 12.
            for (i in 0 until bidi.runCount) breaks += start + bidi.getRunStart(i)
        }
        return breaks.toList()
    }

    private fun documentBounds(layoutInfo: t_2) = listOf(
        TextBounds(
            start = 0,
            end = layoutInfo.d().text.length,
            left = 0,
            top = 0,
            right = layoutInfo.d().width,
            bottom = layoutInfo.d().height,
        ),
    )

    /**
     * Each box spans the full width, from the top of the line s_2.a finds for the start to the
     * bottom of the line it finds for the end.
     */
    private fun paragraphBounds(layoutInfo: t_2): MutableList<TextBounds> {
        val result: MutableList<TextBounds> = mutableListOf()
        val layout = layoutInfo.d()
        for (paragraph in 0 until layoutInfo.g()) {
            val start = layoutInfo.k(paragraph)
            val end = layoutInfo.h(paragraph)
            val startLine = s_2.a(layout, start, false)
            val endLine = s_2.a(layout, end, true)
            result += TextBounds(
                start = start,
                end = end,
                left = 0,
                top = layout.getLineTop(startLine),
                right = layout.width,
                bottom = layout.getLineBottom(endLine),
            )
        }
        return result
    }

    /**
     * With includePartialCharacters, left and right are the line's own extents rounded up, e.g.
     * 12.3 becomes 13; otherwise each box runs from 0 to the layout width.
     */
    private fun lineBounds(layoutInfo: t_2, includePartialCharacters: Boolean): MutableList<TextBounds> {
        val result: MutableList<TextBounds> = mutableListOf()
        val layout = layoutInfo.d()
        for (line in 0 until layoutInfo.d().lineCount) {
            result += TextBounds(
                start = layout.getLineStart(line),
                end = layout.getLineEnd(line),
                left = if (includePartialCharacters) ceil(layout.getLineLeft(line)).toInt() else 0,
                top = layout.getLineTop(line),
                right = if (includePartialCharacters) ceil(layout.getLineRight(line)).toInt() else layout.width,
                bottom = layout.getLineBottom(line),
            )
        }
        return result
    }

    private fun wordBounds(layoutInfo: t_2, includePartialCharacters: Boolean): List<TextBounds> {
        val layout = layoutInfo.d()
        val spaceWidth = ceil(layout.paint.measureText(" ")).toInt()
        val boundaries = getBoundaries(layoutInfo, BreakUnit.Word)
        // Fewer than two boundaries form no segment, so there is nothing to measure.
        when (boundaries.size) {
            0, 1 -> return emptyList()
        }
        return boundaries.zipWithNext().map { (start, end) ->
            val at = s_2.a(layout, start, false)
            val rtl = layout.getParagraphDirection(at) == Layout.DIR_RIGHT_TO_LEFT
            val atRtl = layout.isRtlCharAt(start)
            // True when the start character's direction matches its paragraph's; the same flag is
            // passed to layoutInfo.c for both ends.
            val startAtTop = atRtl == rtl
            val startOffset = ceil(layoutInfo.c(start, startAtTop, false)).toInt()
            // The end position uses the direction found at the start of the segment
            val endOffset = ceil(layoutInfo.c(end, startAtTop, true)).toInt()
            // The two offsets can arrive in either order, e.g. 40 and 25, so min and max give left
            // 25 and right 40.
            var left = min(startOffset, endOffset)
            val top = layout.getLineTop(at)
            var right = max(startOffset, endOffset)
            val bottom = layout.getLineBottom(at)
            // A word ending in a space that is not the line's end loses one space width, from the
            // left if its start character is right-to-left, else from the right; end != 0 guards
            // the index end - 1.
            if (includePartialCharacters && end != 0) {
                val prev = layout.text[end - 1]
                if (prev == ' ' && layout.getLineEnd(at) != end) {
                    if (atRtl) left += spaceWidth else right -= spaceWidth
                }
            }
            TextBounds(start, end, left, top, right, bottom)
        }
    }

    /**
     * Measured like wordBounds, from the line and direction of each segment's start, but with no
     * space trimming; the flag arrives as includePartialCharacters from getBoundingBoxes.
     */
    private fun characterBounds(
        layoutInfo: t_2,
        includeCombinedCharacters: Boolean,
    ): List<TextBounds> {
        val result: MutableList<TextBounds> = mutableListOf()
        val boundaries = getBoundaries(layoutInfo, BreakUnit.Character)
        when (boundaries.size) {
            0, 1 -> return result
        }
        boundaries.zipWithNext { start, end ->
            val layout = layoutInfo.d()
            // With the flag set, one-character segments matched by the helper's check get no box
            if (includeCombinedCharacters && end == start + 1 && layoutInfo.l(layout.text[start])) {
                return@zipWithNext
            }
            val at = s_2.a(layout, start, false)
            val rtl = layout.getParagraphDirection(at) == Layout.DIR_RIGHT_TO_LEFT
            val atRtl = layout.isRtlCharAt(start)
            val startAtTop = atRtl == rtl
            val startOffset = ceil(layoutInfo.c(start, startAtTop, false)).toInt()
            val endOffset = ceil(layoutInfo.c(end, startAtTop, true)).toInt()
            result += TextBounds(
                start = start,
                end = end,
                left = min(startOffset, endOffset),
                top = layout.getLineTop(at),
                right = max(startOffset, endOffset),
                bottom = layout.getLineBottom(at),
            )
        }
        return result
    }
}
