/*
 * Describes the HTTP API as a Retrofit interface, and Retrofit builds the calls at runtime from
 * each method's annotations for the verb, relative path, headers and body. Each method takes a
 * Kotlin continuation, so it runs as a suspend function. The nested RoktHeaders class holds the
 * header names as compile-time constants, because annotation arguments must be constants, and
 * HEADERS exposes its singleton.
 */
package com.raltetia.network.api;

import app.timings.TimingsRequest;

import com.raltetia.network.model.NetworkExperienceResponse;
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
    @NotNull
    public static final RoktHeaders HEADERS = RoktHeaders.INSTANCE;

    /**
     * Only this call completes with a Retrofit Response wrapper around the body, so callers can
     * read the status code and headers as well as the parsed experience; a null sessionId leaves
     * the header out.
     */
    @POST("v1/experiences")
    Object experience(
            @Header(RoktHeaders.SESSION_ID_HEADER) @Nullable String sessionId,
            @Body @NotNull LayoutRequest request,
            @NotNull Continuation<? super Response<NetworkExperienceResponse>> continuation
    );

    @GET
    @Streaming
    @Nullable
    Object getCustomFont(
            @Url @NotNull String url,
            @NotNull Continuation<? super ResponseBody> continuation
    );

    /**
     * A HEAD request fetches only the status and headers, hence Response<Void> with no body.
     */
    @HEAD
    @Nullable
    Object getRoktIcons(
            @Url @NotNull String url,
            @NotNull Continuation<? super Response<Void>> continuation
    );

    @GET("v1/init")
    Object init(@NotNull Continuation<? super NetworkInitResponse> continuation);

    @POST("v1/diagnostics")
    @Nullable
    Object postDiagnostics(
            @Header(RoktHeaders.SESSION_ID_HEADER) @Nullable String sessionId,
            @Body @NotNull NetworkDiagnosticRequest request,
            @NotNull Continuation<? super Unit> continuation
    );

    @POST("v2/events")
    @Nullable
    Object postEvents(
            @Header(RoktHeaders.SESSION_ID_HEADER) @Nullable String sessionId,
            @Body @NotNull List<NetworkEventRequest> events,
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * Besides the three optional headers taken from the parameters, this endpoint always sends a
     * fixed integration-type header.
     */
    @Headers({"rokt-integration-type: msdk"})
    @POST("v1/timings")
    @Nullable
    Object postTimings(
            @Header(RoktHeaders.SESSION_ID_HEADER) @Nullable String sessionId,
            @Header(RoktHeaders.PAGE_ID_HEADER) @Nullable String pageId,
            @Header(RoktHeaders.PAGE_INSTANCE_GUID_HEADER) @Nullable String pageInstanceGuid,
            @Body @NotNull TimingsRequest timings,
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * The header names that the annotations above use.
     */
    public static final class RoktHeaders {
        @NotNull
        private static final String SESSION_ID_HEADER = "rokt-session-id";
        @NotNull
        private static final String PAGE_ID_HEADER = "rokt-page-id";
        @NotNull
        private static final String PAGE_INSTANCE_GUID_HEADER = "rokt-page-instance-guid";
        static final RoktHeaders INSTANCE;

        private RoktHeaders() {
        }

        static {
            INSTANCE = new RoktApiService.RoktHeaders();
        }
    }
}
