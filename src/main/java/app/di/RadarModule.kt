/*
 * Hilt module that creates one Radar client and builds the places service on it, then the store
 * locator repository on top of that service. The repository is exposed as StoreLocatorApi.
 */
package app.di

import android.content.Context
import app.hilt.HiltMarker
import app.order.lookup.RadarPlacesRepositoryImpl
import app.order.lookup.StoreLocatorApi
import com.welnefen.commerce.core.isEnabled
import com.welnefen.commerce.radar.places.service.RadarPlacesServiceImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import javax.inject.Singleton
import radar.RadarClient
import places.RadarPlacesService
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(HiltMarker::class)
object RadarModule {

    @Provides
    @Singleton
    fun provideRadarClient(
        @ApplicationContext context: Context,
    ): RadarClient {
        return RadarClient(
            context = context,
            key = if (isEnabled()) {
                "prj_test_pk_placeholder"
            } else {
                "prj_live_pk_placeholder"
            },
        )
    }

    /**
     * Callers that ask for StoreLocatorApi receive the Radar places repository, built on the
     * singleton places service.
     */
    @Provides
    @Singleton
    fun provideRadarPlacesRepository(
        radarPlacesService: RadarPlacesService,
    ): StoreLocatorApi {
        return RadarPlacesRepositoryImpl(radarPlacesService)
    }

    @Provides
    @Singleton
    fun provideRadarPlacesService(
        radarClient: RadarClient,
    ): RadarPlacesService {
        return RadarPlacesServiceImpl(radarClient)
    }
}
