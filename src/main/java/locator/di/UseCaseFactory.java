package locator.di;

import com.welnefen.commerce.radar.locator.repository.RadarLocatorRepository;
import dagger.internal.a0_2;
import dagger.internal.e_2;
import dagger.internal.h_2;
import dagger.internal.z_2;
import qf.c_2;

@a0_2
@e_2
@z_2
public final class UseCaseFactory implements h_2<LocationManager2> {
    private final c_2<RadarLocatorRepository> repositoryProvider;

    public UseCaseFactory(c_2<RadarLocatorRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static UseCaseFactory create(c_2<RadarLocatorRepository> repositoryProvider) {
        return new UseCaseFactory(repositoryProvider);
    }

    /**
     * This builds directly from a given repository, bypassing the provider.
     */
    public static LocationManager2 newInstance(RadarLocatorRepository radarLocatorRepository) {
        return new LocationManager2(radarLocatorRepository);
    }

    @Override
    public LocationManager2 get() {
        // A new LocationManager2 is built on every call, and repositoryProvider is queried each
        // time. Nothing is cached here.
        return newInstance(this.repositoryProvider.get());
    }
}
