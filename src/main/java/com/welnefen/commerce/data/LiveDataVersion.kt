package com.welnefen.commerce.data

import androidx.lifecycle.MutableLiveData

// Extension method for MutableLiveData that updates the value and increments the version code.
fun <T> MutableLiveData<ValueWithCode<T>>.setVersioned(newValue: T) {
    // The code starts at 1 when no value exists, then increments: 1, 2, 3.
    value = ValueWithCode(newValue, (value?.code ?: 0) + 1)
}
