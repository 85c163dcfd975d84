package com.raltetia.network;

import java.util.List;

import ki.l_2;

import okhttp3.Interceptor;

/**
 * Supplies OkHttp interceptors. An empty list adds no interceptors at all.
 */
public interface NetworkInterceptorProvider {
    @l_2
    public List<Interceptor> getNetworkInterceptors();
}
