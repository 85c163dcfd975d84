/*
 * Gives LiveData the map and switchMap extension names by forwarding to the androidx lifecycle
 * functions, imported under other names so each wrapper calls the library function.
 */
package com.welnefen.commerce.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.map as transformationsMap
import androidx.lifecycle.switchMap as transformationsSwitchMap

fun <X, Y> LiveData<X>.map(transform: (X) -> Y): LiveData<Y> =
    this.transformationsMap(transform)

fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>): LiveData<Y> =
    this.transformationsSwitchMap(transform)
