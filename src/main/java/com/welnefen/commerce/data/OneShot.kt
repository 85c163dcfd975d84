/*
 * Hands out its value once: the first take() wins an atomic compare-and-set, and later calls on
 * any thread get null.
 */
package com.welnefen.commerce.data

import java.util.concurrent.atomic.AtomicBoolean

class OneShot<T>(private val value: T) {
  private val consumed = AtomicBoolean(false)

  fun take(): T? {
    return if (consumed.compareAndSet(false, true)) {
      value
    } else {
      null
    }
  }

  fun takeIf(predicate: (T) -> Boolean): T? {
    // A failing predicate leaves the value unconsumed.
    return if (predicate(value)) take() else null
  }
}
