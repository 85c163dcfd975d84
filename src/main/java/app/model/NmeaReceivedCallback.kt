/*
 * Sets the repository's nmeaReceived flag to 1 when invoked.
 */
package app.model

class NmeaReceivedCallback(private val provider: LocationRepository) : () -> Unit {
    override fun invoke() {
        provider.nmeaReceived = 1
    }
}
