/*
 * Zero-argument callable that calls onAnimationCompleted on the adapter it was built with.
 */
package com.welnefen.commerce.ui.home.dynamic.adapter

class AnimationCompletedFunction(private val adapter: DynamicContentAdapter) : () -> Unit {
  override fun invoke() {
    adapter.onAnimationCompleted()
  }
}
