/*
 * Hilt module that wires the locator chain: the Radar client feeds the locator service, which
 * feeds the locator repository. Each is held as one instance per component.
 */
package app.di

import app.hilt.HiltMarker
import com.welnefen.commerce.radar.locator.repository.RadarLocatorRepository
import com.welnefen.commerce.radar.locator.repository.RadarLocatorRepositoryImpl
import com.welnefen.commerce.radar.locator.service.RadarLocatorService
import com.welnefen.commerce.radar.locator.service.RadarLocatorServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import radar.RadarClient

@Module
@InstallIn(HiltMarker::class)
object RadarLocatorModule {

    /**
     * Declaration order does not matter here, because Hilt resolves RadarLocatorService from the
     * provider below before calling this one.
     */
    @Provides
    @Singleton
    fun provideRadarLocatorRepository(
        service: RadarLocatorService,
    ): RadarLocatorRepository {
        return RadarLocatorRepositoryImpl(service)
    }

    @Provides
    @Singleton
    fun provideRadarLocatorService(
        client: RadarClient,
    ): RadarLocatorService {
        return RadarLocatorServiceImpl(client)
    }
}
