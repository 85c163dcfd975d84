/*
 * Turns a lambda from requested class to ViewModel into a ViewModelProvider.Factory.
 */
package com.welnefen.commerce.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SimpleViewModelFactory(private val factoryFunction: ((Class<*>) -> ViewModel?)) : ViewModelProvider.Factory {
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // A null from the lambda becomes an IllegalArgumentException naming the requested class.
        return (factoryFunction(modelClass) as? T) ?: throw IllegalArgumentException("Unsupported class: ${modelClass.name}")
    }
}
