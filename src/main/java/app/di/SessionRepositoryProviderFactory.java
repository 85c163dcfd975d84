/*
 * Consumes the FlagRepository that SessionStoreProviderFactory builds from a FeatureFlagClient.
 * Resolving FeatureFlags therefore reaches back through ContextStringProviderFactory to the
 * application Context. Only get() reads the provider; the constructor stores it without resolving
 * anything.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import repository.FlagRepository;
import app.flags.FeatureFlags;

/**
 * Supplies FeatureFlags by passing a FlagRepository to UseCaseModule.provideSubscriptionUseCase;
 * sessionStoreProvider is that FlagRepository source.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class SessionRepositoryProviderFactory implements Factory<FeatureFlags> {

    private final Provider<FlagRepository> sessionStoreProvider;

    public SessionRepositoryProviderFactory(Provider<FlagRepository> sessionStoreProvider) {
        this.sessionStoreProvider = sessionStoreProvider;
    }

    public static SessionRepositoryProviderFactory create(Provider<FlagRepository> sessionStoreProvider) {
        return new SessionRepositoryProviderFactory(sessionStoreProvider);
    }

    public static FeatureFlags provideInstance(FlagRepository sessionStore) {
        // A null return becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideSubscriptionUseCase(sessionStore));
    }

    /**
     * Each call resolves a FlagRepository afresh from the provider and reruns the module method.
     * The scope metadata alone does not cache the result.
     */
    @Override
    public FeatureFlags get() {
        return provideInstance(sessionStoreProvider.get());
    }
}
