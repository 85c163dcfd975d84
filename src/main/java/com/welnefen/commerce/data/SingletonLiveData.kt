/*
 * LiveData holding one fixed value, set at construction and delivered to observers.
 */
package com.welnefen.commerce.data

import androidx.lifecycle.LiveData

class SingletonLiveData<T: Any?>(data: T): LiveData<T>() {
    init {
        value = data
    }
}
