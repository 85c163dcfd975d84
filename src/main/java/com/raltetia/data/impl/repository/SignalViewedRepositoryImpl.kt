/*
 * Debounces component visibility reports: a visible report is held in a pending set and posted
 * through EventApi only if no matching hidden report removes it within one second. Matching uses
 * set membership, which relies on SignalEvent equality, so a hidden report cancels only if it
 * carries the same fields. All work runs on the IO dispatcher. The mutex guards the set but is
 * released during the delay, so other reports can proceed meanwhile.
 */
package com.raltetia.data.impl.repository

import com.raltetia.data.api.ComponentVisibilityApi
import com.raltetia.data.api.EventApi
import event.EventAttribute
import event.SignalEvent
import event.SignalType2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SignalViewedRepositoryImpl(
    private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: EventApi,
) : ComponentVisibilityApi {
    private val mutex = Mutex()
    private val pendingEvents = mutableSetOf<SignalEvent>()

    override suspend fun reportComponentVisibility(
        isVisible: Boolean,
        instanceGuid: String,
        pageIdentifier: String,
        placementId: String,
        jwtToken: String,
        componentAttributes: List<EventAttribute>,
        publicMetadata: List<EventAttribute>,
    ) = withContext(ioDispatcher) {
        // instanceGuid is always empty, and pageIdentifier is stored as sessionId.
        val signal =
            SignalEvent(
                pageInstanceGuid = instanceGuid,
                eventType = SignalType2.SignalViewed,
                parentGuid = placementId,
                sessionId = pageIdentifier,
                token = jwtToken,
                instanceGuid = "",
                metadata = publicMetadata,
                attributes = componentAttributes,
            )

        if (!isVisible) {
            mutex.withLock { pendingEvents.remove(signal) }
            return@withContext
        } else {
            mutex.withLock { pendingEvents.add(signal) }
        }

        // Only report the signal if it is still visible after one second
        delay(1_000)

        // Two identical visible reports within a second collapse into one entry: the first to
        // finish its delay posts and removes it, and the second finds it gone and posts nothing.
        mutex.withLock {
            if (signal in pendingEvents) {
                eventRepository.postEvent(
                    signal.eventType,
                    signal.sessionId,
                    signal.parentGuid,
                    signal.token,
                    null,
                    signal.pageInstanceGuid,
                    null,
                    signal.attributes,
                    signal.metadata,
                )
                pendingEvents.remove(signal)
            }
        }
    }
}
