/*
 * Builds a FlagRepository from the FeatureFlagClient via
 * NetworkRepositoryModule.provideRadarRepository and feeds it to SessionRepositoryProviderFactory.
 * It shares its unqualified input type with ConfigReaderProviderFactory, so both read from the
 * same client binding.
 */
package app.di;

import app.featureflags.FeatureFlagClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repository.FlagRepository;

/**
 * With no qualifier, the client input is matched by its type only.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class SessionStoreProviderFactory implements Factory<FlagRepository> {

    /**
     * This provider is resolved on each get() and never in the constructor.
     */
    private final Provider<FeatureFlagClient> storeProvider;

    public SessionStoreProviderFactory(Provider<FeatureFlagClient> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static SessionStoreProviderFactory create(Provider<FeatureFlagClient> storeProvider) {
        return new SessionStoreProviderFactory(storeProvider);
    }

    public static FlagRepository provideInstance(FeatureFlagClient store) {
        // A NullPointerException replaces any null the module returns.
        return Preconditions.checkNotNullFromProvides(NetworkRepositoryModule.INSTANCE.provideRadarRepository(store));
    }

    @Override
    public FlagRepository get() {
        return provideInstance(storeProvider.get());
    }
}
