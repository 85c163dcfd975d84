/*
 * Runs the init request as a flow and turns the response into shared configuration and an
 * InitResult. On failure, the catch step marks the state failed, posts an error diagnostic and
 * emits nothing, so collectors get no InitResult. On success, map writes timeouts, cache lifetime
 * and feature flags into the config object, downloads fonts that are missing locally and sets up
 * icons.
 */
package com.raltetia.roktsdk

import app.models.FeatureConfig
import app.models.FontInitStatus
import com.raltetia.data.api.DiagnosticsApi
import com.raltetia.data.api.InitApi
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import diagnostic.DiagnosticCategory
import diagnostic.DiagnosticLevel
import entities.InitResult

internal class InitRequestHandler(
    private val roktInitRepository: InitApi,
    internal val diagnosticRepository: DiagnosticsApi,
    internal val fontManager: FontManager,
    internal val roktSdkConfig: FeatureConfig
) {
    suspend fun init(
        fontPostScriptNames: Set<String>,
        fontFilePathMap: Map<String, String>
    ) = roktInitRepository
        .init()
        .catch { e ->
            roktSdkConfig.state = FontInitStatus.INIT_FAILED
            // Because catch sits before map, exceptions thrown later inside map are not handled
            // here.
            diagnosticRepository.postDiagnostics(
                DiagnosticLevel.INIT,
                e.stackTraceToString(),
                DiagnosticCategory.ERROR,
                null,
                null,
                null
            )
        }
        .map { initModel ->
            roktSdkConfig.state = FontInitStatus.INITIALZED
            roktSdkConfig.timeoutMs = initModel.clientTimeoutMilliseconds
            roktSdkConfig.retryTimeoutMs = initModel.defaultLaunchDelayMilliseconds

            initModel.clientSessionTimeoutMilliseconds?.let {
                roktSdkConfig.cacheTtlMs = it
            }

            // Only fonts that are not already available locally are downloaded
            val knownPostScriptNames = fontPostScriptNames + fontFilePathMap.keys
            // With known names {A, B} and server fonts A and C, only C is downloaded; null fonts
            // give a null map.
            val fontNameToPostScriptNameMap = initModel.fonts?.let { fonts ->
                fontManager.downloadFonts(
                    fonts.filter { it.fontPostScriptName !in knownPostScriptNames })
            }
            fontManager.setUpRoktIcons()
            // putAll overwrites existing overrides with the server's values.
            roktSdkConfig.flagOverrides.putAll(
                initModel.featureFlags
            )
            InitResult(
                fontFilePathMap,
                fontNameToPostScriptNameMap
            )
        }
}
