/*
 * Produces the RadarLocatorService that LocatorRepositoryProviderFactory wraps, by passing a
 * RadarClient to RadarLocatorModule.provideRadarLocatorService. The client is pulled from
 * clientProvider inside get(), so this factory can be created before the client is built.
 */
package app.di;

import com.welnefen.commerce.radar.locator.service.RadarLocatorService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import radar.RadarClient;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class LocatorServiceProviderFactory implements Factory<RadarLocatorService> {

    /**
     * This is the same RadarClient type that ClientProviderFactory supplies and that
     * TokenSourceProviderFactory also reads.
     */
    private final Provider<RadarClient> clientProvider;

    public LocatorServiceProviderFactory(Provider<RadarClient> clientProvider) {
        this.clientProvider = clientProvider;
    }

    public static LocatorServiceProviderFactory create(Provider<RadarClient> clientProvider) {
        return new LocatorServiceProviderFactory(clientProvider);
    }

    public static RadarLocatorService provideInstance(RadarClient client) {
        // A null from the module fails fast here as a NullPointerException.
        return Preconditions.checkNotNullFromProvides(RadarLocatorModule.INSTANCE.provideRadarLocatorService(client));
    }

    @Override
    public RadarLocatorService get() {
        return provideInstance(clientProvider.get());
    }
}
