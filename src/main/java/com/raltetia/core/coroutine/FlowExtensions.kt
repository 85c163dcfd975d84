/*
 * Groups a flow's elements into lists of at most chunkSize. A producer coroutine collects the
 * upstream into a buffered channel and completes a job when collection ends. A select loop drains
 * whatever is buffered after each timeoutMillis, and when that job completes it drains once more
 * and stops. Drains that find nothing emit nothing.
 */
package com.raltetia.core.coroutine

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.whileSelect

@ExperimentalCoroutinesApi
fun <T> Flow<T>.chunk(timeoutMillis: Long, chunkSize: Int): Flow<List<T>> = channelFlow {
    coroutineScope {
        val done = Job()
        // With capacity chunkSize, the producer can buffer one full chunk before send suspends.
        val upstream = produce(capacity = chunkSize) {
            this@chunk.collect { channel.send(it) }
            done.complete()
        }

        whileSelect {
            done.onJoin {
                val list = upstream.receiveAvailable(maxSize = chunkSize)
                if (list.isNotEmpty()) {
                    send(list)
                }
                // Returning false ends whileSelect, so only this one drain follows completion.
                false
            }
            onTimeout(timeoutMillis) {
                val list = upstream.receiveAvailable(maxSize = chunkSize)
                if (list.isNotEmpty()) {
                    send(list)
                }
                true
            }
        }
    }
}

// Takes already buffered elements without suspending, until maxSize is reached or the channel is empty.
private fun <T> ReceiveChannel<T>.receiveAvailable(list: MutableList<T> = ArrayList(), maxSize: Int): List<T> {
    // With maxSize 0 the loop never runs and an empty list is returned.
    while (list.size != maxSize) {
        val result = tryReceive()
        if (result.isSuccess) {
            list.add(result.getOrThrow())
            continue
        }
        // A channel closed with a cause rethrows it, while an empty or normally closed channel
        // just ends the drain.
        result.exceptionOrNull()?.let { throw it }
        break
    }
    return list
}
