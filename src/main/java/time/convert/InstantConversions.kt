/*
 * Converts between Kotlin and java.time instants by passing epoch seconds and the nanoseconds
 * within that second.
 */
package time.convert

import kotlin.SinceKotlin
import kotlin.time.ExperimentalTime
import java.time.Instant

@SinceKotlin("2.1")
@ExperimentalTime
public fun kotlin.time.Instant.toJavaInstant(): Instant =
    Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong())

@SinceKotlin("2.1")
@ExperimentalTime
public fun Instant.toKotlinInstant(): kotlin.time.Instant =
    kotlin.time.Instant.fromEpochSeconds(epochSecond, nano)
