package com.raltetia.core.utilities

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.font.item.FontCache
import app.font.item.FontItem
import java.lang.ref.WeakReference

internal class FontFamilyStoreImpl(
    private val fontFilePathMap: Map<String, String>,
): FontCache {
    private val fontFamilies = mutableMapOf<String, FontFamily>()
    override var typefaces = mapOf<String, WeakReference<Typeface>>()
    override var fontFilePaths = mapOf<String, String>()
    override var callbacks = mapOf<String, List<FontItem>>()

    override fun loadFontFamilies(context: Context): Map<String, FontFamily> {
        // Each callbacks key becomes one family. Items whose Font construction throws are dropped,
        // so a family may have fewer faces.
        val families = callbacks.entries.associate { (fontFamily, fontSpecs) ->
            fontFamily to FontFamily(
                fontSpecs.mapNotNull { fontItem ->
                    try {
                        Font(
                            file = context.getWidgetFile(fontItem.postscriptName),
                            weight = fontItem.weight,
                            style = fontItem.style
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
            )
        }

        // Families loaded from single files are keyed by their file name.
        return families + fontFilePaths.mapNotNull { (fontOption, fileName) ->
            try {
                val file = context.getWidgetFile(fileName)
                // If a file name matches a callbacks key, this entry wins because the right-hand
                // side of + overrides.
                fileName to FontFamily(Font(file = file))
            } catch (e: Exception) {
                null
            }
        }
    }
}
