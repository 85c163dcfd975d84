/*
 * Provides no OkHttp interceptors: each call returns Kotlin's shared empty list, which cannot be
 * modified, so callers must not add to it.
 */
package com.raltetia.network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

import okhttp3.Interceptor;

public final class EmptyNetworkInterceptorProvider implements NetworkInterceptorProvider {
    @NotNull
    @Override
    public List<Interceptor> getNetworkInterceptors() {
        return CollectionsKt.emptyList();
    }
}
