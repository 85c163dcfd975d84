package com.welnefen.commerce.util

/**
 * Generic per call, so one resolver instance serves any element type.
 */
interface DuplicateResolver {
  /**
   * Resolves two T values that are duplicates of each other.
   * Implementation must define how the two values are compared, and must return one of them.
   *
   * @param existing -- the object instance already present (old state).
   * @param new -- the corresponding incoming object.
   * @returns an object of type T that will be kept.
   */
  fun <T> resolve(existing: T, new: T): T
}
