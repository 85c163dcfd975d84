package com.welnefen.commerce.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * The latest values of three boolean flags together, emitted again whenever one of them changes;
 * a flag that has no value yet is null.
 */
class CombinedBooleanFlow(
    first: LiveData<Boolean>,
    second: LiveData<Boolean>,
    third: LiveData<Boolean>,
) : MediatorLiveData<Triple<Boolean?, Boolean?, Boolean?>>() {
    init {
        listOf(first, second, third).forEach { flag ->
            addSource(flag) { value = Triple(first.value, second.value, third.value) }
        }
    }
}
