package app.di.entrypoints;

/**
 * KeyModule in ActivityRetainedComponent, matching the BindsModule above.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.welnefen.commerce.viewmodel.HomeViewModel_HiltModules.KeyModule")
public class HomeViewModelKeyModule {
}
