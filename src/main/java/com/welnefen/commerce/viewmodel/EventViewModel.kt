package com.welnefen.commerce.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welnefen.commerce.data.OneShot

/**
 * Activity-scoped: a screen that needs the occasion chosen triggers the event, and the occasion
 * selector on the same activity shows its popup once for it.
 */
class EventViewModel : ViewModel() {
    private val mutableEvents = MutableLiveData<OneShot<Boolean>>()
    val events: LiveData<OneShot<Boolean>> = mutableEvents

    // Uses setValue, so call on the main thread.
    fun triggerEvent() {
        mutableEvents.value = OneShot(true)
    }

    // A pending event is replaced by one that closes the popup.
    fun reset() {
        mutableEvents.value = OneShot(false)
    }
}
