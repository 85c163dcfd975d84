package app.di.entrypoints;

/**
 * BindsModule in ViewModelComponent; pairs with the KeyModule in ActivityRetainedComponent.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.welnefen.commerce.ui.carwash.viewmodel.SearchCarWashViewModel_HiltModules.BindsModule")
public class SearchCarWashViewModelBindsModule {
}
