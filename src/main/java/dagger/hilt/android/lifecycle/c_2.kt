@file:JvmName("c_2")

package dagger.hilt.android.lifecycle

import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.lifecycle.d_2
import extras.ExtrasMap
import extras.MutableExtrasMap

/**
 * Stores the given [callback] under the creation callback key of the receiving extras and
 * returns them.
 */
@Suppress("UNCHECKED_CAST")
public fun <VMF> MutableExtrasMap.a(
  callback: (VMF) -> ViewModel,
): ExtrasMap {
  // The unchecked cast lets any factory type be stored; a factory of the wrong type fails only
  // when the callback runs.
  this.set(d_2.CREATION_CALLBACK_KEY, { factory -> callback(factory as VMF) })
  return this
}

/**
 * Returns a mutable copy of the receiving extras with the given [callback] added.
 */
public fun <VMF> ExtrasMap.b(
  callback: (VMF) -> ViewModel,
): ExtrasMap = MutableExtrasMap(this).a(callback)
