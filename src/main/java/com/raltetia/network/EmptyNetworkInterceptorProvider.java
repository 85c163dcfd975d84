package com.raltetia.network;

import java.util.List;

import ki.l_2;

import kotlin.collections.f0_2;

import okhttp3.Interceptor;

/**
 * Provider that contributes no interceptors of its own.
 */
public final class EmptyNetworkInterceptorProvider implements NetworkInterceptorProvider {
    @l_2
    @Override
    public List<Interceptor> getNetworkInterceptors() {
        return f0_2.J();
    }
}
