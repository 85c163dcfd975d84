package app.di.entrypoints;

/**
 * Installs the view model factory module into ViewModelComponent by string name.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ViewModelComponent", modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule")
public class HiltViewModelFactoryModule {
}
