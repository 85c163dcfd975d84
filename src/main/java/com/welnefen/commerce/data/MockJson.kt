package com.welnefen.commerce.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.welnefen.commerce.core.Flavors
import java.lang.reflect.Type

object MockJson {
    inline fun <reified J> debugMock(
        mockFileName: String,
        jsonAdapterType: Type = J::class.java
    ) : LiveData<StatefulResult<J>> {
        // The real data is the mockOnly error, so this yields an error unless mock mode is on in a
        // stage build.
        return debugMock<J, J>(
            realLiveData = mockOnly(),
            mockFileName = mockFileName,
            jsonAdapterType = jsonAdapterType
        )
    }

    fun <T> mockOnly() : LiveData<StatefulResult<T>> {
        return SingletonLiveData(ErrorResult(LoadError(detail = "Only mock data has been implemented for this")))
    }

    fun <T, J> debugMock(
        realLiveData: LiveData<StatefulResult<T>> = mockOnly(),
        mockFileName: String,
        jsonAdapterType: Type,
        postProcessFunction: ((J) -> T)? = null

    ) : LiveData<StatefulResult<T>> {
        // In non-stage builds mock assets are never loaded.
        return if (Flavors.isStage) {
            // switch between the bundled mock asset and the real data depending on mock mode
            Transformations.switchMap(Settings.isMockMode) { mocksEnabled ->
                if (mocksEnabled) {
                    if (postProcessFunction != null) {
                        // Exceptions from postProcessFunction become an ErrorResult instead of
                        // reaching observers.
                        StatefulTransformations.map(JsonAssetLiveData<J>(fileName = mockFileName, type = jsonAdapterType)) { jsonResult: J ->
                            try {
                                SuccessfulResult(postProcessFunction(jsonResult))
                            } catch (e: Throwable) {
                                ErrorResult<T>(LoadError(cause = e))
                            }
                        }
                    } else {
                        // Unchecked cast that is only valid when T and J are the same type, as in
                        // the single-type overload.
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
