/*
 * Creates the RadarPlacesService from a RadarClient through RadarModule.provideRadarPlacesService,
 * starting the chain that TokenProviderFactory and SessionProviderFactory continue. It reads the
 * same RadarClient type as LocatorServiceProviderFactory.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import radar.RadarClient;
import places.RadarPlacesService;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class TokenSourceProviderFactory implements Factory<RadarPlacesService> {

    private final Provider<RadarClient> clientProvider;

    public TokenSourceProviderFactory(Provider<RadarClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static TokenSourceProviderFactory create(Provider<RadarClient> clientProvider) {
        return new TokenSourceProviderFactory(clientProvider);
    }

    public static RadarPlacesService provideInstance(RadarClient client) {
        return Preconditions.checkNotNullFromProvides(RadarModule.INSTANCE.provideRadarPlacesService(client));
    }

    @Override
    public RadarPlacesService get() {
        // The client is fetched here on each call rather than at construction, and the module
        // method then runs again.
        return provideInstance(clientProvider.get());
    }
}
