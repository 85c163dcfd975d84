/*
 * Wraps a RadarLocatorService into a RadarLocatorRepository through RadarLocatorModule. It forms
 * the last link after ClientProviderFactory and LocatorServiceProviderFactory. Each get() first
 * resolves the service, which in turn resolves its RadarClient, and then delegates to
 * provideInstance.
 */
package app.di;

import com.welnefen.commerce.radar.locator.repository.RadarLocatorRepository;
import com.welnefen.commerce.radar.locator.service.RadarLocatorService;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The qualifier metadata is empty, so the service input is matched by type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class LocatorRepositoryProviderFactory implements Factory<RadarLocatorRepository> {

    private final Provider<RadarLocatorService> serviceProvider;

    public LocatorRepositoryProviderFactory(Provider<RadarLocatorService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static LocatorRepositoryProviderFactory create(Provider<RadarLocatorService> serviceProvider) {
        return new LocatorRepositoryProviderFactory(serviceProvider);
    }

    public static RadarLocatorRepository provideInstance(RadarLocatorService service) {
        // Rejects a null from the module with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(RadarLocatorModule.INSTANCE.provideRadarLocatorRepository(service));
    }

    @Override
    public RadarLocatorRepository get() {
        return provideInstance(serviceProvider.get());
    }
}
