/*
 * Chooses between real data and a bundled JSON mock asset for a LiveData of StatefulResult.
 * Outside the stage flavour, the real source is returned unchanged. In stage builds,
 * Settings.isMockMode decides through switchMap which source observers follow, and the choice
 * changes whenever the setting does. Mock results can be converted by an optional post-process
 * function, and any failure in that function becomes a load error.
 */
package com.welnefen.commerce.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.welnefen.commerce.core.Flavors
import java.lang.reflect.Type

object MockJson {
    /**
     * In this mock-only variant the real source is mockOnly, so when mocks are off the caller gets
     * a fixed error.
     */
    inline fun <reified J> debugMock(
        mockFileName: String,
        jsonAdapterType: Type = J::class.java
    ) : LiveData<StatefulResult<J>> {
        return debugMock<J, J>(
            realLiveData = mockOnly(),
            mockFileName = mockFileName,
            jsonAdapterType = jsonAdapterType
        )
    }

    /**
     * Real-source placeholder that wraps one error result in a SingletonLiveData.
     */
    fun <T> mockOnly() : LiveData<StatefulResult<T>> {
        return SingletonLiveData(ErrorResult(LoadError(detail = "Only mock data has been implemented for this")))
    }

    fun <T, J> debugMock(
        realLiveData: LiveData<StatefulResult<T>> = mockOnly(),
        mockFileName: String,
        jsonAdapterType: Type,
        postProcessFunction: ((J) -> T)? = null

    ) : LiveData<StatefulResult<T>> {
        // isStage is a compile-time constant, so non-stage builds always get realLiveData.
        return if (Flavors.isStage) {
            // switch between the bundled mock asset and the real data depending on mock mode
            Settings.isMockMode.switchMap { mocksEnabled ->
                if (mocksEnabled) {
                    if (postProcessFunction != null) {
                        // Exceptions thrown by postProcessFunction are caught and turned into an
                        // ErrorResult.
                        JsonAssetLiveData<J>(fileName = mockFileName, type = jsonAdapterType).map { it.mapOrForwardResult { jsonResult: J ->
                            try {
                                SuccessfulResult(postProcessFunction(jsonResult))
                            } catch (e: Throwable) {
                                ErrorResult<T>(LoadError(cause = e))
                            }
                        } }
                    } else {
                        // Without a converter, J must be the same type as T, as in the public
                        // overloads that pass no function. The cast is unchecked at runtime.
                        JsonAssetLiveData<J>(fileName = mockFileName, type = jsonAdapterType) as LiveData<StatefulResult<T>>
                    }
                } else {
                    realLiveData
                }
            }
        } else {
            realLiveData
        }
    }
}

/**
 * Hands this live data, the mock file name and the JSON adapter type to [MockJson.debugMock].
 */
inline fun <reified J> LiveData<StatefulResult<J>>.debugMock(mockFileName: String,
                                                   jsonAdapterType: Type = (J::class.java)):
                                        LiveData<StatefulResult<J>> =
    MockJson.debugMock<J, J>(this, mockFileName, jsonAdapterType, null)

/**
 * Parses the mock as J and converts it to T with postProcessFunction.
 */
inline fun <T, reified J> LiveData<StatefulResult<T>>.debugMock( mockFileName: String,
                                                    jsonAdapterType: Type = (J::class.java),
                                                    noinline postProcessFunction: ((J) -> T)):
                                        LiveData<StatefulResult<T>> =
    MockJson.debugMock(this, mockFileName, jsonAdapterType, postProcessFunction)
