package com.welnefen.commerce.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welnefen.commerce.data.EmptyState
import com.welnefen.commerce.data.ErrorResult
import com.welnefen.commerce.data.IdleState
import com.welnefen.commerce.data.LoadError
import com.welnefen.commerce.data.LoadException
import com.welnefen.commerce.data.LoadResult
import com.welnefen.commerce.data.MutableState
import com.welnefen.commerce.data.SuccessState
import com.welnefen.commerce.logic.LogicException
import com.welnefen.commerce.remote.retrofit.RetrofitServices
import com.welnefen.commerce.service.RetrofitResponseHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Call
import kotlin.coroutines.CoroutineContext

/**
 * Base for a Repository.
 * [T] is the result type.
 *
 * With the help of [reset] this can also be implemented as a repository with a limited lifecycle.
 */
abstract class StatefulRepository<T>(
    initialValue: LoadResult<T>
) : CoroutineScope {

    /**
     * start rejects every operation until a subclass sets this to true.
     */
    protected var initialized = false

    /**
     * This is a var because a cancelled job cannot launch new coroutines, so reset installs a
     * fresh one. As a SupervisorJob, one failing operation does not cancel the others.
     */
    private var job: Job = SupervisorJob()

    /**
     * Runs on the main dispatcher, so the LiveData value assignments inside operations happen on
     * the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    val resultLiveData: MutableLiveData<LoadResult<T>> =
        MutableLiveData<LoadResult<T>>().apply { value = initialValue }

    val result: LiveData<LoadResult<T>>
        get() = resultLiveData

    /**
     * Cancels all running operations and resets the state to [createLoadingResult].
     */
    fun reset() {
        // The old job is cancelled before it is replaced, so operations launched earlier are
        // stopped rather than left to run alongside new ones.
        job.cancel()
        job = SupervisorJob()
        applyResult(createLoadingResult())
    }

    class TechnicalLoadException(
        error: LoadError
    ) : LoadException(error) {
        constructor(technicalMessage: String) : this(
            LoadError(
                detail = technicalMessage
            ))
    }

    /**
     * This is an inner class so the message can name the concrete repository subclass.
     */
    protected inner class RepositoryBusyError : LoadError(
        detail = "${getRepositoryName()} is busy. Please try again."
    )

    class RepositoryNotInitializedError : LoadError(
        detail = "The initialized flag must be set to true before any operation can start."
    )

    // name of this repository, used in error messages
    private fun getRepositoryName(): String = this::class.java.simpleName

    protected open fun createLoadingResult(): LoadResult<T> = IdleState<T>()

    protected open fun beforeResultSet(result: LoadResult<T>) {}

    protected open fun afterResultSet(result: LoadResult<T>) {}

    /**
     * Every published result passes through both hooks, including those from reset and from
     * updaters.
     */
    private fun applyResult(result: LoadResult<T>) {
        beforeResultSet(result)
        resultLiveData.value = result
        afterResultSet(result)
    }

    /**
     * Sends the call and hands back its body; a failed call throws its error as a
     * [TechnicalLoadException], so the operation running it fails with that error.
     */
    protected suspend fun <R> Call<R>.awaitBody(): R =
        when (val response = RetrofitResponseHandler.executeSync(this)) {
            is SuccessState -> response.data
            is ErrorResult -> throw TechnicalLoadException(response.error)
            else -> throw TechnicalLoadException(LoadError())
        }

    /**
     * A LoadException keeps its own error. Any other throwable is wrapped as technicalDetails.
     */
    fun <T> Throwable.toErrorResult(): ErrorResult<T> = ErrorResult<T>(
        when (this) {
            is LoadException -> this.error
            else -> LoadError(
                cause = this
            )
        }
    )

    companion object {
        val TAG = StatefulRepository::class.java.simpleName
    }

    abstract inner class ResultUpdater {

        abstract fun update(
            previous: LoadResult<T>?,
            statusLd: MutableLiveData<LoadResult<Unit>>,
            error: LoadError
        )

        protected fun setResult(result: LoadResult<T>) {
            applyResult(result)
        }
    }

    abstract inner class Operation {

        protected open fun onResult(newResult: LoadResult<T>) {}

        /**
         * Updater that is applied for [ErrorResult].
         * Success or Idle states are always applied;
         */
        protected open val updater: ResultUpdater = SuccessUpdater()

        /**
         * This method is called asynchronously, from the [CoroutineScope] attached to this [StatefulRepository].
         * The parameters are the last valid value, if there is any
         */
        @Throws(
            LogicException::class,
            RetrofitServices.MissingServiceException::class,
            TechnicalLoadException::class,
            java.io.IOException::class
        )
        protected abstract suspend fun load(value: T?): LoadResult<T>

        private inline fun emitIfBusy(block: (LiveData<LoadResult<Unit>>) -> Unit) {
            if (resultLiveData.value is EmptyState) {
                block(
                    MutableState(
                        ErrorResult(
                            RepositoryBusyError()
                        )
                    )
                )
            }
        }

        private inline fun emitIfNotInitialized(block: (LiveData<LoadResult<Unit>>) -> Unit) {
            if (!initialized) {
                block(
                    MutableState(
                        ErrorResult(
                            RepositoryNotInitializedError()
                        )
                    )
                )
            }
        }

        /**
         * Full repository operation.
         *
         * Can only emit values if
         * a) Repository is initialized flag is set to true
         * and
         * b) The state of the repository is not empty.
         */
        fun start(): LiveData<LoadResult<Unit>> {
            // A rejected start returns a status that is already complete and leaves the repository
            // result untouched.
            if (!initialized) {
                return MutableState(
                    ErrorResult(
                        RepositoryNotInitializedError()
                    )
                )
            }

            // EmptyState marks an operation in flight. A second start during that time is
            // rejected, not queued.
            if (resultLiveData.value is EmptyState) {
                return MutableState(
                    ErrorResult(
                        RepositoryBusyError()
                    )
                )
            }
            // The previous result is captured before EmptyState overwrites it, so a failure can
            // restore it. load receives only its value, which is null when the previous result
            // held none.
            val previous = result.value
            val previousValue = previous?.valueOrNull
            resultLiveData.value =
                EmptyState()
            val statusLd = MutableLiveData<LoadResult<Unit>>()
            statusLd.value =
                EmptyState()

            launch {
                val loadResult: LoadResult<T> = try {
                    load(previousValue)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    e.toErrorResult()
                }

                // Only errors go through the updater. Idle and success results are published
                // directly, and status receives a Unit-typed mirror of the result; an empty one is dropped.
                when (loadResult) {
                    is ErrorResult<T> -> {
                        updater.update(previous, statusLd, loadResult.error)
                    }
                    is IdleState<T> -> {
                        applyResult(loadResult)
                        statusLd.value = IdleState()
                    }
                    is SuccessState<T> -> {
                        applyResult(loadResult)
                        statusLd.value = SuccessState(Unit)
                    }
                    else -> {}
                }

                // Runs after both the result and the status have been set.
                onResult(loadResult)
            }
            return statusLd
        }

        /**
         * This is the default updater. A failure restores the previous result, or IdleState if
         * there was none, and the error appears only on the status.
         */
        open inner class SuccessUpdater : ResultUpdater() {
            override fun update(
                previous: LoadResult<T>?,
                statusLd: MutableLiveData<LoadResult<Unit>>,
                error: LoadError
            ) {
                val restored = previous ?: IdleState()
                setResult(restored)
                statusLd.value = ErrorResult(error)
            }
        }

        /**
         * Unlike the default, this also publishes the error as the repository result.
         */
        open inner class ErrorUpdater : ResultUpdater() {
            override fun update(
                previous: LoadResult<T>?,
                statusLd: MutableLiveData<LoadResult<Unit>>,
                error: LoadError
            ) {
                val errorResult = ErrorResult<T>(error)
                setResult(errorResult)
                statusLd.value = errorResult.withType()
            }
        }
    }
}
