/*
 * Forms the top of a chain rooted in RadarClient. TokenSourceProviderFactory yields a
 * RadarPlacesService, and TokenProviderFactory turns it into a StoreLocatorApi. get() here hands
 * that StoreLocatorApi to UseCaseModule.provideRadarPlacesUseCase. Calling get() therefore walks
 * the whole chain unless the component caches the intermediate values.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.order.lookup.StoreLocatorApi;
import javax.inject.Provider;
import places.RadarPlacesUseCase;

/**
 * Supplies RadarPlacesUseCase from a StoreLocatorApi, the type that TokenProviderFactory
 * yields.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class SessionProviderFactory implements Factory<RadarPlacesUseCase> {

    private final Provider<StoreLocatorApi> upstreamProvider;

    public SessionProviderFactory(Provider<StoreLocatorApi> upstreamProvider) {
        this.upstreamProvider = upstreamProvider;
    }

    public static SessionProviderFactory create(Provider<StoreLocatorApi> upstreamProvider) {
        return new SessionProviderFactory(upstreamProvider);
    }

    public static RadarPlacesUseCase provideInstance(StoreLocatorApi upstream) {
        // Throws a NullPointerException rather than passing on a null use case.
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideRadarPlacesUseCase(upstream));
    }

    @Override
    public RadarPlacesUseCase get() {
        return provideInstance(upstreamProvider.get());
    }
}
