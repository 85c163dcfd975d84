package com.raltetia.network;

import app.timings.TimingsRequest;

import com.raltetia.network.api.LayoutRequest;
import com.raltetia.network.api.NetworkInitResponse;
import com.raltetia.network.model.NetworkExperienceResponse;
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest;

import java.util.List;

import ki.l_2;
import ki.m_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import network.event.NetworkEventRequest;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Url;

/**
 * Mirrors RoktApiService, but the body comes before the session id here, so argument order differs
 * between the two interfaces.
 */
public interface RoktNetworkService {
    @m_2
    Object getCustomFont(@Url @l_2 String url, @l_2 Continuation<? super ResponseBody> continuation);

    @m_2
    Object getExperience(@l_2 LayoutRequest request, @m_2 String sessionId, @l_2 Continuation<? super NetworkExperienceResponse> continuation);

    /**
     * This resumes with the raw Response, so callers inspect the status and headers; there is no
     * body.
     */
    @m_2
    Object getRoktIcons(
            @Url @l_2 String url,
            @l_2 Continuation<? super Response<Void>> continuation
    );

    @m_2
    Object init(@l_2 Continuation<? super NetworkInitResponse> continuation);

    @m_2
    Object postDiagnostics(@l_2 NetworkDiagnosticRequest request, @m_2 String sessionId, @l_2 Continuation<? super Unit> continuation);

    @m_2
    Object postEvents(@l_2 List<NetworkEventRequest> events, @m_2 String sessionId, @l_2 Continuation<? super Unit> continuation);

    /**
     * The session id, page id and page instance guid map onto the three dynamic headers of the
     * timings request.
     */
    @m_2
    Object postTimings(@l_2 TimingsRequest timings, @m_2 String sessionId, @m_2 String pageId, @m_2 String pageInstanceGuid, @l_2 Continuation<? super Unit> continuation);
}
