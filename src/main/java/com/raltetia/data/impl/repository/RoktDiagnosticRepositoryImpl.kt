/*
 * Sends diagnostics to the network service on the IO dispatcher and never throws to the caller.
 * postDiagnostics builds a payload, maps it with domainMapper.getDiagnostics, and posts it with
 * the session store's active session id. Any exception in these steps is swallowed.
 */
package com.raltetia.data.impl.repository

import com.raltetia.data.api.DiagnosticsApi
import com.raltetia.data.api.RoktDataSource
import com.raltetia.network.RoktNetworkService
import diagnostic.DiagnosticCategory
import diagnostic.DiagnosticLevel
import diagnostic.DiagnosticPayload
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class RoktDiagnosticRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkService,
    private val domainMapper: RoktDataSource,
    private val sessionStore: SessionManager
) : DiagnosticsApi {

    companion object {
        private const val TAG_FORMAT = "[%s]"
        private const val SESSION_ID_KEY = "sessionId"
        private const val CAMPAIGN_ID_KEY = "campaignId"
    }

    override suspend fun postDiagnostics(
        level: DiagnosticLevel,
        message: String,
        category: DiagnosticCategory,
        sessionId: String?,
        campaignId: String?,
        additionalInfo: Map<String, String>?,
        ) {
        withContext(ioDispatcher) {
            try {
                val payload = buildPayload(
                    level.name,
                    message,
                    category,
                    sessionId,
                    campaignId,
                    additionalInfo
                )
                val event = domainMapper.getDiagnostics(payload)
                // The sessionId argument only reaches the info map, while the id sent here is read
                // from the store and may be null or differ from it.
                datasource.postDiagnostics(event, sessionStore.getActiveSessionId())
            } catch (_: Exception) {
                //do nothing (fail silent)
            }
        }
    }

    private fun buildPayload(
        levelName: String,
        message: String,
        category: DiagnosticCategory,
        sessionId: String?,
        campaignId: String?,
        additionalInfo: Map<String, String>?
    ): DiagnosticPayload {
        // Entries go in the order sessionId, campaignId, then additionalInfo, and putAll
        // overwrites. So with sessionId "a" and additionalInfo {"sessionId":"b"}, the map ends
        // with sessionId "b".
        val info = mutableMapOf<String, String>().apply {
            sessionId?.let { put(SESSION_ID_KEY, it) }
            campaignId?.let { put(CAMPAIGN_ID_KEY, it) }
            additionalInfo?.let { putAll(it) }
        }

        // code wraps the level name, so ERROR becomes "[ERROR]". The message is sent as stackTrace
        // and the category as severity.
        return DiagnosticPayload(
            code = TAG_FORMAT.format(levelName),
            stackTrace = message,
            severity = category,
            additionalInformation = info
        )
    }
}
