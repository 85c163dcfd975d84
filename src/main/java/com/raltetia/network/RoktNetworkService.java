/*
 * Declares the network calls as Kotlin suspend functions whose results arrive through the
 * continuation. They fetch init data, experiences and custom fonts, check icons, and post
 * diagnostics, events and timings. The methods mirror RoktApiService, but the body comes before
 * the session id. getExperience completes with the parsed NetworkExperienceResponse rather than an
 * HTTP Response wrapper.
 */
package com.raltetia.network;

import app.timings.TimingsRequest;

import com.raltetia.network.api.LayoutRequest;
import com.raltetia.network.api.NetworkInitResponse;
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
import retrofit2.http.Url;

public interface RoktNetworkService {
    Object getCustomFont(@Url @NotNull String url, @NotNull Continuation<? super ResponseBody> continuation);

    Object getExperience(@NotNull LayoutRequest request, @Nullable String sessionId, @NotNull Continuation<? super NetworkExperienceResponse> continuation);

    Object getRoktIcons(
            @Url @NotNull String url,
            @NotNull Continuation<? super Response<Void>> continuation
    );

    Object init(@NotNull Continuation<? super NetworkInitResponse> continuation);

    @Nullable
    Object postDiagnostics(@NotNull NetworkDiagnosticRequest request, @Nullable String sessionId, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object postEvents(@NotNull List<NetworkEventRequest> events, @Nullable String sessionId, @NotNull Continuation<? super Unit> continuation);

    /**
     * Page id and page instance GUID are separate nullable values next to the session id, matching
     * the three header parameters of RoktApiService.postTimings.
     */
    @Nullable
    Object postTimings(@NotNull TimingsRequest timings, @Nullable String sessionId, @Nullable String pageId, @Nullable String pageInstanceGuid, @NotNull Continuation<? super Unit> continuation);
}
