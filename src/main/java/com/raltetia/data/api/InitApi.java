/*
 * Declares one suspending call that yields a Flow of InitData, not a single value.
 */
package com.raltetia.data.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import config.InitData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface InitApi {
    @NotNull
    Object init(@NotNull Continuation<? super Flow<InitData>> continuation);
}
