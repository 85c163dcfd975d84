package app.di.entrypoints;

/**
 * BindsModule in ViewModelComponent; a matching KeyModule would belong in
 * ActivityRetainedComponent.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.welnefen.commerce.ui.order.occasion.delivery.viewmodel.DeliveryViewModel_HiltModules.BindsModule")
public class DeliveryViewModelBindsModule {
}
