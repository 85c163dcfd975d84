/*
 * Wraps each batch of platform events with app info collected from the context at call time and
 * hands it to onEvent; an empty list is still forwarded.
 */
package com.raltetia.roktux

import android.content.Context
import com.raltetia.roktux.event.PlatformEvent
import com.raltetia.roktux.event.PlatformEventsWrapper

internal class EventBatchForwarder(
    private val onEvent: (PlatformEventsWrapper) -> Unit,
    private val context: Context
) : (List<PlatformEvent>) -> Unit {

    override fun invoke(events: List<PlatformEvent>) {
        onEvent(
            PlatformEventsWrapper(
                appInfo = DeviceInfoProvider.collectAppInfo(context),
                events = events
            )
        )
    }
}
