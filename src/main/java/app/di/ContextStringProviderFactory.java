/*
 * Combines a Context and a String into the FeatureFlagClient that ConfigReaderProviderFactory and
 * SessionStoreProviderFactory consume. get() reads both providers in argument order, Context
 * first, and passes them to NetworkRepositoryModule.provideApiClient.
 */
package app.di;

import android.content.Context;

import app.featureflags.FeatureFlagClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds the FeatureFlagClient from a Context and a String. The metadata ties the Context input to the
 * application-context qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class ContextStringProviderFactory implements Factory<FeatureFlagClient> {

    private final Provider<Context> contextProvider;

    /**
     * The component decides which String binding fills this. AppNameProviderFactory is the only
     * factory among these that yields a String.
     */
    private final Provider<String> stringProvider;

    public ContextStringProviderFactory(Provider<Context> contextProvider, Provider<String> stringProvider) {
        this.contextProvider = contextProvider;
        this.stringProvider = stringProvider;
    }

    public static ContextStringProviderFactory create(Provider<Context> contextProvider, Provider<String> stringProvider) {
        return new ContextStringProviderFactory(contextProvider, stringProvider);
    }

    public static FeatureFlagClient provideInstance(Context context, String version) {
        // A null client from provideApiClient fails here with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(NetworkRepositoryModule.INSTANCE.provideApiClient(context, version));
    }

    @Override
    public FeatureFlagClient get() {
        return provideInstance(contextProvider.get(), stringProvider.get());
    }
}
