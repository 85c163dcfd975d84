package com.raltetia.data.api;

import ki.l_2;
import ki.m_2;

import config.IconsResponse;
import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.http.Url;

public interface FontApi {
    @m_2
    Object getCustomFont(@Url @l_2 String url, @l_2 Continuation<? super ResponseBody> continuation);

    /**
     * The icons endpoint takes the full url plus a resource name.
     */
    @m_2
    Object getRoktIcons(@Url @l_2 String url, @l_2 String resourceName, @l_2 Continuation<? super IconsResponse> continuation);
}
