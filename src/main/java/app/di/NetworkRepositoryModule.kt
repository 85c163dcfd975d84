/*
 * Hilt module that builds the feature flag client and the two repositories wrapping it. The device
 * id binding feeds provideApiClient. The resulting singleton client is then shared by both
 * repository providers, so both repositories use the same client within the component.
 */
package app.di

import android.content.Context
import app.featureflags.FeatureFlagClient
import app.hilt.HiltMarker
import com.welnefen.commerce.darky.data.repository.LdContextRepositoryImpl
import com.welnefen.commerce.darky.data.repository.LdFeatureFlagRepositoryImpl
import com.welnefen.commerce.repo.citrus.CitrusSessionManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import repository.CarWashRepository
import repository.FlagRepository
import javax.inject.Singleton
import remote.EnvironmentProvider
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
@InstallIn(HiltMarker::class)
object NetworkRepositoryModule {

    @Provides
    @Singleton
    fun provideApiClient(
        @ApplicationContext context: Context,
        deviceId: String,
    ): FeatureFlagClient {
        // Runs before currentEnvironment is read, so the client is built with the environment that
        // was just initialized.
        EnvironmentProvider.initialize()
        return FeatureFlagClient(
            context,
            environment = EnvironmentProvider.currentEnvironment(),
            deviceId = deviceId,
        )
    }

    @Provides
    @Singleton
    fun provideCarWashRepository(
        client: FeatureFlagClient,
    ): CarWashRepository {
        return LdContextRepositoryImpl(client)
    }

    @Provides
    @Singleton
    fun provideRadarRepository(
        client: FeatureFlagClient,
    ): FlagRepository {
        return LdFeatureFlagRepositoryImpl(client)
    }

    /**
     * This is bound as a bare String with no qualifier, so Hilt supplies it to any unqualified
     * String parameter in this component, such as deviceId above.
     */
    @Provides
    @Singleton
    fun provideDeviceId(
        @ApplicationContext context: Context,
    ): String = CitrusSessionManager.readAndroidId(context)
}
