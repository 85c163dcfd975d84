package datastore.produce

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.CorruptionHandler
import java.io.IOException

/**
 * Corruption handler that replaces corrupted data with the value returned by [produceNewData].
 *
 * @param T Type of the stored data
 * @param produceNewData Function that produces the replacement data from the corruption exception
 */
class DataProducer <T> (
    private val produceNewData: (CorruptionException) -> T) :
    CorruptionHandler<T> {

    /**
     * Returns the replacement data produced for [currentData].
     * @return Datatype T
     * @param currentData the exception raised while reading the corrupted data
     */
    @Throws(IOException::class)
    override suspend fun handleCorruption(currentData: CorruptionException): T {
        // Whatever produceNewData returns becomes the stored data. Any exception it throws
        // propagates out of handleCorruption.
        return produceNewData.invoke(currentData)
    }
}
