/*
 * Builds the RadarClient from the application Context via RadarModule.provideRadarClient.
 * LocatorServiceProviderFactory and TokenSourceProviderFactory both take a RadarClient provider as
 * their input.
 */
package app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import radar.RadarClient;

/**
 * The Singleton scope is only metadata. Nothing in this class caches, so unless the component
 * scopes the binding, every get() calls the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
public final class ClientProviderFactory implements Factory<RadarClient> {

    private final Provider<Context> contextProvider;

    public ClientProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ClientProviderFactory create(Provider<Context> contextProvider) {
        return new ClientProviderFactory(contextProvider);
    }

    public static RadarClient provideInstance(Context context) {
        return Preconditions.checkNotNullFromProvides(RadarModule.INSTANCE.provideRadarClient(context));
    }

    @Override
    public RadarClient get() {
        return provideInstance(contextProvider.get());
    }
}
