package app.di.entrypoints;

/**
 * KeyModule in ActivityRetainedComponent, matching the ViewModelComponent BindsModule.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ActivityRetainedComponent", modules = "com.welnefen.commerce.darky.presentation.viewmodel.LaunchSelnezoViewModel_HiltModules.KeyModule")
public class LaunchSelnezoViewModelKeyModule {
}
