package app.window

import android.app.Activity
import android.content.Context
import androidx.core.util.Consumer
import androidx.window.java.core.CallbackToFlowAdapter
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Executor

/**
 * Wraps a [WindowInfoTracker] and additionally exposes its [WindowLayoutInfo] flows
 * through [Consumer] callbacks via [addListener], [addListenerForContext] and [removeListener].
 */
class WindowTrackerAdapter private constructor(
  private val tracker: WindowInfoTracker,
  private val javaAdapter: CallbackToFlowAdapter,
) : WindowInfoTracker {
  /**
   * Each instance owns its CallbackToFlowAdapter, so removeListener reaches only consumers added
   * through this instance.
   */
  constructor(tracker: WindowInfoTracker) : this(tracker, CallbackToFlowAdapter())

  /** @see WindowInfoTracker.windowLayoutInfo */
  override fun windowLayoutInfo(activity: Activity): Flow<WindowLayoutInfo> {
    // Plain delegation; only the Consumer methods go through javaAdapter.
    return tracker.windowLayoutInfo(activity)
  }

  /** @see WindowInfoTracker.windowLayoutInfo */
  override fun windowLayoutInfo(context: Context): Flow<WindowLayoutInfo> {
    return tracker.windowLayoutInfo(context)
  }

  /**
   * Adds a [Consumer] to receive updates to [WindowInfoTracker.windowLayoutInfo] for the given
   * [Activity], delivered on the given [Executor].
   */
  fun addListener(activity: Activity, executor: Executor, consumer: Consumer<WindowLayoutInfo>) {
    // The activity's flow is handed over uncollected; javaAdapter collects it and delivers each
    // value to consumer on executor.
    javaAdapter.connect(executor, consumer, tracker.windowLayoutInfo(activity))
  }

  /**
   * Adds a [Consumer] to receive updates to [WindowInfoTracker.windowLayoutInfo] for the given
   * [Context], delivered on the given [Executor].
   *
   * @param context the [Context] to register the listener for.
   * @param executor the [Executor] to be invoked when there is a new [WindowLayoutInfo] value.
   * @param consumer the consumer function that accepts the latest [WindowLayoutInfo] value.
   */
  fun addListenerForContext(context: Context, executor: Executor, consumer: Consumer<WindowLayoutInfo>) {
    javaAdapter.connect(executor, consumer, tracker.windowLayoutInfo(context))
  }

  /** Removes a Consumer from listening to WindowLayoutInfo updates. */
  fun removeListener(consumer: Consumer<WindowLayoutInfo>) {
    // Takes only the consumer, so it serves listeners from addListener and addListenerForContext
    // alike.
    javaAdapter.disconnect(consumer)
  }

}
