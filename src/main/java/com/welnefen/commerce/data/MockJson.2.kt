package com.welnefen.commerce.data

import androidx.lifecycle.LiveData
import java.lang.reflect.Type

/**
 * Hands this live data, the mock file name and the JSON adapter type to [MockJson.debugMock].
 */
inline fun <reified J> LiveData<StatefulResult<J>>.debugMock(mockFileName: String,
                                                   jsonAdapterType: Type = (J::class.java)):
                                        LiveData<StatefulResult<J>> =
    MockJson.debugMock(this, mockFileName, jsonAdapterType, null)

/**
 * Parses the mock as J and converts it to T with postProcessFunction; the cast to T's live data is
 * unchecked.
 */
inline fun <T, reified J> LiveData<StatefulResult<T>>.debugMock( mockFileName: String,
                                                    jsonAdapterType: Type = (J::class.java),
                                                    noinline postProcessFunction: ((J) -> T)):
                                        LiveData<StatefulResult<T>> =
    MockJson.debugMock(this, mockFileName, jsonAdapterType, postProcessFunction) as LiveData<StatefulResult<T>>
