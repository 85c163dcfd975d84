package app.di.entrypoints;

/**
 * BindsModule in ViewModelComponent; the matching KeyModule sits in ActivityRetainedComponent.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.welnefen.commerce.ui.order.occasion.stores.viewmodel.StoreMapViewModel_HiltModules.BindsModule")
public class StoreMapViewModelBindsModule {
}
