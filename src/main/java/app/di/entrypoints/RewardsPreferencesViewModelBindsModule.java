package app.di.entrypoints;

/**
 * BindsModule in ViewModelComponent; its KeyModule is installed in ActivityRetainedComponent.
 */
@aggregation.AggregatedDependencies(components = "dagger.hilt.android.components.ViewModelComponent", modules = "com.welnefen.commerce.ui.rewards.viewmodel.RewardsPreferencesViewModel_HiltModules.BindsModule")
public class RewardsPreferencesViewModelBindsModule {
}
