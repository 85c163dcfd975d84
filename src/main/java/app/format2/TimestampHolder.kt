package app.format2

/**
 * Holds a mutable timestamp in milliseconds, defaulting to the current time.
 */
class TimestampHolder(
    override var timeMillis: Long = System.currentTimeMillis(),
) : TimeSource
