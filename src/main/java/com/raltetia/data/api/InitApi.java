package com.raltetia.data.api;

import ki.l_2;
import ki.m_2;

import config.InitData;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface InitApi {
    /**
     * Suspends, then returns a Flow that emits InitData.
     */
    @m_2
    Object init(@l_2 Continuation<? super Flow<InitData>> continuation);
}
