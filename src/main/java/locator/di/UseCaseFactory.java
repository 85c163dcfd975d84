/*
 * Factory that builds a LocationManager2 from a RadarLocatorRepository supplied by an injected
 * Provider. Each get call fetches a repository from the provider and constructs a new
 * LocationManager2, so this class caches no instance. The static newInstance builds one directly
 * from a repository the caller already holds.
 */
package locator.di;

import com.welnefen.commerce.radar.locator.repository.RadarLocatorRepository;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class UseCaseFactory implements Factory<LocationManager2> {
    private final Provider<RadarLocatorRepository> repositoryProvider;

    public UseCaseFactory(Provider<RadarLocatorRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UseCaseFactory create(Provider<RadarLocatorRepository> repositoryProvider) {
        return new UseCaseFactory(repositoryProvider);
    }

    public static LocationManager2 newInstance(RadarLocatorRepository radarLocatorRepository) {
        return new LocationManager2(radarLocatorRepository);
    }

    @Override
    public LocationManager2 get() {
        return newInstance(this.repositoryProvider.get());
    }
}
