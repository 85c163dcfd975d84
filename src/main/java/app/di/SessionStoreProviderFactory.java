package app.di;

import api.ApiClient;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import qf.c_2;
import repository.FlagRepository;

/**
 * Produces the FlagRepository returned by provideRadarRepository, so that module method decides
 * the concrete object.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class SessionStoreProviderFactory implements Factory<FlagRepository> {

    private final c_2<ApiClient> storeProvider;

    public SessionStoreProviderFactory(c_2<ApiClient> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static SessionStoreProviderFactory create(c_2<ApiClient> storeProvider) {
        return new SessionStoreProviderFactory(storeProvider);
    }

    public static FlagRepository provideInstance(ApiClient store) {
        return Preconditions.f(NetworkRepositoryModule.INSTANCE.provideRadarRepository(store));
    }

    @Override
    public FlagRepository get() {
        // This class holds nothing between calls, so each get() goes back to the module.
        return provideInstance(storeProvider.get());
    }
}
