package app.di.entrypoints;

/**
 * BindsModule in ViewModelComponent; its KeyModule lives in ActivityRetainedComponent.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.welnefen.commerce.viewmodel.HomeViewModel_HiltModules.BindsModule")
public class HomeViewModelBindsModule {
}
