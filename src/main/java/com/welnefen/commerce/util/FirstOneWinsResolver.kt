/*
 * Resolves duplicates by keeping the existing value and ignoring the new one.
 */
package com.welnefen.commerce.util

object FirstOneWinsResolver : DuplicateResolver {
  override fun <T> resolve(existing: T, new: T): T {
    return existing
  }
}
