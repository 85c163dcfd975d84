/*
 * Base for view models that turn incoming events into one state stream and one-off effects.
 * Callers push events through setEvent, and a collector started at construction runs the
 * subclass's handleEvents for each event. State starts as Loading and becomes Success through
 * setSuccessState. Any uncaught failure in a safeLaunch coroutine becomes Error through
 * handleError. Effects pass through a channel, so each effect is received by only one collector.
 */
package com.raltetia.roktux.viewmodel.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltetia.roktux.viewmodel.base.BaseContract.BaseViewState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<Event, UiState, Effect> : ViewModel() {

    // Routes uncaught coroutine failures into the error state
    private val scope = CoroutineExceptionHandler { _, exception ->
        handleError(exception)
    }

    private val state: MutableStateFlow<BaseViewState<UiState>> =
        MutableStateFlow(BaseViewState.Loading)
    val viewState: StateFlow<BaseViewState<UiState>> = state.asStateFlow()

    /**
     * With no replay or buffer, an event is seen only by collectors already subscribed when it is
     * emitted.
     */
    private val events = MutableSharedFlow<Event>()

    /**
     * This is a rendezvous channel, so send in setEffect suspends in its own coroutine until a
     * collector receives the effect.
     */
    private val effectChannel = Channel<Effect>()
    val effect = effectChannel.receiveAsFlow()

    init {
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        safeLaunch {
            events.collect {
                // Each event runs in its own coroutine, so a slow or failing handler does not hold
                // up collection of later events.
                safeLaunch {
                    it.handleEvents()
                }
            }
        }
    }

    abstract suspend fun Event.handleEvents()

    open fun handleError(exception: Throwable) {
        state.value = BaseViewState.Error(throwable = exception)
    }

    protected fun updateSuccessState(update: (UiState) -> UiState) {
        // Updates are dropped while the state is Loading or Error.
        if (viewState.value is BaseViewState.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            setSuccessState(update((viewState.value as BaseViewState.Success<UiState>).value))
        }
    }

    protected fun safeLaunch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(scope, block = block)
    }

    protected fun setEffect(builder: () -> Effect) {
        val effectValue = builder()
        viewModelScope.launch { effectChannel.send(effectValue) }
    }

    fun setEvent(event: Event) {
        viewModelScope.launch {
            events.emit(event)
        }
    }

    protected fun setSuccessState(uiState: UiState) {
        safeLaunch {
            state.emit(BaseViewState.Success(value = uiState))
        }
    }
}
