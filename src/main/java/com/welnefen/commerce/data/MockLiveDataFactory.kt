package com.welnefen.commerce.data

import androidx.lifecycle.LiveData
import com.welnefen.commerce.util.MockConfig
import java.lang.reflect.Type

/** Factory for creating mock LiveData that can be used as a fallback or replacement for real data sources. */
object MockLiveDataFactory {

    /**
     * J is the type parsed from the mock file and T is the type handed to observers.
     * postProcessFunction maps J to T, and when it is null, J and T are expected to match.
     */
    fun <T, J> withMockFallback(
        realLiveData: LiveData<LoadResult<T>> = notImplemented(),
        mockFileName: String,
        jsonAdapterType: Type,
        postProcessFunction: ((J) -> T)? = null
    ): LiveData<LoadResult<T>> {

        /** Returns the mock file data when [useMockData] is set, otherwise the real LiveData. */
        fun pickLiveData(useMockData: Boolean): LiveData<LoadResult<T>> {

            fun <J, T> invokeOrError(postProcessFunction: (J) -> T, data: J): LoadResult<T> =
                try {
                    SuccessState(postProcessFunction(data))
                } catch (e: Throwable) {
                    ErrorResult(LoadError(cause = e))
                }

            return if (useMockData) {
                postProcessFunction?.let {
                    ResultTransforms.mapResults(FileLoadLiveData<J>(mockFileName, jsonAdapterType)) { data: J ->
                        invokeOrError(it, data)
                    }
                }
                    ?: FileLoadLiveData<T>(mockFileName, jsonAdapterType)
            } else {
                realLiveData
            }
        }

        return pickLiveData(MockConfig.isMockEnabled)
    }

    /** As above, with J taken from the class the mock file is parsed into. */
    fun <T, J> withMockFallback(
        realLiveData: LiveData<LoadResult<T>>,
        mockFileName: String,
        jsonAdapterType: Class<J>,
        postProcessFunction: ((J) -> T)? = null
    ): LiveData<LoadResult<T>> = withMockFallback<T, J>(realLiveData, mockFileName, jsonAdapterType as Type, postProcessFunction)

    /**
     * Passes no realLiveData, so the notImplemented() default is used. J is both the parsed type
     * and the result type.
     */
    inline fun <reified J> mockLiveData(
        mockFileName: String,
        jsonAdapterType: Type = J::class.java
    ) = withMockFallback<J, J>(mockFileName = mockFileName, jsonAdapterType = jsonAdapterType)

    /**
     * Emits a single ErrorResult with a fixed detail. Observers never get data from it.
     */
    fun <T> notImplemented(): LiveData<LoadResult<T>> =
        MutableState<LoadResult<T>>(
            ErrorResult(
                LoadError(detail = "Only mock data has been implemented for this")
            )
        )
}
