package places

import com.welnefen.commerce.data.LoadResult
import io.radar.sdk.model.RadarAddress
import kotlinx.coroutines.flow.Flow

/** Place look-ups through the Radar SDK (RadarPlacesServiceImpl): the addresses that complete a query in the given layers. */
interface RadarPlacesService {
    fun autoComplete(query: String, layers: Array<String>): Flow<LoadResult<List<RadarAddress>>>
}
