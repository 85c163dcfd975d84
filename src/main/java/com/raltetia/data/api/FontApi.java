/*
 * Declares two suspending Retrofit calls that take the full request URL per call through @Url. One
 * returns a raw ResponseBody for a font, and the other returns an IconResult for a named resource.
 */
package com.raltetia.data.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import model.IconResult;
import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;
import retrofit2.http.Url;

public interface FontApi {
    @NotNull
    Object getCustomFont(@Url @NotNull String url, @NotNull Continuation<? super ResponseBody> continuation);

    @NotNull
    Object getRoktIcons(@Url @NotNull String url, @NotNull String resourceName, @NotNull Continuation<? super IconResult> continuation);
}
