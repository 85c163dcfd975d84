/*
 * Sits between ContextStringProviderFactory, which yields the FeatureFlagClient it consumes, and
 * StoreLocatorProviderFactory, which consumes the CarWashRepository it yields. The client is
 * fetched from storeProvider only when get() runs, not at construction, so the graph can be wired
 * before any client exists.
 */
package app.di;

import app.featureflags.FeatureFlagClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repository.CarWashRepository;

/**
 * Produces the CarWashRepository that NetworkRepositoryModule builds from a FeatureFlagClient. The static
 * provideInstance serves callers that already hold a client.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class ConfigReaderProviderFactory implements Factory<CarWashRepository> {

    private final Provider<FeatureFlagClient> storeProvider;

    public ConfigReaderProviderFactory(Provider<FeatureFlagClient> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static ConfigReaderProviderFactory create(Provider<FeatureFlagClient> storeProvider) {
        return new ConfigReaderProviderFactory(storeProvider);
    }

    public static CarWashRepository provideInstance(FeatureFlagClient store) {
        // Throws NullPointerException rather than returning null when the module method yields
        // null.
        return Preconditions.checkNotNullFromProvides(NetworkRepositoryModule.INSTANCE.provideCarWashRepository(store));
    }

    @Override
    public CarWashRepository get() {
        return provideInstance(storeProvider.get());
    }
}
