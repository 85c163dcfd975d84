/*
 * Declares one method that supplies a non-null list of OkHttp interceptors.
 */
package com.raltetia.network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import okhttp3.Interceptor;

public interface NetworkInterceptorProvider {
    @NotNull
    public List<Interceptor> getNetworkInterceptors();
}
