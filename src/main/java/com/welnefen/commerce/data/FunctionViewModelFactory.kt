/*
 * Adapts a plain function into a ViewModelProvider.Factory, so view models can be built from a
 * lambda that receives the requested class.
 */
package com.welnefen.commerce.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A ViewModelProvider.Factory which constructs a viewModel based on a function.
 */
class FunctionViewModelFactory(
    private val factoryFunction: (Class<*>) -> ViewModel?
) : ViewModelProvider.Factory {

    /**
     * If the function returns null, this throws IllegalArgumentException naming the requested
     * class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return factoryFunction(modelClass) as? T
            ?: throw IllegalArgumentException("Unsupported class: ${modelClass.name}")
    }
}
