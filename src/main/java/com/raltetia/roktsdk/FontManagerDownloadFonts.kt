package com.raltetia.roktsdk

import com.raltetia.core.utilities.GeneralUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import initdata.FontDescriptor

// Downloads the fonts that still need downloading in parallel and collects the results.
internal suspend fun FontManager.downloadMissingFonts(fonts: List<FontDescriptor>): Set<String> = coroutineScope {
    // Fonts already marked unavailable are skipped rather than retried.
    val missingFonts = fonts.filter { isFontDownloadRequired(it) && !GeneralUtils.isFontAvailable(FontManagerKt.fontPostScriptNameOrFontName(it)) }
    // One failed download cancels the rest and rethrows. Duplicate results collapse in the set,
    // and an empty set is returned when nothing needs downloading.
    missingFonts.map {
        async {
            downloadFont(it)
        }
    }.awaitAll().toSet()
}
