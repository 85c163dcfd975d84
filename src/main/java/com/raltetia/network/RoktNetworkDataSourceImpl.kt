package com.raltetia.network

import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.api.RoktApiService
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest
import network.event.NetworkEventRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import app.timings.TimingsRequest

/**
 * Every call switches to ioDispatcher so callers can suspend from any thread; the token argument
 * is passed as the request url.
 */
internal class RoktNetworkDataSourceImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val roktApi: RoktApiService,
) : RoktNetworkService {
    override suspend fun postTimings(
        timingsRequest: TimingsRequest,
        token: String?,
        sessionId: String?,
        pageInstanceGuid: String?,
    ) = withContext(ioDispatcher) {
        roktApi.postTimings(
            url = token,
            pageInstanceGuid = pageInstanceGuid,
            sessionId = sessionId,
            timingsRequest = timingsRequest,
        )
    }

    override suspend fun postDiagnostics(diagnosticRequest: NetworkDiagnosticRequest, token: String?) =
        withContext(ioDispatcher) {
            roktApi.postDiagnostics(url = token, diagnosticRequest = diagnosticRequest)
        }

    override suspend fun getExperience(layoutRequest: LayoutRequest, token: String?): NetworkExperienceResponse =
        withContext(ioDispatcher) {
            // Only the experience and init calls are wrapped in retrying; timings, diagnostics and
            // events are sent once.
            val response = retrying {
                roktApi.experience(url = token, layoutRequest = layoutRequest)
            }
            val localExperienceResponse = response.body()

            // A successful status with a null body also fails, so callers get either a non-null
            // response or an exception.
            if (response.isSuccessful && localExperienceResponse != null) {
                // The experience type is delivered as a response header
                localExperienceResponse.setExperienceTypeHeader(response.headers()[experienceTypeHeader])
            } else {
                // The message is the HTTP status text, which can be empty.
                throw IllegalStateException(response.message())
            }

            localExperienceResponse
        }

    override suspend fun postEvents(events: List<NetworkEventRequest>, token: String?) = withContext(ioDispatcher) {
        roktApi.postEvents(url = token, networkEventRequest = events)
    }

    override suspend fun getCustomFont(token: String) = withContext(ioDispatcher) {
        roktApi.getCustomFont(url = token)
    }

    override suspend fun getRoktIcons(token: String) = withContext(ioDispatcher) {
        roktApi.getRoktIcons(url = token)
    }

    override suspend fun init(): NetworkInitResponse = withContext(ioDispatcher) {
        retrying { roktApi.init() }
    }

    companion object {
        private const val experienceTypeHeader = "rokt-experience-type"
    }
}
