package com.raltetia.network.api;

import app.timings.TimingsRequest;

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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface RoktApiService {
    @l_2
    public static final RoktHeaders HEADERS = RoktHeaders.INSTANCE;

    /**
     * The session id travels as a header, not in the body, and may be absent.
     */
    @POST("v1/experiences")
    @m_2
    Object experience(
            @Header("rokt-session-id") @m_2 String sessionId,
            @Body @l_2 LayoutRequest request,
            @l_2 Continuation<? super Response<NetworkExperienceResponse>> continuation
    );

    @GET
    @Streaming
    @m_2
    Object getCustomFont(
            @Url @l_2 String url,
            @l_2 Continuation<? super ResponseBody> continuation
    );

    /**
     * A HEAD request returns only the status and headers, hence Response<Void>.
     */
    @HEAD
    @m_2
    Object getRoktIcons(
            @Url @l_2 String url,
            @l_2 Continuation<? super Response<Void>> continuation
    );

    @GET("v1/init")
    @m_2
    Object init(@l_2 Continuation<? super NetworkInitResponse> continuation);

    @POST("v1/diagnostics")
    @m_2
    Object postDiagnostics(
            @Header("rokt-session-id") @m_2 String sessionId,
            @Body @l_2 NetworkDiagnosticRequest request,
            @l_2 Continuation<? super Unit> continuation
    );

    @POST("v2/events")
    @m_2
    Object postEvents(
            @Header("rokt-session-id") @m_2 String sessionId,
            @Body @l_2 List<NetworkEventRequest> events,
            @l_2 Continuation<? super Unit> continuation
    );

    /**
     * The fixed integration-type header is sent on every timings request, alongside the three
     * per-call headers.
     */
    @Headers({"rokt-integration-type: msdk"})
    @POST("v1/timings")
    @m_2
    Object postTimings(
            @Header("rokt-session-id") @m_2 String sessionId,
            @Header("rokt-page-id") @m_2 String pageId,
            @Header("rokt-page-instance-guid") @m_2 String pageInstanceGuid,
            @Body @l_2 TimingsRequest timings,
            @l_2 Continuation<? super Unit> continuation
    );

    /**
     * These names repeat the literals used in the annotations above. Annotation values must be
     * compile-time constants, so keep both in step.
     */
    public static final class RoktHeaders {
        @l_2
        private static final String SESSION_ID_HEADER = "rokt-session-id";
        @l_2
        private static final String PAGE_ID_HEADER = "rokt-page-id";
        @l_2
        private static final String PAGE_INSTANCE_GUID_HEADER = "rokt-page-instance-guid";
        static final RoktHeaders INSTANCE;

        private RoktHeaders() {
        }

        static {
            // Creates the single shared instance. The constructor is private, so no other
            // instances exist.
            RoktApiService.RoktHeaders instance = new RoktApiService.RoktHeaders();
            INSTANCE = instance;
        }
    }
}
