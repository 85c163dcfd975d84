/*
 * Extension shortcuts that pass the receiver LiveData to MockLiveDataFactory.withMockFallback as
 * the real source, with the mock file parsed by default into the reified J class.
 */
package com.welnefen.commerce.data

import androidx.lifecycle.LiveData
import java.lang.reflect.Type

inline fun <reified J> LiveData<LoadResult<J>>.asMockLiveData(
    mockFileName: String,
    jsonAdapterType: Type = J::class.java
) = MockLiveDataFactory.withMockFallback<J, J>(
    realLiveData = this,
    mockFileName = mockFileName,
    jsonAdapterType = jsonAdapterType
)

/**
 * Here the parsed J goes through postProcessFunction to become T.
 */
inline fun <T, reified J> LiveData<LoadResult<T>>.asMockLiveDataWithPostProcess(
    mockFileName: String,
    jsonAdapterType: Type = J::class.java,
    noinline postProcessFunction: (J) -> T
) = MockLiveDataFactory.withMockFallback(
    this,
    mockFileName = mockFileName,
    jsonAdapterType = jsonAdapterType,
    postProcessFunction = postProcessFunction
)
