package app.di.entrypoints;

/**
 * BindsModule in ViewModelComponent; its KeyModule is installed in ActivityRetainedComponent.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.welnefen.commerce.darky.presentation.viewmodel.LaunchSelnezoViewModel_HiltModules.BindsModule")
public class LaunchSelnezoViewModelBindsModule {
}
