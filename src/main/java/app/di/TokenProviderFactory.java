/*
 * Middle link of the places chain. It takes the RadarPlacesService built by
 * TokenSourceProviderFactory, passes it to RadarModule.provideRadarPlacesRepository, and returns a
 * StoreLocatorApi that SessionProviderFactory then consumes. get() resolves the upstream service
 * on each call.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.order.lookup.StoreLocatorApi;
import javax.inject.Provider;
import places.RadarPlacesService;

/**
 * Supplies StoreLocatorApi from a RadarPlacesService, the type that
 * TokenSourceProviderFactory yields.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class TokenProviderFactory implements Factory<StoreLocatorApi> {

    /**
     * No qualifier applies, so any unqualified RadarPlacesService binding fills this.
     */
    private final Provider<RadarPlacesService> upstreamProvider;

    public TokenProviderFactory(Provider<RadarPlacesService> upstreamProvider) {
        this.upstreamProvider = upstreamProvider;
    }

    public static TokenProviderFactory create(Provider<RadarPlacesService> upstreamProvider) {
        return new TokenProviderFactory(upstreamProvider);
    }

    public static StoreLocatorApi provideInstance(RadarPlacesService upstream) {
        // Fails with a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(RadarModule.INSTANCE.provideRadarPlacesRepository(upstream));
    }

    @Override
    public StoreLocatorApi get() {
        return provideInstance(upstreamProvider.get());
    }
}
