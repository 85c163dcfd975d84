/*
 * Hilt module that wraps repositories in the objects the rest of the app consumes. Each object is
 * created once per component from a repository bound in the other di modules.
 */
package app.di

import app.flags.FeatureFlags
import app.hilt.HiltMarker
import app.order.lookup.StoreLocatorApi
import app.session.UserStoreFacade
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import repository.CarWashRepository
import repository.FlagRepository
import javax.inject.Singleton
import places.RadarPlacesUseCase

@Module
@InstallIn(HiltMarker::class)
object UseCaseModule {

    @Provides
    @Singleton
    fun provideCarWashUseCase(
        repository: CarWashRepository,
    ): UserStoreFacade {
        return UserStoreFacade(repository)
    }

    @Provides
    @Singleton
    fun provideSubscriptionUseCase(
        repository: FlagRepository,
    ): FeatureFlags {
        return FeatureFlags(repository)
    }

    @Provides
    @Singleton
    fun provideRadarPlacesUseCase(
        radarPlacesRepository: StoreLocatorApi,
    ): RadarPlacesUseCase {
        return RadarPlacesUseCase(radarPlacesRepository = radarPlacesRepository)
    }
}
