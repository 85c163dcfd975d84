package com.raltetia.roktsdk

import app.font.item.FontCache
import app.models.FeatureConfig
import com.raltetia.core.utilities.AppFileStore
import com.raltetia.core.utilities.GeneralUtils.describeError
import com.raltetia.core.utilities.PreferencesStore
import com.raltetia.core.utilities.SystemClock2
import com.raltetia.data.api.DiagnosticsApi
import com.raltetia.data.api.FontApi
import diagnostic.DiagnosticCategory
import diagnostic.DiagnosticLevel
import initdata.FontDescriptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import model.IconState

/**
 * Keeps the fonts the init response names in the SDK's file store (one file per post script name)
 * and the icon font up to date with the service's copy.
 */
internal class FontManager(
    private val ioDispatcher: CoroutineDispatcher,
    private val preferencesStore: PreferencesStore,
    private val appFileStore: AppFileStore,
    private val systemClock: SystemClock2,
    private val roktSdkConfig: FeatureConfig,
    private val fontRepository: FontApi,
    private val fontCache: FontCache,
    private val diagnosticRepository: DiagnosticsApi,
) {
    /** Downloads the fonts not yet stored and returns every given font's file name by font name. */
    suspend fun downloadFonts(fonts: List<FontDescriptor>): Map<String, String> {
        downloadMissingFonts(fonts)
        return fonts.associate { it.fontName to FontManagerKt.fontPostScriptNameOrFontName(it) }
    }

    fun isFontDownloadRequired(font: FontDescriptor): Boolean =
        !appFileStore.fileExists(FontManagerKt.fontPostScriptNameOrFontName(font))

    suspend fun downloadFont(font: FontDescriptor): String = withContext(ioDispatcher) {
        val fileName = FontManagerKt.fontPostScriptNameOrFontName(font)
        appFileStore.writeFile(fileName, fontRepository.getCustomFont(font.fontUrl).byteStream())
        fileName
    }

    /**
     * The icon font is fetched again only when the service's ETag differs from the stored one; a
     * failed check keeps the icons there are and is reported as a diagnostic.
     */
    suspend fun setUpRoktIcons() {
        try {
            val icons = fontRepository.getRoktIcons(ROKT_ICONS_URL, preferencesStore.getString(ICONS_ETAG_KEY) ?: "")
            if (icons.state == IconState.Loaded && icons.inputStream != null &&
                appFileStore.writeFile(ROKT_ICONS_FILE, icons.inputStream)
            ) {
                preferencesStore.putString(ICONS_ETAG_KEY, icons.newETag ?: "")
            }
        } catch (e: Exception) {
            diagnosticRepository.postDiagnostics(
                DiagnosticLevel.INIT, e.describeError(), DiagnosticCategory.WARNING, null, null, null,
            )
        }
    }

    private companion object {
        const val ROKT_ICONS_URL = "icons/rokt-icons.ttf"
        const val ROKT_ICONS_FILE = "rokt-icons"
        const val ICONS_ETAG_KEY = "rokt_icons_etag"
    }
}
