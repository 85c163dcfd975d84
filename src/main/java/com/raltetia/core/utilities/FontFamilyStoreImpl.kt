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
    private var typefaces = mapOf<String, WeakReference<Typeface>>()
    private var nameMap = mapOf<String, String>()
    private var fontItems = mapOf<String, List<FontItem>>()

    override fun getTypefaces(): Map<String, WeakReference<Typeface>> = typefaces

    override fun setTypefaces(typefaces: Map<String, WeakReference<Typeface>>) {
        this.typefaces = typefaces
    }

    override fun getNameMap(): Map<String, String> = nameMap

    override fun setNameMap(nameMap: Map<String, String>) {
        this.nameMap = nameMap
    }

    override fun getFontItems(): Map<String, List<FontItem>> = fontItems

    override fun setFontItems(fontItems: Map<String, List<FontItem>>) {
        this.fontItems = fontItems
    }

    override fun getFonts(context: Context): Map<String, FontFamily> {
        // Each fontItems key becomes one family. Items whose Font construction throws are dropped,
        // so a family may have fewer faces.
        val families = fontItems.entries.associate { (fontFamily, fontSpecs) ->
            fontFamily to FontFamily(
                fontSpecs.mapNotNull { fontItem ->
                    try {
                        Font(
                            file = context.getWidgetFile(fontItem.fontPostscriptName),
                            weight = fontItem.fontWeight,
                            style = fontItem.fontStyle
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
            )
        }

        // Families loaded from single files are keyed by their file name.
        return families + nameMap.mapNotNull { (fontOption, fileName) ->
            try {
                val file = context.getWidgetFile(fileName)
                // If a file name matches a fontItems key, this entry wins because the right-hand
                // side of + overrides.
                fileName to FontFamily(Font(file = file))
            } catch (e: Exception) {
                null
            }
        }
    }
}
