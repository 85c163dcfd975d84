/*
 * Consumes the CarWashRepository from ConfigReaderProviderFactory. get() on this factory first
 * resolves a FeatureFlagClient, then the repository, and then calls
 * UseCaseModule.provideCarWashUseCase. The static provideInstance skips that resolution for a
 * caller that already has a repository.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.session.UserStoreFacade;
import javax.inject.Provider;
import repository.CarWashRepository;

/**
 * Supplies the UserStoreFacade through UseCaseModule.provideCarWashUseCase, which puts it one
 * step above CarWashRepository.
 */
@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class StoreLocatorProviderFactory implements Factory<UserStoreFacade> {

    /**
     * Held as a provider and read only inside get(), so the graph can be built before any
     * repository exists.
     */
    private final Provider<CarWashRepository> readerProvider;

    public StoreLocatorProviderFactory(Provider<CarWashRepository> readerProvider) {
        this.readerProvider = readerProvider;
    }

    public static StoreLocatorProviderFactory create(Provider<CarWashRepository> readerProvider) {
        return new StoreLocatorProviderFactory(readerProvider);
    }

    public static UserStoreFacade provideInstance(CarWashRepository reader) {
        // A null from the use-case method triggers a NullPointerException.
        return Preconditions.checkNotNullFromProvides(UseCaseModule.INSTANCE.provideCarWashUseCase(reader));
    }

    @Override
    public UserStoreFacade get() {
        return provideInstance(readerProvider.get());
    }
}
