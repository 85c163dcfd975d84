/*
 * Supplies CreationExtras as a zero-argument function, returning the optional producer's result
 * or, when the producer is null or returns null, the activity's default creation extras.
 */
package com.welnefen.commerce.base

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class CreationExtrasGetter(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val thisViewModels: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        return extras ?: thisViewModels.defaultViewModelCreationExtras
    }
}
