package app.di.entrypoints;

/**
 * KeyModule in ActivityRetainedComponent, paired with its BindsModule.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.welnefen.commerce.ui.carwash.viewmodel.SearchCarWashViewModel_HiltModules.KeyModule")
public class SearchCarWashViewModelKeyModule {
}
