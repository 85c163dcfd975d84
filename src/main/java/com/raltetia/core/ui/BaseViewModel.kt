/*
 * Base ViewModel that runs an event, state and effect loop. Events passed to setEvent go into a
 * shared flow that a coroutine started in init collects, and each event is handed to the
 * subclass's handleEvents in its own coroutine. State is a StateFlow of UiResult that starts as
 * Idle. call sets it to Loading when a flow starts and to Error when the flow fails. One-off
 * effects are sent through a channel exposed as a flow.
 */
package com.raltetia.core.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<Event, UiState, Effect> : ViewModel() {
    /**
     * Exceptions that escape coroutines started by safeLaunch end up here and become an Error
     * state.
     */
    private val handler = CoroutineExceptionHandler { _, exception ->
        handleError(exception)
    }

    private val _viewState: MutableStateFlow<UiResult<UiState>> = MutableStateFlow(UiResult.Idle)
    val viewState = _viewState.asStateFlow()

    /**
     * It has no replay and no buffer, so an event emitted while nothing is collecting is dropped.
     */
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()

    /**
     * This is a rendezvous channel, so send suspends until a collector receives the effect, and
     * each effect reaches only one collector.
     */
    private val _effect: Channel<Effect> = Channel()
    val effect = _effect.receiveAsFlow()

    init {
        subscribeToEvents()
    }

    private fun resetToIdle() {
        _viewState.value = UiResult.Loading
    }

    abstract suspend fun handleEvents(event: Event)

    private fun subscribeToEvents() {
        safeLaunch {
            _event.collect {
                // Each event runs in its own coroutine under viewModelScope. A slow or failing
                // handleEvents call therefore neither delays nor cancels the collection of later
                // events.
                safeLaunch {
                    handleEvents(it)
                }
            }
        }
    }

    protected suspend fun <T> call(
        flow: Flow<T>,
        action: () -> Unit = {},
        collector: (T) -> Unit = {}
    ) {
        flow
            .onStart {
                resetToIdle()
            }
            .catch {
                action()
                handleError(it)
            }.collect {
                collector(it)
            }
    }

    open fun handleError(exception: Throwable) {
        _viewState.value = UiResult.Error(exception)
    }

    fun setEvent(event: Event) {
        viewModelScope.launch { _event.emit(event) }
    }

    fun setEffect(builder: () -> Effect) {
        // The effect is built on the caller's thread before it is sent.
        val effectValue = builder()
        viewModelScope.launch { _effect.send(effectValue) }
    }

    fun setSuccessState(state: UiState) {
        // The state is set inside a launched coroutine, so it is not visible as soon as this
        // method returns.
        safeLaunch {
            _viewState.emit(UiResult.Success(state))
        }
    }

    fun safeLaunch(
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch(handler) {
            block()
        }
    }

    fun safeLaunchWithCatch(
        block: suspend CoroutineScope.() -> Unit
    ) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.d("com.raltetia.core.common", Unit.toString())
            }
        }
    }
}
